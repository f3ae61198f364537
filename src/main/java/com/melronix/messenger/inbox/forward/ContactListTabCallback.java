package com.melronix.messenger.inbox.forward;

import unnamed.Callback3;
import unnamed.CoroutineLauncher;
import unnamed.LifecycleScope;
import unnamed.Unit2;

/**
 * Maps a tab index to its tab and loads that list.
 */
public final class ContactListTabCallback implements Callback3 {
    public ContactListViewModel viewModel;

    @Override
    public final Object invoke(Object p) {
        ContactListViewModel viewModel = this.viewModel;

        // Index 0 is all contacts and 1 is favourites; any other index is ignored and changes
        // neither the tab nor the data.
        int tabIndex = (Integer) p;
        switch (tabIndex) {
            case 0:
                viewModel.selectedTab = TabsItem.ALL;
                CoroutineLauncher.launch(LifecycleScope.viewModelScope(viewModel), null, null, new ContactListViewModel$openAllTab$1(viewModel, null), 3);
                break;

            case 1:
                viewModel.selectedTab = TabsItem.FAVOURITE;
                CoroutineLauncher.launch(LifecycleScope.viewModelScope(viewModel), null, null, new ContactListViewModel$openFavouriteTab$1(viewModel, null), 3);
                break;

            default:
        }

        return Unit2.INSTANCE;
    }
}
