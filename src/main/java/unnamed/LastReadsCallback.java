/*
 * When last-read markers finish loading, hands them and the chat fragment to a kind 17
 * DispatchRunnable6 on the disk I/O executor.
 */
package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.messenger.chat.ChatFragment;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.concurrent.Executor;

public final class LastReadsCallback implements ChatsHandler.ILastReadsCallback {
    public ChatFragment fragment;

    @Override
    public final void lastReadsDidLoad(List chatLastReads) {
        final ChatFragment chatFragment = this.fragment;
        // If the fragment's activity is gone, the loaded list is dropped and nothing is scheduled.
        if (!chatFragment.isActivityGone()) {
            IAppExecutors appExecutors = chatFragment.appExecutors;
            Executor executor = appExecutors.diskIO();
            DispatchRunnable6 task = new DispatchRunnable6(17);
            task.arg = chatFragment;
            task.arg1 = chatLastReads;
            // The fence orders the two argument writes before the task reaches another thread.
            VarHandle.storeStoreFence();
            executor.execute(task);
        }
    }
}
