// Library-internal cases moved out of unnamed.DispatchAdapter: another version's lambdas built on names that exist nowhere (ColorCurves); no compiled code constructs them; they stay out of the build (README).
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;
import com.esri.arcgisruntime.internal.jni.B1;
import com.esri.arcgisruntime.internal.jni.CoreClassBreak;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

final class DispatchAdapterCases {
    /**
     * Label 23 applies the first curve parameters and label 25 the second; any other label returns
     * null.
     */
    Object invoke(int label) {
        switch (label) {
            case 23: {
                float[] table = ColorCurves.lookup;
                return ColorCurves.applyFirst(ColorCurves.firstParams, d);
            }
            case 25: {
                float[] table = ColorCurves.lookup;
                return ColorCurves.applySecond(ColorCurves.secondParams, d);
            }
        }
        return null;
    }

    // Roles that only library copies use (instances built: 9 CameraResultAggregator, itself an unreferenced CameraX copy; 17 dialog Action; 24 ChatSettingsFragment snackbar argument): CameraX surface provider (accept; SurfaceConsumer declares setSurface, not this), ValueMapper apply (CameraX/media3 result mapping), Compose ColorSpace transfer functions (transform; ColorCurves exists nowhere), InstanceFactory create (Gson-style collection factory); ValueMapper and InstanceFactory exist nowhere
    static final class Session6Roles {
        Object primary, secondary, tertiary;
    /**
     * Builds a detached SurfaceTexture-backed Surface sized to the request and hands it to
     * provideSurface, together with a CameraExecutor and a SurfaceBundle that holds both the
     * Surface and its texture.
     */
    @Override
    public void accept(SurfaceProvider it) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The default buffer size makes the texture's buffers match the requested width and height
        // when the producer sets no size of its own.
        surfaceTexture.setDefaultBufferSize(it.size.getWidth(), it.size.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        CameraExecutor executor = androidx.camera.core.impl.utils.executor.a.a();
        SurfaceBundle bundle = new SurfaceBundle(1);
        bundle.surface = surface;
        bundle.surfaceTexture = surfaceTexture;
        it.provideSurface(surface, executor, bundle);
    }

    /**
     * Maps a result by type: 4 gives the extractor's simple class name, 6 turns a Void into TRUE,
     * 7 yields null, 9 is TRUE when the list holds TRUE, and every other type yields FALSE.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 4:
                MediaExtractor2 it4 = (MediaExtractor2) obj;
                return it4.getClass().getSimpleName();
            case 6:
                Void voidR = (Void) obj;
                Boolean bool3 = Boolean.TRUE;
                return bool3;
            case 7:
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
                return null;
            case 9:
                // Example: [FALSE, TRUE] gives TRUE; an empty list gives FALSE.
                List it3 = (List) obj;
                return Boolean.valueOf(it3.contains(Boolean.TRUE));
            default:
                TotalCaptureResult it = (TotalCaptureResult) obj;
                Boolean bool = Boolean.FALSE;
                return bool;
        }
    }

    /**
     * Cases 21 and 22 are the sRGB transfer pair, with 22 inverting 21 (0.0773993808 is 1/12.92,
     * 0.41666 is 1/2.4); copySign carries the sign of d through, so negative components mirror
     * positive ones.
     */
    @Override
    public double transform(double d) {
        switch (this.type) {
            case 21: {
                double colorComp = Math.abs(d);
                // Example: d = 0.001 lies below the 0.0031308 threshold, so the linear segment
                // gives 0.001 / 0.0773994 = 0.01292.
                double srgbComp = colorComp >= 0.0031308049535603718d ? (Math.pow(colorComp, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : colorComp / 0.07739938080495357d;
                return Math.copySign(srgbComp, d);
            }
            case 22: {
                double colorComp2 = Math.abs(d);
                // Example: d = -0.5 has a magnitude above 0.04045, so pow(0.9479 * 0.5 + 0.0521,
                // 2.4) = pow(0.5261, 2.4), about 0.2141, returned as -0.2141.
                double srgbComp2 = colorComp2 >= 0.04045d ? Math.pow(0.9478672985781991d * colorComp2 + 0.05213270142180095d, 2.4d) : colorComp2 * 0.07739938080495357d;
                return Math.copySign(srgbComp2, d);
            }
            case 24: {
                float[] table = ColorCurves.lookup;
                return ColorCurves.invertFirst(ColorCurves.firstParams, d);
            }
            default: {
                float[] table = ColorCurves.lookup;
                return ColorCurves.invertSecond(ColorCurves.secondParams, d);
            }
        }
    }

    /**
     * Type 28 creates an empty ArrayList; every other type gets an empty ConcurrentHashMap.
     */
    @Override
    public Object create() {
        switch (this.type) {
            case 28:
                return new ArrayList();
            default:
                return new ConcurrentHashMap();
        }
    }

    }
}
