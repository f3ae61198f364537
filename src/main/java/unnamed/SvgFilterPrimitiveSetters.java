/*
 * Setter contract for the props of an SVG filter primitive view in React Native. Each method takes
 * the target view and one value. Sizes and positions arrive as `Dynamic`, whose JavaScript type
 * can vary.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface SvgFilterPrimitiveSetters {
    void setHeight(View view, Dynamic height);

    void setIn1(View view, String in1);

    void setResult(View view, String result);

    void setType(View view, String type);

    void setValues(View view, ReadableArray values);

    void setWidth(View view, Dynamic width);

    void setX(View view, Dynamic x);

    void setY(View view, Dynamic y);
}
