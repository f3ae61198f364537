package unnamed

import com.melronix.core.UsersHandler
import com.melronix.core.entities.IUser
import javax.inject.Provider

/**
 * Loads the stored members of a role.
 */
class MemberLoader(private val usersHandlerProvider: Provider<UsersHandler>) {
    /** The users holding the role [roleId]; an unknown role has none. */
    fun load(roleId: String): List<IUser> {
        val handler = usersHandlerProvider.get()
        return handler.getUsersByIds(handler.getRole(roleId)?.members.orEmpty()).orEmpty()
    }
}
