package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.melronix.core.utils.Logger;

/** Reports a hooking framework (Xposed, Frida) found in the app's own process. */
public final class SecurityAlerts {

    public static void report(Activity activity) {
        Logger.error("SecurityAlerts", "Hooking framework detected in %s", activity.getClass().getSimpleName());
        FileLogger.log("E", "SecurityAlerts", "Hooking framework detected in " + activity.getClass().getSimpleName());
        Toast.makeText(activity, com.melronix.messenger.R.string.root_dialog_message, Toast.LENGTH_LONG).show();
    }
}
