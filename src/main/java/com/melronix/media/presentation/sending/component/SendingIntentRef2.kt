/*
 * Gives viewModel::onIntent as a DiscardChangesAware callback, exactly as sendingIntentRef1 does.
 */
package com.melronix.media.presentation.sending.component

import com.melronix.media.presentation.sending.viewmodel.SendingScreenViewModel
import unnamed.DiscardChangesAware

internal fun sendingIntentRef2(viewModel: SendingScreenViewModel): (DiscardChangesAware) -> Unit =
    viewModel::onIntent
