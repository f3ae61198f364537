/*
 * Declares the prop setters that push SVG attributes from React Native onto a native View. Each
 * method takes the target view and one prop value, and the parameter type shows how the value
 * arrives. Dynamic carries props that may come as different JS types, such as fill, stroke, sizes
 * and positions. ReadableArray carries list props, and the remaining props are plain strings,
 * ints, floats or a boolean.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface SvgPropertySetter5 {
    void setClipPath(View view, String str);

    void setClipRule(View view, int i);

    /**
     * The value is a boxed Integer, unlike the int setters, so an implementation can receive null
     * here.
     */
    void setColor(View view, Integer num);

    void setDisplay(View view, String str);

    /**
     * The implementation has to check the Dynamic's type before reading it, since the same prop
     * can hold a number, a string or another JS type.
     */
    void setFill(View view, Dynamic dynamic);

    void setFillOpacity(View view, float f);

    void setFillRule(View view, int i);

    void setFilter(View view, String str);

    void setHeight(View view, Dynamic dynamic);

    void setHref(View view, String str);

    void setMarkerEnd(View view, String str);

    void setMarkerMid(View view, String str);

    void setMarkerStart(View view, String str);

    void setMask(View view, String str);

    /**
     * The matrix arrives as a ReadableArray, so its entries are read by index rather than as
     * separate arguments.
     */
    void setMatrix(View view, ReadableArray readableArray);

    void setName(View view, String str);

    void setPointerEvents(View view, String str);

    void setPropList(View view, ReadableArray readableArray);

    void setResponsible(View view, boolean z);

    void setStroke(View view, Dynamic dynamic);

    void setStrokeDasharray(View view, Dynamic dynamic);

    void setStrokeDashoffset(View view, float f);

    void setStrokeLinecap(View view, int i);

    void setStrokeLinejoin(View view, int i);

    void setStrokeMiterlimit(View view, float f);

    void setStrokeOpacity(View view, float f);

    void setStrokeWidth(View view, Dynamic dynamic);

    void setVectorEffect(View view, int i);

    void setWidth(View view, Dynamic dynamic);

    void setX(View view, Dynamic dynamic);

    void setY(View view, Dynamic dynamic);
}
