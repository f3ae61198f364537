/*
 * Drives a chat's members screen and its add-members sheet. The screen lives in one state flow
 * that moves from loading to ChatMembersContent. The sheet lives in a second state flow that is
 * either hidden or an AddMembersModalState. One-off navigation results go out through a shared
 * flow, and the modal currently shown is held in modalState. Three onIntent overloads take screen,
 * modal-button and sheet intents; most launch coroutines on the injected dispatcher, and sheet tab
 * changes run on IO. Every sheet change should pass through updateAddMembersState so the disabled
 * items are recomputed, and init mirrors each sheet state into modalState. Most failures put back
 * the screen content the action started from.
 */
package com.melronix.chat.presentation.chatmembers.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melronix.chat.domain.chatgroupmembers.model.GroupType
import com.melronix.chat.presentation.addmembers.model.MembersType
import com.melronix.chat.presentation.addmembers.model.Tabs as AddMembersTab
import com.melronix.chat.presentation.chatmembers.model.MembersType as ChatMembersType
import com.melronix.chat.presentation.chatmembers.model.Tabs
import com.melronix.components.SnackbarType
import com.melronix.member.domain.model.MembersType as DomainMembersType
import com.melronix.messenger.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.melronix.chat.presentation.chatmembers.model.AddMembersIntent
import com.melronix.chat.presentation.chatmembers.model.AddSelectedMembers
import com.melronix.chat.presentation.chatmembers.model.AddMembersModalHidden
import com.melronix.chat.presentation.chatmembers.model.AddMembersModalIntent
import com.melronix.chat.presentation.chatmembers.model.AddMembersModalState
import com.melronix.chat.presentation.chatmembers.model.AddMembersSelectionIntent
import com.melronix.chat.presentation.chatmembers.model.AddMembersTabIntent
import com.melronix.chat.presentation.chatmembers.model.BotItem
import com.melronix.chat.presentation.chatmembers.model.ChatInfoUseCase
import com.melronix.chat.presentation.chatmembers.model.ChatItemsProvider
import com.melronix.chat.presentation.chatmembers.model.ChatLeftEvent
import com.melronix.chat.presentation.chatmembers.model.ChatMembersContent
import com.melronix.chat.presentation.chatmembers.model.ChatMembersIntent
import com.melronix.chat.presentation.chatmembers.model.ChatMembersLoading
import com.melronix.chat.presentation.chatmembers.model.ChatMembersTypeMapper
import com.melronix.chat.presentation.chatmembers.model.ChatUseCase
import unnamed.CircleItem
import com.melronix.chat.presentation.chatmembers.model.ClearSearchResults
import com.melronix.chat.presentation.chatmembers.model.ClearSelection
import com.melronix.chat.presentation.chatmembers.model.CloseAddMembersModal
import com.melronix.chat.presentation.chatmembers.model.DeselectItem
import com.melronix.chat.presentation.chatmembers.model.DismissSnackbar
import com.melronix.chat.presentation.chatmembers.model.FeatureFlag
import com.melronix.chat.presentation.chatmembers.model.FilterAddableMembers
import com.melronix.chat.presentation.chatmembers.model.GroupRepository
import com.melronix.chat.presentation.chatmembers.model.LeaveChat
import com.melronix.chat.presentation.chatmembers.model.ListItem
import com.melronix.chat.presentation.chatmembers.model.LoadChatMembers
import com.melronix.chat.presentation.chatmembers.model.MemberListsUseCase
import com.melronix.chat.presentation.chatmembers.model.MemberStillInGroupsState
import com.melronix.chat.presentation.chatmembers.model.MemberUiMapper
import unnamed.MemberUiModel
import com.melronix.chat.presentation.chatmembers.model.MembersByTypeUseCase
import com.melronix.chat.presentation.chatmembers.model.MembersProvider
import com.melronix.chat.presentation.chatmembers.model.OpenAddMembers
import com.melronix.chat.presentation.chatmembers.model.OpenGroup
import com.melronix.chat.presentation.chatmembers.model.OpenGroupEvent
import com.melronix.chat.presentation.chatmembers.model.OpenGroupFromAddMembers
import com.melronix.chat.presentation.chatmembers.model.RecomputeDisabledItems
import com.melronix.chat.presentation.chatmembers.model.ReconcileSelection
import com.melronix.chat.presentation.chatmembers.model.RefreshRoleCounts
import unnamed.ChatMembersUIEvent
import unnamed.ModalSnackbarDismissed
import unnamed.ScreenSnackbarDismissed
import com.melronix.chat.presentation.chatmembers.model.ReloadAddMembersModal
import com.melronix.chat.presentation.chatmembers.model.RemoveChatMember
import com.melronix.chat.presentation.chatmembers.model.RoleItem
import com.melronix.chat.presentation.chatmembers.model.RoleMember
import com.melronix.chat.presentation.chatmembers.model.RoleNamesSource
import com.melronix.chat.presentation.chatmembers.model.RoleUiMapper
import com.melronix.chat.presentation.chatmembers.model.RolesUseCase
import com.melronix.chat.presentation.chatmembers.model.SelectItem
import com.melronix.chat.presentation.chatmembers.model.SelectMembersType
import com.melronix.chat.presentation.chatmembers.model.SelectTab
import com.melronix.chat.presentation.chatmembers.model.SelectableItem
import com.melronix.chat.presentation.chatmembers.model.ShowAddableMembersOfType
import com.melronix.chat.presentation.chatmembers.model.ShowAddableRoleSubscribers
import com.melronix.chat.presentation.chatmembers.model.ShowAllMembers
import com.melronix.chat.presentation.chatmembers.model.ShowChatMembers
import com.melronix.chat.presentation.chatmembers.model.ShowMembersOfType
import com.melronix.chat.presentation.chatmembers.model.ShowRoleSubscribers
import com.melronix.chat.presentation.chatmembers.model.ShowRoles
import com.melronix.chat.presentation.chatmembers.model.SnackbarMessage
import com.melronix.chat.presentation.chatmembers.model.SuspendUseCase
import com.melronix.chat.presentation.chatmembers.model.TabsSource
import com.melronix.chat.presentation.chatmembers.model.UserRolesUseCase
import com.melronix.chat.presentation.chatmembers.model.ModalIntent
import com.melronix.chat.presentation.model.ConfirmationDialogType
import unnamed.ActionPayload
import unnamed.SnackbarInfo
import com.melronix.chat.presentation.addmembers.components.AddMembersModal
import unnamed.ChatAdminAction
import unnamed.MakeAdminAction
import unnamed.ChatAdminAction2
import unnamed.ChatAdminAction3
import unnamed.ChatNameAction
import unnamed.ConfirmationDialogAction
import unnamed.ConfirmationPayload
import unnamed.GroupTypeAction
import unnamed.MemberTypeAction
import unnamed.NoContactDetails
import unnamed.ChatMemberOptions
import com.melronix.chat.presentation.chatmembers.model.ShowMemberOptions
import unnamed.RemoveUserFromChat

/**
 * Several parameters share one interface type (MembersProvider, MemberListsUseCase,
 * SuspendUseCase, ChatItemsProvider, RolesUseCase, ChatInfoUseCase), so only the parameter name
 * and the method called on it show which job each one does below; swapping two arguments of the
 * same type still compiles.
 */
class ChatMembersViewModel(
    val dispatcher: CoroutineDispatcher,
    val memberLimitProvider: MembersProvider,
    val listMembersUseCase: MemberListsUseCase,
    val memberCountCalculator: MemberListsUseCase,
    val chatInfoUseCase: ChatInfoUseCase,
    val chatMembersUseCase: MemberListsUseCase,
    val membersSource: MembersProvider,
    val membersByTypeUseCase: MembersByTypeUseCase,
    val currentUserProvider: MembersProvider,
    val adminsProvider: ChatItemsProvider,
    val chatUseCase: ChatUseCase,
    val leaveChatUseCase: SuspendUseCase,
    val removeUserUseCase: ChatUseCase,
    val removeMemberUseCase: SuspendUseCase,
    val addMemberUseCase: SuspendUseCase,
    val roleIdsProvider: ChatItemsProvider,
    val subscriberIdsProvider: ChatItemsProvider,
    val groupRepository: GroupRepository,
    val groupPermissionsUseCase: SuspendUseCase,
    val ownerProvider: MembersProvider,
    val tabsSource: TabsSource,
    val membersTypeMapper: ChatMembersTypeMapper,
    val addMembersTypeMapper: MemberUiMapper,
    val memberMapper: MemberUiMapper,
    val roleMapper: RoleUiMapper,
    val roleNamesSource: RoleNamesSource,
    val rolesUseCase: RolesUseCase,
    val roleRepositoryAlt: RolesUseCase,
    val roleMembersUseCase: RolesUseCase,
    val userRolesUseCase: UserRolesUseCase,
    val ownerUseCase: ChatInfoUseCase,
    val currentUserRolesProvider: MembersProvider,
    val featureFlag: FeatureFlag,
    val chatRepositoryHolder: SuspendUseCase
) : ViewModel() {

    companion object

    // Set only by getInitialMembers from the chat info, and read when the sheet opens to hide the
    // roles tab; until members have loaded it stays false, so the roles tab then depends on the
    // feature flag alone.
    var isFederated = false

    // Used for list-member and role-member lookups, the server add call and the sheet's tab
    // intents, while the injected dispatcher runs the other launched work.
    val backgroundDispatcher = Dispatchers.IO

    // Typed Any: it holds ChatMembersLoading until getInitialMembers stores a ChatMembersContent;
    // every later update casts to ChatMembersContent and does nothing while loading.
    val _uiState = MutableStateFlow<Any>(ChatMembersLoading)
    val uiState: StateFlow<Any> = _uiState

    // Either AddMembersModalHidden or an AddMembersModalState; each sheet intent first casts to
    // the state and returns when the sheet is hidden, so sheet intents sent before the sheet opens
    // do nothing.
    val _addMembersState = MutableStateFlow<Any>(AddMembersModalHidden)
    val addMembersState: StateFlow<Any> = _addMembersState

    // Created without replay or buffer, so an event emitted while nothing collects is dropped, and
    // an emit waits until every current collector has taken it.
    val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _events

    // The modal the screen shows over the members list (ChatMembersComponents.ModalState reads the field).
    @JvmField
    val modalState = MutableStateFlow<ActionPayload>(NoContactDetails.INSTANCE)

    // The screen's full, name-sorted member list minus users removed since the last load;
    // ShowAllMembers restores it, ShowMembersOfType filters against it and ReloadAddMembersModal
    // preselects it.
    var currentMembers: List<MemberUiModel> = emptyList()
    // Set together with currentMembers on each load, but removals do not change it.
    var initialMembers: List<MemberUiModel> = emptyList()
    // The list last fetched for the sheet (contacts, one member type or roles);
    // FilterAddableMembers searches this list rather than the shown one, so each new query starts
    // from the whole list instead of narrowing the previous result.
    var addableMembers: List<MemberUiModel> = emptyList()
    // Comes from membersSource, unfiltered by the roles flag, unlike the screen list;
    // ShowChatMembers shows it in the sheet.
    var chatMemberItems: List<MemberUiModel> = emptyList()

    // Role id to member count; empty until refreshRoleMemberCountSnapshot has run with the roles
    // flag on, and passed to the role mapper each time roles are shown.
    var roleMemberCounts: Map<String, Int> = emptyMap()

    // Member ids of every selected list, keyed by list id
    val lockedMemberIdsByList = LinkedHashMap<String, List<String>>()

    init {
        // The screen draws the add-members sheet from modalState (ChatMembersComponents.ModalState): the current user
        // is its first chip, the available members and search results its lists, the selection its chips and checked
        // rows; the chat's members (preselected, no tab) and the selected lists' members are fixed. It closes when the
        // add-members state is hidden.
        viewModelScope.launch(dispatcher) {
            // Runs for the life of viewModelScope; a state flow hands over only the latest value,
            // so the two quick writes in updateAddMembersState may reach this collector as one.
            _addMembersState.collect { state ->
                if (state is AddMembersModalState) {
                    // Fixed ids are the preselected chat members (pairs without a tab) plus the
                    // members of the selected lists: preselected A plus a selected list L holding
                    // B and C gives checked ids {A, L} and fixed ids {A, B, C}.
                    modalState.value = AddMembersModal(
                        state.snackbar?.let { SnackbarInfo(it.messageRes, emptyList<Any>(), null, it.type, it.isDismissible, 0) },
                        state.currentUser,
                        state.availableMembers,
                        state.selectedItems.map { it.first.id }.toSet(),
                        state.searchResults,
                        state.selectedItems,
                        state.selectedItems.filter { it.second == null }.map { it.first.id }.toSet() + state.lockedMemberIds,
                        state.isLoading,
                        state.showRolesTab,
                    )
                } else if (modalState.value is AddMembersModal) {
                    // Only a shown sheet is cleared; a confirmation or options modal opened while
                    // the sheet is hidden stays.
                    modalState.value = NoContactDetails.INSTANCE
                }
            }
        }
    }

    // Maps the sheet's tab type to the domain type and shows those members; ROLES throws
    // IllegalArgumentException here, so roles must be loaded through loadRoles (ShowRoles).
    fun loadMembersForType(type: MembersType) {
        val domainType = when (type) {
            MembersType.CONTACTS -> DomainMembersType.CONTACTS
            MembersType.ROLES -> throw IllegalArgumentException("ROLES are fetched via GetRolesUseCase, not MembersType")
            MembersType.LISTS -> DomainMembersType.LISTS
            MembersType.CIRCLES -> DomainMembersType.CIRCLES
            MembersType.BOTS -> DomainMembersType.BOTS
        }
        // Kept in addableMembers so later searches run on this list; the old search results are
        // cleared because they belong to the previous list.
        val members = membersByTypeUseCase.getMembers(domainType).map { memberMapper.toUiModel(it) }
        addableMembers = members
        val state = _addMembersState.value as? AddMembersModalState
        // With the sheet hidden only addableMembers changes.
        if (state != null) {
            updateAddMembersState(state.copy(availableMembers = members, searchResults = emptyList()))
        }
    }

    // Opens or reloads the sheet. Role counts are refreshed first so a later roles tab shows them.
    // Contacts are fetched, de-duplicated by id and offered, and the chat's members come in as
    // preselected items. The state is then published through updateAddMembersState, which marks
    // the contacts that would exceed the member limit.
    suspend fun getAddMembersModalInitialData(
        chatId: String,
        currentUser: MemberUiModel,
        members: List<MemberUiModel>
    ) {
        refreshRoleMemberCountSnapshot()
        val contacts = membersByTypeUseCase.getMembers(DomainMembersType.CONTACTS)
            .map { memberMapper.toUiModel(it) }
            .distinctBy { it.id }
        addableMembers = contacts
        val memberLimit = memberLimitProvider.getMemberLimit()
        // Everyone but the current user, who appears as the sheet's first chip; the null tab is
        // what marks these pairs as existing members. For members [me, A, B] this gives (A, null)
        // and (B, null).
        val preselected = members
            .filter { it.id != currentUser.id }
            .map { Pair<SelectableItem, AddMembersTab?>(it, null) }
        // Counted over every member passed in, the current user included, so the count starts from
        // the chat's present size.
        val memberCount = memberCountCalculator.countMembers(members.map { memberMapper.toDomainModel(it) })
        // Uses the isFederated flag from the last getInitialMembers.
        val showRolesTab = featureFlag.isEnabled() && !isFederated
        updateAddMembersState(
            AddMembersModalState(
                chatId,
                currentUser,
                contacts,
                memberLimit,
                memberCount,
                emptyList(),
                preselected,
                false,
                null,
                showRolesTab,
                emptySet(),
                emptySet()
            )
        )
    }

    // Shows the chat's roles with the current count snapshot; if no refresh has finished, the
    // mapper receives an empty map.
    fun loadRoles() {
        val roles = rolesUseCase.getRoles().map { roleMapper.toUiModel(it, roleMemberCounts) }
        // Roles also become the search base, so FilterAddableMembers then searches role names.
        addableMembers = roles
        val state = _addMembersState.value as? AddMembersModalState
        if (state != null) {
            updateAddMembersState(state.copy(availableMembers = roles, searchResults = emptyList()))
        }
    }

    // Roles whose ids are among the current chat's role subscribers; with no current chat the id
    // set is empty and so is the result.
    fun getChatRoleSubscribers(): List<MemberUiModel> {
        val roleSubscriberIds = (chatUseCase.currentChat()?.roleSubscriberIds ?: emptyList()).toSet()
        return rolesUseCase.getRoles()
            .filter { it.id in roleSubscriberIds }
            .map { roleMapper.toUiModel(it, roleMemberCounts) }
    }

    // Loads the screen. The sheet's chat-member list comes from membersSource and the shown list
    // from chatMembersUseCase. The chat info sets the title, the permissions and isFederated.
    // Members are sorted case-insensitively by name, and the count is taken over the same filtered
    // list.
    suspend fun getInitialMembers(chatId: String) {
        chatMemberItems = membersSource.getChatMembers(chatId).map { memberMapper.toUiModel(it) }
        val chatInfo = chatInfoUseCase.getChatInfo(chatId)
        isFederated = chatInfo.isFederated
        val rolesEnabled = featureFlag.isEnabled()
        // Role members are only listed while roles are enabled
        val chatMembers = chatMembersUseCase.getChatMembers(chatId).filter { rolesEnabled || it !is RoleMember }
        val currentUser = memberMapper.toUiModel(currentUserProvider.getCurrentUser())
        val admins = adminsProvider.getItems()
        val members = chatMembers
            .map { memberMapper.toUiModel(it) }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
        // Counted after the role filter, so role members are left out of the count while roles are
        // disabled.
        val memberCount = memberCountCalculator.countMembers(chatMembers)
        // Each load starts on the ALL tab with no snackbar, so a reload (also the one after adding
        // members) resets the picked tab.
        val content = ChatMembersContent(
            chatInfo.title,
            chatId,
            currentUser,
            admins,
            chatInfo.allowLeaveConversation,
            chatInfo.allowInviteMembers,
            members,
            memberCount,
            Tabs.ALL,
            rolesEnabled,
            null
        )
        // Both lists are replaced, so users removed since the last load come back only if the
        // server still lists them.
        currentMembers = members
        initialMembers = members
        _uiState.value = content
    }

    // Only CIRCLES and BOTS map to a domain type; the other types throw IllegalStateException
    // through error(). The result is every circle or bot the user knows, not only the chat's, so
    // callers intersect it with currentMembers.
    fun getMembersForType(type: ChatMembersType): List<MemberUiModel> {
        val domainType = when (type) {
            ChatMembersType.ALL -> error("Mapping from ALL is not supported")
            ChatMembersType.ADMINS -> error("Mapping from ADMINS is not supported")
            ChatMembersType.ROLES -> error("Mapping from ROLES is not supported")
            ChatMembersType.USERS -> error("Mapping from USERS is not supported")
            ChatMembersType.SELECTED -> error("Mapping from SELECTED is not supported")
            ChatMembersType.CIRCLES -> DomainMembersType.CIRCLES
            ChatMembersType.BOTS -> DomainMembersType.BOTS
        }
        return membersByTypeUseCase.getMembers(domainType).map { memberMapper.toUiModel(it) }
    }

    // The leave event is emitted only after the use case succeeds; on any exception the content
    // passed in is put back.
    suspend fun leaveChat(content: ChatMembersContent) {
        try {
            leaveChatUseCase.execute()
            _events.emit(ChatLeftEvent)
        } catch (e: Exception) {
            _uiState.value = content
        }
    }

    // Emitted on the shared flow, so the navigation reaches only collectors present at the time.
    suspend fun navigateToGroup(groupId: String, groupType: GroupType) {
        _events.emit(OpenGroupEvent(groupId, groupType))
    }

    // Keeps the member ids of the selected lists cached and returns all of them
    suspend fun reconcileLockedMemberIds(selectedItems: List<Pair<SelectableItem, AddMembersTab?>>): Set<String> {
        // Only items picked on the LISTS tab lock members; preselected pairs (null tab) never do.
        val selectedListIds = selectedItems
            .filter { it.second == AddMembersTab.LISTS }
            .map { it.first.id }
            .toSet()
        // Drops cached lists that are no longer selected, so the cache holds only the current
        // lists.
        lockedMemberIdsByList.keys.retainAll(selectedListIds)
        // Only uncached lists are fetched. With cache {L1, L2} and selection {L2, L3}, L1 is
        // dropped, L3 fetched, and the result is the members of L2 and L3.
        val missingListIds = selectedListIds - lockedMemberIdsByList.keys
        if (missingListIds.isNotEmpty()) {
            lockedMemberIdsByList.putAll(
                withContext(backgroundDispatcher) {
                    missingListIds.associateWith { listId ->
                        listMembersUseCase.getListMembers(listId).map { it.userId }
                    }
                }
            )
        }
        // A user in several selected lists counts once.
        return lockedMemberIdsByList.values.flatten().toSet()
    }

    // Removes a user and shows a snackbar. List and role membership is checked against the shown
    // items before the removal, and the use case returns the user's name. If the user still
    // belongs to a list or role of the chat, a modal then names those lists and roles.
    suspend fun removeUserFromChat(content: ChatMembersContent, userId: String) {
        try {
            val isInList = isMemberOfAnyList(userId, content.members)
            val isInRole = isMemberOfAnyRole(userId, content.members)
            val userName = removeUserUseCase.removeUser(userId)
            // The shown list (possibly a filtered tab) and the full list are both filtered, and
            // the count is taken from the full list.
            val remaining = content.members.filter { it.id != userId }
            currentMembers = currentMembers.filter { it.id != userId }
            val memberCount = memberCountCalculator.countMembers(currentMembers.map { memberMapper.toDomainModel(it) })
            val snackbar = SnackbarMessage(R.string.contact_removed, type = SnackbarType.DONE, isDismissible = true)
            // Copying the content keeps its selected tab and other fields.
            _uiState.value = content.copy(members = remaining, memberCount = memberCount, snackbar = snackbar)
            // The user may still take part through a list or a role
            if (!isInList && !isInRole) {
                return
            }
            // List names are looked up in the remaining items, which still hold the lists; the
            // removed user was a plain member.
            val listNames = getListNamesContainingUser(userId, remaining)
            val roleNames = getRoleNames(userId, content.chatId)
            // modalState is a state flow, so emit just replaces the shown modal.
            modalState.emit(MemberStillInGroupsState(userName, listNames, roleNames))
        } catch (e: Exception) {
            // The catch also covers the follow-up lookups, so a failure there puts back the
            // content passed in, as does a failed removal.
            _uiState.value = content
        }
    }

    // Every branch except ShowMemberOptions launches on the injected dispatcher, so the intents
    // run concurrently and in no fixed order.
    fun onIntent(intent: ChatMembersIntent) {
        when (intent) {
            is LoadChatMembers -> {
                // Members and role counts load in parallel; the counts do not feed the screen
                // content.
                viewModelScope.launch(dispatcher) { getInitialMembers(intent.chatId) }
                // The role-count refresh returns at once while the roles flag is off.
                viewModelScope.launch(dispatcher) { refreshRoleMemberCountSnapshot() }
            }
            is RemoveChatMember -> viewModelScope.launch(dispatcher) {
                removeUserFromChat(intent.content, intent.userId)
            }
            // Leaving needs loaded content, which is put back if the leave fails.
            LeaveChat -> viewModelScope.launch(dispatcher) {
                (_uiState.value as? ChatMembersContent)?.let { leaveChat(it) }
            }
            is OpenGroup -> viewModelScope.launch(dispatcher) {
                navigateToGroup(intent.groupId, intent.groupType)
            }
            is ShowMembersOfType -> viewModelScope.launch(dispatcher) {
                // Checked before the fetch so no lookup runs while the screen is still loading.
                if (_uiState.value !is ChatMembersContent) return@launch
                // the chat's own circles or bots among those the user knows, in one step, so the tab picked meanwhile stays
                val members = getMembersForType(intent.type).filter { it in currentMembers }
                // The lambda keeps the other fields of whatever content is current when it runs.
                _uiState.update { content -> (content as? ChatMembersContent)?.copy(members = members) ?: content }
            }
            is SelectTab -> viewModelScope.launch(dispatcher) {
                // Updated in one step: the tab's members, sent with it and copied on another thread, keep the tab
                _uiState.update { content -> (content as? ChatMembersContent)?.copy(selectedTab = intent.tab) ?: content }
            }
            is ShowRoleSubscribers -> viewModelScope.launch(dispatcher) {
                if (_uiState.value !is ChatMembersContent) return@launch
                // Shows the chat's subscribed roles in place of the member list.
                val members = getChatRoleSubscribers()
                _uiState.update { content -> (content as? ChatMembersContent)?.copy(members = members) ?: content }
            }
            is OpenAddMembers -> viewModelScope.launch(dispatcher) {
                // Uses the content carried by the intent, not the current state.
                getAddMembersModalInitialData(intent.content.chatId, intent.content.currentUser, intent.content.members)
            }
            DismissSnackbar -> viewModelScope.launch(dispatcher) {
                // A missing content means there is no snackbar to clear.
                val content = _uiState.value as? ChatMembersContent ?: return@launch
                _uiState.value = content.copy(snackbar = null)
            }
            is ShowMemberOptions -> {
                // Runs on the caller's thread and returns from onIntent when nothing has loaded.
                val content = _uiState.value as? ChatMembersContent ?: return
                modalState.value = ChatMemberOptions.of(intent.member, content)
            }
            ShowAllMembers -> viewModelScope.launch(dispatcher) {
                // Restores the full list after a type or role filter.
                _uiState.update { content -> (content as? ChatMembersContent)?.copy(members = currentMembers) ?: content }
            }
        }
    }

    /** The modal was dismissed (back, outside tap, cancel, or before a button's own intent runs). */
    fun dismissModal() {
        // Dismissing the add-members sheet also drops its state, so a late update does not show it again.
        if (modalState.value is AddMembersModal) _addMembersState.value = AddMembersModalHidden
        // Any other modal is just replaced by the empty one.
        modalState.value = NoContactDetails.INSTANCE
    }

    /** The confirmation dialog of [type] about the loaded member [memberId] (the chat's title fills its text). */
    fun showConfirmation(memberId: String, type: ConfirmationDialogType) {
        // Returns silently before content loads.
        val content = _uiState.value as? ChatMembersContent ?: return
        // Looked up in the members shown now, so a member outside the current tab's filter gets no
        // dialog.
        val member = content.members.firstOrNull { it.id == memberId } ?: return
        // Carries the member's id and name and the chat's title into the dialog.
        modalState.value = ConfirmationPayload(member.id, member.name, content.title, type)
    }

    /**
     * A button of a modal (ChatActionTask): a confirmed removal or leave runs it, an option that
     * needs confirming shows its dialog, view members opens the circle's or role's screen.
     */
    fun onIntent(intent: ModalIntent) {
        // Nothing happens before content has loaded, including the forwarded sheet intents and
        // snackbar events; the content captured here is the one later restored by the launched
        // actions.
        val content = _uiState.value as? ChatMembersContent ?: return
        // The actions are the app's Java action classes (ModalIntents; some are ChatActions too).
        val action: Any = intent
        // Branches are tested in order and the first matching type wins. Removal actions launch
        // removeUserFromChat, or leaveChat when the id is the current user's. MemberTypeAction
        // asks to confirm removing a role when its group type is ROLE and a circle otherwise.
        // ChatNameAction asks to confirm leaving. GroupTypeAction navigates to the group. Snackbar
        // events and sheet intents are passed on, and MakeAdminAction and ChatAdminAction set the
        // admin flag to true and false.
        when (action) {
            is RemoveUserFromChat -> viewModelScope.launch(dispatcher) {
                // Removing oneself is leaving the chat.
                if (action.memberId == content.currentUser.id) leaveChat(content) else removeUserFromChat(content, action.memberId)
            }
            is ChatAdminAction2 -> viewModelScope.launch(dispatcher) { removeUserFromChat(content, action.circleId) }
            is ChatAdminAction3 -> viewModelScope.launch(dispatcher) { removeUserFromChat(content, action.memberId) }
            is ConfirmationDialogAction -> showConfirmation(action.memberId, action.dialogType)
            is MemberTypeAction -> showConfirmation(
                action.memberId,
                if (action.groupType == GroupType.ROLE) ConfirmationDialogType.REMOVE_ROLE_FROM_CHAT else ConfirmationDialogType.REMOVE_CIRCLE_FROM_CHAT,
            )
            is ChatNameAction -> showConfirmation(action.memberId, ConfirmationDialogType.LEAVE_CHAT)
            is GroupTypeAction -> viewModelScope.launch(dispatcher) { navigateToGroup(action.memberId, action.groupType) }
            is ChatMembersUIEvent -> onUiEvent(action)
            // The add-members sheet's callbacks send its intents through the same modal callback.
            is AddMembersIntent -> onIntent(action)
            is MakeAdminAction -> viewModelScope.launch(dispatcher) { updateAdmin(content, action.memberId, true) }
            is ChatAdminAction -> viewModelScope.launch(dispatcher) { updateAdmin(content, action.memberId, false) }
            // The profile has no use case in this view model yet (ViewContactProfile).
            else -> Unit
        }
    }

    /** The confirmed admin change: the member is made an admin or dismissed as one, the admins shown again. */
    suspend fun updateAdmin(content: ChatMembersContent, userId: String, admin: Boolean) {
        // Both calls run inside the try, so a failing server change or reload of admins puts back
        // the content captured when the intent came.
        try {
            chatUseCase.updateAdmin(userId, admin)
            // The admin list is read again rather than edited locally.
            val admins = adminsProvider.getItems()
            // in one step, so the tab picked while the server answered stays
            _uiState.update { state -> (state as? ChatMembersContent)?.copy(admins = admins) ?: state }
        } catch (e: Exception) {
            _uiState.value = content
        }
    }

    /** A snackbar was dismissed: the screen's or the add-members modal's message is cleared. */
    fun onUiEvent(event: ChatMembersUIEvent) {
        when (event) {
            // Goes through the screen intent so the clearing follows the same path.
            ScreenSnackbarDismissed -> onIntent(DismissSnackbar)
            ModalSnackbarDismissed -> viewModelScope.launch(dispatcher) {
                // The sheet's snackbar is cleared only while the sheet is open.
                val state = _addMembersState.value as? AddMembersModalState ?: return@launch
                // Written directly; the copy keeps the disabled ids already computed.
                _addMembersState.value = state.copy(snackbar = null)
            }
        }
    }

    // Tab intents run on IO; selection and modal intents run on the injected dispatcher. Each
    // handler re-reads the sheet state and stops when it is hidden.
    fun onIntent(intent: AddMembersIntent) {
        when (intent) {
            is AddMembersTabIntent -> when (intent) {
                is FilterAddableMembers -> viewModelScope.launch(backgroundDispatcher) {
                    val state = _addMembersState.value as? AddMembersModalState ?: return@launch
                    updateAddMembersState(
                        state.copy(availableMembers = addableMembers.filter { it.name.contains(intent.query, ignoreCase = true) })
                    )
                }
                is ShowAddableRoleSubscribers -> viewModelScope.launch(backgroundDispatcher) {
                    val state = _addMembersState.value as? AddMembersModalState ?: return@launch
                    updateAddMembersState(state.copy(availableMembers = getChatRoleSubscribers()))
                }
                is ShowAddableMembersOfType -> viewModelScope.launch(backgroundDispatcher) {
                    val state = _addMembersState.value as? AddMembersModalState ?: return@launch
                    // Only CIRCLES and BOTS work here; other types make getMembersForType throw
                    // inside the coroutine.
                    updateAddMembersState(state.copy(availableMembers = getMembersForType(intent.type)))
                }
                is ShowChatMembers -> viewModelScope.launch(backgroundDispatcher) {
                    val state = _addMembersState.value as? AddMembersModalState ?: return@launch
                    updateAddMembersState(state.copy(availableMembers = chatMemberItems))
                }
                is RecomputeDisabledItems -> viewModelScope.launch(backgroundDispatcher) {
                    val state = _addMembersState.value as? AddMembersModalState ?: return@launch
                    // Re-publishes the unchanged state only to recompute its disabled ids.
                    updateAddMembersState(state)
                }
            }
            is AddMembersSelectionIntent -> when (intent) {
                is SelectItem -> viewModelScope.launch(dispatcher) {
                    // SelectItem reads the state, then fetches members for the selection plus the
                    // new item.
                    val state = _addMembersState.value as? AddMembersModalState ?: return@launch
                    // This call fetches a newly picked list's members while suspended.
                    reconcileLockedMemberIds(state.selectedItems + (intent.item to intent.tab))
                    // The state is read again after that suspension because other intents may have
                    // changed it meanwhile.
                    val current = _addMembersState.value as? AddMembersModalState ?: return@launch
                    // The selection is rebuilt from the fresh state; the second reconcile finds
                    // the list cached.
                    val selected = current.selectedItems + (intent.item to intent.tab)
                    val locked = reconcileLockedMemberIds(selected)
                    updateAddMembersState(
                        current.copy(
                            selectedItems = selected,
                            memberCount = countSelectedMembers(listOf<SelectableItem>(current.currentUser) + selected.map { it.first }),
                            lockedMemberIds = locked
                        )
                    )
                }
                is DeselectItem -> viewModelScope.launch(dispatcher) {
                    val state = _addMembersState.value as? AddMembersModalState ?: return@launch
                    // Every pair with that id is removed.
                    val selected = state.selectedItems.filter { it.first.id != intent.itemId }
                    // A deselected list's cached members are dropped, and they stop being fixed.
                    val locked = reconcileLockedMemberIds(selected)
                    updateAddMembersState(
                        state.copy(
                            selectedItems = selected,
                            memberCount = countSelectedMembers(listOf<SelectableItem>(state.currentUser) + selected.map { it.first }),
                            lockedMemberIds = locked
                        )
                    )
                }
                is ClearSelection -> viewModelScope.launch(dispatcher) {
                    val state = _addMembersState.value as? AddMembersModalState ?: return@launch
                    // The selection is emptied, preselected chat members included, and the list
                    // cache with it.
                    val locked = reconcileLockedMemberIds(emptyList())
                    updateAddMembersState(
                        state.copy(
                            selectedItems = emptyList(),
                            memberCount = countSelectedMembers(listOf<SelectableItem>(state.currentUser)),
                            lockedMemberIds = locked
                        )
                    )
                }
                is ClearSearchResults -> viewModelScope.launch(dispatcher) {
                    val state = _addMembersState.value as? AddMembersModalState ?: return@launch
                    updateAddMembersState(state.copy(searchResults = emptyList()))
                }
                is ReconcileSelection -> viewModelScope.launch(dispatcher) {
                    val state = _addMembersState.value as? AddMembersModalState ?: return@launch
                    // Recomputes the fixed ids for the present selection.
                    updateAddMembersState(state.copy(lockedMemberIds = reconcileLockedMemberIds(state.selectedItems)))
                }
            }
            is AddMembersModalIntent -> when (intent) {
                is ReloadAddMembersModal -> viewModelScope.launch(dispatcher) {
                    val state = _addMembersState.value as? AddMembersModalState ?: return@launch
                    // Reloads from currentMembers, so users removed on the screen are not
                    // preselected again.
                    getAddMembersModalInitialData(state.chatId, state.currentUser, currentMembers)
                }
                is SelectMembersType -> viewModelScope.launch(dispatcher) {
                    loadMembersForType(intent.type)
                }
                is ShowRoles -> viewModelScope.launch(dispatcher) {
                    loadRoles()
                }
                is OpenGroupFromAddMembers -> viewModelScope.launch(dispatcher) {
                    navigateToGroup(intent.groupId, intent.groupType)
                }
                // Runs on IO; the new counts appear the next time roles are mapped.
                RefreshRoleCounts -> viewModelScope.launch(backgroundDispatcher) {
                    refreshRoleMemberCountSnapshot()
                }
                CloseAddMembersModal -> viewModelScope.launch(dispatcher) {
                    // Hiding the state makes the init collector close a shown sheet.
                    _addMembersState.value = AddMembersModalHidden
                }
                AddSelectedMembers -> viewModelScope.launch(dispatcher) {
                    addSelectedMembers()
                }
            }
        }
    }

    // The sheet's confirm: contacts and bots are added as users, lists by their members, circles and roles as
    // themselves (on the server, then in the stored chat); then the sheet closes, or stays open when adding fails.
    // Preselected items (no tab) are the chat's members already.
    suspend fun addSelectedMembers() {
        // Returns when the sheet is hidden.
        val state = _addMembersState.value as? AddMembersModalState ?: return
        // The members of the selected lists are sent as users; the lists themselves are never
        // sent.
        val lockedMemberIds = reconcileLockedMemberIds(state.selectedItems)
        // Only CONTACTS and BOTS picks; preselected pairs (null tab) are not sent again.
        val userIds = state.selectedItems.filter { it.second == AddMembersTab.CONTACTS || it.second == AddMembersTab.BOTS }.map { it.first.id }
        val circleIds = state.selectedItems.filter { it.second == AddMembersTab.CIRCLES }.map { it.first.id }
        // A RoleItem is sent by its roleId; any other item falls back to its id.
        val roleIds = state.selectedItems.filter { it.second == AddMembersTab.ROLES }.map { (it.first as? RoleItem)?.roleId ?: it.first.id }
        try {
            withContext(backgroundDispatcher) {
                // A contact who is also in a selected list is sent once: contact A plus list L
                // with A and B sends [A, B].
                chatUseCase.addMembers((userIds + lockedMemberIds).distinct(), circleIds, roleIds)
            }
        } catch (e: Exception) {
            // On failure the sheet stays open with its selection; no snackbar is set.
            return
        }
        // Hidden before the reload so the sheet closes at once.
        _addMembersState.value = AddMembersModalHidden
        // the list shows the chat's members with the added ones
        getInitialMembers(state.chatId)
    }

    // Falls back to the role's stored member count when the lookup fails
    suspend fun refreshRoleMemberCountSnapshot() {
        // While roles are disabled the previous map stays as it is.
        if (!featureFlag.isEnabled()) {
            return
        }
        val roles = rolesUseCase.getRoles()
        // Roles are looked up one after another; a repeated role id keeps the last count.
        roleMemberCounts = roles.associate { role ->
            role.id to runCatching {
                withContext(backgroundDispatcher) {
                    // A role with stored count 5 whose lookup returns 3 ids gets 3; if the lookup
                    // throws, it keeps 5.
                    roleMembersUseCase.getRoleMemberIds(role.id).count()
                }
            }.getOrElse { role.memberCount }
        }
    }

    // Maps each item to its domain model and uses the same calculator as the screen count.
    fun countSelectedMembers(items: List<SelectableItem>): Int {
        return memberCountCalculator.countMembers(items.map { memberMapper.toDomainModel(it) })
    }

    // Returns unselected items that cannot be added. Below the limit, an available item is
    // disabled when adding it would push the count over the limit, except circles and bots. At or
    // above the limit this check also covers circles and bots, and every unselected search result
    // is disabled.
    fun computeDisabledItemIds(state: AddMembersModalState): LinkedHashSet<String> {
        val selectedIds = state.selectedItems.mapTo(LinkedHashSet()) { it.first.id }
        // Taken from the stored count. With limit 10 and count 9, a list that brings the count to
        // 12 is disabled but a circle that does so is not. With count 10 a circle bringing it to
        // 11 is disabled.
        val belowLimit = state.memberCount < state.memberLimit
        // The current user is part of every count.
        val selectedWithUser: List<SelectableItem> =
            listOf<SelectableItem>(state.currentUser) + state.selectedItems.map { it.first }
        val disabledIds = LinkedHashSet<String>()
        for (item in state.availableMembers.filter { it.id !in selectedIds }) {
            // && binds tighter than ||: the count check applies to non-circle, non-bot items, or
            // to every item once the limit is reached.
            if ((item !is CircleItem && item !is BotItem || !belowLimit) &&
                countSelectedMembers(listOf<SelectableItem>(item) + selectedWithUser) > state.memberLimit
            ) {
                disabledIds.add(item.id)
            }
        }
        // Search results get no count check; they are disabled only once the limit is reached.
        if (!belowLimit) {
            for (result in state.searchResults.filter { it.id !in selectedIds }) {
                disabledIds.add(result.id)
            }
        }
        return disabledIds
    }

    // Publishes the state first, then adds the disabled ids if nothing replaced it meanwhile
    fun updateAddMembersState(state: AddMembersModalState) {
        // Published first so the screen sees the change without waiting for the counts.
        _addMembersState.value = state
        // If counting throws, no items are disabled.
        val disabledIds = runCatching { computeDisabledItemIds(state) }.getOrDefault(emptySet())
        // Identity check: if another coroutine published a newer state meanwhile, this result is
        // dropped, since that call adds its own disabled ids.
        if (_addMembersState.value === state) {
            _addMembersState.value = state.copy(disabledItemIds = disabledIds)
        }
    }

    // Fetches the members of every ListItem among the items and returns the names of the lists
    // holding the user, one lookup per list.
    fun getListNamesContainingUser(userId: String, items: List<SelectableItem>): List<String> {
        return items
            .filter { item ->
                item is ListItem && listMembersUseCase.getListMembers(item.listId).any { it.userId == userId }
            }
            .map { it.name }
    }

    // The user's roles in this chat come straight from the use case, not from the shown items.
    suspend fun getRoleNames(userId: String, chatId: String): List<String> {
        return userRolesUseCase.getUserRolesInChat(userId, chatId).map { it.name }
    }

    // Stops at the first list holding the user, fetching one list's members per ListItem until
    // then.
    fun isMemberOfAnyList(userId: String, items: List<SelectableItem>): Boolean {
        return items.any { item ->
            item is ListItem && listMembersUseCase.getListMembers(item.listId).any { it.userId == userId }
        }
    }

    // Checks RoleItems through the role's member ids and stops at the first role that holds the
    // user.
    fun isMemberOfAnyRole(userId: String, items: List<SelectableItem>): Boolean {
        return items.any { item ->
            item is RoleItem && roleMembersUseCase.getRoleMemberIds(item.roleId).any { it == userId }
        }
    }
}
