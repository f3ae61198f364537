package com.melronix.lists.presentation.listcirclemembers.components;

import com.melronix.lists.presentation.listcirclemembers.viewmodel.ListCircleMembersViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ListCircleMembersIntent;

/**
 * The LaunchedEffect body of the list circle members screen: asks the view model for the members of
 * the list whose id the screen was given (the route's list id, the screen's "title" parameter).
 */
final class ListCircleMembersScreenKt$ListCircleMembersScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ListCircleMembersViewModel viewModel;
    private final String title;

    ListCircleMembersScreenKt$ListCircleMembersScreen$1$1(ListCircleMembersViewModel viewModel, String title, Continuation continuation) {
        this.viewModel = viewModel;
        this.title = title;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.onIntent(new ListCircleMembersIntent.SearchMembers(title));
        return Unit.INSTANCE;
    }
}
