package com.melronix.chat.presentation.bubbles.component;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AttachmentShown;
import unnamed.ChatMessage;

/**
 * The photo effect of BubbleLayouts.BubbleContent (keyed on the message id): reports that the
 * bubble's attachment came on screen, so that the screen loads it.
 */
final class BubbleContentKt$BubbleContent$4$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Function1 onEvent;
    private final ChatMessage message;

    BubbleContentKt$BubbleContent$4$1(Function1 onEvent, ChatMessage message, Continuation continuation) {
        this.onEvent = onEvent;
        this.message = message;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        onEvent.invoke(new AttachmentShown(message));
        return Unit.INSTANCE;
    }
}
