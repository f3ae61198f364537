/*
 * Runs ListCircleMembersControllerInit once as an effect body, wiring the circle-members router to
 * its view model through the captured navigation controller. The init call receives the
 * coroutineScope captured at construction, not the scope that invoke is given, so anything it
 * starts is tied to that scope's lifetime rather than to this effect's.
 */
package com.melronix.lists.presentation.listmembers.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.lists.presentation.listcirclemembers.router.ListCircleMembersRouter;
import com.melronix.lists.presentation.listcirclemembers.viewmodel.ListCircleMembersViewModel;
import androidx.navigation.NavHostController;

/**
 * The members nav graph's effect: connects the circle-members router to its view model (ListCircleMembersControllerInit.kt).
 */
final class ListMembersControllerScreenKt$ListMembersControllerScreen$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ListCircleMembersRouter router;
    private final CoroutineScope coroutineScope;
    private final NavHostController navController;
    private final ListCircleMembersViewModel viewModel;

    ListMembersControllerScreenKt$ListMembersControllerScreen$2$1(ListCircleMembersRouter router, CoroutineScope coroutineScope, NavHostController navController, ListCircleMembersViewModel viewModel, Continuation continuation) {
        this.router = router;
        this.coroutineScope = coroutineScope;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The call does not suspend, and the body returns Unit as soon as the call comes back.
        ListCircleMembersControllerInitKt.ListCircleMembersControllerInit(router, coroutineScope, navController, viewModel);
        return Unit.INSTANCE;
    }
}
