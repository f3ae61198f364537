/*
 * Hides a Material 3 bottom sheet from inside a coroutine, as a two-argument suspend lambda over a
 * coroutine scope. create gives each run its own instance and label, and invokeSuspend either
 * finishes at once or returns the suspension marker and is called again with the result of hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melronix.chat.presentation.chatselection.components

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

internal class SelectChatSheetLambda(private val `$sheetState`: SheetState, `$completion`:
    Continuation<Any?>?
                                    ) : SuspendLambda(2, `$completion`), Function2<CoroutineScope, Continuation<Unit>, Any?> {
  // 0 before the sheet call, 1 once it has resumed
  private var label = 0

  public override fun create(`value`: Any?, completion: Continuation<*>):
      Continuation<Unit> = SelectChatSheetLambda(`$sheetState`, completion as Continuation<Any?>)

  /**
   * Runs synchronously up to the first suspension point.
   */
  public override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>):
      Any? = (create(scope, completion) as SelectChatSheetLambda).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    when (label) {
      0 -> {
        `$result`.getOrThrow()
        label = 1
        if (suspend { `$sheetState`.hide() }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      }
      // A failed or cancelled hide arrives here as a failed Result, and getOrThrow rethrows it
      // instead of returning Unit.
      1 -> `$result`.getOrThrow()
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }
}
