/*
 * Contract for applying SVG element properties to a React Native View, with one setter per
 * property. Values that can arrive in more than one form, such as lengths and paints, come as
 * Dynamic. Matrix and prop lists come as ReadableArray, numeric styles as float, and rule-like
 * values as int.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface SvgViewManagerDelegate {
    void setClipPath(View row, String clipPath);

    void setClipRule(View row, int clipRule);

    /**
     * color is boxed, so implementations may receive null.
     */
    void setColor(View row, Integer color);

    void setCx(View row, Dynamic cx);

    void setCy(View row, Dynamic cy);

    void setDisplay(View row, String display);

    void setFill(View row, Dynamic fill);

    void setFillOpacity(View row, float fillOpacity);

    void setFillRule(View row, int fillRule);

    void setFilter(View row, String filter);

    void setMarkerEnd(View row, String markerEnd);

    void setMarkerMid(View row, String markerMid);

    void setMarkerStart(View row, String markerStart);

    void setMask(View row, String mask);

    /**
     * The matrix arrives as a bridge array and has to be read element by element.
     */
    void setMatrix(View row, ReadableArray matrix);

    void setName(View row, String name);

    void setPointerEvents(View row, String pointerEvents);

    void setPropList(View row, ReadableArray propList);

    /**
     * The only boolean property here.
     */
    void setResponsible(View row, boolean responsible);

    void setRx(View row, Dynamic rx);

    void setRy(View row, Dynamic ry);

    void setStroke(View row, Dynamic stroke);

    void setStrokeDasharray(View row, Dynamic strokeDasharray);

    void setStrokeDashoffset(View row, float strokeDashoffset);

    void setStrokeLinecap(View row, int strokeLinecap);

    void setStrokeLinejoin(View row, int strokeLinejoin);

    void setStrokeMiterlimit(View row, float strokeMiterlimit);

    void setStrokeOpacity(View row, float strokeOpacity);

    void setStrokeWidth(View row, Dynamic strokeWidth);

    void setVectorEffect(View row, int vectorEffect);
}
