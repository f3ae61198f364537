/*
 * Abstract Android Service base that exposes one shared ServiceCompanion as Companion.
 */
package unnamed;

import android.app.Service;

public abstract class ServiceBase extends Service {

    public static final ServiceCompanion Companion = new ServiceCompanion();

}
