/*
 * Holds a single mutable reference to an Android Activity.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder3 {

    public Activity activity;
}
