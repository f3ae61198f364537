/*
 * Runs ListMembersControllerInit once as an effect body, wiring the list-members router to its
 * view model through the captured navigation controller. The init call receives the coroutineScope
 * captured at construction, not the scope that invoke is given, so anything it starts is tied to
 * that scope's lifetime rather than to this effect's.
 */
package com.melronix.lists.presentation.listmembers.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.lists.presentation.listmembers.router.ListMembersRouter;
import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel;
import androidx.navigation.NavHostController;

/**
 * The members nav graph's effect: connects the list-members router to its view model (ListMembersControllerInit.kt).
 */
final class ListMembersControllerScreenKt$ListMembersControllerScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ListMembersRouter router;
    private final CoroutineScope coroutineScope;
    private final NavHostController navController;
    private final ListMembersViewModel viewModel;

    ListMembersControllerScreenKt$ListMembersControllerScreen$1$1(ListMembersRouter router, CoroutineScope coroutineScope, NavHostController navController, ListMembersViewModel viewModel, Continuation continuation) {
        this.router = router;
        this.coroutineScope = coroutineScope;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The call does not suspend, and the body returns Unit as soon as the call comes back.
        ListMembersControllerInitKt.ListMembersControllerInit(router, coroutineScope, navController, viewModel);
        return Unit.INSTANCE;
    }
}
