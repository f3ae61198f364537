/*
 * Runnable with two jobs over the same list of live-location statuses, picked by mode: mode 0
 * requests map overlay assets, and any other mode adds one user marker per status to the map view.
 * Both read their collaborators from the activity and end with an exception when one is
 * uninitialized. The activity and statuses fields must be assigned before run is called.
 */
package unnamed;

import com.melronix.core.UsersHandler;
import com.melronix.core.assets.AssetDownloader;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.ILiveLocationStatus;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.messenger.maps.MelronixMapFragment;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LiveLocationRunnable implements Runnable {

    public final int mode;

    /**
     * Set by the creator after construction; run dereferences both without checks.
     */
    public LiveLocationDetailsActivity activity;
    public List statuses;

    public LiveLocationRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Loads the map overlays of active live locations
            case 0: {
                List statuses = this.statuses;
                LiveLocationDetailsActivity activity = this.activity;
                LiveLocationDetailsActivity.Companion companion = LiveLocationDetailsActivity.Companion;
                Iterator iterator = statuses.iterator();
                while (iterator.hasNext()) {
                    ILiveLocationStatus itemAt = (ILiveLocationStatus) iterator.next();
                    // The current user's status with an overlay replaces the activity's drawnAreas
                    // with a new empty list, before that overlay is requested below.
                    if (TextUtils2.safeEquals(itemAt.getUserId(), Melronix.getThisUserId())
                            && itemAt.getMapOverlay() != null) {
                        activity.drawnAreas = new ArrayList();
                    }
                    // Only active statuses with an overlay start a download; inactive ones are
                    // skipped even when they carry an overlay.
                    if (itemAt.getActive() && itemAt.getMapOverlay() != null) {
                        AssetDownloader downloader = activity.assetDownloader;
                        if (downloader == null) {
                            TextUtils2.throwUninitialized("assetDownloader");
                            // If throwUninitialized returns, throw null still raises a
                            // NullPointerException, so loadAsset is never reached with a missing
                            // downloader.
                            throw null;
                        }
                        downloader.loadAsset(itemAt.getMapOverlayId(), IAttachment.AttachmentType.MAP_OVERLAY, new MapOverlayLoadListener(itemAt, activity));
                    }
                }
                return;
            }
            // Places a marker for each user's live location
            default: {
                List statuses = this.statuses;
                LiveLocationDetailsActivity activity = this.activity;
                LiveLocationDetailsActivity.Companion companion = LiveLocationDetailsActivity.Companion;
                Iterator iterator2 = statuses.iterator();
                while (iterator2.hasNext()) {
                    ILiveLocationStatus status = (ILiveLocationStatus) iterator2.next();
                    Number latValue = status.getLocation().getLat();
                    // getClass() throws NullPointerException for a null latitude before
                    // doubleValue is reached; the longitude below is checked the same way.
                    latValue.getClass();
                    double lat = latValue.doubleValue();
                    Number lngValue = status.getLocation().getLng();
                    lngValue.getClass();
                    double lng = lngValue.doubleValue();

                    CustomLocation loc = new CustomLocation(lat, lng);

                    UsersHandler usersHandler = activity.usersHandler;
                    if (usersHandler == null) {
                        TextUtils2.throwUninitialized("usersHandler");
                        throw null;
                    }

                    // Each status gets its own user lookup and a new UserItem, so a list with two
                    // statuses adds two markers.
                    IUser user = usersHandler.getUser(status.getUserId());
                    UserItem item = new UserItem(loc, user, 20);
                    MelronixMapFragment fragment = activity.mapFragment;
                    if (fragment == null) {
                        TextUtils2.throwUninitialized("mapFragment");
                        throw null;
                    }

                    // Both the map fragment and its mapView must be initialized; either one
                    // missing ends the loop with an exception on the first status.
                    MapViewBase mapView = fragment.mapView;
                    if (mapView == null) {
                        TextUtils2.throwUninitialized("mapView");
                        throw null;
                    }

                    mapView.addAreaMarker(item);
                }
                return;
            }
        }
    }
}
