/*
 * Handler callback with two roles chosen by kind; target must be set to the matching type first.
 * Kind 0 flushes queued iteration-finished events from a listener registry. Any other kind maps
 * message codes 1 to 4 onto four stored actions.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;
import androidx.media3.common.util.HandlerWrapper;

public final class MessageCallbackHandler implements Handler.Callback {
  public Object target;

  /**
   * 0 selects the listener flush; any other value selects the what-code dispatch.
   */
  public final int kind;

  public MessageCallbackHandler(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    int kind = this.kind;
    boolean handled = false;
    Object target = this.target;
    switch (kind) {
      case 0:
        {
          // Deliver the pending "iteration finished" event to each listener,
          // stopping early when another flush is already queued.
          ListenerRegistry4 registry = (ListenerRegistry4) target;
          IterationFinishedEvent callback = registry.callback;
          callback.getClass();
          for (KeyHolder holder : (CopyOnWriteArraySet<KeyHolder>) registry.listeners) {
            // Released listeners and those with nothing pending are skipped.
            if (!holder.released && holder.needsIterationFinishedEvent) {
              Flags flags = holder.flagsBuilder.build();
              // The builder is replaced and the pending flag cleared before the callback, so
              // events added during the callback start a fresh set of flags.
              holder.flagsBuilder = new FlagsBuilder();
              holder.needsIterationFinishedEvent = false;
              callback.invoke(holder.listener, flags);
            }
            HandlerWrapper handler = registry.handler;
            handler.getClass();
            // The check runs after each listener. Listeners not reached keep their pending flag
            // and flags and are delivered by the queued flush.
            if (handler.handler.hasMessages(1)) {
              break;
            }
          }
          return true;
        }
      default:
        {
          MessageActions actions = (MessageActions) target;
          int what = msg.what;
          // what 1 runs firstAction, 2 secondAction, 3 thirdAction and 4 fourthAction.
          if (what != 1) {
            if (what != 2) {
              if (what != 3) {
                if (what != 4) {
                  // Any other code returns false, so the handler does no processing for it.
                  return handled;
                }
                ((MessageFourAction) actions.fourthAction).run();
              } else {
                ((MessageThreeAction) actions.thirdAction).run();
              }
            } else {
              ((MessageTwoAction) actions.secondAction).run();
            }
          } else {
            ((MessageOneAction) actions.firstAction).run();
          }
          return true;
        }
    }
  }
}
