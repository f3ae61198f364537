// Library-internal cases moved out of unnamed.SwitchingConsumer: copies of CameraX SurfaceProcessor / DualSurfaceProcessor output-close internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import com.melronix.media.data.framework.CameraFramework;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.EmptyList;

/**
 * invoke reads first, second and obj and casts them to the types that the given label expects, so
 * the fields must hold matching objects before the call, or the cast throws ClassCastException.
 */
final class SwitchingConsumerCases {
   Object first;
   Object second;
   Object obj;
   Object invoke(int label) {
      // Only labels 2 and 3 do work, and both return null; any other label falls through to the
      // final return null with no effect.
      switch (label) {
            case 2:
                {
                    SurfaceProcessor processor = (SurfaceProcessor) this.first;
                    SurfaceOutputHandle output = (SurfaceOutputHandle) this.second;
                    SurfaceOutputEvent outputEvent = (SurfaceOutputEvent) obj;
                    // The output is closed before its surface is looked up, so it is closed even
                    // when the map no longer holds an entry for it.
                    output.close();
                    // remove returns null when the output has no entry, which skips the renderer
                    // calls, so a second close of the same output leaves the renderer alone.
                    Surface surface = (Surface) processor.outputSurfaces.remove(output);
                    if (surface != null) {
                        GlRenderer renderer = processor.renderer;
                        // Both renderer guards, on its initialized flag and on its GL thread, run
                        // before the surface is unregistered.
                        GlChecks.checkFlag((AtomicBoolean) renderer.initialized, true);
                        GlChecks.checkThread((Thread) renderer.glThread);
                        renderer.unregisterOutputSurface(surface, true);
                    }
                    return null;
                }
            case 3:
                {
                    // Label 3 takes the same steps as label 2, using the dual processor's own
                    // outputSurfaces map and renderer.
                    DualSurfaceProcessor processor = (DualSurfaceProcessor) this.first;
                    SurfaceOutputHandle output = (SurfaceOutputHandle) this.second;
                    SurfaceOutputEvent outputEvent = (SurfaceOutputEvent) obj;
                    output.close();
                    Surface surface = (Surface) processor.outputSurfaces.remove(output);
                    if (surface != null) {
                        GlRenderer renderer = processor.renderer;
                        GlChecks.checkFlag((AtomicBoolean) renderer.initialized, true);
                        GlChecks.checkThread((Thread) renderer.glThread);
                        renderer.unregisterOutputSurface(surface, true);
                    }
                    return null;
                }
      }
      return null;
   }
}
