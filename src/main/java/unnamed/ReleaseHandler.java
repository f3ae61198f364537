/*
 * Releases by handing a kind-21 task holding this object to the owner's handler through
 * Util.postOrRun, which runs it at once on that handler's thread and posts it otherwise.
 */
package unnamed;

import android.os.Handler;
import androidx.media3.common.util.Util;

import java.lang.invoke.VarHandle;

public final class ReleaseHandler implements Releasable {
   public SessionOwner owner;
   public ListenerDispatcher callback;
   public TaskCallback listener;
   public boolean released;

   public final void release() {
      Handler handler = this.owner.handler;
      handler.getClass();
      RunnableDispatcher task = new RunnableDispatcher(21);
      task.payload = this;
      VarHandle.storeStoreFence();
      Util.postOrRun(handler, (Runnable)task);
   }
}
