/*
 * Implements d5 by forwarding each a() call to the static c.b with the held kmlTarget.
 */
package unnamed;

import com.esri.arcgisruntime.internal.jni.d5;
import com.esri.arcgisruntime.internal.ogc.kml.c;

public final class KmlLoaderCallback implements d5 {
    public c kmlTarget;

    @Override
    public final void a() {
        c.b(this.kmlTarget);
    }
}
