package unnamed

import android.content.Context
import com.melronix.core.ProfileHandler
import com.melronix.core.UsersHandler
import com.melronix.core.backend.ISearchedUserResponse
import com.melronix.core.entities.IGroup
import com.melronix.core.entities.IUser
import com.melronix.core.entities.IUserProfile
import com.melronix.member.data.repository.MentionsListItem

/**
 * Maps the member repository's users, circles and search hits to the list items of the member
 * lists (MemberRepositoryImp): a user with its cached profile (department, job title) and the names
 * of the roles it holds, a circle with its member count.
 */
class MemberMapper(
    val context: Context,
    val usersHandler: UsersHandler,
    private val profileHandler: ProfileHandler,
) {
    /** A user as a member row: name, department, job title and role names. */
    fun mapMember(user: IUser): TitledListItem {
        val profile = profileHandler.loadCachedUserProfile(user)
        return ReportEntry(
            user.userId,
            user.fullName.orEmpty(),
            profile?.department.orEmpty(),
            profile?.jobTitle.orEmpty(),
            profileHandler.searchRolesByUserId(user.userId).orEmpty().map { it.name },
        )
    }

    /** A circle as a row with the number of its members (subgroups included). */
    fun mapGroup(group: IGroup): TitledListItem =
        CircleInfo(group.allMembers.orEmpty().size, group.groupId, group.title.orEmpty(), "")

    /** A member the cache holds for a chat but the users handler doesn't know: id and name only. */
    fun mapCachedMember(user: IUser): TitledListItem = Bot(user.userId, user.fullName.orEmpty())

    /** A user the remote search returned: id and first and last name. */
    fun mapSearchedUser(user: ISearchedUserResponse): MentionsListItem =
        MentionsListItem(user.userId, listOfNotNull(user.firstName, user.lastName).joinToString(" "))

    /** A contact with its cached profile as a member row (PlaceOwner.loadMembers, CONTACTS). */
    fun fromContact(contact: Pair<IUser, IUserProfile>): TitledListItem {
        val (user, profile) = contact
        return ReportEntry(
            user.userId,
            user.fullName.orEmpty(),
            profile.department.orEmpty(),
            profile.jobTitle.orEmpty(),
            profileHandler.searchRolesByUserId(user.userId).orEmpty().map { it.name },
        )
    }

    /** A recently seen member as a row, as a cached member (PlaceOwner.loadMembers, RECENTS). */
    fun fromRecent(user: IUser): TitledListItem = mapCachedMember(user)

    /** A circle as a row (PlaceOwner.loadMembers, CIRCLES). */
    fun fromCircle(group: IGroup): TitledListItem = mapGroup(group)

    companion object {
        /** A bot as a row: id and name (PlaceOwner.loadMembers, BOTS). */
        @JvmStatic
        fun fromBot(bot: IUser): TitledListItem = Bot(bot.userId, bot.fullName.orEmpty())
    }
}
