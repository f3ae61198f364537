package com.melronix.chat.presentation.utils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The default of the chat image loader composition local: a suspend (messageId) -> image lambda
 * (compiled shape Function2<String, Continuation, Object>) that finds no image, as its Kotlin
 * sibling LocalChatImageLoaderLambda: it returns null at once without suspending.
 */
public final class LocalChatImageLoaderKt$LocalChatImageLoader$1$1 implements Function2<String, Continuation<? super Object>, Object> {
    public final int arity;

    public LocalChatImageLoaderKt$LocalChatImageLoader$1$1(int arity, Continuation<?> completion) {
        this.arity = arity;
    }

    @Override
    public final Object invoke(String messageId, Continuation<? super Object> continuation) {
        return null;
    }
}
