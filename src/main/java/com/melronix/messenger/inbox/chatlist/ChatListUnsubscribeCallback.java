/*
 * Handles the result of leaving a group chat from the chat list. On failure it sets a pause
 * timestamp 2.5 seconds ahead on the view model, emits an error notification and hides the loading
 * indicator. On success it resyncs the feed, launches the view model's leave-chat coroutine for
 * the stored chat and hides the indicator. UI work is skipped once the activity is gone or
 * finishing.
 */
package com.melronix.messenger.inbox.chatlist;

import android.app.Activity;
import android.view.View;

import com.melronix.core.ChatsHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.repository.cache.states.NotificationState;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ChatListUnsubscribeCallback implements ChatsHandler.IGroupChatUnsubscribeCallback {
    public IChat chat;
    public ChatsListFragment fragment;

    @Override
    public final void unsubscribeFailed(IBackend.UnsubscribeFailureReason reason) {
        ChatsListFragment fragment = this.fragment;
        ChatsListViewModel viewModel = fragment.getViewModel();
        // With the clock at 10,000 ms, pauseTimestamp becomes 12,500 ms.
        viewModel.pauseTimestamp = System.currentTimeMillis() + 2500;
        // The notification is stamped with the current time, read in a separate call from the one
        // used for the pause timestamp.
        viewModel.notificationRepository.emitNotification(new NotificationState.NotificationError(System.currentTimeMillis(), false, 2, null));
        Activity activity = fragment.getActivity();
        if (activity != null && !activity.isFinishing()) {
            View view = fragment.loadingIndicator;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void unsubscribeSucceeded() {
        ChatsListFragment fragment = this.fragment;
        FeedSyncHandler feedSyncHandler = fragment.feedSyncHandler;
        if (feedSyncHandler != null) {
            // The feed sync runs before the activity check, so it still happens while the screen
            // is finishing.
            feedSyncHandler.syncFeed(false);
        }
        Activity activity = fragment.getActivity();
        if (activity != null && !activity.isFinishing()) {
            ChatsListViewModel viewModel = fragment.getViewModel();
            IChat chat = this.chat;
            // The leave-chat coroutine is launched only while the activity is alive; a finishing
            // screen skips it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatsListViewModel$leaveChat$1(chat, viewModel, null));
            View view = fragment.loadingIndicator;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
