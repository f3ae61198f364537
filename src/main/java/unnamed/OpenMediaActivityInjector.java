package unnamed;

import com.melronix.openmedia.presentation.activity.OpenMediaActivity;

/**
 * Injects OpenMediaActivity's router, session state and chats-handler source; the activity component (ActivityEntryPoint)
 * implements it.
 */
public interface OpenMediaActivityInjector {
    void injectOpenMediaActivity(OpenMediaActivity activity);
}
