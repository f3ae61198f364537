package unnamed

import android.content.Context
import com.melronix.core.ChatsHandler
import com.melronix.core.UsersHandler
import com.melronix.persistance.models.RoleUserMember
import javax.inject.Provider

/**
 * Applies the role sys messages of a sync (roles joined by a user) and writes their chat sys message. The handlers
 * are looked up on first use; [rolesHandlerHolder] holds the local roles.
 */
class RoleSync(
    val context: Context,
    private val usersProvider: Provider<UsersHandler>,
    chatsProvider: Provider<ChatsHandler>,
    val nameResolver: SyncContextHelper,
    val rolesHandlerHolder: RolesLocalDataSource,
    val kind: Int,
) {
    val chatsHandler: Lazy<ChatsHandler> = lazy { chatsProvider.get() }

    private val usersHandlerLazy = lazy { usersProvider.get() }

    fun getUsersHandler(): UsersHandler = usersHandlerLazy.value

    /**
     * "roles.joined": adds the user to each role stored locally and, when it is this user, marks the roles as
     * this user's. Without a user id nothing changes.
     */
    fun applyRolesJoined(sysMessage: SyncSysRoles) {
        val userId = sysMessage.user ?: return
        val dao = rolesHandlerHolder.dao
        sysMessage.roles.forEach { roleId ->
            if (dao.getRoleName(roleId) != null && dao.getExistingUserIds(listOf(userId)).isNotEmpty()) {
                dao.insertRoleUserMember(RoleUserMember(roleId, userId))
            }
        }
        if (userId == getUsersHandler().getThisUser().getUserId()) {
            sysMessage.roles.forEach { dao.updateIsUserRole(it, true) }
        }
    }

    /**
     * The text of a roles message: the "you" forms when this user joined or left the roles, else the "other"
     * forms with the user's name first. One name uses the singular form; more join all but the last with ", ".
     */
    fun formatRolesMessage(
        sysMessage: SyncSysRoles,
        roleNames: List<String>,
        youSingularId: Int,
        youPluralId: Int,
        otherSingularId: Int,
        otherPluralId: Int,
    ): String {
        val userId = sysMessage.user ?: sysMessage.editor ?: sysMessage.from
        return if (userId == getUsersHandler().getThisUser().getUserId()) {
            if (roleNames.size == 1) context.getString(youSingularId, roleNames.first())
            else context.getString(youPluralId, roleNames.dropLast(1).joinToString(", "), roleNames.last())
        } else {
            val userName = getUsersHandler().getUser(userId)?.getFullName() ?: ""
            if (roleNames.size == 1) context.getString(otherSingularId, userName, roleNames.first())
            else context.getString(otherPluralId, userName, roleNames.dropLast(1).joinToString(", "), roleNames.last())
        }
    }

    /** Writes [text] as the sys message of [sysMessage] in its chat. */
    fun createRolesMessage(sysMessage: SyncSysRoles, text: String) {
        chatsHandler.value.createSysMessage(
            sysMessage.tid,
            sysMessage.mid,
            sysMessage.ts.toLong(),
            sysMessage.from,
            text,
            sysMessage.type,
        )
    }
}
