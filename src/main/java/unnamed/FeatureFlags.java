package unnamed;

import com.melronix.core.data.DataStore;
import com.melronix.core.entities.IPermissions;

import kotlin.jvm.functions.Function0;

/**
 * The app features the organisation's settings switch on or off. Both sources are looked up when asked (a
 * StaticProvider: 1 the permissions, 2 the data store), so the flags follow the settings pulled later.
 */
public final class FeatureFlags {
    private final Function0 permissions;
    private final Function0 dataStore;

    public FeatureFlags(Function0 permissions, Function0 dataStore) {
        this.permissions = permissions;
        this.dataStore = dataStore;
    }

    /** The SOS button; an unset permission counts as off. */
    public boolean enableSOSButton() {
        return Boolean.TRUE.equals(((IPermissions) this.permissions.invoke()).enableSOSButton());
    }

    /** The ArcGIS map views: the permissions carry a portal item URL and a licence string. */
    public boolean isMapFeatureEnabled() {
        return ((DataStore) this.dataStore.invoke()).useArcgisMaps();
    }
}
