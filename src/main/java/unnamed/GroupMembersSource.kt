package unnamed

import com.melronix.chat.domain.chatgroupmembers.model.GroupType
import com.melronix.chat.presentation.chatgroupmembers.model.FlowSource
import com.melronix.chat.presentation.chatgroupmembers.model.MemberChangeUseCase
import com.melronix.chat.presentation.chatgroupmembers.model.MemberUseCase
import com.melronix.chat.presentation.chatgroupmembers.model.MembersRepository
import com.melronix.chat.presentation.chatgroupmembers.model.ResourceProvider
import com.melronix.core.UsersHandler
import com.melronix.persistance.MelronixDatabase
import javax.inject.Provider

/**
 * The collaborators of a chat's circle or role members screen (ChatGroupMembersViewModel): a circle's members from
 * the UsersHandler, a role's from the local role table, as member rows (ChatMembersSource's mapping).
 */
class GroupMembersSource(
    private val usersHandler: Provider<UsersHandler>,
    private val database: Provider<MelronixDatabase>,
    private val mapper: ChatMembersSource,
) : MemberUseCase, MemberChangeUseCase, MembersRepository, FlowSource, ResourceProvider {

    override suspend fun invoke(groupId: String, groupType: GroupType): List<Any?> {
        val users = when (groupType) {
            GroupType.CIRCLE -> usersHandler.get().getGroup(groupId)?.allMembers.orEmpty()
            GroupType.ROLE -> database.get().roleDao().getMemberIds(groupId).mapNotNull { usersHandler.get().getUser(it) }
        }
        return users.map { mapper.toUiModel(it) }
    }

    // The add and remove intents of this screen (MemberAdded, RemoveMemberIntent) carry no member, and nothing
    // sends them: there is nothing to change.
    override suspend fun execute(memberId: String) = Unit

    override suspend fun invoke(change: Any) = Unit
}
