/*
 * Implements the ArcGIS native-bridge interface G4. Its single method hands the stored location
 * data source to LocationDataSource.e.
 */
package unnamed;

import com.esri.arcgisruntime.internal.jni.G4;
import com.esri.arcgisruntime.location.LocationDataSource;

public final class LocationSourceStopper implements G4 {
    public LocationDataSource dataSource;

    public LocationSourceStopper() {
        super();
    }

    @Override // com.esri.arcgisruntime.internal.jni.G4
    public final void a() {
        LocationDataSource.e(this.dataSource);
    }
}
