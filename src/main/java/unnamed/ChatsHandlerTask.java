/*
 * Runnable that passes the caller-set handler, callback and parameter to a static ChatsHandler
 * method: storeNewChatCallback when the construction-time mode is 0, runStoreNewChatCallback for
 * any other mode.
 */
package unnamed;

import com.melronix.core.ChatsHandler;

public final class ChatsHandlerTask implements Runnable {
	public ChatsHandler handler;
	public ChatsHandler.IChatCreateCallback callback;
	public String parameter;
	public final int mode;

  public ChatsHandlerTask(int mode) {
		this.mode = mode;
	}

	@Override
	public final void run() {
		switch (mode) {
			default:
				ChatsHandler.runStoreNewChatCallback(handler, callback, parameter);
				return;
      case 0:
				ChatsHandler.storeNewChatCallback(handler, callback, parameter);
				return;
		}
	}
}
