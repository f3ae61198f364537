/*
 * Lets a caller start diagnosis by dispatching HealthActions.StartDiagnose to the given
 * ServerHealthViewModel.
 */
package com.melronix.messenger.settings.about.connection

import unnamed.HealthActions
import unnamed.ServerHealthViewModel

internal class ConnectionDiagnoseEffect(private val viewModel: ServerHealthViewModel) {
    fun perform() = viewModel.dispatch(HealthActions.StartDiagnose)
}
