package unnamed

import com.melronix.core.entities.IUser
import com.melronix.directory.presentation.circlemembers.model.AsyncStatus
import com.melronix.member.data.repository.MemberRepositoryImp
import com.melronix.twandroid.Melronix

/**
 * The member use cases over the member repository; the graph creates it empty and sets
 * [repository].
 */
class MemberCounter {
    lateinit var repository: MemberRepositoryImp

    /** The directory's member list so far: each stored user with its cached profile (CircleMembersViewModel). */
    val membersData = kotlinx.coroutines.flow.MutableStateFlow<List<Pair<IUser, com.melronix.core.entities.IUserProfile?>>>(emptyList())

    /** Progress of the last page load of [membersData]. */
    val membersDataStatus = kotlinx.coroutines.flow.MutableStateFlow<AsyncStatus>(
        AsyncStatus.Idle,
    )

    private var searchTerm: String? = null
    private var loadedCount = 0

    /** Starts the member list over for [term] (null: every user but this one) and loads its first page. */
    suspend fun search(term: String?) {
        searchTerm = term
        loadedCount = 0
        membersData.value = emptyList()
        loadNextList()
    }

    /** Appends the next page of stored users matching the search term, with their cached profiles. */
    suspend fun loadNextList() {
        membersDataStatus.value = AsyncStatus.Loading
        try {
            val page = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                val melronix = Melronix.getInstance()
                val term = searchTerm
                val users = if (term.isNullOrBlank()) {
                    melronix.usersHandler.getUsersExceptThisUser(false, com.melronix.core.entities.SortByCriteria.FIRST_NAME)
                } else {
                    melronix.usersHandler.searchUsersExceptThisUser(term, false)
                }
                users.orEmpty().drop(loadedCount).take(PAGE_SIZE).map { it to melronix.profileHandler.loadCachedUserProfile(it) }
            }
            loadedCount += page.size
            membersData.value = membersData.value + page
            membersDataStatus.value = AsyncStatus.Success(page.size)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            membersDataStatus.value = AsyncStatus.Error(e)
        }
    }

    private companion object {
        const val PAGE_SIZE = 50
    }

    /**
     * How many chat members the selected entries stand for: users and bots once each, circles by
     * their members (subgroups included), roles by their holders; an id reached through several
     * entries counts once.
     */
    fun count(members: List<MessageModel2>): Int {
        val ids = LinkedHashSet<String>()
        for (member in members) {
            when (member) {
                is ReportEntry -> ids.add(member.id)
                is Bot -> ids.add(member.id)
                is CircleInfo -> repository.getCircleMembers(member.id).mapTo(ids) { it.userId }
                is RoleDraft -> ids.addAll(Melronix.getInstance().usersHandler.getRole(member.id)?.members.orEmpty())
            }
        }
        return ids.size
    }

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
