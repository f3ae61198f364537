// Library-internal cases moved out of unnamed.MediaUtils2: copies of media3 DASH DashUtils.buildDataSpec and manifest loading that no compiled code calls; they stay out of the build (README).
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

/**
 * Two static helpers. createDataSpec builds a DataSpec for one ranged segment of a representation.
 * loadManifest opens a stream over a byte-counting wrapper of a data source and parses the whole
 * resource at the source's resolved uri.
 */
abstract class MediaUtils2Cases {
	public static DataSpec createDataSpec(MediaRepresentation playlist, String responseUrl, RangedUri range, int flags, Map map) {
		final Map map2 = Collections.EMPTY_MAP;
		final Uri uri = UriResolver.resolve(responseUrl, range.referenceUri);
		final long start = range.start;
		final long length = range.length;
		final String explicitResourceId = playlist.getCacheKey();
		// The cache key wins when it is set. Otherwise the key is the first base URL resolved
		// against the range's reference uri, so baseUrls must not be empty in that case.
		final String resourceId = (explicitResourceId != null) ?
				explicitResourceId :
				UriResolver.resolve(((BaseUrlEntry) playlist.baseUrls.get(0)).url, range.referenceUri).toString();
		Checks.checkNotNull(uri, "The uri must be set.");
		// Only the range's start, length, the resource key and the caller's flags and map vary
		// here; every other argument is fixed.
		return new DataSpec(uri, 0L, 1, null, map, start, length, resourceId, flags);
	}

	public static Manifest loadManifest(MediaDataSource dataSource, Uri uri) throws IOException {
		ManifestParser parser = new ManifestParser();
		Map map = Collections.EMPTY_MAP;
		Checks.checkNotNull(uri, "The uri must be set.");
		// Here the length is -1 and the key is null, where createDataSpec passes the range's
		// length and a key.
		DataSpec dataSpec = new DataSpec(uri, 0L, 1, null, map, 0L, -1L, null, 1);
		CountingDataSource countingSource = new CountingDataSource(dataSource);
		// Takes the next shared load id and zeroes the wrapper's byte count before the stream is
		// opened.
		LoadEventIds.nextId.getAndIncrement();
		countingSource.bytesRead = 0L;
		DataSourceStream stream = new DataSourceStream(countingSource, dataSpec);
		Object manifest;
		try {
			stream.open();
			Uri resolvedUri = dataSource.getUri();
			// Throws NullPointerException if the source reports no uri, so the parser never gets a
			// null uri.
			resolvedUri.getClass();
			manifest = parser.parse(resolvedUri, stream);
		} finally {
			// Runs even when open or parse throws, so the stream is closed and that exception
			// still reaches the caller.
			IoUtils.closeQuietly(stream);
		}
		return (Manifest) manifest;
	}
}
