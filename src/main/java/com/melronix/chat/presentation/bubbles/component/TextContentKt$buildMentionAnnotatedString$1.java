package com.melronix.chat.presentation.bubbles.component;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.TextLinkDetector;

/**
 * The reference TextLinkDetector::detect that MentionText hands to appendLinkAnnotations: the links
 * of a segment of the message text.
 */
final class TextContentKt$buildMentionAnnotatedString$1 extends FunctionReferenceImpl implements Function1 {
    TextContentKt$buildMentionAnnotatedString$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object text) {
        return ((TextLinkDetector) receiver).detect((String) text);
    }
}
