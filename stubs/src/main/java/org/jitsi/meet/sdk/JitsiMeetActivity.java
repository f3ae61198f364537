// Stand-in for the Jitsi Meet SDK's JitsiMeetActivity: the call host. The Jitsi Meet SDK (its React Native app
// and WebRTC media) can't be had here, so this plain FragmentActivity shows the conference's room (see
// JitsiMeetView), broadcasts locally that the conference was joined and, when it closes, terminated, and
// finishes when the app broadcasts the hang-up intent of BroadcastIntentHelper.
package org.jitsi.meet.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class JitsiMeetActivity extends FragmentActivity {

  private static final String ACTION_JITSI_MEET_CONFERENCE = "org.jitsi.meet.CONFERENCE";
  private static final String JITSI_MEET_CONFERENCE_OPTIONS = "JitsiMeetConferenceOptions";

  private final BroadcastReceiver hangUpReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      finish();
    }
  };

  private JitsiMeetConferenceOptions options;

  public static void launch(Context context, JitsiMeetConferenceOptions options) {
    Intent intent = new Intent(context, JitsiMeetActivity.class);
    intent.setAction(ACTION_JITSI_MEET_CONFERENCE);
    intent.putExtra(JITSI_MEET_CONFERENCE_OPTIONS, options);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    JitsiMeetView view = new JitsiMeetView(this);
    setContentView(view);
    LocalBroadcastManager.getInstance(this)
        .registerReceiver(hangUpReceiver, new IntentFilter(BroadcastIntentHelper.ACTION_HANG_UP));
    options = getIntent().getParcelableExtra(JITSI_MEET_CONFERENCE_OPTIONS);
    if (options != null) {
      view.join(options);
      broadcast(BroadcastEvent.Type.CONFERENCE_JOINED);
    }
  }

  @Override
  protected void onDestroy() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(hangUpReceiver);
    if (options != null) {
      broadcast(BroadcastEvent.Type.CONFERENCE_TERMINATED);
    }
    super.onDestroy();
  }

  private void broadcast(BroadcastEvent.Type type) {
    Bundle data = new Bundle();
    data.putString("url", options.getRoom());
    LocalBroadcastManager.getInstance(this).sendBroadcast(BroadcastEvent.buildIntent(type, data));
  }

  /**
   * A layout hook of the SDK's own screen, run through the app's merged lambda classes; the stand-in screen
   * has none.
   */
  public static void N(View view, View target) {
  }
}
