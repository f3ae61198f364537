/*
 * Launches one coroutine in the caller's CoroutineScope, with the scope field added as its context
 * and the default start mode. The coroutine is handed the view model and this router, so it can
 * reach both public IntentLauncher fields.
 */
package com.melronix.lists.presentation.list.router;

import kotlin.coroutines.CoroutineContext;

import unnamed.IntentLauncher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel;
import kotlinx.coroutines.CoroutineStart;

public final class ListsListScreenRouter {
   public IntentLauncher backHandler;
   public IntentLauncher dismissHandler;
   public CoroutineContext scope;

   public final void init(CoroutineScope contextProvider, ListsListViewModel viewModel) {
      // Both arguments are null-checked through getClass, which throws NullPointerException before
      // anything is launched.
      contextProvider.getClass();
      viewModel.getClass();
      BuildersKt.launch(contextProvider, this.scope, CoroutineStart.DEFAULT, new ListsListScreenRouter$init$1(viewModel, this, null));
   }
}
