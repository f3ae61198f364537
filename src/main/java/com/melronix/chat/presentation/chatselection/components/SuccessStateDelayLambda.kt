/*
 * Waits 300 milliseconds and then calls SuccessStateOwner.trigger on the given holder, as a
 * two-argument suspend lambda over a coroutine scope. The delay is the only suspension point, so
 * label moves from 0 to 1 once, and trigger runs only after the delay has completed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melronix.chat.presentation.chatselection.components

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import unnamed.SuccessStateOwner

internal class SuccessStateDelayLambda(private val `holder`: SuccessStateOwner,
    `$completion`: Continuation<Any?>?) : SuspendLambda(2, `$completion`),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
  // 0 before the delay, 1 once the delay has resumed
  private var label = 0

  public override fun create(`value`: Any?, completion: Continuation<*>):
      Continuation<Unit> = SuccessStateDelayLambda(this.`holder`, completion as Continuation<Any?>)

  public override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>):
      Any? = (create(p1, p2) as SuccessStateDelayLambda).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    when (label) {
      0 -> {
        `$result`.getOrThrow()
        label = 1
        if (suspend { delay(300L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      }
      // If the coroutine is cancelled during the delay, it resumes with a failed Result and
      // getOrThrow throws here, so trigger is never reached.
      1 -> `$result`.getOrThrow()
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // Reached both when the delay returns at once and after a resume.
    SuccessStateOwner.trigger(holder)
    return Unit
  }
}
