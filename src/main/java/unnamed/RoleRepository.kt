package unnamed

import com.melronix.core.UsersHandler
import com.melronix.core.entities.IRole
import javax.inject.Provider

/**
 * Roles as the local store holds them.
 */
class RoleRepository(private val usersHandlerProvider: Provider<UsersHandler>) {
    /** The stored role [id], or null when it is not known here. */
    fun getRoleFromCache(id: String): IRole? = usersHandlerProvider.get().getRole(id)
}
