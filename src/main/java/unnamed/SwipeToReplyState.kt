package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/**
 * Swipe-to-reply on a chat bubble: the drag offset (0 up to threshold), whether this swipe already
 * triggered the reply, and what to run on it. SwipeDragHandler moves the offset and calls onReply
 * once the threshold is reached; the offset then snaps back to 0.
 */
class SwipeToReplyState(
    @JvmField val scope: CoroutineScope,
    @JvmField val threshold: Float,
    @JvmField val hapticFeedback: HapticFeedbackHelper,
    @JvmField val onReply: () -> Unit,
) {
    @JvmField
    val offset: Animatable<Float, AnimationVector1D> = Animatable(0f)

    @JvmField
    var triggered: Boolean = false
}
