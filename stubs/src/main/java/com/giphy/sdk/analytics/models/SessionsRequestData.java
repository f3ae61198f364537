// Stand-in for the Giphy SDK's SessionsRequestData: the body of a pingback request, the sessions it sends. The
// Giphy SDK can't be had here.
package com.giphy.sdk.analytics.models;

import java.util.Collections;
import java.util.List;

public class SessionsRequestData {

  private final List<Session> sessions;

  public SessionsRequestData(Session session) {
    sessions = Collections.singletonList(session);
  }
}
