/*
 * Holds a RetryPolicy-built log tag plus config, flag and component fields.
 */
package unnamed;

import android.content.ComponentName;

public final class JobInfoConverter {
    public static final String TAG = RetryPolicy.tag("SystemJobInfoConverter");
    public JobConfig config;
    public boolean flag;
    public ComponentName componentName;
}
