/*
 * Runs ListRoleMembersControllerInit once as an effect body, wiring the role-members router to its
 * view model through the captured navigation controller. The init call receives the coroutineScope
 * captured at construction, not the scope that invoke is given, so anything it starts is tied to
 * that scope's lifetime rather than to this effect's.
 */
package com.melronix.lists.presentation.listmembers.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.lists.presentation.listrolemembers.router.ListRoleMembersRouter;
import com.melronix.lists.presentation.listrolemembers.viewmodel.ListRoleMembersViewModel;
import androidx.navigation.NavHostController;

/**
 * The members nav graph's effect: connects the role-members router to its view model (ListRoleMembersControllerInit.kt).
 */
final class ListMembersControllerScreenKt$ListMembersControllerScreen$3$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ListRoleMembersRouter router;
    private final CoroutineScope coroutineScope;
    private final NavHostController navController;
    private final ListRoleMembersViewModel viewModel;

    ListMembersControllerScreenKt$ListMembersControllerScreen$3$1(ListRoleMembersRouter router, CoroutineScope coroutineScope, NavHostController navController, ListRoleMembersViewModel viewModel, Continuation continuation) {
        this.router = router;
        this.coroutineScope = coroutineScope;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The call does not suspend, and the body returns Unit as soon as the call comes back.
        ListRoleMembersControllerInitKt.ListRoleMembersControllerInit(router, coroutineScope, navController, viewModel);
        return Unit.INSTANCE;
    }
}
