/*
 * Connects the gallery view model to a navigation controller by launching one coroutine: init
 * starts GalleryScreenRouter$init$1 in the caller's scope with the scope field as context, handing
 * it the view model, this router and the controller, and CoroutineStart.DEFAULT schedules it at
 * once rather than lazily.
 */
package com.melronix.media.presentation.gallery.router;

import kotlin.coroutines.CoroutineContext;

import com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel;
import com.melronix.media.presentation.sending.navigator.SendingScreenNavigator;
import unnamed.ActivityHolder3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.CoroutineStart;

public final class GalleryScreenRouter {
    public SendingScreenNavigator navigator;
    public ActivityHolder3 dispatcher;
    public CoroutineContext scope;

    /** Launches the router's coroutine in the given scope, using {@link #scope} as its context. */
    public final void init(CoroutineScope coroutineScope, NavHostController requestHandler, GalleryScreenViewModel galleryScreenViewModel) {
        // getClass() throws NullPointerException for a null view model, so that case fails here
        // before any coroutine is launched.
        galleryScreenViewModel.getClass();
        BuildersKt.launch(coroutineScope, this.scope, CoroutineStart.DEFAULT, new GalleryScreenRouter$init$1(galleryScreenViewModel, this, requestHandler, null));
    }
}
