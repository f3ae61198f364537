/*
 * Describes a Lottie gradient stroke and, through createLayer, builds a GradientStrokeRenderer for
 * one layer. It maps the stroke cap and join enums to Paint values and copies the static fields
 * onto the renderer. It then creates animations for start point, opacity and width; each one gets
 * the renderer as update listener and is added to the layer.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;

import java.util.ArrayList;

public final class GradientStrokeModel implements LayerFactory {
    public String name;
    public GradientType gradientType;
    public AnimatableProperty startPoint;
    public AnimatableProperty endPoint;
    public AnimatableProperty opacity;
    public boolean hidden;
    public AnimatableNumber gradientColor;
    public AnimatableNumber dashOffset;
    public ArrayList dashPattern;
    public float miterLimit;
    public ShapeStroke.LineCapType lineCap;
    public ShapeStroke.LineJoinType lineJoin;
    public AnimatableProperty width;

    @Override
    public final NamedBatchListener createLayer(com.airbnb.lottie.b drawable, AnimationComposition composition, AnimationLayer layer) {
        Paint.Join join;
        Paint.Cap cap;
        // Ordinal 0 maps to BUTT, 1 to ROUND, and any other ordinal to SQUARE.
        int capOrdinal = this.lineCap.ordinal();
        if (capOrdinal == 0) {
            cap = Paint.Cap.BUTT;
        } else if (capOrdinal != 1) {
            cap = Paint.Cap.SQUARE;
        } else {
            cap = Paint.Cap.ROUND;
        }
        // Ordinal 0 maps to MITER, 1 to ROUND and 2 to BEVEL; any other ordinal leaves join null.
        int joinOrdinal = this.lineJoin.ordinal();
        if (joinOrdinal == 0) {
            join = Paint.Join.MITER;
        } else if (joinOrdinal != 1) {
            if (joinOrdinal != 2) {
                join = null;
            } else {
                join = Paint.Join.BEVEL;
            }
        } else {
            join = Paint.Join.ROUND;
        }
        // End point, gradient colour, dash pattern and dash offset go to the constructor as given;
        // only start point, opacity and width are turned into animations below.
        GradientStrokeRenderer content = new GradientStrokeRenderer(drawable, layer, cap, join, this.miterLimit, this.endPoint, this.gradientColor, this.dashPattern, this.dashOffset);
        // Each renderer gets its own fresh linear and radial gradient caches.
        content.linearGradientCache = new LongKeyedCache(null);
        content.radialGradientCache = new LongKeyedCache(null);
        content.boundsRect = new RectF();
        content.name = this.name;
        content.gradientType = this.gradientType;
        content.hidden = this.hidden;
        AnimatableProperty startPointValue = this.startPoint;
        // The float quotient is truncated. For example, a b() result of 1000 gives 1000 / 32 =
        // 31.25, so cacheSteps is 31.
        content.cacheSteps = (int) (drawable.a.b() / 32.0f);
        KeyframeAnimation startPointAnimation = startPointValue.createAnimation();
        // The created animation must be a GradientKeyframeAnimation, or this cast throws
        // ClassCastException. The same holds for opacity and width.
        content.startPointAnimation = (GradientKeyframeAnimation) startPointAnimation;
        startPointAnimation.addUpdateListener(content);
        layer.addAnimation(startPointAnimation);
        KeyframeAnimation opacityAnimation = this.opacity.createAnimation();
        content.opacityAnimation = (GradientKeyframeAnimation) opacityAnimation;
        opacityAnimation.addUpdateListener(content);
        layer.addAnimation(opacityAnimation);
        KeyframeAnimation widthAnimation = this.width.createAnimation();
        content.widthAnimation = (GradientKeyframeAnimation) widthAnimation;
        widthAnimation.addUpdateListener(content);
        layer.addAnimation(widthAnimation);
        return content;
    }
}
