/*
 * When run, passes chatIds to ChatsHandler: action 0 notifies chat-update listeners, and any other
 * action notifies message-update listeners. chatIds must be set before running.
 */
package unnamed;

import com.melronix.core.ChatsHandler;

import java.util.Set;

public final class SetTaskRunnable implements Runnable {
	public final int action;

	public SetTaskRunnable(int action) {
		this.action = action;
	}

	@Override
	public final void run() {
		switch (this.action) {
			default:
				ChatsHandler.notifyMessagesDidUpdateListeners(this.chatIds);
				break;
			case 0:
				ChatsHandler.notifyDidUpdateChatsListeners(this.chatIds);
		}
	}
	
	public Set chatIds;
}
