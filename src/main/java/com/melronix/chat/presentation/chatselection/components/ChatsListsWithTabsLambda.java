package com.melronix.chat.presentation.chatselection.components;

import unnamed.Callback3;
import unnamed.CoroutineLauncher;
import unnamed.DialogState;
import unnamed.PagerState;
import unnamed.Unit2;

public final class ChatsListsWithTabsLambda implements Callback3 {

    public PagerState tabState;
    public DialogState scope;

    @Override
    public final Object invoke(Object value) {
        // The value is the tapped tab index; the pager is moved in a coroutine because that can
        // suspend.
        int tabIndex = (Integer) value;
        CoroutineLauncher.launch(scope, null, null,
                new ChatsListsWithTabsKt$ChatsListsWithTabs$1$1$1$1(tabState, tabIndex, null), 3);
        return Unit2.INSTANCE;
    }

}
