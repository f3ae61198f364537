// Library-internal method moved out of unnamed.PaintWrapper: a copy of a graphics library curve clone (createCurve) that no code calls; it stays out of the build (README).
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.HandlerThread;
import android.util.Range;
import androidx.camera.core.impl.Timebase;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Tag;
import org.jsoup.safety.Cleaner;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.NodeVisitor;

final class PaintWrapperCases {
    /**
     * The buffer field holds the source curve, capacity the coordinate system, and paint and copy
     * the values set on the clone. If the system is unsupported, or if cloneCurve returns the
     * source object itself, IllegalStateHelper.fail is called and null is returned, so the source
     * curve is never changed.
     */
    public CurveModel createCurve() {
        CurveModel typeConverter = (CurveModel) this.buffer;
        int coordinateSystem = this.capacity;
        if (!typeConverter.supportsCoordinateSystem(coordinateSystem)) {
            IllegalStateHelper.fail("unsupported coordinate system");
            return null;
        }
        CurveModel curve = typeConverter.cloneCurve();
        if (curve == this.buffer) {
            IllegalStateHelper.fail("implementation returned current curve");
            return null;
        }
        // The three fields are set while holding the clone's monitor, so a thread that
        // synchronizes on the same curve sees all of them set together.
        synchronized (curve) {
            curve.coord = coordinateSystem;
            curve.endomorphism = (FlexibleHolder) this.paint;
            curve.multiplier = (PointMultiplier) this.copy;
            return curve;
        }
    }
}
