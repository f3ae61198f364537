/*
 * Writes one map display flag into the stored user data when a toggle changes, then notifies the
 * dialog's listener. Each mode reads the user data from secure storage, sets its flag to isChecked
 * and stores the whole object back. It then calls onSettingsChanged only if the dialog has a
 * listener.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.melronix.core.entities.IUserData;
import com.melronix.twandroid.Melronix;

/**
 * mode picks the setting (0 to 3). The owner is a MapTypeDialog; any other mode does nothing.
 */
public final class SettingsToggleListener
        implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    /**
     * Must hold the dialog before the first callback; modes 0 to 3 cast it on every call.
     */
    public Object owner;

    public SettingsToggleListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Modes select flags as 0 user name, 1 job title, 2 roles, 3 cluster; the four cases
        // differ only in the setter they call.
        switch (this.mode) {
            case 0: {
                MapTypeDialog activity = (MapTypeDialog) this.owner;

                IUserData userData = Melronix.getInstance().getSecureStorage().getUserData();
                userData.setMapShowUserName(isChecked);
                // Storing before notifying means the listener runs only after the changed user
                // data has been handed to secure storage.
                Melronix.getInstance().getSecureStorage().setUserData(userData);
                if (activity.listener != null) {
                    activity.listener.onSettingsChanged();
                }
                break;
            }
            case 1: {
                MapTypeDialog activity = (MapTypeDialog) this.owner;

                IUserData userData = Melronix.getInstance().getSecureStorage().getUserData();
                userData.setMapShowJobTitle(isChecked);
                Melronix.getInstance().getSecureStorage().setUserData(userData);
                if (activity.listener != null) {
                    activity.listener.onSettingsChanged();
                }
                break;
            }
            case 2: {
                MapTypeDialog activity = (MapTypeDialog) this.owner;

                IUserData userData = Melronix.getInstance().getSecureStorage().getUserData();
                userData.setMapShowRoles(isChecked);
                Melronix.getInstance().getSecureStorage().setUserData(userData);
                if (activity.listener != null) {
                    activity.listener.onSettingsChanged();
                }
                break;
            }
            case 3: {
                MapTypeDialog activity = (MapTypeDialog) this.owner;

                IUserData userData = Melronix.getInstance().getSecureStorage().getUserData();
                userData.setMapShowCluster(isChecked);
                Melronix.getInstance().getSecureStorage().setUserData(userData);
                if (activity.listener != null) {
                    activity.listener.onSettingsChanged();
                }
                break;
            }
        }
    }
}
