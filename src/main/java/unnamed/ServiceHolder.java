/*
 * Holds an Android context and an app configuration in two public mutable fields.
 */
package unnamed;

import android.content.Context;

public final class ServiceHolder {
    public Context context;
    public AppConfig config;
}
