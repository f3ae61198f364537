package com.melronix.account.presentation.router;

import com.melronix.account.presentation.viewmodel.AccountViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import androidx.activity.compose.ManagedActivityResultLauncher;
import unnamed.RouteTarget;
import unnamed.ScreenNavigator;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts the account routing coroutine in the given scope; callers must call init once the scope
 * field is set, because scope is read at launch.
 */
public final class AccountRouter {

   public final void init(
         CoroutineScope contextProvider,
         AccountViewModel viewModel,
         ManagedActivityResultLauncher navController) {
      // The getClass calls fail fast with a NullPointerException if any argument is null, before
      // anything is launched.
      contextProvider.getClass();
      viewModel.getClass();
      navController.getClass();
      BuildersKt.launch(contextProvider, scope, CoroutineStart.DEFAULT, new AccountRouter$init$1(viewModel, this,
                  navController, null));
   }

   public CoroutineContext scope;

   public ScreenNavigator navigator;

   public RouteTarget route;
}
