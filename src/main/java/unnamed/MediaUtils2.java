/*
 * Converts between dp, sp and pixels using the window display metrics kept by React Native's
 * DisplayMetricsHolder. A NaN input comes back as NaN without reading the metrics. The class also
 * holds a composable lambda built once from editor toolbar content.
 */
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
		// The lambda is created once with a fixed key and is not tracked, so its content comes
		// only from the toolbar object.
		CONTENT = ComposableLambdaKt.composableLambdaInstance(-1973230073, false, toolbarContent);
	}

	public static final float pxToDp(float result){
		if (Float.isNaN(result)) {
			return Float.NaN;
		}
		// Divides by density; at density 2.0, 30 px becomes 15.
		return result / DisplayMetricsHolder.getWindowDisplayMetrics().density;
	}

	public static final float dpToPx(float dp) {
		float result;
		if (Float.isNaN(dp)) {
			result = Float.NaN;
		} else {
			// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, which multiplies by the display density.
			result = TypedValue.applyDimension(1, dp, DisplayMetricsHolder.getWindowDisplayMetrics());
		}
		return result;
	}

	public static final float spToPx(final float unscaledResult, final float fontScale) {
		if (Float.isNaN(unscaledResult)) {
			return Float.NaN;
		}
		final DisplayMetrics metrics = DisplayMetricsHolder.getWindowDisplayMetrics();
		// Unit 2 is TypedValue.COMPLEX_UNIT_SP, which applies the metrics' scaled density.
		final float result = TypedValue.applyDimension(2, unscaledResult, metrics);
		// At a font scale of 1 or more, the result is capped at value × density × fontScale. With
		// 10 sp, density 2 and fontScale 1.5, the cap is 30 px. Below 1 the metric result is
		// returned as is.
		if (fontScale >= 1.0f) {
			return Math.min(result, unscaledResult * metrics.density * fontScale);
		}
		return result;
	}
}
