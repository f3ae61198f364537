/*
 * Sets the view model's effect value to DismissEffect, replacing whatever effect it held.
 */
package com.melronix.directory.presentation.circlemembers.viewmodel

/**
 * Dismiss screen.
 */
internal class OnDismissEffect(
    private val viewModel: CircleMembersViewModel,
) {
    fun run() {
        val effect = viewModel.mutableEffect
        effect.value = DismissEffect
    }
}
