/*
 * Starts a call with one user from an activity. While a call is already in progress it only shows
 * a dialog. Otherwise it resolves the user through the lazily provided UsersHandler and either
 * reuses that user's existing one-to-one chat or asks ChatsHandler to create one, passing a
 * ChatCreateCallback that carries this launcher and the call mode. openChatForCall restarts
 * MainActivity with the chat id and the call mode as extras.
 */
package unnamed;

import com.melronix.messenger.utils.AppUtils;
import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.melronix.core.ChatsHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.Lazy;

public final class CallLauncher {
    public Activity activity;
    // Never read in the app; their type (decompiled as ScopeRef) was not recovered.
    public Object primaryScope;
    public Object secondaryScope;
    public Lazy chatsHandler;
    public Lazy usersHandler;

    public final void startCall(ChatsHandler.CallMode callMode, String userId) {
        Lazy chatsLazy = this.chatsHandler;
        Activity activity = this.activity;
        // An ongoing call blocks a second one, so after the dialog is shown nothing else runs.
        if (Melronix.isUserInCall()) {
            AppUtils.createCallDialog(4, activity).show();
            return;
        }
        IUser user = ((UsersHandler) this.usersHandler.getValue()).getUser(userId);
        if (user == null) {
            Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_LONG).show();
            return;
        }
        IChat existingOneToOneChat = ((ChatsHandler) chatsLazy.getValue()).getExistingOneToOneChat(user);
        if (existingOneToOneChat != null) {
            openChatForCall(existingOneToOneChat, callMode);
            return;
        }
        ChatsHandler handler = (ChatsHandler) chatsLazy.getValue();
        // This single-user list is passed to createNewChat in two argument positions.
        ArrayList members = CollectionUtilsKt.arrayListOf(new IUser[]{user});
        String chatSecret = handler.createNewChatSecret();
        ChatCreateCallback callback = new ChatCreateCallback();
        callback.owner = this;
        callback.callMode = callMode;
        // The fence orders the writes to owner and callMode before the callback is handed to
        // createNewChat, so a thread that runs it later sees both fields set.
        VarHandle.storeStoreFence();
        handler.createNewChat("1to1", chatSecret, null, true, false, null, members, members, null, callback);
    }

    public final void openChatForCall(IChat chat, ChatsHandler.CallMode callMode) {
        Activity activity = this.activity;
        // finishAffinity closes this activity and the ones below it in the task with the same
        // affinity, so the new MainActivity is not stacked above them.
        activity.finishAffinity();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.putExtra("CHAT_ID", chat.getChatId());
        intent.putExtra("OPEN_FOR_CALL", true);
        // The mode is sent as its enum ordinal, so the receiving side must read it back using the
        // same constant order; reordering the CallMode constants changes which mode arrives.
        intent.putExtra("CALL_MODE", callMode.ordinal());
        activity.startActivity(intent);
    }
}
