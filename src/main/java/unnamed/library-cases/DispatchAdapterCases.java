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
    Object invoke(int label) {
        switch (label) {
            case 23: {
                // table is read but not used; the curve parameters alone decide the result.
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
}
