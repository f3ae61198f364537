/*
 * Coroutine body for a member row's avatar that forwards the group flag, the loader, the member
 * id, the display name and the row's avatar state to loadMemberItemAvatar.
 */
package com.melronix.components;

import androidx.compose.runtime.MutableState;
import com.melronix.components.utils.AvatarUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The member row's avatar effect: loads the member's (or the group's) avatar bitmap into the
 * row's state (MemberItemAvatar.kt).
 */
final class MemberItemKt$MemberItem$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * This is a primitive copy fixed at creation, so a row whose group flag changes needs a new
     * instance to pass the new value.
     */
    private final boolean isGroup;
    private final AvatarUtils loader;
    private final String memberId;
    private final String displayName;
    private final MutableState avatar;

    MemberItemKt$MemberItem$2$1(boolean isGroup, AvatarUtils loader, String memberId, String displayName, MutableState avatar, Continuation continuation) {
        this.isGroup = isGroup;
        this.loader = loader;
        this.memberId = memberId;
        this.displayName = displayName;
        this.avatar = avatar;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // memberId and displayName are both Strings, so their order here is not checked by the
        // types and must match loadMemberItemAvatar's parameters.
        return MemberItemAvatarKt.loadMemberItemAvatar(isGroup, loader, memberId, displayName, avatar, continuation);
    }
}
