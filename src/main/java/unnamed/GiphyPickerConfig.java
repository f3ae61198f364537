/*
 * A plain bag of public fields for configuring a GIPHY picker, with no logic. Each value is
 * whatever was last assigned, and unset int and boolean fields stay 0 and false.
 */
package unnamed;

import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.drawables.ImageFormat;

public final class GiphyPickerConfig {

    public GPHSettings settings;
    public com.giphy.sdk.ui.universallist.d listAdapter;
    public RenditionType imageRendition;
    public ImageFormat format;
    public GPHContentType contentType;
    public RenditionType previewRendition;
    public int columnCount;
    public boolean allowsStickers, allowsText;
}
