/*
 * Keeps no state of its own. init launches a coroutine in the caller's scope, and that coroutine
 * feeds every view-model event to a RouterEventCollector built around this router.
 */
package com.melronix.lists.presentation.about.router

import com.melronix.lists.presentation.about.viewmodel.AboutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.RouterEventCollector

public class AboutRouter {

	public fun init(
		scope: CoroutineScope,
		viewModel: AboutViewModel
	) {
		// -----------------------------------------------------------------
		// Events
		// -----------------------------------------------------------------
		scope.launch {
			// collect suspends for as long as the scope lives, so it runs in its own launched
			// coroutine and init returns at once.
			viewModel.events.collect(RouterEventCollector(this@AboutRouter))
		}
	}
}
