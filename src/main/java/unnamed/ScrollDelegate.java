/*
 * Scroll listener whose behaviour is chosen by the kind passed at construction. Only kind 7 does
 * anything: it pages more chats into a SelectChatsFragment once that fragment's list reaches the
 * bottom.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.uimanager.events.EventDispatcher;
import com.melronix.core.ChatsHandler;
import com.melronix.messenger.ptt.SelectChatsFragment;

import droidninja.filepicker.MediaDetailsActivity;

import java.util.ArrayList;
import com.facebook.react.uimanager.ThemedReactContext;

public final class ScrollDelegate extends RecyclerView.OnScrollListener {
    public final int kind;
    public Object target;

    public ScrollDelegate(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
       switch (kind) {
           case 7:
               SelectChatsFragment selectChatsFragment = (SelectChatsFragment) target;
               // canScrollVertically(1) is false once the list can move no further down.
               if (!recyclerView.canScrollVertically(1)) {
                   // This is the offset of the next page: with loadCount 2 the request starts at
                   // item 40 and asks for 20 items.
                   int loadCountTmp = (selectChatsFragment.loadCount) * 1 * 20;
                   // Requests stop once the loaded items reach the active chat count.
                   if ((selectChatsFragment.chatItems.size() < selectChatsFragment.activeChatsCount)) {
                       ChatsHandler handler = selectChatsFragment.chatsHandler;
                       if (handler == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("chatsHandler");
                           throw null;
                       }
                       handler.loadActiveChats(loadCountTmp, 20, selectChatsFragment);
                   }

                   recyclerView = selectChatsFragment.chatsList;
                   if (recyclerView == null) {
                       Intrinsics.throwUninitializedPropertyAccessException("chatsList");
                       throw null;
                   }

                   // This removes every listener on chatsList, this one included, whether or not a
                   // page was requested, so the delegate fires at most once per registration.
                   recyclerView.clearOnScrollListeners();
               }
               break;
       }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
        }
    }
}
