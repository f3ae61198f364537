/*
 * Callback that takes a Boolean result and acts on a main activity, with the branch fixed by the
 * type passed to the constructor. Type 0 resumes an existing attachment upload session when the
 * result is true and finishes it when false. Type 1 rechecks notification permissions and, on
 * true, opens a vendor permission editor for this app's package; any other type rechecks them and,
 * on true, opens the system notification policy access settings. Each branch returns null, and the
 * activity field must be set before invoke runs.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.melronix.core.AttachmentUploadHandler;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import kotlin.jvm.functions.Function1;

public final class MainActivityPermissionHandler implements Function1 {
    /**
     * Chooses the branch in invoke; any value other than 0 or 1 takes the default branch.
     */
    public final int type;
    public MainActivity activity;

    public MainActivityPermissionHandler(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                AttachmentUploadHandler handler = mainActivity.getAttachmentUploadHandler();
                // The argument is cast to Boolean, so anything else fails with a
                // ClassCastException.
                if (((Boolean) obj).booleanValue()) {
                    // Both outcomes act only when a session exists; with no session a true or
                    // false result does nothing.
                    if (handler.uploadSessionExists()) {
                        try {
                            mainActivity.getAttachmentUploadHandler().resumeCurrentUploadSession();
                        } catch (IllegalStateException e) {
                            Logger.warn("MainActivity", "current upload session does not exist");
                            // The error toast is shown only when the resume fails.
                            if (!mainActivity.isFinishing()) {
                                Toast.makeText(mainActivity, R.string.generic_error, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else if (handler.uploadSessionExists()) {
                    mainActivity.getAttachmentUploadHandler().finishCurrentUploadSession();
                }
                return null;
            case 1:
                MainActivity mainActivity2 = this.activity;
                // Runs before the result is checked, so the recheck happens for both true and
                // false.
                mainActivity2.checkNotificationPermissions();
                if (((Boolean) obj).booleanValue()) {
                    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                    intent.putExtra("extra_pkgname", mainActivity2.getPackageName());
                    mainActivity2.startActivity(intent);
                }
                return null;
            default:
                MainActivity mainActivity3 = this.activity;
                mainActivity3.checkNotificationPermissions();
                if (((Boolean) obj).booleanValue()) {
                    mainActivity3.startActivity(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
                }
                return null;
        }
    }
}
