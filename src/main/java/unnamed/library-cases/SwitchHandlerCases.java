// Library-internal role moved out of unnamed.SwitchHandler: apply(Object), a copy of CameraX DefaultSurfaceProcessor GL-thread setup (OpenGlRenderer job on "CameraX-GL Thread") that no interface of the class declares and nothing compiled calls; it stays out of the build (README).
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import com.esri.arcgisruntime.internal.jni.B1;
import com.esri.arcgisruntime.internal.jni.CoreDimensionLayer;
import com.esri.arcgisruntime.internal.jni.CoreDisplayFilter;
import com.esri.arcgisruntime.layers.DimensionLayer;
import com.esri.arcgisruntime.layers.DisplayFilter;
import com.melronix.twandroid.Melronix;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import kotlin.KotlinNothingValueException;

final class SwitchHandlerCases {
    /**
     * Builds a job that owns a dedicated GL HandlerThread; its handler and executor post work to
     * that thread.
     */
    @Override public Object apply(Object p1) {
        InitConfig config = (InitConfig) p1;
        Map map = Collections.EMPTY_MAP;
        PrefetchJob prefetchjob = new PrefetchJob();
        prefetchjob.released = new AtomicBoolean(false);
        prefetchjob.transformMatrix = new float[16];
        prefetchjob.textureMatrix = new float[16];
        prefetchjob.outputs = new LinkedHashMap<>();
        prefetchjob.frameCount = 0;
        prefetchjob.initialized = false;
        prefetchjob.pendingTasks = new ArrayList<>();
        HandlerThread handlerThread = new HandlerThread("CameraX-GL Thread");
        prefetchjob.glThread = handlerThread;
        // The thread must be started before getLooper, which blocks until the looper exists.
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        Handler handler = prefetchjob.glHandler = new Handler(looper);
        prefetchjob.executor = new HandlerExecutor(handler);
        prefetchjob.glState = new GlState(0);
        // If init fails, release stops the thread and other resources before the exception is
        // rethrown, so nothing leaks.
        try {
            prefetchjob.init(config);
            // Publishes the fully initialised job before it is returned.
            VarHandle.storeStoreFence();
            return prefetchjob;
        } catch (RuntimeException e) {
            prefetchjob.release();
            throw e;
        }
    }
}
