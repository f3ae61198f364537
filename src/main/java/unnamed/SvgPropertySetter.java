/*
 * Contract for applying SVG presentation properties to a child view, one setter per property, each
 * taking the target view and the new value.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface SvgPropertySetter {
    void setClipPath(View childView, String value);

    /**
     * Clip rule, fill rule, line cap, line join and vector effect arrive as int codes rather than
     * strings.
     */
    void setClipRule(View childView, int value);

    /**
     * Takes a boxed Integer, so callers can pass null.
     */
    void setColor(View childView, Integer value);

    void setDisplay(View childView, String value);

    /**
     * Dynamic values can arrive as different types, so an implementation must check the type
     * before reading one.
     */
    void setFill(View childView, Dynamic value);

    void setFillOpacity(View childView, float value);

    void setFillRule(View childView, int value);

    void setFilter(View childView, String value);

    void setFont(View childView, Dynamic value);

    void setFontSize(View childView, Dynamic value);

    void setFontWeight(View childView, Dynamic value);

    void setMarkerEnd(View childView, String value);

    void setMarkerMid(View childView, String value);

    void setMarkerStart(View childView, String value);

    void setMask(View childView, String value);

    /**
     * The matrix and the property list both arrive as ReadableArray values.
     */
    void setMatrix(View childView, ReadableArray value);

    void setName(View childView, String value);

    void setPointerEvents(View childView, String value);

    void setPropList(View childView, ReadableArray value);

    void setResponsible(View childView, boolean value);

    void setStroke(View childView, Dynamic value);

    void setStrokeDasharray(View childView, Dynamic value);

    /**
     * Dash offset, miter limit and the opacities are plain floats, while stroke width takes a
     * Dynamic.
     */
    void setStrokeDashoffset(View childView, float value);

    void setStrokeLinecap(View childView, int value);

    void setStrokeLinejoin(View childView, int value);

    void setStrokeMiterlimit(View childView, float value);

    void setStrokeOpacity(View childView, float value);

    void setStrokeWidth(View childView, Dynamic value);

    void setVectorEffect(View childView, int value);
}
