// Stand-in for firebase-sessions 3.x's FirebaseSessionsComponent (the served firebase-sessions 2.0.7 has no
// such class): only the data store corruption handler of its MainModule is named, by the app's merged lambda
// classes. The served 2.0.7 keeps its sessions its own way and never installs this handler, so the stand-in
// hands the corruption back to the data store.
package com.google.firebase.sessions;

import androidx.datastore.core.CorruptionException;

import java.io.UncheckedIOException;

public final class FirebaseSessionsComponent {

  private FirebaseSessionsComponent() {
  }

  public static final class MainModule {

    public static final Companion Companion = new Companion();

    private MainModule() {
    }

    public static final class Companion {

      private Companion() {
      }

      public Object c(CorruptionException exception) {
        throw new UncheckedIOException(exception);
      }
    }
  }
}
