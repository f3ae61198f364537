/*
 * Passes the coroutine scope, the view model and the dismiss callback to the router in one init
 * call. The router gets none of them until invoke runs.
 */
package com.melronix.inbox.presentation.onetoone.components

import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter
import com.melronix.inbox.presentation.onetoone.viewmodel.OneToOneChatViewModel
import kotlinx.coroutines.CoroutineScope

internal class RouterEffect(
    private val router: OneToOneChatRouter,
    private val scope: CoroutineScope,
    private val viewModel: OneToOneChatViewModel,
    private val onDismiss: () -> Any?,
) {
    suspend operator fun invoke() {
        router.init(
            scope,
            viewModel,
            onDismiss,
        )
    }
}
