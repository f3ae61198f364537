/*
 * Creates a StrokeContent for a layer from stored stroke settings, mapping the cap and join enums
 * to Paint values and binding an animated width.
 */
package unnamed;

import android.graphics.Paint;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.content.ShapeStroke;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class ShapeStrokeContent implements LayerFactory {

	@Override
	public final DrawContent createLayer(com.airbnb.lottie.b drawable, LottieComposition composition, LayerNode layer) {
		// Cap ordinal 0 maps to BUTT, 1 to ROUND and any other to SQUARE; join ordinal 0 maps to
		// MITER, 1 to ROUND, 2 to BEVEL and any other to null.
		StrokeContent stroke =
				new StrokeContent(
						drawable,
						layer,
						capType.ordinal() != 0 ? capType.ordinal() != 1
								? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT,
						joinType.ordinal() != 0 ? joinType.ordinal() != 1 ? joinType.ordinal() != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER, miterLimit, opacity, offset, dashPattern, color);

		stroke.layer = layer;
		stroke.name = name;
		stroke.hidden = hidden;

		// The width animation is attached to the stroke and added to the layer, so both work with
		// the same instance.
		KeyframeAnimation animation = width.createAnimation();
		stroke.content = (FloatAnimation) animation;
		animation.attach(stroke);
		layer.addContent(animation);
		VarHandle.storeStoreFence();

		return stroke;
	}

	public ArrayList dashPattern;
	public boolean hidden;
	public ShapeStroke.LineCapType capType;
	public String name;
	public ListPagination color;
	public ListPagination offset;
	public float miterLimit;
	public ShapeStroke.LineJoinType joinType;
	public AnimatableFloatValue opacity;
	public AnimatableFloatValue width;
}
