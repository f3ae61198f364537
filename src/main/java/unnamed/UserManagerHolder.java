/*
 * Non-instantiable holder of a process-wide UserManager and an initialized flag, both volatile so
 * writes are visible across threads.
 */
package unnamed;

import android.os.UserManager;

public class UserManagerHolder {

    public static volatile UserManager userManager;
    public static volatile boolean initialized;

    private UserManagerHolder() {}

}
