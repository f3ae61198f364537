package unnamed

import com.melronix.core.UsersHandler
import com.melronix.core.entities.IUser
import javax.inject.Provider

/**
 * Member look-ups over the local user store.
 */
class MessageCache(private val usersHandlerProvider: Provider<UsersHandler>) {
    /** The stored users holding the role [roleId]; an unknown role has none. */
    fun membersOf(roleId: String): List<IUser> {
        val handler = usersHandlerProvider.get()
        val memberIds = handler.getRole(roleId)?.members.orEmpty()
        return handler.getUsersByIds(memberIds).orEmpty()
    }
}
