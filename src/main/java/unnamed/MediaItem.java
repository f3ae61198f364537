/*
 * Pairs a list item type with its data object and position. getMedia returns the data as a Media
 * only for the Gif, Video, DynamicText and DynamicTextWithMoreByYou types. It returns null for any
 * other type and for data that isn't a Media.
 */
package unnamed;

import java.util.List;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.universallist.SmartItemType;

public final class MediaItem {
    public final Object data;
    public final int position;
    public final SmartItemType type;

    public MediaItem(SmartItemType smartItemType, Object data, int position) {
        // A null type throws NullPointerException; data may be null.
        smartItemType.getClass();
        this.type = smartItemType;
        this.data = data;
        this.position = position;
    }

    public final Media getMedia() {

        // The type list is built again on every call.
        List<SmartItemType> mediaTypes = CollectionUtilsKt.listOfArray(new SmartItemType[]{
                SmartItemType.Gif, SmartItemType.Video, SmartItemType.DynamicText, 
                SmartItemType.DynamicTextWithMoreByYou
        });

        if (mediaTypes.contains(this.type)) {
            Object data = this.data;
            return data instanceof Media ? (Media) data : null;
        }
        return null;
    }
}
