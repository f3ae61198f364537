/*
 * Starts the chat store by calling its init each time the effect is invoked.
 */
package com.melronix.inbox.presentation.onetoone.components

import unnamed.ChatStore
import unnamed.EffectScope

internal class ChatStoreEffect(
    private val chatStore: ChatStore,
) {
    suspend operator fun invoke(scope: EffectScope) {
        chatStore.init()
    }
}
