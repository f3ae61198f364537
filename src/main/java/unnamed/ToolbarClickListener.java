package unnamed;

import android.content.Intent;
import android.view.View;

import com.melronix.messenger.chat.chat_settings.ChatSettingsActivity;
import com.melronix.messenger.chat.chatscreen.ChatActivity;

/**
 * Click listener of the chat screen's toolbar. Label 0 is the back icon (closes the chat), 1 the
 * title (opens the chat's settings for request 43, unless the chat is closed), 2 the container
 * (hides the keyboard). The activity field must be set before a click.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int label;
    public ChatActivity activity;

    public ToolbarClickListener(int label) {
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity activity = this.activity;
        switch (this.label) {
            case 0:
                activity.finish();
                break;
            case 1:
                if (!activity.chat.isClosed()) {
                    Intent intent = new Intent(activity, ChatSettingsActivity.class);
                    intent.putExtra("CHAT_ID", activity.chat.getChatId());
                    activity.startActivityForResult(intent, 43);
                }
                break;
            default:
                activity.workspaceView.hideKeyboard();
                break;
        }
    }
}
