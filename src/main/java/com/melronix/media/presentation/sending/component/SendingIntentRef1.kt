/*
 * Returns the view model's onIntent as a function value for DiscardChangesAware intents.
 */
package com.melronix.media.presentation.sending.component

import com.melronix.media.presentation.sending.viewmodel.SendingScreenViewModel
import unnamed.DiscardChangesAware

internal fun sendingIntentRef1(viewModel: SendingScreenViewModel): (DiscardChangesAware) -> Unit =
    viewModel::onIntent
