/*
 * Wraps the view model as a plain function of CircleMembersIntent, so callers can send intents
 * without holding the view model.
 */
package com.melronix.directory.presentation.circlemembers.components

import com.melronix.directory.presentation.circlemembers.viewmodel.CircleMembersViewModel
import com.melronix.directory.presentation.circlemembers.model.CircleMembersIntent

/**
 * Intent function shim:
 * Forwards all intents to viewmodel onIntent.
 */
internal class CircleMembersScreenIntentFunction(
    private val viewModel: CircleMembersViewModel,
) : (CircleMembersIntent) -> Unit {
    override fun invoke(intent: CircleMembersIntent) {
        // Each call forwards exactly one intent, unchanged.
        viewModel.onIntent(intent = intent)
    }
}
