package unnamed;

import android.app.Application;

/**
 * The account router's navigator to the avatar camera screen (AccountRouter.navigator): it only
 * holds the application that starts AvatarActivity with the camera as start destination
 * (EventCollector case 0; HiltFragmentBase fills it for SettingsFragment). GroupChatRouter.navigation is the
 * same holder for the group avatar (its router body, EventCollector case 16).
 */
public final class ScreenNavigator {
    public Application application;
}
