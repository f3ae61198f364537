/*
 * Runs as a coroutine body. invoke ignores its scope argument and forwards the four captured
 * values, plus the continuation it receives, to loadMentionAvatar, which puts the avatar into
 * bitmapState.
 */
package com.melronix.chat.presentation.bubbles.component;

import androidx.compose.runtime.MutableState;
import com.melronix.components.utils.AvatarUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Mention;

/**
 * A mention chip's avatar effect (MentionsTextContent, keyed on the mention): loads the avatar of
 * the mentioned user or chat into the chip's state (TextContentMentionAvatar.kt).
 */
final class TextContentKt$buildMentionsContent$1$2$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Mention mention;
    private final AvatarUtils avatarLoader;
    private final String text;
    private final MutableState bitmapState;

    /**
     * The continuation argument is not kept, so only invoke's continuation reaches
     * loadMentionAvatar.
     */
    TextContentKt$buildMentionsContent$1$2$1$1(Mention mention, AvatarUtils avatarLoader, String text, MutableState bitmapState,
            Continuation continuation) {
        this.mention = mention;
        this.avatarLoader = avatarLoader;
        this.text = text;
        this.bitmapState = bitmapState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Whatever loadMentionAvatar returns is handed back to the caller as is.
        return TextContentMentionAvatarKt.loadMentionAvatar(mention, avatarLoader, text, bitmapState, continuation);
    }
}
