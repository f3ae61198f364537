/*
 * Callable adapter that forwards every AccountEvent unchanged to the view model's onIntent, so it
 * can be passed wherever an (AccountEvent) -> Unit callback is expected.
 */
package com.melronix.account.presentation.component

import com.melronix.account.presentation.viewmodel.AccountViewModel
import com.melronix.account.presentation.model.AccountEvent

class OnEventReference(private val receiver: AccountViewModel) : (AccountEvent) -> Unit {
    override fun invoke(event: AccountEvent) {
        receiver.onIntent(event)
    }
}
