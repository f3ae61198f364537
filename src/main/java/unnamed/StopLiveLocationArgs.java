package unnamed;

import android.app.Activity;

import java.util.ArrayList;

import com.melronix.core.ChatsHandler;
import com.melronix.core.LiveLocationHandler;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.livelocation.LiveLocationService;

/**
 * The stop action of the chat screen's live-location stop dialog (RouterEventCollector, chat
 * router event StopLiveLocation; LiveLocationStopDialog runs it on "stop"): as the chat list's own
 * live-location row (MyLocationItem) does, it stops this user's live locations in the chat, marks
 * them ended in the local store (as the notification's stop does), ends the chat's location
 * tracking and has the open chat show its bubbles again; an activity that listens for the result
 * is registered first.
 */
public final class StopLiveLocationArgs implements Clearable {
    public Activity activity;
    public String chatId;
    public LiveLocationHandler liveLocationHandler;
    public IChat chat;
    public ChatsHandler chatsHandler;
    public String messageId;

    @Override
    public void onAction() {
        if (activity instanceof LiveLocationHandler.ILiveLocationStoppedListener) {
            liveLocationHandler.addLiveLocationStopListener((LiveLocationHandler.ILiveLocationStoppedListener) activity);
        }
        liveLocationHandler.stopLiveLocations(chat);
        chatsHandler.setUserLiveLocationAsEnded(chat);
        LiveLocationService.Companion.stopTrackingChat(activity, chatId);
        // the own bubble shows the sharing ended
        if (activity instanceof ChatActivity) {
            ((ChatActivity) activity).chatFragment.listUpdateBus.flow.tryEmit(new ChatListUpdate(chatId, new ArrayList<>()));
        }
    }
}
