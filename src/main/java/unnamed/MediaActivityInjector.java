package unnamed;

import com.melronix.media.presentation.activity.MediaActivity;

/**
 * Injects MediaActivity's four screen routers, its screen mapper, avatar source and mention list; the activity
 * component (ActivityEntryPoint) implements it.
 */
public interface MediaActivityInjector {
    void injectMediaActivity(MediaActivity activity);
}
