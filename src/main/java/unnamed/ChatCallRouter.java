package unnamed;

import android.content.Intent;

import com.melronix.core.ChatsHandler;
import com.melronix.core.entities.IActiveCall;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.Application;
import com.melronix.messenger.main.MainActivity;
import com.melronix.twandroid.Melronix;

/**
 * Routes the chat screen's call events (ChatActivityViewModel) to the app's own call starters.
 * Joining a chat's running call goes through the call helper, as the incoming-call popup's accept
 * does (CallHelper.joinCall with the call's id and mode); any other call opens the chat for a call
 * the way CallLauncher and ProfileFragment do (MainActivity with CHAT_ID, OPEN_FOR_CALL and the
 * mode's ordinal, which hands it to ChatActivity's call start). The legacy WebRTC screen is out of
 * the app, so its route takes that same starter.
 */
public final class ChatCallRouter implements EventRouter {
    public final Application application;

    public ChatCallRouter(Application application) {
        this.application = application;
    }

    @Override
    public void openVoipPopup(String chatId, boolean join) {
        ChatsHandler chatsHandler = Melronix.getInstance().getChatsHandler();
        IActiveCall activeCall = chatsHandler.getCallForChat(chatId);
        if (join && activeCall != null) {
            IChat chat = chatsHandler.getChat(chatId);
            // The chat types of the app's chats ("1to1" / "group", as ChatsHandler.createNewChat).
            String chatType = chat != null && chat.isOneOnOneChat() ? "1to1" : "group";
            this.application.getNetworkComponent().joinCall(chatId, chatType, activeCall.getCallId(), activeCall.getCallMode());
            return;
        }
        openChatForCall(chatId, activeCall);
    }

    @Override
    public void openWebRtc(String chatId, boolean isFromBanner) {
        openChatForCall(chatId, Melronix.getInstance().getChatsHandler().getCallForChat(chatId));
    }

    /**
     * CallLauncher.openChatForCall from the application context: a new task in place of the
     * finished affinity, the running call's mode where the chat has one, else a voice call.
     */
    private void openChatForCall(String chatId, IActiveCall activeCall) {
        ChatsHandler.CallMode callMode = activeCall != null ? activeCall.getCallMode() : ChatsHandler.CallMode.VOICE;
        Intent intent = new Intent(this.application, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.putExtra("CHAT_ID", chatId);
        intent.putExtra("OPEN_FOR_CALL", true);
        intent.putExtra("CALL_MODE", callMode.ordinal());
        this.application.startActivity(intent);
    }
}
