package unnamed

import com.melronix.messenger.main.MainActivity

/**
 * Injects MainActivity's routers (the new one-to-one and group chat screens' oneToOneRouter and
 * groupRouter); the activity component implements it, as ChatMembersActivityInjector.
 */
interface MainActivityInjector {
    fun injectMainActivity(activity: MainActivity)
}
