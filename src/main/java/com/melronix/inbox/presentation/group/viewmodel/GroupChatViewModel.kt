/*
 * Backs the group chat creation screen by loading contacts, lists, circles, bots or roles into a
 * ContentState, tracking the chosen recipients against a limit, and creating the chat. Screen
 * intents arrive through three onIntent overloads. Most branches launch a coroutine on
 * ioDispatcher that reads the current ContentState, derives a copy and passes it to updateState,
 * which adds the ids that can no longer be picked. Camera, gallery, dismiss and the created chat's
 * id go out on events for a collector to act on. Intents that edit the state leave it untouched
 * until getInitialData has replaced LoadingState with a ContentState.
 */
package com.melronix.inbox.presentation.group.viewmodel

import androidx.lifecycle.ViewModel
import unnamed.SelectedIdsIntent
import androidx.lifecycle.viewModelScope
import com.melronix.inbox.presentation.group.model.MembersType
import com.melronix.inbox.presentation.group.model.Tabs
import com.melronix.member.domain.model.MembersType as DomainMembersType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.GroupAvatarFromGallery
import com.melronix.persistance.repositories.ChatRepository
import com.melronix.inbox.presentation.group.model.ClearSearchIntent
import unnamed.GroupAvatarFromCamera
import com.melronix.inbox.presentation.group.model.ContentState
import com.melronix.inbox.presentation.group.model.DeselectIntent
import com.melronix.inbox.presentation.group.model.DismissIntent
import com.melronix.inbox.presentation.group.model.FeatureToggle
import com.melronix.inbox.presentation.group.model.GroupChatIntent
import com.melronix.inbox.presentation.group.model.GroupRepository
import com.melronix.inbox.presentation.group.model.InitialSelectionState
import com.melronix.inbox.presentation.group.model.LimitProvider
import com.melronix.inbox.presentation.group.model.ListMembersUseCase
import com.melronix.inbox.presentation.group.model.LoadIntent
import unnamed.LoadingState
import unnamed.AvatarSheetHidden
import com.melronix.inbox.presentation.group.model.MemberItem
import com.melronix.inbox.presentation.group.model.MemberUiMapper
import com.melronix.inbox.presentation.group.model.MembersRepository
import com.melronix.inbox.presentation.group.model.MembersTypeMapper
import com.melronix.inbox.presentation.group.model.Recipient
import com.melronix.inbox.presentation.group.model.RecipientItem
import com.melronix.inbox.presentation.group.model.RecipientsUseCase
import com.melronix.inbox.presentation.group.model.RefreshRolesIntent
import com.melronix.inbox.presentation.group.model.RoleItem
import com.melronix.inbox.presentation.group.model.RolesUseCase
import com.melronix.inbox.presentation.group.model.SearchIntent
import com.melronix.inbox.presentation.group.model.SelectIntent
import com.melronix.inbox.presentation.group.model.SelectionChangedIntent
import com.melronix.inbox.presentation.group.model.SnackbarActionPerformed
import com.melronix.inbox.presentation.group.model.ModalIntent
import com.melronix.inbox.presentation.group.model.TabSelectedIntent
import com.melronix.inbox.presentation.group.model.TeamRepository
import com.melronix.inbox.presentation.group.model.CreateGroupIntent
import com.melronix.inbox.presentation.group.model.ShowAvatarSheetIntent
import com.melronix.inbox.domain.model.ChatCreationException as DomainChatCreationException
import java.io.File
import unnamed.AvatarSheetShown
import unnamed.GroupMember
import unnamed.GroupOpenChat

/**
 * Several dependencies share a type: recipientCounter counts recipients, selectionResolver turns
 * preselected ids into members, recipientsLimit supplies the recipient limit, and rolesUseCase
 * supplies roles and their member counts.
 */
class GroupChatViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val recipientsLimit: LimitProvider,
    private val recipientCounter: RecipientsUseCase,
    private val rolesLimit: LimitProvider,
    private val membersRepository: MembersRepository,
    private val selectionResolver: RecipientsUseCase,
    private val listMembersUseCase: ListMembersUseCase,
    private val listsLimit: LimitProvider,
    private val groupRepository: GroupRepository,
    private val contactsTypeMapper: MembersTypeMapper,
    private val membersTypeMapper: MembersTypeMapper,
    private val memberUiMapper: MemberUiMapper,
    private val chatRepository: ChatRepository,
    private val rolesUseCase: RolesUseCase,
    private val assignedRolesUseCase: RolesUseCase,
    private val teamRolesUseCase: RolesUseCase,
    private val teamRepository: TeamRepository,
    private val featureToggle: FeatureToggle
) : ViewModel() {

    /**
     * withContext in reconcileLockedMemberIds and refreshRoleMemberCountSnapshot switches to this
     * dispatcher; unlike ioDispatcher it is fixed here rather than passed in.
     */
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Starts as LoadingState and becomes a ContentState in getInitialData; it is typed Any, so
     * readers cast it, as every handler here does with as?.
     */
    private val _uiState = MutableStateFlow<Any>(LoadingState)
    val uiState: StateFlow<Any> = _uiState

    /**
     * In this class it is only written by reset, which puts back InitialSelectionState.
     */
    private val _selectionState = MutableStateFlow<Any>(InitialSelectionState)
    val selectionState: StateFlow<Any> = _selectionState

    /**
     * A MutableSharedFlow with no replay and no buffer: emit suspends until the current collectors
     * take the event, and an event emitted while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _events

    private val _avatarSheetState = MutableStateFlow<Any>(AvatarSheetHidden)

    /** The group avatar's action sheet: AvatarSheetHidden or AvatarSheetShown (GroupScreen reads the field). */
    @JvmField
    val avatarSheetState: StateFlow<Any> = _avatarSheetState

    /** Items of the tab currently shown, before any search. */
    private var allItems: List<RecipientItem> = emptyList()

    /** Member count per role id. */
    private var roleMemberCounts: Map<String, Int> = emptyMap()

    /** Member ids per selected list id. */
    private val listMemberIds = LinkedHashMap<String, List<String>>()

    /** Guards every access to [listMemberIds]. */
    private val listMemberIdsMutex = Mutex()

    /**
     * Decides in computeDisabledIds whether the shortcut for contacts and bots applies;
     * TabSelectedIntent, getInitialData and reset set it.
     */
    private var currentTab: Tabs = Tabs.CONTACTS

    /**
     * Loads the role counts once at creation, so loadRoles can use them before any
     * RefreshRolesIntent arrives.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            refreshRoleMemberCountSnapshot()
        }
    }

    /**
     * Given MembersType.ROLES, error() throws IllegalStateException, so role tabs must be loaded
     * through loadRoles.
     */
    private fun loadMembers(type: MembersType) {
        val domainType = when (type) {
            MembersType.CONTACTS -> DomainMembersType.CONTACTS
            MembersType.ROLES -> error("ROLES are fetched via GetRolesUseCase, not MembersType")
            MembersType.LISTS -> DomainMembersType.LISTS
            MembersType.CIRCLES -> DomainMembersType.CIRCLES
            MembersType.BOTS -> DomainMembersType.BOTS
        }
        // allItems is replaced even while the state is still LoadingState, so a later search
        // filters these items.
        val items = membersRepository.getMembers(domainType).map { memberUiMapper.toUi(it) }
        allItems = items
        val state = _uiState.value as? ContentState
        if (state != null) {
            updateState(state.copy(contacts = items, searchResults = emptyList()))
        }
    }

    /**
     * Builds role items with an empty fourth field and the refreshed counts from roleMemberCounts;
     * like loadMembers, it clears search results.
     */
    private fun loadRoles() {
        val items = rolesUseCase.repository.getRoles().map { role ->
            // Prefer the refreshed member count over the one the role was loaded with
            val count = roleMemberCounts[role.id] ?: role.memberCount
            RoleItem(count, role.id, role.name, "")
        }
        allItems = items
        val state = _uiState.value as? ContentState
        if (state != null) {
            updateState(state.copy(contacts = items, searchResults = emptyList()))
        }
    }

    /**
     * Keeps the cached member ids only for the selected lists, loads the missing ones
     * and returns the member ids of all selected lists.
     */
    private suspend fun reconcileLockedMemberIds(selected: List<Pair<RecipientItem, Tabs>>): Set<String> {
        // Only items picked on the LISTS tab count here; contacts, roles, circles and bots add no
        // locked ids.
        val listIds = selected.filter { it.second == Tabs.LISTS }.map { it.first.id }.toSet()
        // The lock stays held across the background load, so a second SelectionChangedIntent
        // cannot prune or fill the cache between this call's retain and put.
        listMemberIdsMutex.withLock {
            // Example: cache {A, B} and selected lists {B, C}: retainAll leaves {B}, missingIds is
            // {C}, C's members are loaded, and the result is the union of B's and C's member ids,
            // with duplicates merged by toSet.
            listMemberIds.keys.retainAll(listIds)
            val missingIds = listIds - listMemberIds.keys
            if (missingIds.isNotEmpty()) {
                listMemberIds.putAll(
                    withContext(backgroundDispatcher) {
                        missingIds.associateWith { listId -> listMembersUseCase.getMemberIds(listId) }
                    }
                )
            }
            // Returning from inside withLock still releases the lock, because withLock unlocks in
            // a finally block.
            return listMemberIds.values.flatten().toSet()
        }
    }

    /** Number of recipients when [item] is added to [selected]; a selected role counts its members. */
    fun recipientCountWith(item: RecipientItem, selected: List<Pair<RecipientItem, Tabs>>): Int {
        // The new item comes first, followed by the selection; roles are mapped to a role recipient
        // (type 1), which the counter counts by its members.
        val recipients = listOf(memberUiMapper.toRecipient(item)) + selected.map { (selectedItem, tab) ->
            if (tab == Tabs.ROLES) {
                Recipient(1, selectedItem.id, selectedItem.name, "")
            } else {
                memberUiMapper.toRecipient(selectedItem)
            }
        }
        return recipientCounter.count(recipients)
    }

    /** Ids of the shown items that cannot be selected anymore because they would exceed the limit. */
    fun computeDisabledIds(state: ContentState): Set<String> {
        val tab = currentTab
        // On contacts or bots with the count below the limit, nothing is disabled (for example a
        // count of 9 with a limit of 10). On other tabs, or at the limit, each unselected shown
        // item is tested by counting the selection with it added.
        if ((tab == Tabs.CONTACTS || tab == Tabs.BOTS) && state.recipientCount < state.recipientsLimit) {
            return emptySet()
        }
        val selectedIds = state.selected.mapTo(LinkedHashSet()) { it.first.id }
        // The group is added to the selection as a contacts entry. An item is disabled only when
        // the count exceeds the limit, so reaching it exactly is allowed: with a limit of 10, an
        // item that brings the count to 11 is disabled. An item in both contacts and search
        // results is tested twice, and toSet merges its id.
        return (state.contacts + state.searchResults).asSequence()
            .filterNot { it.id in selectedIds }
            .filter { recipientCountWith(it, state.selected + (state.group to Tabs.CONTACTS)) > state.recipientsLimit }
            .map { it.id }
            .toSet()
    }

    /**
     * Every item goes through memberUiMapper.toRecipient here, whereas recipientCountWith turns
     * selected roles into type 1 recipients.
     */
    fun countRecipients(items: List<RecipientItem>): Int =
        recipientCounter.count(items.map { memberUiMapper.toRecipient(it) })

    /**
     * Emits twice: first the new state with the disabledIds it already carries, then a copy with
     * the recomputed set.
     */
    fun updateState(state: ContentState) {
        _uiState.value = state
        // An exception thrown while counting yields an empty set, so in that case no item is
        // disabled.
        val disabledIds = runCatching { computeDisabledIds(state) }.getOrDefault(emptySet())
        // Skip when another state was emitted meanwhile
        if (_uiState.value === state) {
            _uiState.value = state.copy(disabledIds = disabledIds)
        }
    }

    /**
     * Resets the tab to contacts, refreshes role counts, resolves the preselected ids into
     * contacts-tab selections, and builds the first ContentState from the contacts list.
     */
    suspend fun getInitialData(group: MemberItem, preselected: List<String>) {
        currentTab = Tabs.CONTACTS
        refreshRoleMemberCountSnapshot()
        val selected: List<Pair<MemberItem, Tabs>> = if (preselected.isEmpty()) {
            emptyList()
        } else {
            selectionResolver.resolveMembers(preselected)
                .map { memberUiMapper.toUi(it) }
                .map { Pair(it, Tabs.CONTACTS) }
        }
        val contacts = membersRepository.getMembers(DomainMembersType.CONTACTS).map { memberUiMapper.toUi(it) }
        allItems = contacts
        val limit = recipientsLimit.get()
        // With nothing preselected the selected count starts at zero and the recipient count at one.
        val selectedCount = if (selected.isEmpty()) 0 else countRecipients(selected.map { it.first })
        val recipientCount = if (selected.isNotEmpty()) recipientCountWith(group, selected) else 1
        // The same toggle also decides whether refreshRoleMemberCountSnapshot loads any counts.
        val rolesEnabled = featureToggle.isEnabled()
        updateState(
            ContentState(
                group,
                contacts,
                emptyList(),
                selected,
                limit,
                selectedCount,
                recipientCount,
                false,
                null,
                null,
                rolesEnabled,
                emptySet(),
                emptySet()
            )
        )
    }

    /**
     * Each branch except ShowAvatarSheetIntent runs in its own coroutine. Each reads the state
     * only when that coroutine runs, so branches launched close together may finish in any order.
     */
    fun onIntent(intent: GroupChatIntent) {
        when (intent) {
            is TabSelectedIntent -> viewModelScope.launch(ioDispatcher) {
                // The tab is set before loading, so the updateState that follows computes
                // disabledIds for the new tab.
                currentTab = intent.tab
                if (intent.tab == Tabs.ROLES) loadRoles() else loadMembers(intent.membersType)
            }

            is SearchIntent -> viewModelScope.launch(ioDispatcher) {
                // Search is a case-insensitive substring match over allItems; an empty query
                // matches every item.
                val state = _uiState.value as? ContentState ?: return@launch
                updateState(
                    state.copy(searchResults = allItems.filter { it.name.contains(intent.query, ignoreCase = true) })
                )
            }

            is SelectIntent -> viewModelScope.launch(ioDispatcher) {
                val state = _uiState.value as? ContentState ?: return@launch
                // Appends without checking for the same id, whereas DeselectIntent removes every
                // entry whose id matches the item's.
                val selected = state.selected + (intent.item to intent.tab)
                updateState(
                    state.copy(
                        selected = selected,
                        selectedCount = countRecipients(selected.map { it.first }),
                        recipientCount = recipientCountWith(state.group, selected)
                    )
                )
            }

            is DeselectIntent -> viewModelScope.launch(ioDispatcher) {
                val state = _uiState.value as? ContentState ?: return@launch
                val selected = state.selected.filter { it.first.id != intent.item.id }
                updateState(
                    state.copy(
                        selected = selected,
                        selectedCount = countRecipients(selected.map { it.first }),
                        recipientCount = recipientCountWith(state.group, selected)
                    )
                )
            }

            is SelectionChangedIntent -> viewModelScope.launch(ioDispatcher) {
                // The locked ids are computed before the state is read, so the copy starts from
                // the state current after the suspension.
                val lockedIds = reconcileLockedMemberIds(intent.selected)
                val state = _uiState.value as? ContentState ?: return@launch
                updateState(state.copy(lockedIds = lockedIds))
            }

            ClearSearchIntent -> viewModelScope.launch(ioDispatcher) {
                val state = _uiState.value as? ContentState ?: return@launch
                updateState(state.copy(searchResults = emptyList()))
            }

            is LoadIntent -> viewModelScope.launch(ioDispatcher) {
                getInitialData(intent.group, intent.preselected)
            }

            // Counts are refreshed before loadRoles, so the role list shows the new numbers.
            RefreshRolesIntent -> viewModelScope.launch(ioDispatcher) {
                refreshRoleMemberCountSnapshot()
                loadRoles()
            }

            DismissIntent -> viewModelScope.launch(ioDispatcher) {
                // The dismiss is forwarded unchanged for the collector of events to handle.
                _events.emit(DismissIntent)
            }

            // The screen's snackbar was dismissed: its message and error are cleared so they are not shown again.
            SnackbarActionPerformed -> viewModelScope.launch(ioDispatcher) {
                val state = _uiState.value as? ContentState ?: return@launch
                updateState(state.copy(snackbar = null, error = null))
            }

            // The create dialog's create button: circles and lists go as groups, everything else as users; the
            // router opens the new chat, a failure is shown in the dialog (GroupScreenContent reads state.error).
            is CreateGroupIntent -> viewModelScope.launch(ioDispatcher) {
                val state = _uiState.value as? ContentState ?: return@launch
                val isGroup = { tab: Tabs -> tab == Tabs.CIRCLES || tab == Tabs.LISTS }
                try {
                    // A blank avatar path sends null instead of a File. Only
                    // DomainChatCreationException is caught, and the error is stored on the state
                    // read before the call.
                    val chatId = groupRepository.createGroupChat(intent.flag, intent.name, "",
                        ArrayList(state.selected.filter { isGroup(it.second) }.map { GroupMember(it.first.id) }),
                        state.selected.filterNot { isGroup(it.second) }.map { it.first.id },
                        if (intent.avatar.isBlank()) null else File(intent.avatar))
                    _events.emit(GroupOpenChat(chatId))
                } catch (e: DomainChatCreationException) {
                    updateState(state.copy(error = e))
                }
            }

            // Set directly instead of in a coroutine, so the sheet state changes before onIntent
            // returns.
            ShowAvatarSheetIntent -> _avatarSheetState.value = AvatarSheetShown
        }
    }

    /**
     * The screen's preselected members (GroupScreen's members effect): once the sheet's content is loaded they
     * become the selection, picked on the contacts tab as getInitialData does with its preselected ids.
     */
    fun onIntent(intent: SelectedIdsIntent) {
        // Replaces the whole selection rather than adding to it; the ids are turned into strings
        // before they are resolved.
        viewModelScope.launch(ioDispatcher) {
            val state = _uiState.value as? ContentState ?: return@launch
            val selected: List<Pair<MemberItem, Tabs>> = selectionResolver.resolveMembers(intent.selectedIds.map { it.toString() })
                .map { memberUiMapper.toUi(it) }
                .map { Pair(it, Tabs.CONTACTS) }
            updateState(
                state.copy(
                    selected = selected,
                    selectedCount = countRecipients(selected.map { it.first }),
                    recipientCount = recipientCountWith(state.group, selected)
                )
            )
        }
    }

    fun onIntent(intent: ModalIntent) {
        when (intent) {
            // Camera and gallery picks become events; GroupChatRouter's handleEvent turns them
            // into AvatarActivity launches.
            GroupAvatarFromCamera -> viewModelScope.launch(ioDispatcher) {
                _events.emit(GroupAvatarFromCamera)
            }

            GroupAvatarFromGallery -> viewModelScope.launch(ioDispatcher) {
                _events.emit(GroupAvatarFromGallery)
            }
        }
    }

    /** Reloads the member count of every role; a role whose count fails keeps its own count. */
    suspend fun refreshRoleMemberCountSnapshot() {
        // With the toggle off, the previous counts stay (empty at first), so loadRoles falls back
        // to each role's own memberCount.
        if (!featureToggle.isEnabled()) {
            return
        }
        // Roles are counted one after another; if two roles share an id, the later one's count is
        // kept.
        roleMemberCounts = rolesUseCase.repository.getRoles().associateBy({ it.id }) { role ->
            runCatching {
                withContext(backgroundDispatcher) {
                    rolesUseCase.repository.countMembers(role.id)
                }
            }.getOrElse { role.memberCount }
        }
    }

    /** Closes the avatar's action sheet (its dismiss, and before each of its rows). */
    fun dismissAvatarSheet() {
        _avatarSheetState.value = AvatarSheetHidden
    }

    /**
     * Runs in a coroutine because locking the mutex may suspend. It leaves uiState and allItems as
     * they are.
     */
    fun reset() {
        viewModelScope.launch(ioDispatcher) {
            currentTab = Tabs.CONTACTS
            listMemberIdsMutex.withLock { listMemberIds.clear() }
            _selectionState.value = InitialSelectionState
        }
    }
}
