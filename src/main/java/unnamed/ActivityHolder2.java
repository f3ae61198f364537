/*
 * Mutable holder for one Activity reference, which stays null until a caller assigns it.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder2
{
    public Activity activity;
}
