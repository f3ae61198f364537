package unnamed;

import android.graphics.Bitmap;

import com.esri.arcgisruntime.mapping.view.Graphic;
import com.melronix.core.entities.IUser;

/**
 * A marker of ArcgisMapView: the user or area item with the map graphic that shows it. The graphic
 * is set once the marker symbol has loaded (SwitchRunnable 11/12, DoneListenerTask 21), so it is
 * null until then.
 */
public final class ArcgisUserItem extends UserItem {
    public Graphic graphic;

    /**
     * The trailing int is the defaults mask the callers pass (32, 42); the graphic always starts
     * null.
     */
    public ArcgisUserItem(CustomLocation location, IUser user, String displayName, boolean selected, Bitmap avatar, int defaults) {
        super(location, user, displayName, selected, avatar);
    }
}
