/*
 * Turns a stored gradient fill description into a GradientFillDrawer bound to a drawable and a
 * layer. createLayer copies the name, hidden flag, gradient type and fill type, and sizes the
 * cache steps from the composition's duration. It then creates one animation per animatable
 * property, registers the drawer as that animation's listener and adds it to the base layer, so
 * the layer drives its progress. If the layer has an effect, a highlight animation is built from
 * it in the same way.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.model.content.GradientType;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class GradientFillFactory implements LayerFactory {
    public GradientType gradientType;
    public Path.FillType fillType;
    public AnimatableProperty startPoint;
    public AnimatableProperty endPoint;
    public AnimatableProperty colorStops;
    public AnimatableProperty alphaAnimation;
    public String name;
    public boolean hidden;

    @Override
    public final ContentElement createLayer(com.airbnb.lottie.b drawable, AnimationComposition layer, BaseLayerHandle baseLayer) {
        GradientFillDrawer content = new GradientFillDrawer();
        content.linearCache = new GradientCache(null);
        content.radialCache = new GradientCache(null);
        content.path = new Path();
        content.paint = new AntiAliasPaint(1, 0);
        content.boundsRect = new RectF();
        content.paths = new ArrayList<>();
        content.blurRadius = 0.0F;
        content.layer = baseLayer;
        content.name = this.name;
        content.hidden = this.hidden;
        content.drawable = drawable;
        content.type = this.gradientType;
        content.path.setFillType(this.fillType);
        // One cache step per 32 units of duration, truncated: a duration of 1000 gives 31 steps,
        // and anything under 32 gives 0.
        content.cacheSteps = (int) (layer.getDuration() / 32.0F);

        // Create the animations and register them with the layer
        content.startPointAnimation = (ValueAnimation) this.startPoint.createAnimation();
        content.startPointAnimation.addListener(content);
        baseLayer.addAnimation(content.startPointAnimation);

        content.endPointAnimation = (NumberAnimation) this.endPoint.createAnimation();
        content.endPointAnimation.addListener(content);
        baseLayer.addAnimation(content.endPointAnimation);

        content.colorStopsAnimation = (ValueAnimation) this.colorStops.createAnimation();
        content.colorStopsAnimation.addListener(content);
        baseLayer.addAnimation(content.colorStopsAnimation);

        content.alphaAnimation = (ValueAnimation) this.alphaAnimation.createAnimation();
        content.alphaAnimation.addListener(content);
        baseLayer.addAnimation(content.alphaAnimation);

        // The effect's source is cast to AnimatableEffect, so an effect of another type throws
        // ClassCastException here.
        if (baseLayer.getEffect() != null) {
            AnimatableEffect colorDescriptions = (AnimatableEffect) baseLayer.getEffect().source;
            content.highlightAnimation = colorDescriptions.createEffectAnimation();
            content.highlightAnimation.addListener(content);
            baseLayer.addAnimation(content.highlightAnimation);
        }

        // The fence orders every write to the drawer before it is returned and shared.
        VarHandle.storeStoreFence();
        return content;
    }
}
