/*
 * Scrolls a pager to a fixed page with animation, as a two-argument suspend lambda over a
 * coroutine scope. invoke builds a fresh copy through create and runs invokeSuspend at once; if
 * the scroll suspends, the copy returns the suspension marker and is later resumed with label
 * already 1, so the same method both starts and finishes the work.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melronix.chat.presentation.chatselection.components

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.pager.PagerState

internal class ChatsListsWithTabsPageLambda(
    private val `pagerState`: PagerState, private val `page`: Int, `$completion`: Continuation<Any?>?
                                          ) : SuspendLambda(2, `$completion`), Function2<CoroutineScope, Continuation<Unit>, Any?> {
  // 0 before the page change, 1 once it has resumed
  private var label = 0

  public override fun create(`value`: Any?, completion: Continuation<*>):
      Continuation<Unit> = ChatsListsWithTabsPageLambda(this.`pagerState`,
      this.`page`, completion as Continuation<Any?>)

  public override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>):
      Any? = (create(scope, completion) as ChatsListsWithTabsPageLambda).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    when (label) {
      0 -> {
        `$result`.getOrThrow()
        label = 1
        // label is set before the scroll starts so that a later resume goes to branch 1 instead of
        // starting the scroll again.
        if (suspend { pagerState.animateScrollToPage(page) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      }
      1 -> `$result`.getOrThrow()
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }
}
