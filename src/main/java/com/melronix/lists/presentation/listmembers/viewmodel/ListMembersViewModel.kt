/*
 * Backs a list's members screen by turning intents from two onIntent overloads into state changes,
 * one-shot events or repository saves. Navigation-style intents are only re-emitted on
 * eventFlowView for the screen to act on. Loads and saves update driverEmail, which goes from
 * LoadingState to a SuccessState4 holding the title, shown members and count, and uiState, which
 * holds whichever sheet, dialog or search state is open. After each save, refreshMemberState
 * reloads the members, stores them in allMembers and rebuilds the success state. Removal and undo
 * share removalMutex and pendingRemoval: a successful removal records what was removed, dismissing
 * the snackbar forgets it, and undo consumes it.
 */
package com.melronix.lists.presentation.listmembers.viewmodel

import com.melronix.components.SnackbarType
import com.melronix.lists.presentation.editlistmembers.model.MembersType
import com.melronix.messenger.R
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
import androidx.lifecycle.ViewModel
import unnamed.ClearSearchIntent
import unnamed.CloseIntent
import unnamed.CloseScreen
import unnamed.DialogConfirmIntent
import unnamed.DialogDismissIntent
import unnamed.EditMembersIntent
import unnamed.EditMembersSaved
import unnamed.EditMembersState
import unnamed.EditMemberToggled
import unnamed.EditMembersTypeSelected
import unnamed.EditTitleIntent
import unnamed.EditTitleState
import unnamed.BotModel
import unnamed.ListAction
import unnamed.LoadingState
import unnamed.ListsRepositoryHolder
import unnamed.LoadListIntent
import unnamed.LoadMembersIntent
import unnamed.Member2
import unnamed.MemberClickedIntent
import unnamed.MemberCounter
import unnamed.MemberDialogIntent
import unnamed.MemberListIntent
import unnamed.MemberMenuIntent
import unnamed.MemberRowIntent
import unnamed.MemberUiMapper
import unnamed.MembersScreenIntent
import unnamed.MenuChatIntent
import unnamed.MenuProfileIntent
import unnamed.MenuRemoveIntent
import unnamed.ListMemberLoader
import unnamed.MessageRequest
import unnamed.EditMembersTypeMapper
import unnamed.OpenChatIntent
import unnamed.OpenMemberIntent
import unnamed.PlaceOwner
import unnamed.Role2
import unnamed.RenameList
import unnamed.RowClickedIntent
import unnamed.RowLongClickedIntent
import unnamed.RowRemoveIntent
import unnamed.SearchIntent
import unnamed.ListMembersSearchState
import unnamed.SelectIntent
import unnamed.RolesFeatureFlag
import unnamed.ModalHidden
import unnamed.ShowMembersIntent
import unnamed.SnackbarDismissedIntent
import unnamed.SnackbarInfo
import unnamed.SnackbarShownIntent
import unnamed.SuccessState4
import unnamed.SyncIntent
import unnamed.GroupModel
import unnamed.TypeTag
import unnamed.ListTitleResolver
import unnamed.SnackbarInfoHolder
import unnamed.UndoRemovalIntent
import unnamed.ListRecord
import unnamed.User
import androidx.lifecycle.viewModelScope

/**
 * Most intents launch on mainDispatcher, while saves, syncs and undo run on the fixed IO
 * dispatcher below.
 */
class ListMembersViewModel(
    private val mainDispatcher: CoroutineDispatcher,
    private val permissions: RolesFeatureFlag,
    private val displayNameResolver: ListTitleResolver,
    private val contactRepository: ListMemberLoader,
    private val memberCountCalculator: MemberCounter,
    private val memberRepository: ListMemberLoader,
    private val memberStore: PlaceOwner,
    private val listActions: Unit,
    private val listGateway: MessageRequest,
    private val analyticsTracker: TypeTag,
    private val userRepository: ListMemberLoader,
    private val idFormatter: ListTitleResolver,
    private val listUpdater: ListsRepositoryHolder,
    private val stringFormatter: ListTitleResolver,
    internal val navigationHandler: ListsRepositoryHolder,
    private val memberMapper: MemberUiMapper,
    private val membersTypeMapper: EditMembersTypeMapper
) : ViewModel() {

    private val ioDispatcher = Dispatchers.IO

    // Membership saves run one at a time, so each one reads allMembers after the previous refresh
    private val removalMutex = Mutex()

    // Last removed member, kept so the removal can be undone from the snackbar
    var pendingRemoval: Pair<String, Member2>? = null

    /**
     * Starts as LoadingState and becomes a SuccessState4 after the first refreshMemberState.
     * Because it is typed Any, readers cast with as? and do nothing on a mismatch, so snackbar and
     * loading updates are skipped while the list is still loading.
     */
    internal val _driverEmail = MutableStateFlow<Any>(LoadingState)
    val driverEmail : StateFlow<Any> = _driverEmail


    /**
     * Holds at most one modal state at a time. Every write replaces the value outright, so opening
     * the title editor discards an open edit sheet or search state.
     */
    internal val _uiState = MutableStateFlow<SnackbarInfoHolder>(ModalHidden)


    val uiState: StateFlow<SnackbarInfoHolder> = _uiState


    /**
     * Created with no replay or buffer, so emit waits for current collectors and drops the event
     * when nothing is collecting.
     */
    private val _events = MutableSharedFlow<Any>()
    val eventFlowView: SharedFlow<Any> = _events

    /**
     * Filled by loadMembers for the chosen member type and used only to fill a search state's
     * member list.
     */
    var visibleMembers: List<Member2> = emptyList()
        private set

    var selectedMembers: List<Any> = emptyList()
        private set

    /**
     * Holds every loaded member, including Role2 entries that the screen hides when the roles flag
     * is off. Removal, undo and the edit sheet's starting picks are built from this list, so the
     * hidden entries are kept on save.
     */
    var allMembers: List<Member2> = emptyList()
        private set

    /**
     * Each branch launches its own coroutine, so two intents sent back to back can finish in
     * either order. Only removal and undo are ordered, through removalMutex. EditTitleIntent
     * changes state synchronously on the caller's thread.
     */
    fun onIntent(intent: ListAction) {
        when (intent) {
            is LoadMembersIntent -> viewModelScope.launch(mainDispatcher) {
                loadMembers(intent.membersType)
            }
            is LoadListIntent -> viewModelScope.launch(mainDispatcher) {
                refreshMemberState(intent.listId)
            }
            is MemberClickedIntent -> viewModelScope.launch(mainDispatcher) {
                _events.emit(intent)
            }
            is EditMembersIntent -> viewModelScope.launch(mainDispatcher) {
                editMembers(intent)
            }
            // The header's rename opens the title editor with the list's title.
            EditTitleIntent -> {
                // While the list is still loading the cast gives null, so the editor opens with a
                // blank name.
                val current = _driverEmail.value as? SuccessState4
                _uiState.value = EditTitleState().apply { currentName = current?.title.orEmpty() }
            }
            is OpenChatIntent -> viewModelScope.launch(mainDispatcher) {
                _events.emit(intent)
            }
            SnackbarShownIntent -> viewModelScope.launch(mainDispatcher) {
                val current = _driverEmail.value as? SuccessState4
                current?.let {
                    // Replaces the success state with a copy that passes false and no snackbar,
                    // which clears the snackbar after the screen reports it as shown.
                    _driverEmail.value = SuccessState4.copy(it, null, null, false, null, 11)
                }
            }
            UndoRemovalIntent -> viewModelScope.launch(ioDispatcher) {
                // Clearing the pending removal first means a second undo tap finds null and does
                // nothing. Undo saves the list with the removed member added back, then reloads it.
                val removal = pendingRemoval ?: return@launch
                pendingRemoval = null
                removalMutex.withLock {
                    // The removed member is appended at the end. Position does not matter because
                    // the request groups ids by kind with filterIsInstance.
                    val restored = allMembers + removal.second
                    // A failed save is ignored here, and the refresh below still runs so the
                    // screen shows whatever the server now holds.
                    try {
                        listUpdater.repository.updateListMembers(
                            ListRecord(
                                removal.first,
                                displayNameResolver.format(removal.first),
                                restored.filterIsInstance<User>().map { it.id },
                                restored.filterIsInstance<BotModel>().map { it.id },
                                restored.filterIsInstance<GroupModel>().map { it.id },
                                restored.filterIsInstance<Role2>().map { it.id },
                            )
                        )
                    } catch (e: Exception) {
                    }
                    // Refreshing inside the lock means a removal queued behind this undo builds
                    // its request from the restored allMembers.
                    refreshMemberState(removal.first)
                }
            }
            CloseIntent -> viewModelScope.launch(mainDispatcher) {
                // Closing goes through the event stream only and changes no state.
                _events.emit(CloseScreen)
            }
            is RenameList -> viewModelScope.launch(mainDispatcher) {
                renameListFromIntent(intent)
            }
            SnackbarDismissedIntent -> viewModelScope.launch(mainDispatcher) {
                // Dropping the pending removal here means a later undo intent finds null and
                // returns at once.
                pendingRemoval = null
                _uiState.value = ModalHidden
            }
        }
    }

    /**
     * Handles the grouped screen intents. Remove intents from a row or from the menu call
     * removeMember directly, which launches its own coroutine and takes the mutex.
     */
    fun onIntent(intent: MembersScreenIntent) {
        when (intent) {
            is MemberListIntent -> when (intent) {
                is ShowMembersIntent -> viewModelScope.launch(mainDispatcher) {
                    loadMembers(intent.membersType)
                }
                is SearchIntent -> viewModelScope.launch(mainDispatcher) {
                    _events.emit(intent)
                }
                is SelectIntent -> viewModelScope.launch(mainDispatcher) {
                    _events.emit(intent)
                }
                is OpenMemberIntent -> viewModelScope.launch(mainDispatcher) {
                    _events.emit(intent)
                }
                is SyncIntent -> viewModelScope.launch(ioDispatcher) {
                    refreshMemberState(intent.listId)
                }
                ClearSearchIntent -> viewModelScope.launch(mainDispatcher) {
                    _events.emit(intent)
                }
            }
            is MemberRowIntent -> when (intent) {
                is RowClickedIntent -> viewModelScope.launch(mainDispatcher) {
                    _events.emit(intent)
                }
                is RowLongClickedIntent -> viewModelScope.launch(mainDispatcher) {
                    _events.emit(intent)
                }
                is RowRemoveIntent -> removeMember(intent.listId, intent.member)
            }
            is MemberMenuIntent -> when (intent) {
                is MenuChatIntent -> viewModelScope.launch(mainDispatcher) {
                    _events.emit(intent)
                }
                is MenuProfileIntent -> viewModelScope.launch(mainDispatcher) {
                    _events.emit(intent)
                }
                is MenuRemoveIntent -> removeMember(intent.listId, intent.member)
            }
            is MemberDialogIntent -> when (intent) {
                is DialogConfirmIntent -> viewModelScope.launch(ioDispatcher) {
                    refreshMemberState(intent.listId)
                }
                DialogDismissIntent -> {
                    // A dismissed dialog only clears the dialog field, and only when the search
                    // state is showing.
                    val current = _uiState.value as? ListMembersSearchState
                    current?.let {
                        _uiState.value = it.copy(dialog = null)
                    }
                }
            }
        }
    }

    /**
     * The edit-members sheet: a member type shows its candidates (the sheet opens with the list's members picked),
     * a member is picked or unpicked, and the save sends the list with the picked members to the server.
     */
    private suspend fun editMembers(intent: EditMembersIntent) {
        when (intent) {
            is EditMembersTypeSelected -> {
                // Candidates come synchronously from memberStore for the selected type. An unknown
                // or empty result becomes an empty list.
                val candidates = PlaceOwner.loadMembers(memberStore, membersTypeMapper.toDomain(intent.membersType)).orEmpty()
                    .map { memberMapper.mapToViewModel(it) }
                // On the first type selection the sheet starts with the list's current members
                // picked and no upper limit. Later selections keep the picks and only swap the
                // candidate list.
                val current = _uiState.value as? EditMembersState ?: EditMembersState(selectedMembers = allMembers, maxCount = Int.MAX_VALUE)
                _uiState.value = current.copy(members = candidates)
            }
            is EditMemberToggled -> {
                // Toggles sent while no edit sheet is open are ignored.
                val current = _uiState.value as? EditMembersState ?: return
                // Picks are matched by id. With picks [A, B], toggling B gives [A], and toggling C
                // then gives [A, C]. selectedCount is kept equal to the size of the new list.
                val picked = if (current.selectedMembers.any { it.id == intent.member.id }) {
                    current.selectedMembers.filter { it.id != intent.member.id }
                } else {
                    current.selectedMembers + intent.member
                }
                _uiState.value = current.copy(selectedMembers = picked, selectedCount = picked.size)
            }
            is EditMembersSaved -> {
                val current = _uiState.value as? EditMembersState ?: return
                // The saving flag is set before the IO work so the sheet can show progress. The
                // picks are read from this snapshot, so toggles made during the save are not sent.
                _uiState.value = current.copy(saving = true)
                try {
                    val picked = current.selectedMembers
                    // The save and the refresh run together on IO. If the update throws, the
                    // refresh is skipped and the catch reopens the sheet with the same picks and
                    // an error snackbar.
                    withContext(ioDispatcher) {
                        listUpdater.repository.updateListMembers(
                            ListRecord(
                                intent.listId,
                                displayNameResolver.format(intent.listId),
                                picked.filterIsInstance<User>().map { it.id },
                                picked.filterIsInstance<BotModel>().map { it.id },
                                picked.filterIsInstance<GroupModel>().map { it.id },
                                picked.filterIsInstance<Role2>().map { it.id },
                            )
                        )
                        refreshMemberState(intent.listId)
                    }
                    // The sheet is hidden only after both the save and the refresh succeed.
                    _uiState.value = ModalHidden
                } catch (e: Exception) {
                    _uiState.value = current.copy(
                        saving = false,
                        snackbarInfo = SnackbarInfo(R.string.generic_error, emptyList<Any>(), null, SnackbarType.ERROR, true, 0),
                    )
                }
            }
        }
    }

    /**
     * Runs synchronously on the calling coroutine. visibleMembers is always replaced, but the
     * screen state changes only when a search state is showing, and then its selection is cleared.
     */
    private fun loadMembers(membersType: MembersType) {
        val domainType = membersTypeMapper.toDomain(membersType)
        val domainMembers = PlaceOwner.loadMembers(memberStore, domainType).orEmpty()
        visibleMembers = domainMembers.map { memberMapper.mapToViewModel(it) }
        val current = _uiState.value as? ListMembersSearchState
        current?.let {
            _uiState.value = it.copy(
                members = visibleMembers,
                selectedMembers = emptyList(),
            )
        }
    }

    /**
     * Loads synchronously from memberRepository and can be called from the main or the IO
     * dispatcher. Callers that save first rely on this reload to replace allMembers with the
     * server's view.
     */
    private fun refreshMemberState(listId: String) {
        val members = memberRepository.load(listId)

        val memberList = members
            .map { memberMapper.mapToViewModel(it) }

        allMembers = memberList

        val name =
            displayNameResolver.format(listId)

        // Role2 entries are kept only while permissions.isEnabled() is true. With members [user,
        // role] and the flag off, the screen shows [user] and the count is taken from [user] as
        // well.
        val filtered = memberList.filter {
            permissions.isEnabled() || it !is Role2
        }
        val filteredForCount = memberList
            .filter { permissions.isEnabled() || it !is Role2 }

        // The filtered view models are mapped back to domain models because the counter works on
        // those.
        val domainMembers = filteredForCount.map { memberMapper.mapToDomainModel(it) }
        val count = memberCountCalculator.count(domainMembers)

        // Create the success state and update
        val successState = SuccessState4(
            name,
            filtered,
            count,
            false,
            null
        )
        // A new state is built from only these five values, so any snackbar or loading flag on the
        // previous success state is dropped.
        _driverEmail.value = successState

    }

    private fun removeMember(listId: String, member: Member2) {
        // The whole removal holds removalMutex, so it cannot interleave with another removal or an
        // undo that reads and rewrites allMembers.
        viewModelScope.launch(ioDispatcher) { removalMutex.withLock {
            val loading = _driverEmail.value as? SuccessState4
            loading?.let {
                // Marks the success state with true at the position where the other copies pass
                // false, for the length of the save.
                _driverEmail.value = SuccessState4.copy(it, null, null, true, null, 19)
            }
            try {
                // The list is saved with the removed member's id taken out of its kind's id list
                var userIds = allMembers.filterIsInstance<User>().map { it.id }
                if (member is User) {
                    userIds = userIds - member.id
                }
                val botIds = allMembers.filterIsInstance<BotModel>().map { it.id }
                    .let { if (member is BotModel) it - member.id else it }
                val circleIds = allMembers.filterIsInstance<GroupModel>().map { it.id }
                    .let { if (member is GroupModel) it - member.id else it }
                val roleIds = allMembers.filterIsInstance<Role2>().map { it.id }
                    .let { if (member is Role2) it - member.id else it }
                val request = ListRecord(
                    listId,
                    displayNameResolver.format(listId),
                    userIds,
                    botIds,
                    circleIds,
                    roleIds
                )
                // If this throws, nothing below runs, so pendingRemoval keeps its previous value
                // and the undo snackbar is not shown.
                listUpdater.repository.updateListMembers(request)

                refreshMemberState(listId)
                _uiState.value = ModalHidden
                // Set only after the save and the refresh succeed. It replaces any earlier entry,
                // so only the most recent removal can be undone.
                pendingRemoval = Pair(listId, member)
                val current = _driverEmail.value as? SuccessState4
                current?.let {
                    // The copy starts from the state refreshMemberState just built, adding the
                    // removal snackbar with its undo action on top of the reloaded list.
                    _driverEmail.value = SuccessState4.copy(
                        it, null, null, false,
                        SnackbarInfo(
                            R.string.contact_removed,
                            emptyList<Any>(),
                            R.string.undo,
                            SnackbarType.INFO,
                            false,
                            0
                        ),
                        11
                    )
                }
            } catch (e: Exception) {
                // On failure the success state clears isLoading and shows an error snackbar, and the
                // removing marker in a search state is cleared; no undo entry is created.
                val failed = _driverEmail.value as? SuccessState4
                failed?.let {
                    _driverEmail.value = SuccessState4.copy(
                        it, null, null, false,
                        SnackbarInfo(R.string.generic_error, emptyList<Any>(), null, SnackbarType.ERROR, true, 0),
                        3
                    )
                }
                val current = _uiState.value as? ListMembersSearchState
                current?.let {
                    _uiState.value = it.copy(removingMember = null)
                }
            }
        } }
    }


}
