// Stand-in for firebase-sessions 3.x's ProcessDataManagerImpl (the served firebase-sessions 2.0.7 has no such
// class): only a factory of it is named, by the app's merged lambda classes. The served 2.0.7 keeps its
// process data its own way and never calls it.
package com.google.firebase.sessions;

public final class ProcessDataManagerImpl {

  private ProcessDataManagerImpl() {
  }

  public static Object c(UuidGenerator uuidGenerator) {
    throw new UnsupportedOperationException("firebase-sessions 3.x is not available");
  }
}
