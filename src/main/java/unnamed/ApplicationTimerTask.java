package unnamed;

import com.melronix.messenger.Application;

import java.util.TimerTask;

/**
 * The notification timeout that the chat list (ChatListFragment.refreshChats) and the open chat
 * (ChatFragmentUpdateListener) post on Application.timer 5 s after the chats were shown: kind 0
 * clears the app's chat notifications, whose messages the user has now seen.
 */
public final class ApplicationTimerTask extends TimerTask {
    public final Application application;
    public final int kind;

    public ApplicationTimerTask(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public void run() {
        application.clearNotifications();
    }
}
