package unnamed;

import com.esri.arcgisruntime.security.CredentialPersistence;
import com.melronix.persistance.models.UsersLocalStore;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable that dispatches on kind; target must hold the type that kind's case casts to, or run
 * throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
  public final int kind;

  public Object target;

  public Object first;

  public Object second;

  public Object third;

  public DispatchRunnable(int kind) {
    this.kind = kind;
  }

  @Override
  public final void run() {
    switch(this.kind) {
      case 0:
        ((UsersLocalStore)this.target).deleteAllContacts();
        return;
      case 4: {
        VsyncFrameRateTracker tracker = (VsyncFrameRateTracker)this.target;
        tracker.choreographer.postVsyncCallback(tracker);
        return;
      }
      case 6:
        ((AtomicBoolean)this.target).set(true);
        return;
      case 12: {
        // Built by TaskDispatcher 11 on the main thread after the incoming-call notification: the
        // ringing call (call uuid, chat id) becomes the helper's current call, so a decline
        // (rejectCall -> hangUp) or the call receiver acts on it.
        CallHelper helper = (CallHelper)this.first;
        helper.setCallUuid((String)this.second);
        helper.setCallChatId((String)this.third);
        return;
      }
      // Every other kind falls through to this credential case.
      default:
        com.esri.arcgisruntime.internal.security.j.c((CredentialPersistence)this.target);
        return;
    }
  }
}
