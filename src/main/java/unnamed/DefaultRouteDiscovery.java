/*
 * Builds a media route discovery preference once, when the class is first loaded, with an empty
 * feature list and active scanning off.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

import com.google.common.collect.ImmutableList;

public final class DefaultRouteDiscovery {

    static {
        RouteDiscoveryPreference discoveryPreference = new RouteDiscoveryPreference.Builder(
                ImmutableList.of(),
                false)
            .build();
    }
}
