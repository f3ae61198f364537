/*
 * Layout whose text view shows a warning that a named component is not Fabric compatible.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class FabricWarningView extends LinearLayout {
    public AppCompatTextView messageView;

    /**
     * A null name throws NullPointerException. messageView must be assigned first, because the
     * constructor leaves it null. For example, "Map" gives "'Map' is not Fabric compatible yet."
     */
    public final void setName$ReactAndroid_release(String componentName) {
        componentName.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append('\'').append(componentName).append("' is not Fabric compatible yet.");
        messageView.setText(sb.toString());
    }

    public FabricWarningView(Context context) {
        super(context);
    }
}
