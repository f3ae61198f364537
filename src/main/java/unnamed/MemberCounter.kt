package unnamed

import com.melronix.core.entities.IUser
import com.melronix.member.data.repository.MemberRepositoryImp
import com.melronix.twandroid.Melronix

/**
 * The member use cases over the member repository; the graph creates it empty and sets
 * [repository].
 */
class MemberCounter {
    lateinit var repository: MemberRepositoryImp

    /** The members of the circle [circleId], subgroups resolved to their members. */
    fun getMembers(circleId: String): List<IUser> = repository.getCircleMembers(circleId)

    /**
     * The role member details of [users]: name, department and job title from the cached
     * profile, and the names of the roles each holds.
     */
    fun map(users: List<IUser>): List<MemberInfo> {
        val profileHandler = Melronix.getInstance().profileHandler
        return users.map { user ->
            val profile = profileHandler.loadCachedUserProfile(user)
            MemberInfo(
                user.userId,
                user.fullName.orEmpty(),
                profile?.department.orEmpty(),
                profile?.jobTitle.orEmpty(),
                profileHandler.searchRolesByUserId(user.userId).orEmpty().map { it.name },
            )
        }
    }
}
