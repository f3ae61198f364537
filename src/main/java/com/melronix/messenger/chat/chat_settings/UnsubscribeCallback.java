/*
 * Completes a leave-chat request. On success the feed is synced even if the screen is gone. If the
 * activity is still alive, it then hides the loading indicator, closes with RESULT_CANCELED and
 * its own intent, and tells the view model the chat was left. On failure, a live activity hides
 * the indicator and shows a connection-problem snackbar.
 */
package com.melronix.messenger.chat.chat_settings;

import android.app.Activity;
import android.view.View;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.messenger.R;

public final class UnsubscribeCallback
        implements ChatsHandler.IGroupChatUnsubscribeCallback {

    public ChatSettingsFragment fragment;

    @Override
    public void unsubscribeSucceeded() {
        fragment.feedSyncHandler.syncFeed(false);
        Activity activity = fragment.getActivity();
        if (activity != null && !activity.isFinishing()) {
            fragment.leaveChatLoading.setVisibility(View.GONE);
            activity.setResult(Activity.RESULT_CANCELED,
                    activity.getIntent());
            activity.finish();

            fragment.viewModel.leaveChat(fragment.chat);
        }

    }

    @Override
    public void unsubscribeFailed(
            IBackend.UnsubscribeFailureReason reason) {
        Activity activity = fragment.getActivity();
        if (activity != null && !activity.isFinishing()) {
            fragment.leaveChatLoading.setVisibility(View.GONE);
            fragment.showSnackBar(R.string.snackbar_connection_problem);
        }

    }
}
