// Stand-in for firebase-sessions 3.x's SessionData (the served firebase-sessions 2.0.7 has no such class):
// only a factory of it is named, by the app's merged lambda classes. The served 2.0.7 keeps its sessions its
// own way and never calls it.
package com.google.firebase.sessions;

public final class SessionData {

  private SessionData() {
  }

  public static Object a() {
    throw new UnsupportedOperationException("firebase-sessions 3.x is not available");
  }
}
