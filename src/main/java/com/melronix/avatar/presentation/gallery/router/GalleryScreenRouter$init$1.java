package com.melronix.avatar.presentation.gallery.router;

import androidx.navigation.NavHostController;
import com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.EventCollector;

/**
 * The coroutine GalleryRouter.init launches: collects the avatar gallery view model's effects into
 * EventCollector's avatar-gallery case (router as delegate, the nav controller as owner): a picked
 * image opens the cropping screen, the primary/secondary actions close the activity.
 */
final class GalleryScreenRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final GalleryScreenViewModel viewModel;
    private final GalleryRouter router;
    private final NavHostController navController;

    GalleryScreenRouter$init$1(GalleryScreenViewModel viewModel, GalleryRouter router, NavHostController navController, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
        this.navController = navController;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        EventCollector collector = new EventCollector(14);
        collector.delegate = router;
        collector.owner = navController;
        return viewModel.getEffects().collect(collector, continuation);
    }
}
