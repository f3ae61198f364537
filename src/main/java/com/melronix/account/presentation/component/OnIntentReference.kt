/*
 * Callable adapter that passes every AccountIntent unchanged to the view model's onIntent, so it
 * can be handed over as an (AccountIntent) -> Unit callback.
 */
package com.melronix.account.presentation.component

import com.melronix.account.presentation.viewmodel.AccountViewModel
import com.melronix.account.presentation.model.AccountIntent

class OnIntentReference(private val receiver: AccountViewModel) : (AccountIntent) -> Unit {
    override fun invoke(intent: AccountIntent) {
        receiver.onIntent(intent)
    }
}
