package unnamed

import com.melronix.chat.presentation.chatmembers.activity.ChatMembersActivity

/**
 * Injects ChatMembersActivity's routers and avatar source; the activity component implements it.
 */
interface ChatMembersActivityInjector {
    fun injectChatMembersActivity(activity: ChatMembersActivity)
}
