package unnamed;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * The location picker's list (LocationPickerActivity): an optional live-location row, then the
 * place row whose title and text follow the map pin.
 */
public final class PlacesAdapter extends FlexibleAdapter {
    public LiveLocationHeaderItem liveLocationItem;
    public PlaceHeaderItem currentPlaceItem;

    public PlacesAdapter(List items, Object listeners, boolean stableIds) {
        super(items, listeners, stableIds);
    }

    public final void updateTopPlaceTitle(String title) {
        PlaceHeaderItem item = currentPlaceItem;
        if (item == null) {
            return;
        }
        item.title = title;
        updateItem(item);
    }

    public final void updateTopPlaceText(String text) {
        PlaceHeaderItem item = currentPlaceItem;
        if (item == null) {
            return;
        }
        item.text = text;
        updateItem(item);
    }
}
