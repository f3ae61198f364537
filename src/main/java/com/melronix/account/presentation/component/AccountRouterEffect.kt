package com.melronix.account.presentation.component

import com.melronix.account.presentation.router.AccountRouter
import com.melronix.account.presentation.viewmodel.AccountViewModel
import kotlinx.coroutines.CoroutineScope as CoroutineContextProvider
import androidx.activity.compose.ManagedActivityResultLauncher as SideEffects

suspend fun accountRouterEffect(
    scope: CoroutineContextProvider,
    router: AccountRouter,
    viewModel: AccountViewModel,
    sideEffects: SideEffects<*, *>
) {
    // Suspends for as long as router.init runs; the caller's coroutine stays busy until it
    // returns.
    router.init(scope, viewModel, sideEffects)
}
