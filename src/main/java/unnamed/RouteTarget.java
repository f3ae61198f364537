package unnamed;

import android.app.Application;

/**
 * The account router's navigator to the avatar gallery screen (AccountRouter.route): it only holds
 * the application that starts AvatarActivity with the gallery as start destination (EventCollector
 * case 0; HiltFragmentBase fills it for SettingsFragment). GroupChatRouter.dialogs is the same holder for the
 * group avatar (its router body, EventCollector case 16).
 */
public final class RouteTarget {
    public Application application;
}
