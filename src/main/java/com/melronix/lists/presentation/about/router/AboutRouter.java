/*
 * Starts the about screen's navigation work. init launches a coroutine in the caller's scope with
 * this router's context added. The coroutine's body gets the router and the view model, and it is
 * scheduled at once under default start.
 */
package com.melronix.lists.presentation.about.router;

import com.melronix.lists.presentation.about.viewmodel.AboutViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.IntentLauncher;
import kotlinx.coroutines.CoroutineStart;

public final class AboutRouter {
   public CoroutineContext context;
   public IntentLauncher navigator;

   public final void init(final CoroutineScope appCoroutineContext, final AboutViewModel viewModel) {
      Intrinsics.checkNotNullParameter(appCoroutineContext, "appCoroutineContext");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      BuildersKt.launch(appCoroutineContext, this.context, CoroutineStart.DEFAULT, new AboutRouter$init$1(null, this, viewModel));
   }
}
