// Stand-in for the Jitsi Meet SDK's BroadcastEvent: a conference event that the call host broadcasts locally,
// read back from its intent (the action names the type, the extras carry the data). The Jitsi Meet SDK can't
// be had here; JitsiMeetActivity is the stand-in host that sends these events.
package org.jitsi.meet.sdk;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class BroadcastEvent {

  public enum Type {
    CONFERENCE_JOINED("org.jitsi.meet.CONFERENCE_JOINED"),
    CONFERENCE_TERMINATED("org.jitsi.meet.CONFERENCE_TERMINATED"),
    PARTICIPANT_JOINED("org.jitsi.meet.PARTICIPANT_JOINED"),
    PARTICIPANT_LEFT("org.jitsi.meet.PARTICIPANT_LEFT");

    private final String action;

    Type(String action) {
      this.action = action;
    }

    public String getAction() {
      return action;
    }

    static Type fromAction(String action) {
      for (Type type : values()) {
        if (type.action.equals(action)) {
          return type;
        }
      }
      return null;
    }
  }

  private final Type type;
  private final HashMap<String, Object> data = new HashMap<>();

  public BroadcastEvent(Intent intent) {
    type = Type.fromAction(intent.getAction());
    Bundle extras = intent.getExtras();
    if (extras != null) {
      for (String key : extras.keySet()) {
        data.put(key, extras.get(key));
      }
    }
  }

  public Type getType() {
    return type;
  }

  public Map<String, Object> getData() {
    return data;
  }

  /** The intent that carries an event of this type with the given data. */
  static Intent buildIntent(Type type, Bundle data) {
    Intent intent = new Intent(type.getAction());
    intent.putExtras(data);
    return intent;
  }
}
