/*
 * Click handler for one option of a map-type dialog. mapType 1 selects the map option, 2 selects
 * hybrid, 0 dismisses the dialog, and any other value selects satellite. Each selection highlights
 * one option, clears the other two, notifies the dialog's listener if one is set and saves the
 * choice in the data store.
 */
package unnamed;

import android.view.View;

import com.melronix.core.entities.LocationMapType;
import com.melronix.twandroid.Melronix;

public final class MapTypeClickListener implements View.OnClickListener {
    public MapTypeDialog dialog;
    /**
     * Fixed at construction; dialog must be assigned before the first click.
     */
    public final int mapType;

    public MapTypeClickListener(int mapType) {
        this.mapType = mapType;
    }

    @Override
    public final void onClick(View view) {
        int mapType = this.mapType;
        if (mapType == 1) {
            this.dialog.selectOption(this.dialog.mapOption);
            this.dialog.deselectOption(this.dialog.hybridOption);
            this.dialog.deselectOption(this.dialog.satelliteOption);
            // The listener is optional, but the choice is saved to the data store either way.
            if (this.dialog.listener != null) {
                this.dialog.listener.onMapTypeChanged(LocationMapType.GOOGLE_MAP);
            }
            Melronix.getDataStore().setLocationMapType(LocationMapType.GOOGLE_MAP);
        } else if (mapType == 2) {
            this.dialog.selectOption(this.dialog.hybridOption);
            this.dialog.deselectOption(this.dialog.mapOption);
            this.dialog.deselectOption(this.dialog.satelliteOption);
            if (this.dialog.listener != null) {
                this.dialog.listener.onMapTypeChanged(LocationMapType.GOOGLE_HYBRID);
            }
            Melronix.getDataStore().setLocationMapType(LocationMapType.GOOGLE_HYBRID);
        } else if (mapType != 0) {
            this.dialog.selectOption(this.dialog.satelliteOption);
            this.dialog.deselectOption(this.dialog.mapOption);
            this.dialog.deselectOption(this.dialog.hybridOption);
            if (this.dialog.listener != null) {
                this.dialog.listener.onMapTypeChanged(LocationMapType.GOOGLE_SATELLITE);
            }
            Melronix.getDataStore().setLocationMapType(LocationMapType.GOOGLE_SATELLITE);
        } else {
            // Code 0 closes the dialog without changing or saving the map type.
            this.dialog.dismiss();
        }
    }
}
