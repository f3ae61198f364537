package unnamed;

import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.media3.exoplayer.dash.manifest.RangedUri;
import com.bumptech.glide.module.ManifestParser;
import com.facebook.react.uimanager.DisplayMetricsHolder;

public abstract class MediaUtils2 {

	public static final ComposableLambda CONTENT;

	static {
		EditorToolbarContent toolbarContent = new EditorToolbarContent(2);
		CONTENT = ComposableLambdaKt.composableLambdaInstance(-1973230073, false, toolbarContent);
	}

	/**
	 * Builds the request for one ranged chunk; the cache key falls back to the first base URL
	 * resolved against the range, so baseUrls must not be empty when there is no explicit key.
	 */
	public static DataSpec createDataSpec(MediaRepresentation playlist, String responseUrl, RangedUri range, int flags, Map map) {
		// Unused; the request headers come from the map argument.
		final Map map2 = Collections.EMPTY_MAP;
		final Uri uri = UriResolver.resolve(responseUrl, range.referenceUri);
		final long start = range.start;
		final long length = range.length;
		final String explicitResourceId = playlist.getCacheKey();
		final String resourceId = (explicitResourceId != null) ?
				explicitResourceId :
				UriResolver.resolve(((BaseUrlEntry) playlist.baseUrls.get(0)).url, range.referenceUri).toString();
		Checks.checkNotNull(uri, "The uri must be set.");
		return new DataSpec(uri, 0L, 1, null, map, start, length, resourceId, flags);
	}

	public static Manifest loadManifest(MediaDataSource dataSource, Uri uri) throws IOException {
		ManifestParser parser = new ManifestParser();
		Map map = Collections.EMPTY_MAP;
		Checks.checkNotNull(uri, "The uri must be set.");
		// Length -1 reads the manifest to its end.
		DataSpec dataSpec = new DataSpec(uri, 0L, 1, null, map, 0L, -1L, null, 1);
		CountingDataSource countingSource = new CountingDataSource(dataSource);
		LoadEventIds.nextId.getAndIncrement();
		countingSource.bytesRead = 0L;
		DataSourceStream stream = new DataSourceStream(countingSource, dataSpec);
		Object manifest;
		try {
			stream.open();
			// Parsing uses the URI the source reports after opening, which can be a redirect
			// target and not the one requested.
			Uri resolvedUri = dataSource.getUri();
			resolvedUri.getClass();
			manifest = parser.parse(resolvedUri, stream);
		} finally {
			IoUtils.closeQuietly(stream);
		}
		return (Manifest) manifest;
	}

	/**
	 * NaN passes through unchanged, used as an "unspecified" value.
	 */
	public static final float pxToDp(float result){
		if (Float.isNaN(result)) {
			return Float.NaN;
		}
		return result / DisplayMetricsHolder.getMetrics().density;
	}

	public static final float dpToPx(float dp) {
		float result;
		if (Float.isNaN(dp)) {
			result = Float.NaN;
		} else {
			result = TypedValue.applyDimension(1, dp, DisplayMetricsHolder.getMetrics());
		}
		return result;
	}

	/**
	 * With a font scale of at least 1, scaled pixels are capped at dp times fontScale. Example: 10
	 * sp at density 2 and scale 1.3 gives at most 26 px.
	 */
	public static final float spToPx(final float unscaledResult, final float fontScale) {
		if (Float.isNaN(unscaledResult)) {
			return Float.NaN;
		}
		final DisplayMetrics metrics = DisplayMetricsHolder.getMetrics();
		final float result = TypedValue.applyDimension(2, unscaledResult, metrics);
		if (fontScale >= 1.0f) {
			return Math.min(result, unscaledResult * metrics.density * fontScale);
		}
		return result;
	}
}
