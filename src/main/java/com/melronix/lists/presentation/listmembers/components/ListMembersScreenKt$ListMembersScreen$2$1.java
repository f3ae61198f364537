/*
 * Sends one LoadListIntent carrying the captured listId to the members view model when run as an
 * effect body, then completes with Unit.
 */
package com.melronix.lists.presentation.listmembers.components;

import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LoadListIntent;

/**
 * The members screen's load effect, keyed on listId: asks the view model to load the list.
 */
final class ListMembersScreenKt$ListMembersScreen$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final String listId;
    private final ListMembersViewModel viewModel;

    ListMembersScreenKt$ListMembersScreen$2$1(String listId, ListMembersViewModel viewModel, Continuation continuation) {
        this.listId = listId;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A new intent object is built on every run, so each restart of the effect asks the view
        // model to load the list again.
        viewModel.onIntent(new LoadListIntent(listId));
        return Unit.INSTANCE;
    }
}
