package unnamed;

import android.view.View;

import com.melronix.messenger.chat.chatscreen.ChatActivity;

/**
 * The chat screen's small posted steps (chatscreen.ChatActivity), chosen by kind: 0 refreshes the
 * call buttons after a call event, 1 drops the input focus once the push-to-talk layout has
 * settled, 2 and 8 persist the chat's draft (disk executor), 3 shows the upload progress bar,
 * 4, 6 and 9 hide it (no progress left, compression finished, upload completed), 10 starts joining
 * the chat's ongoing call.
 */
public final class MainThreadRunnable implements Runnable {
    public ChatActivity activity;
    public final int kind;

    public MainThreadRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        ChatActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.updateCallVisibility();
                return;
            case 1:
                activity.workspaceView.hideKeyboard();
                return;
            case 2:
            case 8:
                activity.chat.store();
                return;
            case 3:
                activity.uploadProgressBar.setVisibility(View.VISIBLE);
                return;
            case 10:
                activity.chatViewModel.initVoipCall(activity.chat.getChatId());
                return;
            default:
                activity.uploadProgressBar.setVisibility(View.GONE);
                return;
        }
    }
}
