package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.melronix.core.data.DataStore
import com.melronix.core.data.IDatabase
import com.melronix.persistance.MelronixDatabase
import com.melronix.persistance.models.RoleDao
import javax.inject.Provider

/**
 * The roles as the local database stores them: the role rows and, per role, its user members (through [dao]).
 * A member is stored only when the user is stored too (the users store's addUserToRole checks that).
 */
class RolesLocalDataSource(
    private val databaseProvider: Provider<MelronixDatabase>,
    private val contextProvider: Provider<Context>,
    private val dataStoreProvider: () -> Any?,
    private val usersDatabase: () -> IDatabase,
) {
    val dao: RoleDao
        get() = databaseProvider.get().roleDao()

    /** Stores [role], replacing a stored role of the same id, and makes its user members those of [role]. */
    fun addRole(role: CachedRole) {
        val database = databaseProvider.get()
        database.runInTransaction(Runnable {
            val row = RoleMapper.toRole(role)
            val values = ContentValues()
            values.put("id", row.id)
            values.put("name", row.name)
            values.put("visibility", row.visibility.ordinal)
            values.put("allowed_to_join", row.allowedToJoin)
            values.put("organisation", row.organisation)
            values.put("is_user_role", row.isUserRole)
            val writable = database.openHelper.writableDatabase
            if (writable.update("role", SQLiteDatabase.CONFLICT_ABORT, values, "`id` = ?", arrayOf(row.id)) == 0) {
                writable.insert("role", SQLiteDatabase.CONFLICT_ABORT, values)
            }
            val dao = database.roleDao()
            dao.getMemberIds(role.id).filter { it !in role.memberIds }.forEach { dao.deleteRoleUserMember(role.id, it) }
            val usersStore = usersDatabase().getUsersRepository()
            role.memberIds.forEach { usersStore.addUserToRole(it, role.id) }
        })
    }

    fun updateRole(role: CachedRole) = addRole(role)

    /** The stored role [roleId] with its member ids, or null when it is not stored. */
    fun getRoleById(roleId: String): CachedRole? {
        val role = dao.getRole(roleId) ?: return null
        return RoleMapper.fromRole(role, dao.getMemberIds(roleId))
    }

    /** The stored roles [userId] is a member of, by name. */
    fun getRolesByUser(userId: String): List<CachedRole> =
        dao.getRolesByMember(userId).map { RoleMapper.fromRole(it, dao.getMemberIds(it.id)) }

    /** Makes the stored roles exactly [roles]: the others are deleted (their members with them), these stored. */
    fun deleteAndReplaceRoles(roles: List<CachedRole>) {
        databaseProvider.get().runInTransaction(Runnable {
            val keptIds = roles.map { it.id }.toSet()
            dao.searchRoles("").filter { it.id !in keptIds }.forEach { dao.deleteRole(it.id) }
            roles.forEach { addRole(it) }
        })
    }
}
