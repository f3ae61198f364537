/*
 * Load-more callback that launches the view model's loadMoreItems coroutine on its dispatcher,
 * only while isFirstLoad is true, and returns Unit.
 */
package com.melronix.messenger.inbox.forward;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineStart;

public final class ContactListLoadMoreCallback implements Function0 {

    public ForwardListViewModel viewModel;

    @Override
    public final Object invoke() {
        ForwardListViewModel viewModel = this.viewModel;

        if (viewModel.isFirstLoad) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT, new ContactListViewModel$loadMoreItems$1(viewModel, null));
        }

        return Unit.INSTANCE;
    }

}
