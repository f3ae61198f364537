package unnamed

import com.melronix.core.UsersHandler
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Dependencies of the lists overview's view model (ListsListViewModel) that no other file declares.

/**
 * The user's lists with their member ids (ListRecord), re-emitted on every change of the lists
 * table or of their member tables: each stored list is completed with its user, bot, circle and
 * role members by EventCollector case 22 (the compiled lists mapping).
 */
class GetListsUseCase(private val localDataSource: ListsLocalDataSource) {
    operator fun invoke(): Flow<List<ListRecord>> = flow {
        localDataSource.dao().getListsSubscription().collect(EventCollector(22).also {
            it.delegate = this
            it.owner = localDataSource
        })
    }
}

/** One row of the lists overview: the list and how many chat members it stands for. */
data class ListItem(
    @JvmField val count: Int,
    @JvmField val id: String,
    @JvmField val name: String,
)

/**
 * The rows of the lists overview (ListsContentLoaded.members): users, bots, the members of its
 * circles and the holders of its roles are merged, and a person reached in several ways counts
 * once (as the compiled lists mapping counts them).
 */
class ListUiMapper(private val usersHandlerProvider: Provider<UsersHandler>) {
    fun map(lists: List<ListRecord>): List<ListItem> {
        val usersHandler = usersHandlerProvider.get()
        return lists.map { details ->
            val members = ArrayList<String>()
            members.addAll(details.userIds)
            members.addAll(details.botIds)
            for (circleId in details.circleIds) {
                usersHandler.getGroup(circleId)?.allMembers.orEmpty().mapTo(members) { it.userId }
            }
            for (roleId in details.roleIds) {
                members.addAll(usersHandler.getRole(roleId)?.members.orEmpty())
            }
            ListItem(members.distinct().size, details.id, details.name)
        }
    }
}

/** Error mapper the lists view model is handed but does not call. */
interface ListsErrorMapper

/** Lists preferences the lists view model is handed but does not read. */
interface ListsPreferences

/** Tracker the lists view model is handed but does not call. */
interface ListsTracker
