package unnamed

import com.melronix.core.UsersHandler
import com.melronix.core.entities.IGroup
import com.melronix.core.entities.IUser
import com.melronix.core.entities.SortByCriteria
import com.melronix.inbox.presentation.group.model.ListMembersUseCase
import com.melronix.inbox.presentation.group.model.MemberItem
import com.melronix.inbox.presentation.group.model.MemberUiMapper
import com.melronix.inbox.presentation.group.model.MembersRepository
import com.melronix.inbox.presentation.group.model.MembersTypeMapper
import com.melronix.inbox.presentation.group.model.Recipient
import com.melronix.inbox.presentation.group.model.RecipientItem
import com.melronix.inbox.presentation.group.model.RecipientsUseCase
import com.melronix.inbox.presentation.group.model.RoleItem
import com.melronix.inbox.presentation.group.model.RolesRepository
import com.melronix.inbox.presentation.group.model.RolesUseCase
import com.melronix.inbox.presentation.group.model.TeamRepository
import com.melronix.member.domain.model.MembersType as DomainMembersType
import com.melronix.persistance.MelronixDatabase
import javax.inject.Provider

/**
 * The new group screen's recipients (GroupChatViewModel's collaborators), served by the core
 * handlers as the one-to-one picker's DirectChatRepository does: contacts, bots, circles and lists
 * from the UsersHandler, roles and their members from the local role table. A circle or list
 * counts its members against the recipients limit, so does a role, a user counts one.
 */
class GroupRecipientsSource(
    private val usersHandler: Provider<UsersHandler>,
    private val database: Provider<MelronixDatabase>,
) : MembersRepository, MemberUiMapper, RecipientsUseCase, ListMembersUseCase, RolesRepository, RolesUseCase,
    MembersTypeMapper, TeamRepository {

    override val repository: RolesRepository get() = this

    /** Contacts (bots left out) and bots by first name, this user's circles and lists. */
    override fun getMembers(type: DomainMembersType): List<Any?> = when (type) {
        DomainMembersType.CONTACTS -> usersHandler.get().getUsersExceptThisUser(false, SortByCriteria.FIRST_NAME)
        DomainMembersType.BOTS -> usersHandler.get().bots
        DomainMembersType.CIRCLES -> usersHandler.get().getCircles(false)
        DomainMembersType.LISTS -> usersHandler.get().lists
        else -> throw IllegalArgumentException("Unsupported MembersType: $type")
    }

    /** A user or a group (circle, list) as the picker shows it. */
    override fun toUi(member: Any?): MemberItem =
        if (member is IGroup) MemberItem(member.groupId, member.title.orEmpty())
        else (member as IUser).let { MemberItem(it.userId, it.fullName.orEmpty()) }

    override fun toRecipient(item: RecipientItem): Recipient =
        Recipient(if (item is RoleItem) 1 else 0, item.id, item.name, "")

    override fun count(recipients: List<Recipient>): Int =
        recipients.sumOf { if (it.type == 1) countRoleMembers(it.id) else usersHandler.get().getGroup(it.id)?.members?.size ?: 1 }

    override suspend fun resolveMembers(ids: List<String>): List<Any?> = ids.mapNotNull { usersHandler.get().getUser(it) }

    override suspend fun getMemberIds(listId: String): List<String> =
        usersHandler.get().getGroup(listId)?.members?.map { it.userId }.orEmpty()

    /** Every stored role (an empty search matches all), with its member count. */
    override fun getRoles(): List<RoleItem> =
        database.get().roleDao().searchRoles("").map { RoleItem(countRoleMembers(it.id), it.id, it.name, "") }

    override suspend fun countMembers(roleId: String): Int = countRoleMembers(roleId)

    private fun countRoleMembers(roleId: String): Int = database.get().roleDao().getMemberIds(roleId).size
}
