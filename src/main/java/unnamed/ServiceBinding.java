/*
 * Holds a component name together with a binder; the class has no behavior.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceBinding {
    public ComponentName componentName;
    public IBinder binder;
}
