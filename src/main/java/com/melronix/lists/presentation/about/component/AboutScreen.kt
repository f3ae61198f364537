/*
 * Shows nothing on screen itself. It only hands the view model to the router, so that navigation
 * events are collected while the screen is composed.
 */
package com.melronix.lists.presentation.about.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.melronix.lists.presentation.about.router.AboutRouter
import com.melronix.lists.presentation.about.viewmodel.AboutViewModel

@Composable
public fun AboutScreen(
	router: AboutRouter,
	viewModel: AboutViewModel
) {
	// -----------------------------------------------------------------
	// Init Router
	// -----------------------------------------------------------------
	LaunchedEffect(viewModel) {
		// The effect's own scope is passed in. Collection therefore stops when the screen leaves
		// composition, and it restarts if a different view model is supplied.
		router.init(this, viewModel)
	}
}
