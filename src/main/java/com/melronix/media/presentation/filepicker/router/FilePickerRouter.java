/*
 * Starts a coroutine in the caller's scope, running in the router's stored context, that receives
 * the view model, this router and the nav controller.
 */
package com.melronix.media.presentation.filepicker.router;

import com.melronix.media.presentation.filepicker.viewmodel.FilePickerScreenViewModel;
import com.melronix.media.presentation.sending.navigator.SendingScreenNavigator;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import androidx.navigation.NavHostController;
import unnamed.IntentLauncher;
import kotlinx.coroutines.CoroutineStart;

public final class FilePickerRouter {
	public SendingScreenNavigator sendingNavigator;
	public IntentLauncher routeHandler;
	public CoroutineContext context;

	public final void init(CoroutineScope scope, NavHostController navigator, FilePickerScreenViewModel viewModel) {
		// A null view model throws NullPointerException here, before any coroutine is launched.
		viewModel.getClass();
		BuildersKt.launch(scope, this.context, CoroutineStart.DEFAULT, new FilePickerScreenRouter$init$1(viewModel, this, navigator, null));
	}
}
