/*
 * Stops live location sharing for one chat, and stops the whole service once no chat is left
 * sharing. Both methods act on the static sharingChatIds and listeners of LiveLocationService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.melronix.core.backend.ILiveLocationService;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.livelocation.LiveLocationService;

import java.util.Date;
import java.util.Iterator;

public final class LiveLocationHelper {
    public static void stopTrackingChat(Context context, String chatId) {
        // The getClass calls throw NullPointerException on a null context or chat id before any
        // state changes.
        context.getClass();
        chatId.getClass();
        LiveLocationService.Companion companion = LiveLocationService.Companion;
        Logger.trace("LiveLocationService", "Stopping location tracking for chat %s", chatId);
        // Removal comes before the listener loop and the emptiness check. Listeners therefore see
        // the chat already gone, and removing the last chat triggers stopService. An id that was
        // not present still notifies every listener.
        LiveLocationService.sharingChatIds.remove(chatId);
        for (Iterator it = LiveLocationService.listeners.iterator(); it.hasNext(); ) {
            Object next = it.next();
            next.getClass();
            ((ILiveLocationService.ILocationChangeListener) next).onLocationTrackingEnded(chatId);
        }
        if (LiveLocationService.sharingChatIds.isEmpty()) {
            stopService(context);
        }
    }

    public static void stopService(Context context) {
        context.getClass();
        LiveLocationService.Companion companion = LiveLocationService.Companion;
        Logger.trace("LiveLocationService", "Stopping service at %s", new Date().toString());
        WorkEnqueuer.Companion.getClass();
        // Scheduled work tagged LIVE_LOCATION_TAG is cancelled before the stop intent is sent.
        WorkManagerHolder.getInstance(context).cancelAllWorkByTag("LIVE_LOCATION_TAG");
        Intent intent = new Intent(context, LiveLocationService.class);
        context.stopService(intent);
    }
}
