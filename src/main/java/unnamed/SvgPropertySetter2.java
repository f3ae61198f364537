/*
 * Declares one setter per SVG presentation or text property. Each setter takes the target view and
 * the new value. Value types differ by property: String where the value arrives as text, int for
 * coded choices, and float for opacities and numeric stroke settings. Dynamic is used where React
 * Native may deliver either a number or a string. ReadableArray is used for the matrix and the
 * property list.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface SvgPropertySetter2 {
    void setAlignmentBaseline(View view, String value);

    void setBaselineShift(View view, Dynamic value);

    void setClipPath(View view, String value);

    /**
     * The clip rule arrives as an int code, not as a name.
     */
    void setClipRule(View view, int value);

    /**
     * Integer rather than int, so the color can be passed as null.
     */
    void setColor(View view, Integer value);

    void setDisplay(View view, String value);

    void setDx(View view, Dynamic value);

    void setDy(View view, Dynamic value);

    void setFill(View view, Dynamic value);

    /**
     * Opacity arrives as a plain float.
     */
    void setFillOpacity(View view, float value);

    void setFillRule(View view, int value);

    void setFilter(View view, String value);

    void setFont(View view, Dynamic value);

    void setFontSize(View view, Dynamic value);

    void setFontWeight(View view, Dynamic value);

    void setInlineSize(View view, Dynamic value);

    void setLengthAdjust(View view, String value);

    void setMarkerEnd(View view, String value);

    void setMarkerMid(View view, String value);

    void setMarkerStart(View view, String value);

    void setMask(View view, String value);

    /**
     * The matrix arrives as a ReadableArray of entries.
     */
    void setMatrix(View view, ReadableArray value);

    void setName(View view, String value);

    void setPointerEvents(View view, String value);

    /**
     * The property list also arrives as a ReadableArray.
     */
    void setPropList(View view, ReadableArray value);

    /**
     * The only boolean setter in this interface.
     */
    void setResponsible(View view, boolean value);

    void setRotate(View view, Dynamic value);

    void setStroke(View view, Dynamic value);

    void setStrokeDasharray(View view, Dynamic value);

    void setStrokeDashoffset(View view, float value);

    /**
     * Line cap and line join both arrive as int codes.
     */
    void setStrokeLinecap(View view, int value);

    void setStrokeLinejoin(View view, int value);

    void setStrokeMiterlimit(View view, float value);

    void setStrokeOpacity(View view, float value);

    void setStrokeWidth(View view, Dynamic value);

    void setTextLength(View view, Dynamic value);

    void setVectorEffect(View view, int value);

    void setVerticalAlign(View view, Dynamic value);

    /**
     * Coordinates use Dynamic, so either a number or a string can be passed.
     */
    void setX(View view, Dynamic value);

    void setY(View view, Dynamic value);
}
