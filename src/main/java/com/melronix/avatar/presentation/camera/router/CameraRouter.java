/*
 * Holds the camera screen's routing parts; init launches one coroutine in the given scope, and
 * that coroutine receives the view model, this router and the navigation controller.
 */
package com.melronix.avatar.presentation.camera.router;

import com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel;
import com.melronix.avatar.presentation.cropping.navigator.CroppingScreenNavigator;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import androidx.navigation.NavHostController;
import unnamed.IntentLauncher;
import kotlinx.coroutines.CoroutineStart;

public final class CameraRouter {

   public CoroutineContext scope;

   public CroppingScreenNavigator croppingNavigator;

   public IntentLauncher routerHelper;

   public final void init(
         CoroutineScope contextProvider,
         NavHostController navigator,
         CameraScreenViewModel viewModel) {
      contextProvider.getClass();
      navigator.getClass();
      viewModel.getClass();
      // The scope field is used as extra coroutine context here, so it has to be set before init
      // is called.
      BuildersKt.launch(contextProvider, scope, CoroutineStart.DEFAULT, new CameraScreenRouter$init$1(viewModel, this,
                  navigator, null));
   }
}
