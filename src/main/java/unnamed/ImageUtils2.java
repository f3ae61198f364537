/*
 * Static helpers for image loading: a quiet close, a MIME lookup from a path's extension, a
 * per-view request manager kept as a view tag, an asset URI test and conversion of a size
 * dimension to pixels, plus shared bitmap configs and an empty header set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import coil.size.Scale;

import com.melronix.messenger.R;

import java.io.Closeable;
import java.lang.invoke.VarHandle;
import kotlin.text.StringsKt;

import okhttp3.Headers;

public abstract class ImageUtils2 {
	public static final Bitmap.Config[] DECODE_CONFIGS = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
	public static final Bitmap.Config HARDWARE_CONFIG = Bitmap.Config.HARDWARE;
	public static final Headers EMPTY_HEADERS = new Headers.Builder().build();

	/**
	 * Runtime exceptions still propagate; only checked exceptions from close are dropped.
	 */
	public static final void closeQuietly(Closeable closeable) {
		try {
			closeable.close();
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e2) {
			// Do nothing.
		}
	}

	public static final String getMimeType(MimeTypeMap mimeTypeMap, String str) {
		if (str == null || StringsKt.isBlank(str)) {
			return null;
		}
		// Strips the fragment and then the query, keeps the last path segment, then takes the text
		// after its last dot: "/a/photo.jpg?w=1#top" becomes "photo.jpg" and then "jpg". The dot
		// step is given an empty string where the slash step is given the whole path.
		String substringBefore = StringHelpers.substringBefore(StringHelpers.substringBefore(str, '#'), '?');
		String substringAfterLast = StringHelpers.substringAfterLast('/', substringBefore, substringBefore);
		String substringAfterLast2 = StringHelpers.substringAfterLast('.', substringAfterLast, "");
		return mimeTypeMap.getMimeTypeFromExtension(substringAfterLast2);
	}

	public static final coil.request.ViewTargetRequestManager getRequestManager(View view) {
		Object tag = view.getTag(R.id.coil_request_manager);
		coil.request.ViewTargetRequestManager manager = tag instanceof coil.request.ViewTargetRequestManager ? (coil.request.ViewTargetRequestManager) tag : null;
		if (manager == null) {
			// The tag is read again under the view's lock, so two threads cannot each create and
			// attach their own manager.
			synchronized (view) {
				Object tag2 = view.getTag(R.id.coil_request_manager);
				coil.request.ViewTargetRequestManager current = tag2 instanceof coil.request.ViewTargetRequestManager ? (coil.request.ViewTargetRequestManager) tag2 : null;
				if (current == null) {
					current = new coil.request.ViewTargetRequestManager();
					current.view = view;
					VarHandle.storeStoreFence();
					view.addOnAttachStateChangeListener(current);
					view.setTag(R.id.coil_request_manager, current);
				}
				manager = current;
			}
		}
		return manager;
	}

	/**
	 * True only for file URIs whose first path segment is "android_asset".
	 */
	public static final boolean isAndroidAsset(Uri uri) {
		return TextUtils2.safeEquals(uri.getScheme(), "file")
				&& TextUtils2.safeEquals(uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0), "android_asset");
	}

	public static final int resolveDimension(SizeDimension dimension, Scale scale) {
		if (dimension instanceof PixelDimension) {
			return ((PixelDimension) dimension).px;
		}
		// A dimension that is not in pixels maps by scale order: ordinal 0 gives
		// Integer.MIN_VALUE, ordinal 1 gives Integer.MAX_VALUE, and any other goes through
		// noWhenBranchMatched before returning 0.
		int ordinal = scale.ordinal();
		if (ordinal == 0) {
			return Integer.MIN_VALUE;
		}
		if (ordinal != 1) {
			Failures.noWhenBranchMatched();
			return 0;
		}

		return Integer.MAX_VALUE;
	}
}
