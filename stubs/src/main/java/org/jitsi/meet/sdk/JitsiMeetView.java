// Stand-in for the Jitsi Meet SDK's JitsiMeetView: the view of a conference. The Jitsi Meet SDK (its React
// Native app and WebRTC media) can't be had here, so joining shows the room and its server, with no media.
package org.jitsi.meet.sdk;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.net.URL;

public class JitsiMeetView extends FrameLayout {

  private final TextView roomView;

  public JitsiMeetView(Context context) {
    super(context);
    roomView = new TextView(context);
    roomView.setGravity(Gravity.CENTER);
    addView(roomView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void join(JitsiMeetConferenceOptions options) {
    JitsiMeetConferenceOptions defaults = JitsiMeet.getDefaultConferenceOptions();
    URL serverURL = options.getServerURL() != null ? options.getServerURL()
        : defaults != null ? defaults.getServerURL() : null;
    roomView.setText(serverURL != null ? options.getRoom() + "\n" + serverURL.getHost() : options.getRoom());
  }
}
