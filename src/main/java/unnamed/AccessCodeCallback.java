/*
 * Connects the access-code settings activity with its dialog, and mode selects the role each
 * instance plays. execute3 finishes the activity. showAccessCodeDialog opens at most one dialog
 * and gives it a mode-3 instance as its callback, so closing the dialog runs the default branch of
 * onDialogClosed. settingsActivity must be assigned before any method runs, because each method
 * dereferences it.
 */
package unnamed;

import android.os.Bundle;

import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.dialogs.AccessCodeDialog;
import com.melronix.messenger.settings.AccessCodeSettingsActivity;

import java.lang.invoke.VarHandle;
import androidx.fragment.app.FragmentManager;

public final class AccessCodeCallback implements Task3, SettingsActionListener, AccessCodeDialogListener {

    public final int mode;

    public AccessCodeSettingsActivity settingsActivity;

    public AccessCodeCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute3() {
        settingsActivity.finish();
    }

    @Override
    public void showAccessCodeDialog(boolean setMode) {
        AccessCodeSettingsActivity activity = this.settingsActivity;
        // A non-null dialog field means a dialog is already open, so repeated calls do not stack
        // dialogs. The field is cleared only in onDialogClosed.
        if (activity.accessCodeDialog2 != null) {
            return;
        }
        activity.accessCodeDialog2 = new AccessCodeDialog();
        Bundle args = new Bundle();
        // Exactly one of the two flags is put in the arguments, so the dialog opens in either set
        // mode or cancel mode.
        if (setMode) {
            args.putBoolean("SET_MODE", true);
            activity.accessCodeDialog2.setArguments(args);
        } else {
            args.putBoolean("CANCEL_MODE", true);
            activity.accessCodeDialog2.setArguments(args);
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        activity.accessCodeDialog2.show(fragmentManager, "fragment_settings_access_code");
        AccessCodeCallback dismissCallback = new AccessCodeCallback(3);
        dismissCallback.settingsActivity = activity;
        // The fence orders the write of settingsActivity before the callback is published to the
        // dialog.
        VarHandle.storeStoreFence();
        activity.accessCodeDialog2.callback = dismissCallback;
    }

    @Override
    public void onDialogClosed() {
        AccessCodeSettingsActivity activity = this.settingsActivity;
        switch (this.mode) {
            case 2:
                activity.accessCodeDialog2 = null;
                break;
            // Mode 3, which showAccessCodeDialog installs, lands here. The switch is set from the
            // stored setting rather than its own toggle, so a cancelled dialog leaves the switch
            // matching reality.
            default: {
                int state = AccessCodeSettingsActivity.activityState;
                BaseActivity.accessCodeHandled = true;
                activity.accessCodeDialog2 = null;
                activity.accessCodeSwitch.setChecked(activity.permissionsHandler.isUserAccessCodeEnabled());
                activity.updateAccessCodeViews();
                break;
            }
        }
    }
}
