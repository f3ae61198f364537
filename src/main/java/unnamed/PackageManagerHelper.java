/*
 * Turns an app component on or off through PackageManager. It skips the call when the component is
 * already in the requested state, and it logs any failure instead of throwing it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

public abstract class PackageManagerHelper {
    public static final String TAG = RetryPolicy.tagWithPrefix("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class cls, boolean enabled) {
        String state;
        String tag = TAG;
        try {
            boolean currentlyEnabled = false;
            // Only an explicit COMPONENT_ENABLED_STATE_ENABLED (1) counts as on; the default state
            // and the disabled states read as off, so asking to disable a component still at its
            // default returns early.
            if (context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, cls.getName())) == 1) {
                currentlyEnabled = true;
            }
            if (enabled == currentlyEnabled) {
                RetryPolicy logger = RetryPolicy.get();
                StringBuilder sb = new StringBuilder("Skipping component enablement for ");
                sb.append(cls.getName());
                logger.debug(tag, sb.toString());
                return;
            }
            // 1 and 2 are the ENABLED and DISABLED states, and the final 1 is DONT_KILL_APP, so
            // the change does not kill the running app.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(cls.getName());
            sb2.append(" ");
            if (enabled) {
                state = "enabled";
            } else {
                state = "disabled";
            }
            sb2.append(state);
            RetryPolicy.get().debug(tag, sb2.toString());
        } catch (Exception e) {
            RetryPolicy logger = RetryPolicy.get();
            StringBuilder sb3 = new StringBuilder();
            BuilderUtils.appendClassName(cls, sb3, "could not be ");
            if (enabled) {
                state = "enabled";
            } else {
                state = "disabled";
            }
            String message = sb3.append(state).toString();
            // The exception is logged only when the logger's level is at or below debug (3), and
            // it never reaches the caller.
            if (logger.loggingLevel <= 3) {
                Log.d(tag, message, e);
            }
        }
    }
}
