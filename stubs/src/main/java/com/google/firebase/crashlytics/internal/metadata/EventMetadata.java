// Stand-in for firebase-crashlytics 20.x's EventMetadata (the served firebase-crashlytics 19.3.0 has no such
// class): the metadata of a crash event, named by the app's merged lambda classes only.
package com.google.firebase.crashlytics.internal.metadata;

public final class EventMetadata {

  private EventMetadata() {
  }
}
