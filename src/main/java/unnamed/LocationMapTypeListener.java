/*
 * Callback interface handed a selected LocationMapType value.
 */
package unnamed;

import com.melronix.core.entities.LocationMapType;

public interface LocationMapTypeListener {

    void onMapTypeSelected(LocationMapType mapType);
}
