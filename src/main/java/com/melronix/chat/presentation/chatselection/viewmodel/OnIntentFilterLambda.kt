/*
 * Applies a title search to the chat selection screen: the intent's query narrows the store's
 * visible all-chats and favourite-chats lists, and the current selected items are published again.
 * The store is reached through the view model's filterHandler, and nothing changes unless its
 * state is ChatSelectionDataLoaded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melronix.chat.presentation.chatselection.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ChatSelectionIntent
import unnamed.ChatSelectionIntentFilter
import unnamed.ChatSelectionStore
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import unnamed.ChatSelectionDataLoaded

internal class OnIntentFilterLambda(private val `viewModel`: ChatSelectionViewModel,
    private val `intent`: ChatSelectionIntent, `$completion`: Continuation<Any?>?
                                   ) : SuspendLambda(2, `$completion`), Function2<CoroutineScope, Continuation<Unit>, Any?> {
  public override fun create(`value`: Any?, completion: Continuation<*>):
      Continuation<Unit> = OnIntentFilterLambda(this.`viewModel`,
      this.`intent`, completion as Continuation<Any?>)

  public override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>):
      Any? = (create(scope, completion) as OnIntentFilterLambda).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    `$result`.getOrThrow()
    // The cast throws ClassCastException if the intent is any other kind.
    val query = (this.`intent` as ChatSelectionIntentFilter).query
    val store = viewModel.filterHandler.delegate.target as ChatSelectionStore
    val lists = store.lists
    val value = store.state.value
    if (value is ChatSelectionDataLoaded) {
      // A blank query, such as an empty one or only spaces, restores the full lists instead of
      // filtering.
      if (query.isBlank()) {
        lists.visibleAllChats = lists.allChats
        lists.visibleFavouriteChats = lists.favouriteChats
      } else {
        // Matching ignores case, so the query "ab" keeps a chat titled "Lab notes"; the split
        // lists are left unfiltered.
        lists.visibleAllChats = lists.allChats.filter { it.title.contains(query, true) }
        lists.visibleFavouriteChats = lists.favouriteChats.filter { it.title.contains(query, true) }
      }
      store.publish(value.items)
    }
    return Unit
  }
}
