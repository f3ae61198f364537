package com.melronix.inbox.presentation.group.model

import com.melronix.member.domain.model.MembersType as DomainMembersType
import java.io.File
import unnamed.GroupMember

// Intents, state and collaborators of the new group chat screen (GroupChatViewModel); the compiled
// screen names ModalIntent of this package and reads ContentState's group, pending, snackbar, error
// and lockedIds.

/** A row the recipient picker can show and select: a member or a role. */
abstract class RecipientItem {
    abstract val id: String
    abstract val name: String
}

/** A member (or the group itself) as the picker shows it. */
open class MemberItem(override val id: String, override val name: String) : RecipientItem()

/** A role with its member count. */
class RoleItem(val memberCount: Int, override val id: String, override val name: String, val avatar: String) : RecipientItem()

/** What is counted against the recipients limit; type 1 is a role. */
class Recipient(val type: Int, val id: String, val name: String, val avatar: String)

data class ContentState(
    @JvmField val group: MemberItem,
    val contacts: List<RecipientItem>,
    val searchResults: List<RecipientItem>,
    val selected: List<Pair<RecipientItem, Tabs>>,
    val recipientsLimit: Int,
    val selectedCount: Int,
    val recipientCount: Int,
    @JvmField val pending: Boolean,
    @JvmField val snackbar: Any?,
    @JvmField val error: Any?,
    val rolesEnabled: Boolean,
    val disabledIds: Set<String>,
    @JvmField val lockedIds: Set<String>,
)

/** Nothing selected yet. */
object InitialSelectionState

sealed interface GroupChatIntent

class TabSelectedIntent(val tab: Tabs, val membersType: MembersType) : GroupChatIntent

class SearchIntent(val query: String) : GroupChatIntent

class SelectIntent(val item: RecipientItem, val tab: Tabs) : GroupChatIntent

class DeselectIntent(val item: RecipientItem) : GroupChatIntent

class SelectionChangedIntent(val selected: List<Pair<RecipientItem, Tabs>>) : GroupChatIntent

object ClearSearchIntent : GroupChatIntent

class LoadIntent(val group: MemberItem, val preselected: List<String>) : GroupChatIntent

object RefreshRolesIntent : GroupChatIntent

/** Also sent as the event that closes the screen. */
object DismissIntent : GroupChatIntent

/**
 * The create-group dialog's create button (ComposeLambda8 label 2's FlaggedStringPair): the screen's
 * isCreateMode flag, the cropped avatar's path (blank when none was picked) and the typed name.
 */
class CreateGroupIntent(val flag: Boolean, val avatar: String, val name: String) : GroupChatIntent

/** The create-group dialog's avatar button (ActionCallbacks label 8): opens the avatar's action sheet. */
object ShowAvatarSheetIntent : GroupChatIntent

/**
 * The avatar sheet's requests (camera, gallery: unnamed.GroupAvatarFromCamera/GroupAvatarFromGallery),
 * sent on as the router's events (EventCollector case 16).
 */
interface ModalIntent

/** Gives a limit (recipients, roles, lists). */
fun interface LimitProvider {
    fun get(): Int
}

/** Counts recipients against the limit and resolves preselected ids to members. */
interface RecipientsUseCase {
    fun count(recipients: List<Recipient>): Int

    suspend fun resolveMembers(ids: List<String>): List<Any?>
}

interface MembersRepository {
    fun getMembers(type: DomainMembersType): List<Any?>
}

fun interface ListMembersUseCase {
    suspend fun getMemberIds(listId: String): List<String>
}

interface MemberUiMapper {
    fun toUi(member: Any?): MemberItem

    fun toRecipient(item: RecipientItem): Recipient
}

interface RolesRepository {
    fun getRoles(): List<RoleItem>

    suspend fun countMembers(roleId: String): Int
}

/** Reads the roles through its repository. */
interface RolesUseCase {
    val repository: RolesRepository
}

fun interface FeatureToggle {
    fun isEnabled(): Boolean
}

/** Maps between the picker's tabs and member types. */
interface MembersTypeMapper

interface GroupRepository {
    /** Creates the group chat with the circles [members] and the users [userIds]; returns the chat id. */
    suspend fun createGroupChat(
        isPrivate: Boolean,
        name: String,
        description: String,
        members: ArrayList<GroupMember>,
        userIds: List<String>,
        avatar: File?
    ): String
}

interface TeamRepository
