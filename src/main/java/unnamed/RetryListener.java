package unnamed;

import android.view.View;

import com.melronix.twandroid.Melronix;

/**
 * The "retry" action of ChatFragment's failed-chats-update snackbar: asks the chats handler to update
 * the chats again.
 */
public final class RetryListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        Melronix.getInstance().getChatsHandler().updateChats(false);
    }
}
