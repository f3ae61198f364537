// Stand-in for firebase-sessions 3.x's UuidGenerator (the served firebase-sessions 2.0.7 has no such class):
// the source of session ids, named by the app's merged lambda classes only.
package com.google.firebase.sessions;

public interface UuidGenerator {
}
