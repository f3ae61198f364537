/*
 * Runs a CircleMembersScreenQueryEffect for one query and the view model, then completes with
 * Unit.
 */
package com.melronix.directory.presentation.circlemembers.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.directory.presentation.circlemembers.viewmodel.CircleMembersViewModel;

/**
 * The circle members screen's query effect: searches for the query (CircleMembersScreenQueryEffect.kt).
 */
final class CircleMembersScreenKt$CircleMembersScreen$3$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The fields are final, so each different query value needs a new instance of this body.
     */
    private final String query;
    private final CircleMembersViewModel viewModel;

    CircleMembersScreenKt$CircleMembersScreen$3$1(String query, CircleMembersViewModel viewModel, Continuation continuation) {
        this.query = query;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A fresh effect is built on each invoke. The scope and continuation passed to invoke do
        // not reach it.
        new CircleMembersScreenQueryEffect(query, viewModel).run();
        return Unit.INSTANCE;
    }
}
