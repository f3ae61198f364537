/*
 * Uses one class for several unrelated roles, chosen by the type set in each constructor, with
 * target holding the matching object. Type 25 wraps a ContentInfo, type 2 wraps an accessibility
 * CollectionInfo, and type 6 holds an AtomicInteger starting at 0. The int constructor leaves
 * target null for the caller to fill. As an image-request listener, target must already hold a
 * PhotoAttachmentItem.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.dash.DashManifestStaleException;

import com.melronix.messenger.settings.ChangePasswordPinActivity;
import com.melronix.messenger.uicomponents.PhotoAttachmentItem;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;
import kotlinx.coroutines.flow.MutableStateFlow;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

public final class SearchFormatter implements ImageRequest.Listener {

    public final int type;

    public Object target;

    @Override
    public void onError(ImageRequest request, ErrorResult failure) {
        request.getClass();
        ((PhotoAttachmentItem) this.target).getViewHolder().progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(ImageRequest request, SuccessResult success) {
        request.getClass();
        ((PhotoAttachmentItem) this.target).getViewHolder().progressBar.setVisibility(View.GONE);
    }

    public void discardBitmap(Bitmap bitmap) {
    }

    public SearchFormatter(ContentInfo contentInfo) {
        this.type = 25;
        // getClass makes a null contentInfo throw NullPointerException before it is stored.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    public SearchFormatter(AccessibilityNodeInfo.CollectionInfo collectionInfo) {
        this.type = 2;
        this.target = collectionInfo;
    }

    public static SearchFormatter obtain(int rowCount, int columnCount, int selectionMode) {
        // The hierarchical flag is always false, so only the row count, column count and selection
        // mode vary.
        return new SearchFormatter(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    public SearchFormatter() {
        this.type = 6;
        this.target = new AtomicInteger(0);
    }

    public SearchFormatter(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Only type 25 gets a custom string, which embeds the wrapped ContentInfo; every other
        // type falls back to Object.toString.
        switch (type) {
            case 25:
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            default:
                return super.toString();
        }
    }

}
