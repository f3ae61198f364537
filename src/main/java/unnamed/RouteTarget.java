package unnamed;

import android.app.Application;

/**
 * The account router's navigator to the avatar gallery screen (AccountRouter.route): it only holds
 * the application that starts AvatarActivity with the gallery as start destination (EventCollector
 * case 0; HiltFragmentBase fills it for SettingsFragment).
 */
public final class RouteTarget {
    public Application application;
}
