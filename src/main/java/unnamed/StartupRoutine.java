/*
 * Runs one of three startup actions on activity, chosen by variant. Variant 0 shows a pending
 * access-code dialog, and variant 1 restarts LoadingActivity in a fresh task. Any other variant
 * decides where the app goes at launch, from session, registration and sync state. The activity
 * field must be set before run is called.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import com.melronix.core.store.LocalDataStore;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.messenger.splash_screen.LoadingActivity;
import com.melronix.twandroid.Melronix;

public final class StartupRoutine implements Runnable {
    public final int variant;

    public StartupRoutine(int variant) {
        this.variant = variant;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity = this.activity;
        switch (this.variant) {
            case 0:
                // A finishing activity is left alone.
                if (!baseActivity.isFinishing()) {
                    // The dialog shows only at RESUMED or later; otherwise the pending dialog is
                    // dropped, not deferred.
                    if (baseActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                        DialogFragment dialog = baseActivity.accessCodeDialog;
                        if (dialog != null) {
                            dialog.show(baseActivity.getSupportFragmentManager(), "fragment_access_code");
                        }
                    } else {
                        baseActivity.accessCodeDialog = null;
                    }
                }
                break;
            case 1:
                Intent intent = new Intent(baseActivity, LoadingActivity.class);
                intent.addCategory("android.intent.category.LAUNCHER");
                // NEW_TASK with CLEAR_TASK replaces the whole task, so no earlier activity stays
                // beneath the new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                baseActivity.startActivity(intent);
                break;
            default:
                // Checks run in order and the first match wins. A missing current-user row closes
                // every activity in the affinity and restarts loading with DO_LOGOUT set.
                if (Melronix.isMissingCurrentUserRecord()) {
                    Logger.error("a", "Current-user row is missing, clearing the corrupt session");
                    baseActivity.finishAffinity();
                    Intent intent2 = new Intent(baseActivity, LoadingActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent2.putExtra("DO_LOGOUT", true);
                    baseActivity.startActivity(intent2);
                } else if (!Melronix.isAuthenticated() || Melronix.getInstance().getSignupHandler().userShouldPerformRegistration() || Melronix.getInstance().getFeedSyncHandler().shouldPerformFirstSync()) {
                    baseActivity.startActivity(new Intent(baseActivity, SignupActivity.class));
                    baseActivity.finishAffinity();
                } else if (Melronix.getDataStore().isFirstSyncDone() && new LocalDataStore(baseActivity).getLastSyncedAppVersionCode() < 701010000) {
                    LocalDataStore dataStore = new LocalDataStore(baseActivity);
                    dataStore.setPendingFullWipeResync(true);
                    dataStore.setForcedFullResyncPending(true);
                    baseActivity.startSignupWithSync(true, false);
                } else {
                    if (new LocalDataStore(baseActivity).getForcedFullResyncPending()) {
                        // Offline, the flag stays set and routing falls through to the normal
                        // path, so the resync is tried again on a later launch.
                        if (!Melronix.isNotOnline()) {
                            Logger.warn("a", "Resuming interrupted forced resync");
                            baseActivity.startSignupWithSync(true, true);
                            return;
                        }
                        Logger.warn("a", "Forced resync is pending but the device is offline, deferring");
                    }
                    LocalDataStore syncStore = new LocalDataStore(baseActivity);
                    // The first launch with a force-sync version below 1 records 1 and starts a
                    // sync; later launches open MainActivity and forward the launching intent's
                    // extras.
                    if (syncStore.getForceSyncVersion() >= 1) {
                        Intent intent3 = new Intent(baseActivity, MainActivity.class);
                        if (baseActivity.getIntent().getExtras() != null) {
                            intent3.putExtras(baseActivity.getIntent().getExtras());
                        }
                        baseActivity.startActivity(intent3);
                        baseActivity.finishAffinity();
                    } else {
                        syncStore.setForceSyncVersion(1);
                        baseActivity.startSignupWithSync(false, false);
                    }
                }
                break;
        }
    }

    /**
     * Must be assigned before run; every variant dereferences it.
     */
    public BaseActivity activity;
}
