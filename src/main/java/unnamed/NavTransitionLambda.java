package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.jvm.functions.Function1;

/**
 * Merged NavHost transition lambdas (AnimatedContentTransitionScope -> transition), chosen by label. The chat
 * members NavHost (ChatMembersComponents.ChatMembersControllerScreen): 21 enter = fade in, 22 exit = fade out
 * (the library defaults: a spring without bounce at medium-low stiffness, from/to alpha 0).
 */
public final class NavTransitionLambda implements Function1 {
    public final int label;

    public NavTransitionLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (label) {
            case 21:
                return EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
            case 22:
                return EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
            default:
                throw new IllegalStateException("NavTransitionLambda: no case " + label);
        }
    }
}
