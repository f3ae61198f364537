// Stand-in for the Jitsi Meet SDK's JitsiMeet: holds the default conference options (server, token, user,
// feature flags) that the call host merges under each conference's own options. The Jitsi Meet SDK can't be
// had here.
package org.jitsi.meet.sdk;

public class JitsiMeet {

  private static volatile JitsiMeetConferenceOptions defaultConferenceOptions;

  public static void setDefaultConferenceOptions(JitsiMeetConferenceOptions options) {
    defaultConferenceOptions = options;
  }

  static JitsiMeetConferenceOptions getDefaultConferenceOptions() {
    return defaultConferenceOptions;
  }
}
