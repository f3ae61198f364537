/*
 * Function0 whose kind selects one of two ripple jobs on the target EffectNode. Kind 0 aligns the
 * node's ripple child with the current ripple configuration and returns Unit. It removes and
 * clears the child when the configuration is null, and creates and delegates a child when a
 * configuration exists but no child does. Any other kind returns a ripple alpha chosen from the
 * current colors and the content color.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoStateLambda implements Function0 {
    public EffectNode target;
    public final int kind;

    public VideoStateLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        EffectNode node = this.target;
        switch (i) {
            case 0:
                RippleConfig rippleConfig = (RippleConfig) CompositionLocalAccess.currentValueOf(node, RippleSettings.localRippleConfiguration);
                RippleStateNode rippleStateNode = node.rippleNode;
                if (rippleConfig == null) {
                    if (rippleStateNode != null) {
                        node.undelegate(rippleStateNode);
                    }
                    node.rippleNode = null;
                } else if (rippleStateNode == null) {
                    RippleColorLambda colorLambda = new RippleColorLambda(1);
                    colorLambda.target = node;

                    VarHandle.storeStoreFence();
                    VideoStateLambda videoStateLambda = new VideoStateLambda(1);
                    videoStateLambda.target = node;

                    VarHandle.storeStoreFence();
                    RippleStateNode created = StateFactory.createRipple(node.interactionSource, node.bounded, node.radius, colorLambda, videoStateLambda);
                    node.delegate(created);
                    node.rippleNode = created;
                }
                return Unit.INSTANCE;
            default:
                RippleConfig rippleConfig2 = (RippleConfig) CompositionLocalAccess.currentValueOf(node, RippleSettings.localRippleConfiguration);
                long contentColor = ((Color2) CompositionLocalAccess.currentValueOf(node, ContentColorLocals.localContentColor)).packedValue;
                // A light palette picks the high-contrast alpha when the content color's luminance
                // is above 0.5 and the low-contrast alpha otherwise. A dark palette always uses
                // darkAlpha.
                return ((ColorPalette) CompositionLocalAccess.currentValueOf(node, ColorsLocals.localColors)).isLight() ? ColorFunctions.luminance(contentColor) > 0.5d ? RippleSettings.lightHighContrastAlpha : RippleSettings.lightLowContrastAlpha : RippleSettings.darkAlpha;
        }
    }
}
