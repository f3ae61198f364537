/*
 * Starts the one-to-one chat screen's navigation work. init launches a coroutine in the caller's
 * scope with this router's context added. The coroutine's body gets the view model, the router
 * itself and the goBack callback.
 */
package com.melronix.inbox.presentation.onetoone.router;

import kotlin.coroutines.CoroutineContext;

import com.melronix.inbox.presentation.onetoone.viewmodel.OneToOneChatViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import unnamed.IntentLauncher;
import kotlinx.coroutines.CoroutineStart;

public final class OneToOneChatRouter {
   /**
    * Read when init runs, so a later assignment does not change a coroutine that is already
    * launched.
    */
   public CoroutineContext context;
   public IntentLauncher navigator;

   public final void init(final CoroutineScope appCoroutineContext, final OneToOneChatViewModel viewModel, final Function0 goBack) {
      Intrinsics.checkNotNullParameter(appCoroutineContext, "appCoroutineContext");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(goBack, "goBack");
      BuildersKt.launch(appCoroutineContext, this.context, CoroutineStart.DEFAULT, new OneToOneChatRouter$init$1(viewModel, this, goBack, null));
   }
}
