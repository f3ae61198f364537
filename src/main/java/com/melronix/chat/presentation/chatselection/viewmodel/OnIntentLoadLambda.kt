/*
 * Handles a load intent in one step with no suspension point. The store comes through the view
 * model's navigator delegate and its target, and its full, split and visible lists for all and
 * favourite chats are all overwritten from the chat repository, with ids marking which items are
 * selected. The store's current state is not checked first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melronix.chat.presentation.chatselection.viewmodel

import unnamed.ChatSelectionIntent
import unnamed.ChatSelectionStore
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import unnamed.ChatSelectionRepository
import unnamed.SelectedChatIds
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Rebuilds the cached chat lists for the given selected chat ids and publishes the selected items.
 */
internal class OnIntentLoadLambda(private val `viewModel`: ChatSelectionViewModel, private
    val `intent`: ChatSelectionIntent, `$completion`: Continuation<Any?>?) : SuspendLambda(2,
    `$completion`), Function2<CoroutineScope, Continuation<Unit>, Any?> {
  public override fun create(`value`: Any?, completion: Continuation<*>):
      Continuation<Unit> = OnIntentLoadLambda(this.`viewModel`,
      this.`intent`, completion as Continuation<Any?>)

  public override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>):
      Any? = (create(scope, completion) as OnIntentLoadLambda).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    `$result`.getOrThrow()
    val ids = (this.`intent` as SelectedChatIds).chatIds
    val c = viewModel.navigator.delegate as ChatSelectionRepository
    val s = c.target as ChatSelectionStore
    val lists = s.lists
    // Ids the repository cannot resolve are dropped; the rest keep the order of ids.
    val selectedItems = ids.mapNotNull { id ->
      s.chatRepository().getChat(id)?.let { ChatSelectionStore.toChatItem(it, ids) }
    }
    lists.allChats = s.chatRepository().getAllChats().map { ChatSelectionStore.toChatItem(it, ids) }
    lists.favouriteChats = s.chatRepository().getFavouriteChats().map { ChatSelectionStore.toChatItem(it, ids) }
    // splitChats gets its own fresh getAllChats result rather than the mapped list, and its three
    // parts are stored as they come.
    val (allFirst, allSecond, allThird) = ChatSelectionStore.splitChats(s.chatRepository().getAllChats(), ids)
    lists.allChatsSplitFirst = allFirst
    lists.allChatsSplitSecond = allSecond
    lists.allChatsSplitThird = allThird
    val (favouriteFirst, favouriteSecond, favouriteThird) =
        ChatSelectionStore.splitChats(s.chatRepository().getFavouriteChats(), ids)
    lists.favouriteChatsSplitFirst = favouriteFirst
    lists.favouriteChatsSplitSecond = favouriteSecond
    lists.favouriteChatsSplitThird = favouriteThird
    // Resetting the visible lists clears any earlier search filter.
    lists.visibleAllChats = lists.allChats
    lists.visibleFavouriteChats = lists.favouriteChats
    // Only the chats named in ids are published, and only after every list is rebuilt.
    s.publish(selectedItems)
    return Unit
  }
}
