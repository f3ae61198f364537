package unnamed

import com.melronix.persistance.MelronixDatabase
import com.melronix.persistance.models.ListBotMember
import com.melronix.persistance.models.ListCircleMember
import com.melronix.persistance.models.ListDao
import com.melronix.persistance.models.ListRoleMember
import com.melronix.persistance.models.ListUserMember
import com.melronix.twandroid.Melronix
import javax.inject.Provider

/**
 * The lists as the local database stores them: the list rows (through [dao]) and, per list, the
 * ids of its user, bot, circle and role members.
 */
class ListsLocalDataSource(
    private val databaseProvider: Provider<MelronixDatabase>,
    private val melronixProvider: Provider<Melronix>,
    private val listsMapper: SpanConfig,
) {
    fun dao(): ListDao = databaseProvider.get().listDao()

    fun database(): ListDao = dao()

    /** Stores the member ids of [list] under its id; the list row itself is written by the caller. */
    fun cacheList(list: ListRecord) {
        val dao = dao()
        dao.insertListUserMembers(list.userIds.map { ListUserMember(list.id, it) })
        dao.insertListBotMembers(list.botIds.map { ListBotMember(list.id, it) })
        dao.insertListCircleMembers(list.circleIds.map { ListCircleMember(list.id, it) })
        dao.insertListRoleMembers(list.roleIds.map { ListRoleMember(list.id, it) })
    }

    /** The stored list [listId] with its member ids; an unknown list throws. */
    fun getList(listId: String): ListRecord {
        val dao = dao()
        val info = dao.getList(listId) ?: throw NoSuchElementException("List $listId not found")
        return ListRecord(
            info.id,
            info.title,
            dao.getUserMemberIds(listId),
            dao.getBotMemberIds(listId),
            dao.getCircleMemberIds(listId),
            dao.getRoleMemberIds(listId),
        )
    }
}
