/*
 * Stroke content that puts a gradient shader on the inherited paint before each draw and then
 * hands the stroke drawing to the superclass. The shader is looked up in the linear or the radial
 * cache under a key taken from the progress of the start-point, end-point and colors animations.
 * On a miss it is built from the current animated values and stored. The addValueCallback method
 * can install a ColorsCallback whose values replace the gradient colors through resolveColors.
 * Hidden content draws nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;

/**
 * Stroke content painted with a linear or radial gradient shader.
 *
 * <p>Shaders are cached per animation progress, and the gradient colors can be
 * replaced through a {@code ColorsCallback}.</p>
 */
public final class GradientFillContent extends StrokeContent {

	public String name;
	public boolean hidden;
	public GradientType gradientType;
	public LongValueMap linearCache;
	public LongValueMap radialCache;
	public KeyframeValueInterpolator startPoint;
	public KeyframeValueInterpolator endPoint;
	public KeyframeValueInterpolator colors;
	public RectF gradientBounds;
	public int scale;
	public ColorsCallback colorsCallback;

	public GradientFillContent(final com.airbnb.lottie.b drawable, final BaseLayer layer, final Paint.Cap cap, final Paint.Join join,
			final float miterLimit, final OpacityValue opacity, final StrokeWidthValue width, final ArrayList dashPattern,
			final StrokeWidthValue dashOffset) {
		super(drawable, layer, cap, join, miterLimit, opacity, width, dashPattern, dashOffset);
	}

	/**
	 * With no callback the input comes back unchanged. If the callback's array has the same
	 * length, its colors overwrite the input array in place and that array is returned. Otherwise
	 * a new array is filled: 3 input colors with 2 callback colors gives a new int[2].
	 */
	public final int[] resolveColors(final int[] colors) {
		final ColorsCallback callback = this.colorsCallback;
		if (callback != null) {
			final Integer[] integers = (Integer[]) callback.getValue();
			if (colors.length == integers.length) {
				for (int i = 0; i < colors.length; i++) {
					colors[i] = integers[i];
				}
			} else {
				final int[] resolved = new int[integers.length];
				for (int i = 0; i < integers.length; i++) {
					resolved[i] = integers[i];
				}
				return resolved;
			}
		}
		return colors;
	}

	@Override
	public final void draw(final Canvas canvas, final Matrix transform, final int alpha, final ShadowStyle style) {
		final AnimatableValueStore colorsAnim = this.colors;
		final AnimatableValueStore pointAnim2 = this.endPoint;
		final AnimatableValueStore pointAnim1 = this.startPoint;
		if (this.hidden) {
			return;
		}

		getBounds(this.gradientBounds, transform, false);

		Shader shader;
		// Every gradient type other than LINEAR takes the radial branch.
		if (this.gradientType == GradientType.LINEAR) {
			final long cacheKey = getCacheKey();
			final LongValueMap map = this.linearCache;
			LinearGradient gradient = (LinearGradient) map.get(cacheKey);
			if (gradient == null) {
				final PointF startPoint = (PointF) pointAnim1.getValue();
				final PointF endPoint = (PointF) pointAnim2.getValue();
				final PiecewiseLookup values = (PiecewiseLookup) colorsAnim.getValue();
				final int[] resolvedColors = this.resolveColors(values.values);
				final float[] stops = values.keys;
				gradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, resolvedColors, stops, Shader.TileMode.CLAMP);
				map.insert(cacheKey, gradient);
			}
			shader = gradient;
		} else {
			final long cacheKey = getCacheKey();
			final LongValueMap map2 = this.radialCache;
			RadialGradient gradient2 = (RadialGradient) map2.get(cacheKey);
			if (gradient2 == null) {
				final PointF startPoint = (PointF) pointAnim1.getValue();
				final PointF endPoint = (PointF) pointAnim2.getValue();
				final PiecewiseLookup values = (PiecewiseLookup) colorsAnim.getValue();
				final int[] resolvedColors = this.resolveColors(values.values);
				final float[] stops = values.keys;
				// The radius is the start-to-end distance: start (0,0) and end (3,4) give radius
				// 5.
				final float radius = (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
				gradient2 = new RadialGradient(startPoint.x, startPoint.y, radius, resolvedColors, stops, Shader.TileMode.CLAMP);
				map2.insert(cacheKey, gradient2);
			}
			shader = gradient2;
		}

		// The shader is set on the paint before delegating to super.draw.
		this.paint.setShader(shader);
		super.draw(canvas, transform, alpha, style);
	}

	@Override
	public final void addValueCallback(final ChatSystemMessageFormatter property, final Object value) {
		super.addValueCallback(property, value);
		// The value is matched by identity. The old callback is taken off the layer, and the new
		// one is built from property, gets this as its update listener and is added to the layer.
		if (value == PropertyKeys.GRADIENT_COLOR_KEY) {
			final ColorsCallback colorsCallback = this.colorsCallback;
			final BaseLayer layer = this.layer;
			if (colorsCallback != null) {
				layer.removeAnimation(colorsCallback);
			}
			this.colorsCallback = new ColorsCallback(property, null);
			final ColorsCallback newCallback = this.colorsCallback;
			newCallback.addUpdateListener(this);
			layer.addAnimation(this.colorsCallback);
		}
	}

	@Override
	public final String getName() {
		return this.name;
	}

	/**
	 * Each progress is multiplied by scale and rounded. The hash starts at start*527 (17*31), or
	 * at 17 when start rounds to 0, and each nonzero later factor multiplies it by 31*value. With
	 * scale 100 and progresses 0.5, 0.25 and 0, the factors are 50, 25 and 0, giving 50*527=26350,
	 * then 26350*31*25=20421250; colors is skipped.
	 */
	public final int getCacheKey() {
		final AnimatableValueStore startPoint = this.startPoint;
		final float startValue = startPoint.progress;
		final int scale = this.scale;
		final int startRounded = Math.round(startValue * scale);
		final AnimatableValueStore endPoint = this.endPoint;
		final int endRounded = Math.round(endPoint.progress * scale);
		final AnimatableValueStore colors = this.colors;
		final int colorsRounded = Math.round(colors.progress * scale);
		int hash;
		if (startRounded != 0) {
			hash = startRounded * 527;
		} else {
			hash = 17;
		}
		if (endRounded != 0) {
			hash = hash * 31 * endRounded;
		}
		if (colorsRounded != 0) {
			hash = hash * 31 * colorsRounded;
		}
		return hash;
	}
}
