/*
 * Suspending wrapper that passes the coroutine scope, the view model and the activity-result
 * launcher to the router's init.
 */
package com.melronix.account.presentation.component

import com.melronix.account.presentation.router.AccountRouter
import com.melronix.account.presentation.viewmodel.AccountViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.activity.compose.ManagedActivityResultLauncher

suspend fun accountRouterEffect(
    scope: CoroutineScope,
    router: AccountRouter,
    viewModel: AccountViewModel,
    sideEffects: ManagedActivityResultLauncher<*, *>
) {
    // The argument order differs from this function's own parameter order; if init suspends, this
    // call suspends until it returns.
    router.init(scope, viewModel, sideEffects)
}
