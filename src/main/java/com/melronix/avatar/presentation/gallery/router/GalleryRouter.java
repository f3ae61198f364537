/*
 * Starts the gallery screen's routing from init by launching a coroutine in the caller's scope
 * with the router's context field, handing it the view model, the router itself and the navigation
 * controller; context is read at launch, so assign it before calling init.
 */
package com.melronix.avatar.presentation.gallery.router;

import com.melronix.avatar.presentation.cropping.navigator.CroppingScreenNavigator;
import com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import androidx.navigation.NavHostController;
import unnamed.IntentLauncher;
import kotlinx.coroutines.CoroutineStart;

public final class GalleryRouter {
   
  public CroppingScreenNavigator croppingNavigator;
  public CoroutineContext context;
  public IntentLauncher navigator;
   
  /**
   * The navigator parameter here is a NavHostController, not the IntentLauncher field of the same
   * name.
   */
  public final void init(CoroutineScope contextProvider, NavHostController navigator, GalleryScreenViewModel viewModel) {
    // mask 2: the coroutine start argument falls back to its default
    BuildersKt.launch(contextProvider, this.context, CoroutineStart.DEFAULT, new GalleryScreenRouter$init$1(viewModel, this, navigator, null));
  }
}
