/*
 * Runnable whose kind picks the work. Kind 0 wraps the int argument and the two long arguments in
 * a DeferredCall and dispatches it with code 1011 and a fresh cache key through the component
 * builder of the target's source owner. Any other kind passes the same three values straight to
 * the target relay's listener.
 */
package unnamed;

import androidx.media3.common.util.Util;
import java.lang.invoke.VarHandle;

public final class TaskRunnable5 implements Runnable {

  public Object target;
  public int intArg;
  public long longArg0;
  public long longArg1;
  public final int kind;

  public TaskRunnable5(int kind) {
    this.kind = kind;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        ProxyDispatcher adapter = (ProxyDispatcher)this.target;
        int intArg = this.intArg;
        long longArg0 = this.longArg0;
        long longArg1 = this.longArg1;

        MediaEventSource extractor = (MediaEventSource)adapter.source;

        int position = Util.SDK_INT;

        ComponentBuilder componentBuilder = extractor.owner.componentBuilder;

        CacheKey3 cacheKey = componentBuilder.createCacheKey();

        DeferredCall deferredCall = new DeferredCall();
        deferredCall.target = cacheKey;
        deferredCall.index = intArg;
        deferredCall.startOffset = longArg0;
        deferredCall.endOffset = longArg1;

        // The fence makes the DeferredCall fields visible before the call is dispatched.
        VarHandle.storeStoreFence();

        componentBuilder.dispatch(cacheKey, 1011, deferredCall);
        break;
      }
      default: {
        ((EventRelay)this.target).listener.notifyEvent(this.intArg, this.longArg0, this.longArg1);
      }
    }
  }
}
