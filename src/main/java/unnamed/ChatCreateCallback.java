/*
 * Handles the outcome of creating a chat for a call. On success it hands the chat and the stored
 * call mode to the owning CallLauncher, and on failure it shows a long generic error toast.
 */
package unnamed;

import android.widget.Toast;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.R;

public final class ChatCreateCallback implements ChatsHandler.IChatCreateCallback {

    /**
     * Must be set before either callback runs, because both methods dereference it.
     */
    public CallLauncher owner;
    public ChatsHandler.CallMode callMode;

    @Override
    public final void chatCreateFailed(IBackend.ChatCreateFailureReason chatCreateFailureReason) {
        Toast.makeText(owner.activity, R.string.generic_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void chatCreated(IChat iChat) {
        CallLauncher owner = this.owner;
        // A null chat is treated like a failure and shows the same error toast.
        if (iChat != null) {
            owner.openChatForCall(iChat, callMode);
        } else {
            Toast.makeText(owner.activity, R.string.generic_error, Toast.LENGTH_LONG).show();
        }
    }
}
