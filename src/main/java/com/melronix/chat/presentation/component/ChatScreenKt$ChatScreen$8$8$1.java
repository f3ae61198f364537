package com.melronix.chat.presentation.component;

import com.melronix.chat.presentation.viewmodel.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ChatRequest;

/**
 * Bound reference to ChatViewModel.onIntent for the modal sheets' intents (ChatModalIntent in the descriptor; one intent root, ChatRequest).
 */
final class ChatScreenKt$ChatScreen$8$8$1 extends FunctionReferenceImpl implements Function1 {
    ChatScreenKt$ChatScreen$8$8$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object intent) {
        ((ChatViewModel) this.receiver).onIntent((ChatRequest) intent);
        return Unit.INSTANCE;
    }
}
