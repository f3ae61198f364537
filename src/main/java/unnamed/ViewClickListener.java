package unnamed;

import android.view.View;

/**
 * Click listener built with a label; the only label built is 15 (ArcgisMapView.setMapOptions): a
 * click on the loaded map view runs the map's loaded item (the live-location screen's update), as
 * the Google map runs it from its map-loaded callback.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public LoadedItem loadedItem;

    public ViewClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        loadedItem.onMapLoaded();
    }
}
