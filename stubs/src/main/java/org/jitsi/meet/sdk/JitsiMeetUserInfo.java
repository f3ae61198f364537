// Stand-in for the Jitsi Meet SDK's JitsiMeetUserInfo: the name and e-mail the user joins a conference with.
// The Jitsi Meet SDK can't be had here.
package org.jitsi.meet.sdk;

import android.os.Bundle;

public class JitsiMeetUserInfo {

  private String displayName;
  private String email;

  public JitsiMeetUserInfo() {
  }

  JitsiMeetUserInfo(Bundle bundle) {
    displayName = bundle.getString("displayName");
    email = bundle.getString("email");
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  Bundle asBundle() {
    Bundle bundle = new Bundle();
    bundle.putString("displayName", displayName);
    bundle.putString("email", email);
    return bundle;
  }
}
