package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * The share-intent step of androidx ShareCompat.IntentBuilder.getIntent (its package-private
 * migrateExtraStreamToClipData), which DispatchTask 13 builds by hand: the streamed URIs also go
 * into the intent's ClipData (with the EXTRA_TEXT / EXTRA_HTML_TEXT) and the receiver is granted
 * read access to them.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    public static void grantUriPermissions(Intent intent, ArrayList<Uri> streams) {
        CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        String htmlText = intent.getStringExtra(Intent.EXTRA_HTML_TEXT);
        ClipData clipData = new ClipData(null, new String[]{intent.getType()}, new ClipData.Item(text, htmlText, null, streams.get(0)));
        for (int i = 1, size = streams.size(); i < size; i++) {
            clipData.addItem(new ClipData.Item(text, htmlText, null, streams.get(i)));
        }
        intent.setClipData(clipData);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
