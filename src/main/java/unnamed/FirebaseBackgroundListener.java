/*
 * Passes each background state change on to FirebaseApp.a along with the stored app, which must be
 * set before the first callback.
 */
package unnamed;

import com.google.firebase.FirebaseApp;

public final class FirebaseBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {

    public FirebaseApp app;

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        FirebaseApp.a(this.app, background);
    }

}
