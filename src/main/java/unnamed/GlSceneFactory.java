/*
 * Chooses between two three-argument operations by the id given at construction. Id 0 builds a
 * GlSurfaceRenderer from a GlConfig and an output and an input ImageSize. It starts a dedicated GL
 * HandlerThread, wraps its looper in a Handler and an executor, attaches a RendererState holding
 * the sizes, and initializes the renderer, releasing it if that throws. Any other id is a layout
 * step: it measures the child with its constraints offset vertically by twice a padding, then lays
 * it out with a height reduced by that amount and a placement carrying the padding.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function3;

public final class GlSceneFactory implements Function3 {
    public final int $id;

    public GlSceneFactory(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.$id) {
            case 0:
                {
                    GlConfig config = (GlConfig) arg1;
                    ImageSize output = (ImageSize) arg2;
                    ImageSize input = (ImageSize) arg3;
                    Map effects = Collections.EMPTY_MAP;

                    GlSurfaceRenderer renderer = new GlSurfaceRenderer();
                    renderer.frameCount = 0;
                    renderer.initialized = false;
                    renderer.released = new AtomicBoolean(false);
                    renderer.surfaces = new LinkedHashMap<>();
                    HandlerThread glThread = new HandlerThread("CameraX-GL Thread");
                    renderer.glThread = glThread;
                    // getLooper returns null for a thread that is not alive, so the thread must be
                    // started before the Handler is built on it.
                    glThread.start();
                    Looper looper = glThread.getLooper();
                    Handler handler = renderer.glHandler = new Handler(looper);
                    renderer.executor = new HandlerExecutor(handler);
                    RendererState state = new RendererState(0);
                    state.width = -1;
                    state.height = -1;
                    state.outputSize = output;
                    state.inputSize = input;
                    // The fence orders the writes to the state's fields before it is published
                    // through renderer.state, so another thread reading the renderer sees a
                    // complete state.
                    VarHandle.storeStoreFence();
                    renderer.state = state;
                    try {
                        renderer.initialize(config);
                        VarHandle.storeStoreFence();
                        return renderer;
                    } catch (RuntimeException e) {
                        // On a runtime failure the half-built renderer is released and the
                        // exception is rethrown, so the caller gets no renderer.
                        renderer.release();
                        throw e;
                    }
                }
            default:
                {
                    MeasureHost scope = (MeasureHost) arg1;
                    MeasureChild child = (MeasureChild) arg2;
                    PackedConstraints constraints = (PackedConstraints) arg3;
                    // Example: if 10 units round to 25 pixels, the child is measured with
                    // constraints offset by 50 vertically, the reported height is the child's
                    // height minus 50, and the placement offset is 25.
                    int padding = scope.roundToPixels(10.0F);
                    long constraintsValue = constraints.value;
                    int totalPadding = padding * 2;
                    MeasuredChild measured = child.measure(ConstraintsUtil.offset(0, totalPadding, constraintsValue));
                    int height = measured.height - totalPadding;
                    int width = measured.width;
                    PlaceLambda placement = new PlaceLambda(2);
                    placement.measured = measured;
                    placement.offset = padding;
                    VarHandle.storeStoreFence();
                    return MeasureHost.layout(scope, width, height, placement);
                }
        }
    }
}
