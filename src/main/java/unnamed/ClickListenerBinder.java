package unnamed;

import android.view.View;
import android.widget.EditText;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IPollChoice;
import com.melronix.messenger.dracoon.DracoonActivity;
import com.melronix.messenger.main.MainActivity;
import com.melronix.twandroid.Melronix;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A merged click-listener hub switching on kind. Kind 12: a poll choice row of the poll statistics
 * list (MultiTypeListAdapter, receiver) was tapped; the adapter's callback gets the choice's id
 * (PollStatisticActivity's LambdaAdapter(9) then votes for it). Kind 11: the undo of the main
 * screen's marked-as-read snackbar (receiver = MainActivity, value = the chats). Kind -1:
 * DracoonActivity's save button (two-argument form). The other sites (kinds 2, 8, 15) are other
 * click roles with their own captures (item/holder, first/second), not written yet.
 */
public final class ClickListenerBinder implements View.OnClickListener {
    public final int kind;
    public Object receiver;
    public Object value;

    public ClickListenerBinder(int kind) {
        this.kind = kind;
    }

    /**
     * DracoonActivity's save button (its own form, kind -1): the pasted token becomes the stored
     * Dracoon token and is checked as on the screen's start (DracoonRunnable 0 opens the details).
     */
    public ClickListenerBinder(DracoonActivity activity, EditText tokenInput) {
        this(-1);
        this.receiver = activity;
        this.value = tokenInput;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 11: {
                // Undo of the main screen's "chats marked as read" snackbar (StateObserver case 6,
                // MarkReadEvent): the chats just marked read are marked unread again, the list
                // reloaded.
                MainActivity activity = (MainActivity) this.receiver;
                List<IChat> chats = (List<IChat>) this.value;
                ChatsHandler chatsHandler = Melronix.getInstance().getChatsHandler();
                for (IChat chat : chats) {
                    chatsHandler.markChatAsUnread(chat.getChatId(), new IBackend.IMarkChatAsUnreadCallback() {
                        @Override
                        public void onMarkChatAsUnreadSuccess() {
                        }

                        @Override
                        public void onMarkChatAsUnreadError(IBackend.GenericNetFailureReason reason) {
                        }
                    });
                }
                activity.refreshChatsList();
                return;
            }
            case -1: {
                DracoonActivity activity = (DracoonActivity) this.receiver;
                DracoonCredentials.accessToken = ((EditText) this.value).getText().toString();
                activity.getAppExecutors().networkIO().execute(new DracoonRunnable(activity));
                return;
            }
            case 12: {
                MultiTypeListAdapter adapter = (MultiTypeListAdapter) this.receiver;
                IPollChoice choice = (IPollChoice) this.value;
                Function1 callback = adapter.callback;
                callback.invoke(Integer.valueOf(choice.getId()));
                return;
            }
        }
    }
}
