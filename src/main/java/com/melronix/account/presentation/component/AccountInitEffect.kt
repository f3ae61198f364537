/*
 * Dispatches a single InitAction carrying the passed configuration to the view model's onIntent.
 */
package com.melronix.account.presentation.component

import com.melronix.account.presentation.viewmodel.AccountViewModel
import unnamed.AppConfiguration as Account
import unnamed.InitAction

fun accountInitEffect(account: Account, viewModel: AccountViewModel) {
    viewModel.onIntent(InitAction().also {
        // The configuration is set inside also, so the action is complete before onIntent receives
        // it.
        it.configuration = account
    })
}
