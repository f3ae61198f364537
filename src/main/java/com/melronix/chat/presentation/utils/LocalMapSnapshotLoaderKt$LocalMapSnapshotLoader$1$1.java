package com.melronix.chat.presentation.utils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

/**
 * The default of the map snapshot loader composition local: a suspend (messageId, latitude,
 * longitude, label) -> snapshot lambda (compiled shape Function5<..., Continuation, Object>) that
 * finds no snapshot, as its Kotlin sibling LocalMapSnapshotLoaderLambda: it returns null at once
 * without suspending.
 */
public final class LocalMapSnapshotLoaderKt$LocalMapSnapshotLoader$1$1 implements Function5<String, Float, Float, String, Continuation<? super Object>, Object> {
    public final int arity;

    public LocalMapSnapshotLoaderKt$LocalMapSnapshotLoader$1$1(int arity, Continuation<?> completion) {
        this.arity = arity;
    }

    @Override
    public final Object invoke(String messageId, Float latitude, Float longitude, String label, Continuation<? super Object> continuation) {
        return null;
    }
}
