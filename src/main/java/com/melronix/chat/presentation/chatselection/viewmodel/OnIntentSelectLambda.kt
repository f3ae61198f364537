/*
 * Selects or deselects one chat on the chat selection screen. The store is reached through the
 * view model's selectionHandler, and work happens only when its state is ChatSelectionDataLoaded
 * and the repository still finds the chat; otherwise the intent is ignored. A new selected-items
 * list is built from the current one, every cached list gets the new flag, and only then is the
 * new list published.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melronix.chat.presentation.chatselection.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ChatSelectionItem
import unnamed.ChatSelectionIntent
import unnamed.ChatSelectionIntentSelect
import unnamed.ChatSelectionStore
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import unnamed.ChatSelectionDataLoaded
import unnamed.ChatSelectionRepository
import unnamed.SelectionUpdate

internal class OnIntentSelectLambda(private val `viewModel`: ChatSelectionViewModel,
    private val `intent`: ChatSelectionIntent, `$completion`: Continuation<Any?>?
                                   ) : SuspendLambda(2, `$completion`), Function2<CoroutineScope, Continuation<Unit>, Any?> {
  public override fun create(`value`: Any?, completion: Continuation<*>):
      Continuation<Unit> = OnIntentSelectLambda(this.`viewModel`,
      this.`intent`, completion as Continuation<Any?>)

  public override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>):
      Any? = (create(scope, completion) as OnIntentSelectLambda).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    `$result`.getOrThrow()
    val select = this.`intent` as ChatSelectionIntentSelect
    val chatId = select.chatId
    val selected = select.selected
    val store = (viewModel.selectionHandler.delegate as ChatSelectionRepository).target as ChatSelectionStore
    val value = store.state.value
    if (value is ChatSelectionDataLoaded) {
      val chat = store.chatRepository().getChat(chatId)
      if (chat != null) {
        // For example, with selected items A and B: selecting B updates it in place, selecting C
        // gives A, B, C, and deselecting B gives A.
        val list = if (selected) {
          val items = value.items
          if (items.any { it.id == chatId }) {
            ChatSelectionStore.updateSelection(chatId, items, true)
          } else {
            // The new item is built with chatId as its only selected id.
            items + ChatSelectionStore.toChatItem(chat, listOf(chatId))
          }
        } else {
          // Deselecting a chat that is not selected leaves the list as it was.
          value.items.filter { it.id != chatId }
        }
        // Applies the new selection state of the chat to every cached list
        val update = SelectionUpdate(0)
        // The update reads chatId and selected from fields, so both must be set before the first
        // invoke.
        update.chatId = chatId
        update.selected = selected
        val lists = store.lists
        lists.allChats = update.invoke(lists.allChats) as List<ChatSelectionItem>
        lists.favouriteChats = update.invoke(lists.favouriteChats) as List<ChatSelectionItem>
        lists.allChatsSplitFirst = update.invoke(lists.allChatsSplitFirst) as List<ChatSelectionItem>
        lists.allChatsSplitSecond = update.invoke(lists.allChatsSplitSecond) as List<ChatSelectionItem>
        lists.allChatsSplitThird = update.invoke(lists.allChatsSplitThird) as List<ChatSelectionItem>
        lists.favouriteChatsSplitFirst = update.invoke(lists.favouriteChatsSplitFirst) as List<ChatSelectionItem>
        lists.favouriteChatsSplitSecond = update.invoke(lists.favouriteChatsSplitSecond) as List<ChatSelectionItem>
        lists.favouriteChatsSplitThird = update.invoke(lists.favouriteChatsSplitThird) as List<ChatSelectionItem>
        lists.visibleAllChats = update.invoke(lists.visibleAllChats) as List<ChatSelectionItem>
        lists.visibleFavouriteChats = update.invoke(lists.visibleFavouriteChats) as List<ChatSelectionItem>
        // Publishing comes last, so the cached lists already hold the new flag.
        store.publish(list)
      }
    }
    return Unit
  }
}
