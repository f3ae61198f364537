/*
 * Reads the view's content type and sets up the recycler view from it. Ordinals other than 2 and 3
 * pass null to u0 and set the adapter's e.d to false. Ordinals 2 and 3 pass a span count to u0 and
 * set it to true.
 */
package unnamed;

import com.giphy.sdk.ui.GPHContentType;

public abstract class GridTypeHelper
{
    public static final void setGridTypeFromContentType(com.giphy.sdk.ui.views.dialogview.a view) {
        int gifsSpanCount;
        Object[] arr = new Object[0];
        // Logs the method name at debug level with no format arguments.
        Logs.tree.d("setGridTypeFromContentType", arr);

        int ordinal = view.getContentType$giphy_ui_2_3_17_release().ordinal();
        // Only the content types with ordinal 2 and 3 get an explicit span count.
        if (ordinal != 2 && ordinal != 3) {
            view.getGifsRecyclerView$giphy_ui_2_3_17_release().u0(null, view.getContentType$giphy_ui_2_3_17_release());
            view.getGifsRecyclerView$giphy_ui_2_3_17_release().getGifsAdapter().e.d = false;
            return;
        }

        // Of the two ordinals, the text type uses the view's own text span count, while the other
        // reads j from the settings.
        if (GPHContentType.text == view.getContentType$giphy_ui_2_3_17_release()) {
            gifsSpanCount = view.getTextSpanCount$giphy_ui_2_3_17_release();
        } else {
            gifsSpanCount = view.getGiphySettings$giphy_ui_2_3_17_release().j;
        }

        view.getGifsRecyclerView$giphy_ui_2_3_17_release().u0(gifsSpanCount, view.getContentType$giphy_ui_2_3_17_release());
        view.getGifsRecyclerView$giphy_ui_2_3_17_release().getGifsAdapter().e.d = true;
    }
}
