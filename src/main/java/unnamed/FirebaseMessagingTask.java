/*
 * Runs one of two static FirebaseMessaging calls on the stored messaging instance: index 0 calls
 * c, and any other index calls i. The messaging field must be assigned before run.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
  public FirebaseMessaging messaging;
  public final int caseIndex;

  public FirebaseMessagingTask(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final void run() {
    switch (caseIndex) {
      case 0:
        {
          FirebaseMessaging messaging = this.messaging;
          FirebaseMessaging.c(messaging);
          break;
        }
      default:
        {
          FirebaseMessaging messaging = this.messaging;
          FirebaseMessaging.i(messaging);
          break;
        }
    }
  }
}
