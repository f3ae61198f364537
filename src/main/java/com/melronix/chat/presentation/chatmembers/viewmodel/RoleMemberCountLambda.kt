/*
 * Counts the role names that the view model's roleNamesSource returns for one chat member's id, as
 * a two-argument suspend lambda over a coroutine scope; the body runs in one step with no
 * suspension point, so it keeps no resume state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melronix.chat.presentation.chatmembers.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ChatMember
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

internal class RoleMemberCountLambda(private val `viewModel`: ChatMembersViewModel,
    private val `member`: ChatMember, `$completion`: Continuation<Any?>?
                                    ) : SuspendLambda(2, `$completion`), Function2<CoroutineScope, Continuation<Unit>, Any?> {
  public override fun create(`value`: Any?, completion: Continuation<*>):
      Continuation<Unit> = RoleMemberCountLambda(this.`viewModel`, this.`member`,
      completion as Continuation<Any?>)

  public override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>):
      Any? = (create(p1, p2) as RoleMemberCountLambda).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    `$result`.getOrThrow()
    // The Int count becomes the coroutine's result, so a member whose role list is empty gives 0.
    return this.`viewModel`.roleNamesSource.getRoleNames(this.`member`.id).size
  }

}
