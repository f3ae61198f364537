/*
 * Captures the avatar helper, the message and the avatar state, and on invocation passes them with
 * the continuation to loadReceivedBubbleAvatar. Its result is returned unchanged, so the effect
 * stays suspended while that call does.
 */
package com.melronix.chat.presentation.bubbles.component;

import androidx.compose.runtime.MutableState;
import com.melronix.components.utils.AvatarUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ChatMessage;

/**
 * The received bubble's avatar effect (BubbleLayouts.ReceivedBubble, keyed on the sender and the
 * avatar's version): loads the sender's avatar into the bubble's state (ReceivedBubbleAvatarLoader.kt).
 */
final class ReceivedBubbleKt$ReceivedBubble$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final AvatarUtils avatarLoader;
    private final ChatMessage message;
    /**
     * This class never reads or writes the state; it only passes it on to the loader.
     */
    private final MutableState avatarState;

    ReceivedBubbleKt$ReceivedBubble$1$1(AvatarUtils avatarLoader, ChatMessage message, MutableState avatarState,
            Continuation continuation) {
        this.avatarLoader = avatarLoader;
        this.message = message;
        this.avatarState = avatarState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The coroutine scope argument is not forwarded; only the three captured values and the
        // continuation reach the loader.
        return ReceivedBubbleAvatarLoaderKt.loadReceivedBubbleAvatar(avatarLoader, message, avatarState, continuation);
    }
}
