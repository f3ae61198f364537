/*
 * Holds one id and passes it to a static method when the callback a() fires.
 */
package unnamed;

import com.esri.arcgisruntime.internal.jni.M;

public final class KmlDataHandle implements M {
    public com.esri.arcgisruntime.internal.ogc.kml.c id;

    @Override
    public final void a() {
        com.esri.arcgisruntime.internal.ogc.kml.c.a(this.id);
    }
}
