package com.melronix.messenger.inbox.forward;

import unnamed.CoroutineLauncher;
import unnamed.LifecycleScope;
import unnamed.NoArgFunction;
import unnamed.Unit2;

/**
 * Loads more contacts only while the first-load flag is set; otherwise it does nothing.
 */
public final class ContactListLoadMoreCallback implements NoArgFunction {

    public ContactListViewModel viewModel;

    @Override
    public final Object invoke() {
        ContactListViewModel viewModel = this.viewModel;

        if (viewModel.isFirstLoad) {
            CoroutineLauncher.launch(LifecycleScope.viewModelScope(viewModel), viewModel.dispatcher, null, new ContactListViewModel$loadMoreItems$1(viewModel, null), 2);
        }

        return Unit2.INSTANCE;
    }

}
