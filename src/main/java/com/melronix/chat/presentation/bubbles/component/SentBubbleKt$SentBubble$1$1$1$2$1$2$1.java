package com.melronix.chat.presentation.bubbles.component;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ChatMessage;
import unnamed.LinkPreviewData;

/**
 * The link preview effect of a sent bubble (SentBubbleContent, keyed on the message id and the link): asks
 * for the preview's title and image while it holds only its address (SentBubbleReactionAction.kt).
 */
final class SentBubbleKt$SentBubble$1$1$1$2$1$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChatMessage message;
    private final Function1 onEvent;
    private final LinkPreviewData preview;

    SentBubbleKt$SentBubble$1$1$1$2$1$2$1(ChatMessage message, Function1 onEvent, LinkPreviewData preview, Continuation continuation) {
        this.message = message;
        this.onEvent = onEvent;
        this.preview = preview;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        SentBubbleReactionActionKt.notifySentReaction(message, onEvent, preview);
        return Unit.INSTANCE;
    }
}
