/*
 * Applies a new search query to a Giphy dialog view and reloads its grid with a matching request
 * from GifRequestFactory.
 */
package unnamed;

import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.universallist.SmartGridRecyclerView;
import com.giphy.sdk.ui.views.GiphyDialogFragment;

public abstract class SearchQueryUpdater {

    public static final void updateQuery(com.giphy.sdk.ui.views.dialogview.a dialogView, String query) {
        dialogView.setQuery$giphy_ui_2_3_17_release(query);
        com.giphy.sdk.ui.views.dialogview.d.d(dialogView);
        // A null or empty query shows default content picked by the content type's ordinal: 4
        // loads emoji, 5 loads recents, and every other type loads trending for that type with the
        // dialog's settings.
        if (query == null || query.length() == 0) {
            SmartGridRecyclerView gifsRecyclerView = dialogView.getGifsRecyclerView$giphy_ui_2_3_17_release();
            int i = dialogView.getContentType$giphy_ui_2_3_17_release().ordinal();
            gifsRecyclerView.v0(i != 4 ? i != 5 ? GifRequestFactory.Companion.trending(dialogView.getContentType$giphy_ui_2_3_17_release().a(), dialogView.getGiphySettings$giphy_ui_2_3_17_release().e) : GifRequestFactory.Companion.getRecents() : GifRequestFactory.Companion.getEmoji());
            return;
        }
        // Text content in the Create state animates the query itself; any other type runs a search
        // for it.
        if (dialogView.getContentType$giphy_ui_2_3_17_release() == GPHContentType.text && dialogView.getTextState$giphy_ui_2_3_17_release() == GiphyDialogFragment.GiphyTextState.Create) {
            dialogView.getGifsRecyclerView$giphy_ui_2_3_17_release().v0(GifRequestFactory.Companion.animate(query));
        } else {
            dialogView.getGifsRecyclerView$giphy_ui_2_3_17_release().v0(GifRequestFactory.Companion.searchQuery(query, dialogView.getContentType$giphy_ui_2_3_17_release().a(), dialogView.getGiphySettings$giphy_ui_2_3_17_release().e));
        }
        if (dialogView.getListener() != null) {
            query.getClass();
        }
    }
}
