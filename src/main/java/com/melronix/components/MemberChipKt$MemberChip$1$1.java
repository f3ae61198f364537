/*
 * Coroutine body for a member chip's avatar that passes the chip, the avatar loader and the chip's
 * avatar state to loadMemberChipAvatar.
 */
package com.melronix.components;

import androidx.compose.runtime.MutableState;
import com.melronix.components.utils.AvatarUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.MemberItem;

/**
 * The member chip's avatar effect: loads the chip's avatar bitmap into the chip's state
 * (MemberChipAvatar.kt).
 */
final class MemberChipKt$MemberChip$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MemberItem chip;
    private final AvatarUtils loader;
    /**
     * This is Compose state: a write to it by the callee makes Compose recompose whatever reads
     * it.
     */
    private final MutableState avatar;

    MemberChipKt$MemberChip$1$1(MemberItem chip, AvatarUtils loader, MutableState avatar, Continuation continuation) {
        this.chip = chip;
        this.loader = loader;
        this.avatar = avatar;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope is ignored and the continuation forwarded, so the load's suspension belongs to
        // loadMemberChipAvatar.
        return MemberChipAvatarKt.loadMemberChipAvatar(chip, loader, avatar, continuation);
    }
}
