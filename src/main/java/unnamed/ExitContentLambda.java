package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import kotlin.jvm.functions.Function1;

/**
 * AnimatedContent transition spec with a label; the only label built is 25
 * (LoadingScreenComponents.updatingInboxScreen, the spinner): the new content fades in while the old
 * fades out, over the screen's shared 500 ms FastOutSlowIn tween.
 */
public final class ExitContentLambda implements Function1<Object, ContentTransform> {
    public final int kind;

    public ExitContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final ContentTransform invoke(Object scope) {
        return AnimatedContentKt.togetherWith(
                EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()), 0.0f),
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
    }
}
