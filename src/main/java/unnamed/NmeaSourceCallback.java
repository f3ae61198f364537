/*
 * Passes each CoreArray delivered to callback a, together with the stored source, into
 * NmeaLocationDataSource.g.
 */
package unnamed;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.location.NmeaLocationDataSource;

public final class NmeaSourceCallback implements com.esri.arcgisruntime.internal.jni.b4 {
    public NmeaLocationDataSource source;
    @Override
    public final void a(CoreArray array) {
        NmeaLocationDataSource.g(source, array);
    }
}
