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

// Library-internal roles moved out of unnamed.SwitchHandler: copies of media3 (ListenerSet.Event no-op casts, FLAC/MIDI extractor constructor lookup), ArcGIS internals (j.a presentation wrapper for DimensionLayer/DisplayFilter; com/esri stays out), Lottie-style callback no-ops (h/j/n), an identity float mapper and obfuscated kd5, which no compiled app code constructs (sites: 28/29 EditThisProfileFragment validators and 24 Releasable.DEFAULT_BUFFER, both kept; 19/22 only in com/esri copies); they stay out of the build (README).
// was: public final class SwitchHandler implements androidx.media3.common.util.ListenerSet.Event, EventCallback, StateCallback, ResultCallback, kd5, com.esri.arcgisruntime.internal.concurrent.j.a, Releasable, StringValidator, FloatMapper {
final class SwitchHandlerRolesCases {
    /**
     * FloatMapper identity: returns its input unchanged.
     */
    @Override public float a(float f) { return f; }

    /**
     * kind 19 wraps a dimension layer; every other kind treats the argument as a display filter.
     */
    @Override public Object a(B1 presentation) { switch (kind) { case 19: return DimensionLayer.c((CoreDimensionLayer) presentation); default: return DisplayFilter.b((CoreDisplayFilter) presentation); } }

    public Constructor findExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (kind) {
            // Returns null when the FLAC native library is not available, rather than throwing.
            case 10:
                Class<?> flacLibraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
                Method isAvailableMethod = flacLibraryClass.getMethod("isAvailable");
                if (Boolean.TRUE.equals(isAvailableMethod.invoke(null))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(MediaExtractor2.class).getConstructor(int.class);
                }
                return null;
            default:
                // Any other kind looks up the MIDI extractor's no-argument constructor; a missing
                // class throws ClassNotFoundException.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(MediaExtractor2.class).getConstructor();
        }
    }

    @Override
    public void h(CallbackEvent q) {
    }

    /**
     * Each case only casts, so an event of the wrong type throws ClassCastException.
     */
    @Override
    public void invoke(Object event) {
        switch (kind) {
            case 0:
                ((ChatEventSink) event).getClass();
                return;
            case 1:
                ((ChatEventSink) event).getClass();
                return;
            case 2:
                ((ChatEventSink) event).getClass();
                return;
            case 3:
                ((ChatEventSink) event).getClass();
                return;
            case 4:
                ((ChatEventSink) event).getClass();
                return;
            case 5:
                ((ChatEventSink) event).getClass();
                return;
            default:
                ((ChatEventSink) event).getClass();
                return;
        }
    }

    @Override
    public boolean j(CallbackEvent q) {
        return false;
    }

    @Override
    public void n(CallbackEvent q) {
    }

}
