/*
 * Declares setters that apply properties to a View. dx, dy, x, y, width and height arrive as
 * Dynamic values; in1 and result arrive as strings.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

public interface OffsetFilterManager {
    void setDx(View view, Dynamic dynamic);

    void setDy(View view, Dynamic dynamic);

    void setHeight(View view, Dynamic dynamic);

    void setIn1(View view, String value);

    void setResult(View view, String value);

    void setWidth(View view, Dynamic dynamic);

    void setX(View view, Dynamic dynamic);

    void setY(View view, Dynamic dynamic);
}
