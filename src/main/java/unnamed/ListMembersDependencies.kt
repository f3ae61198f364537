package unnamed

import com.melronix.core.UsersHandler
import com.melronix.twandroid.Melronix
import javax.inject.Provider

// Dependencies of the list-members view model (ListMembersViewModel) that no other file declares.

/** Whether role members are shown: the organisation's roles feature from the app settings. */
class RolesFeatureFlag {
    fun isEnabled(): Boolean = Melronix.appSettings()?.isRolesEnabled() == true
}

/** The title of a stored list; an unknown list has an empty title. */
class ListTitleResolver(private val localDataSource: ListsLocalDataSource) {
    fun format(listId: String): String = localDataSource.dao().getList(listId)?.title.orEmpty()
}

/**
 * The members of a stored list as domain entries (MemberUiMapper maps them to rows): users with
 * their cached profile details and roles, bots, circles with their member count, and roles with
 * their holder count. Ids without a stored user, circle or role are left out.
 */
class ListMemberLoader(
    private val localDataSource: ListsLocalDataSource,
    private val usersHandlerProvider: Provider<UsersHandler>,
) {
    fun load(listId: String): List<MessageModel2> {
        val dao = localDataSource.dao()
        val usersHandler = usersHandlerProvider.get()
        val profileHandler = Melronix.getInstance().profileHandler
        val users = dao.getUserMemberIds(listId).mapNotNull { id ->
            usersHandler.getUser(id)?.let { user ->
                val profile = profileHandler.loadCachedUserProfile(user)
                ReportEntry(
                    user.userId,
                    user.fullName.orEmpty(),
                    profile?.department.orEmpty(),
                    profile?.jobTitle.orEmpty(),
                    profileHandler.searchRolesByUserId(user.userId).orEmpty().map { it.name },
                )
            }
        }
        val bots = dao.getBotMemberIds(listId).mapNotNull { id ->
            usersHandler.getUser(id)?.let { Bot(it.userId, it.fullName.orEmpty()) }
        }
        val circles = dao.getCircleMemberIds(listId).mapNotNull { id ->
            usersHandler.getGroup(id)?.let { CircleInfo(it.allMembers.orEmpty().size, it.groupId, it.title.orEmpty(), "") }
        }
        val roles = dao.getRoleMemberIds(listId).mapNotNull { id ->
            usersHandler.getRole(id)?.let { RoleDraft(it.members.size, it.roleId, it.name, "") }
        }
        return users + bots + circles + roles
    }
}
