/*
 * Runnable that captures the arguments of one FeedSyncHandler.handleLoadedChats call and makes
 * that call when run.
 */
package unnamed;

import com.melronix.core.FeedSyncHandler;
import com.melronix.core.backend.IBackend;

import java.util.List;

public final class FeedSyncTask
implements Runnable {
    public FeedSyncHandler handler;
    public List chats;
    public int[] positions;
    public int position;
    public List contacts;
    public List members;
    public IBackend.ILoadingChats listener;
    public boolean forceRefresh;
    public String filter;

    @Override
    public final void run() {
        // Fields are passed in declaration order without checks, so all of them must be set before
        // run.
        FeedSyncHandler.handleLoadedChats(this.handler, this.chats, this.positions, this.position, this.contacts, this.members, this.listener, this.forceRefresh, this.filter);
    }
}
