package com.melronix.messenger.inbox.forward

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.melronix.core.UsersHandler
import com.melronix.messenger.uicomponents.AvatarView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AvatarLoader
import unnamed.ChatItemData

/**
 * DisposableEffect of a forward-screen chat row (ForwardScreenKt.ChatItem, keyed on the chat id):
 * binds the row's chat avatar into its AvatarView at medium size in the composition's scope
 * (ForwardListContent.kt's bindChatHolderAvatar); disposing the effect cancels a bind still running.
 */
class ForwardListCallbackTemp : (DisposableEffectScope) -> DisposableEffectResult {
    lateinit var scope: CoroutineScope
    lateinit var avatarLoader: AvatarLoader
    @JvmField var usersHandler: UsersHandler? = null
    lateinit var item: ChatItemData
    @JvmField var view: AvatarView? = null

    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val job = scope.launch {
            avatarLoader.bindChatAvatar(usersHandler, item.chat, view, AvatarView.AvatarSize.MEDIUM)
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                job.cancel()
            }
        }
    }
}
