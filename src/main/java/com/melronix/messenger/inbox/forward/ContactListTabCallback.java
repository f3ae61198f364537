/*
 * Maps a tab index to the selected tab and launches the matching loading coroutine: index 0 opens
 * the all tab and index 1 the favourite tab.
 */
package com.melronix.messenger.inbox.forward;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ContactListTabCallback implements Function1 {
    public ForwardListViewModel viewModel;

    @Override
    public final Object invoke(Object p) {
        ForwardListViewModel viewModel = this.viewModel;

        // The argument must be a non-null Integer; any other type fails the cast.
        int tabIndex = (Integer) p;
        switch (tabIndex) {
            case 0:
                // selectedTab is set before the launch, so the coroutine sees the new tab.
                viewModel.selectedTab = TabsItem.ALL;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactListViewModel$openAllTab$1(viewModel, null));
                break;

            case 1:
                viewModel.selectedTab = TabsItem.FAVOURITE;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactListViewModel$openFavouriteTab$1(viewModel, null));
                break;

            // Any other index changes nothing and launches nothing.
            default:
        }

        return Unit.INSTANCE;
    }
}
