// Stand-in for the Jitsi Meet SDK's BroadcastIntentHelper: builds the intents the app broadcasts locally to
// the running call host. The Jitsi Meet SDK can't be had here; JitsiMeetActivity is the stand-in host, and it
// finishes when it receives the hang-up intent.
package org.jitsi.meet.sdk;

import android.content.Intent;

public class BroadcastIntentHelper {

  static final String ACTION_HANG_UP = "org.jitsi.meet.HANG_UP";

  public static Intent buildHangUpIntent() {
    return new Intent(ACTION_HANG_UP);
  }
}
