/*
 * Drives the lists screen and its modal flows through three outputs: a filtered list of lists, one
 * modal state, and a stream of one-time events. listsState combines the lists from getLists with
 * the search query, the searching flag and the snackbar error, while _state holds whichever modal
 * is open and is set to ChatSourceNone to close it. The two onIntent overloads route each UI
 * intent either to a direct state change or to an emit on effectsFlow for the screen to handle.
 * Creating a list relies on order: listName and selectedMembers are filled by earlier intents, and
 * ListFormSubmitted then reads them in createListFromForm, which launches the request.
 */
package com.melronix.lists.presentation.list.viewmodel

import androidx.lifecycle.viewModelScope
import com.melronix.components.SnackbarType
import com.melronix.lists.presentation.editlistmembers.model.MembersType
import com.melronix.messenger.R
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AddMembersClosed
import unnamed.AddMembersConfirmed
import unnamed.AddMembersIntent
import unnamed.AddMembersSearchChanged
import unnamed.AddListMembersSource
import unnamed.AddMembersTabSelected
import unnamed.AddMembersTypeMapper
import unnamed.AddMembersTypeSelected
import androidx.lifecycle.ViewModel
import unnamed.CreateListClicked
import unnamed.CreateListSource
import unnamed.BotModel
import unnamed.GroupModel
import unnamed.ListRecord
import unnamed.Role2
import unnamed.User
import com.melronix.lists.data.repository.ListsRepositoryImp
import unnamed.DismissSnackbar
import unnamed.EditMemberToggled
import unnamed.EditMembersIntent
import unnamed.EditMembersSaved
import unnamed.EditMembersState
import unnamed.EditMembersTypeMapper
import unnamed.EditMembersTypeSelected
import unnamed.GetListsUseCase
import unnamed.ListAction
import unnamed.ListClicked
import unnamed.ListDeleteRequested
import unnamed.ListDescriptionChanged
import unnamed.ListDetailsClosed
import unnamed.ListDetailsIntent
import unnamed.ListDetailsOpened
import unnamed.ListFormIntent
import unnamed.ListFormLoaded
import unnamed.ListFormSubmitted
import unnamed.Member2
import unnamed.ListMemberRemoved
import unnamed.ListMembersChanged
import unnamed.ListMembersIntent
import unnamed.ListMembersLoaded
import unnamed.ChatSourceNone
import unnamed.ListMembersViewIntent
import unnamed.ListMenuClicked
import unnamed.ListNameChanged
import unnamed.ListUiMapper
import unnamed.ListsContentLoaded
import unnamed.ListsErrorMapper
import unnamed.ListsIntent
import unnamed.ListsContentLoading
import unnamed.ListsPreferences
import unnamed.ListsTracker
import unnamed.MemberCounter
import unnamed.MemberSelectionToggled
import unnamed.MemberUiMapper
import unnamed.PlaceOwner
import unnamed.RefreshLists
import unnamed.RetryLoading
import unnamed.SearchQueryChanged
import unnamed.SnackbarDismissed
import unnamed.SnackbarInfo
import unnamed.TypeTag
import com.melronix.lists.presentation.addlistmembers.model.MembersType as AddMembersType

/**
 * dispatcher runs the listsState pipeline and most launched work; ioDispatcher, which defaults to
 * Dispatchers.IO, is used only to forward ListDetailsOpened, ListFormLoaded, ListMembersLoaded and
 * ListDeleteRequested.
 */
class ListsListViewModel(
    private val dispatcher: CoroutineDispatcher,
    getLists: GetListsUseCase,
    private val errorMapper: ListsErrorMapper,
    private val createList: ListsRepositoryImp,
    private val addMembers: ListsRepositoryImp,
    private val removeMembers: ListsRepositoryImp,
    private val memberCounter: MemberCounter,
    private val deleteList: ListsRepositoryImp,
    private val loadList: ListsRepositoryImp,
    private val membersRepository: PlaceOwner,
    private val loadListMembers: ListsRepositoryImp,
    private val updateList: ListsRepositoryImp,
    private val loadListDetails: ListsRepositoryImp,
    private val listsPreferences: ListsPreferences,
    private val shareList: ListAction,
    private val openListChat: ListAction,
    private val listsTracker: ListsTracker,
    private val sendListMessage: ListAction,
    private val listUiMapper: ListUiMapper,
    private val addMembersTypeMapper: AddMembersTypeMapper,
    private val editMembersTypeMapper: EditMembersTypeMapper,
    private val memberUiMapper: MemberUiMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * Read by listsState and changed only by SearchQueryChanged, so a new query refilters the
     * lists already loaded without calling getLists again.
     */
    private val searchQuery = MutableStateFlow("")
    /**
     * Passed through into ListsContentLoaded as it is.
     */
    private val isSearching = MutableStateFlow(false)
    /**
     * Snackbar for the lists screen; set to the created message after a create succeeds and
     * cleared by DismissSnackbar.
     */
    private val listError = MutableStateFlow<SnackbarInfo?>(null)

    /**
     * The screen state is rebuilt whenever the lists, the query, the searching flag or the error
     * changes; it starts as ListsContentLoading until every source has emitted at least once.
     */
    val listsState: StateFlow<Any> = combine(
        getLists().map { lists -> listUiMapper.map(lists) },
        searchQuery,
        isSearching,
        listError,
    ) { lists, query, searching, error ->
        // An empty query keeps every list; else a list stays when its name holds all words of the query.
        ListsContentLoaded(if (query.isEmpty()) lists else lists.filter { TypeTag.containsAllWords(it.name, query) }, query, searching, error)
    }.flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ListsContentLoading)

    /**
     * Holds the open modal's state, with ChatSourceNone meaning none is open. Handlers cast it
     * with as? and skip their change when the type does not match, so the concrete type decides
     * which intents act on it.
     */
    private val _state = MutableStateFlow<Any>(ChatSourceNone)
    val state: StateFlow<Any> = _state

    // One-time events for the screen
    private val _events = MutableSharedFlow<Any>()
    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event emitted while nothing collects is lost.
     */
    val effectsFlow: SharedFlow<Any> = _events

    /**
     * Members last loaded for the open picker; every member-type switch and every opening of the
     * create form replaces them.
     */
    private var members: List<Member2> = emptyList()
    /**
     * Members chosen for a new list, read by createListFromForm; MemberSelectionToggled and
     * ListMembersChanged set it, and opening the create form empties it.
     */
    private var selectedMembers: List<Member2> = emptyList()

    /** The name typed in the create-list form. */
    private var listName: String = ""

    /**
     * Reloads the edit-members candidates for the given type, turning a null result into an empty
     * list. The members field changes even when the edit modal is not open, but the modal state is
     * only touched when it is, and then its selection is emptied.
     */
    private fun updateEditMembers(type: MembersType) {
        val members = PlaceOwner.loadMembers(membersRepository, editMembersTypeMapper.toDomain(type)).orEmpty()
            .map { memberUiMapper.mapToViewModel(it) }
        this.members = members
        val state = _state.value as? EditMembersState
        if (state != null) {
            _state.value = state.copy(members = members, selectedMembers = emptyList())
        }
    }

    /**
     * Add-members counterpart of updateEditMembers: replaces currentMembers and empties
     * searchResults, leaving memberPairs as they were.
     */
    private fun updateAddMembers(type: AddMembersType) {
        val members = PlaceOwner.loadMembers(membersRepository, addMembersTypeMapper.toDomain(type)).orEmpty()
            .map { memberUiMapper.mapToViewModel(it) }
        this.members = members
        val state = _state.value as? AddListMembersSource
        if (state != null) {
            _state.value = state.copy(currentMembers = members, searchResults = emptyList())
        }
    }

    /**
     * Creates the list of the create-list form on the server with its name and picked members; a form without a
     * name is not sent and stays open (as the lists' create form ignores a create tap without one). Done, the form
     * closes with "List created"; a failure keeps it open with the error.
     */
    private fun createListFromForm() {
        // Acts only while the create form is open; a submit at any other time does nothing.
        val form = _state.value as? CreateListSource ?: return
        // Trimmed, so a name of only spaces counts as no name, and the trimmed text is what gets
        // sent.
        val name = listName.trim()
        if (name.isEmpty()) {
            return
        }
        // Taken before launching, so selection changes that arrive during the request do not alter
        // what is sent.
        val picked = selectedMembers
        // Clears any earlier error and sets the flag to false while the request runs; a failure
        // sets it back to true.
        _state.value = CreateListSource(null, form.members, false)
        viewModelScope.launch(dispatcher) {
            try {
                // Picks are split by class into four id lists, so a picked member of any other
                // class is left out; the first argument is passed empty.
                createList.createList(
                    ListRecord(
                        "",
                        name,
                        picked.filterIsInstance<User>().map { it.id },
                        picked.filterIsInstance<BotModel>().map { it.id },
                        picked.filterIsInstance<GroupModel>().map { it.id },
                        picked.filterIsInstance<Role2>().map { it.id },
                    )
                )
                // On success the form closes and the done snackbar appears on the lists screen
                // through listError rather than inside the form.
                _state.value = ChatSourceNone
                listError.value = SnackbarInfo(R.string.list_created, emptyList<Any>(), null, SnackbarType.DONE, true, 0)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope stops the coroutine instead of being
                // caught below as a failed create.
                throw e
            } catch (e: Exception) {
                // Keeps the members the form was opened with and shows the generic error inside
                // the form.
                _state.value = CreateListSource(
                    SnackbarInfo(R.string.generic_error, emptyList<Any>(), null, SnackbarType.ERROR, true, 0),
                    form.members,
                    true,
                )
            }
        }
    }

    /**
     * SearchQueryChanged, DismissSnackbar and CreateListClicked change state here; every other
     * intent is forwarded unchanged to effectsFlow.
     */
    fun onIntent(intent: ListsIntent) {
        when (intent) {
            is SearchQueryChanged -> {
                searchQuery.value = intent.query
            }
            is ListClicked -> viewModelScope.launch(dispatcher) {
                _events.emit(intent)
            }
            is ListMenuClicked -> viewModelScope.launch(dispatcher) {
                _events.emit(intent)
            }
            // The create-list form offers the contacts to pick from.
            CreateListClicked -> viewModelScope.launch(dispatcher) {
                // Resets the form inputs first, so a new form never starts with the previous
                // form's name or picks.
                listName = ""
                selectedMembers = emptyList()
                // The form always offers contacts as its choices; a null result gives an empty
                // list.
                members = PlaceOwner.loadMembers(membersRepository, addMembersTypeMapper.toDomain(AddMembersType.CONTACTS)).orEmpty()
                    .map { memberUiMapper.mapToViewModel(it) }
                _state.value = CreateListSource(null, members, true)
            }
            RefreshLists -> viewModelScope.launch(dispatcher) {
                _events.emit(RefreshLists)
            }
            // Clearing listError makes listsState emit again without a snackbar.
            DismissSnackbar -> listError.value = null
            RetryLoading -> viewModelScope.launch(dispatcher) {
                _events.emit(RetryLoading)
            }
        }
    }

    /**
     * Most modal intents are only forwarded as events. State changes here come from selection
     * toggles, member-type switches, closing details, name and member edits, submit and snackbar
     * dismissal.
     */
    fun onIntent(intent: ListMembersIntent) {
        when (intent) {
            is AddMembersIntent -> when (intent) {
                is AddMembersSearchChanged -> viewModelScope.launch(dispatcher) {
                    _events.emit(intent)
                }
                is AddMembersTabSelected -> viewModelScope.launch(dispatcher) {
                    _events.emit(intent)
                }
                is MemberSelectionToggled -> viewModelScope.launch(dispatcher) {
                    // Toggles are ignored unless the add-members modal is open.
                    val state = _state.value as? AddListMembersSource ?: return@launch
                    val selected = state.memberPairs
                    // Members are matched by id rather than by equality, so a newly mapped copy of
                    // a picked member still counts as selected.
                    val isSelected = selected.any { it.first.id == intent.member.id }
                    if (!isSelected) {
                        // Refuse the selection when it would exceed the chat member limit
                        val candidates = listOf(intent.member) + selected.map { it.first }
                        // The limit is checked on memberCounter's count of the whole would-be
                        // selection, not on the number of pairs. For example, with maxCount 10 a
                        // count of 11 shows max_chat_members with 10 as its argument and leaves
                        // the selection as it was.
                        val count = memberCounter.count(candidates.map { memberUiMapper.mapToDomainModel(it) })
                        val maxMembers = state.maxCount
                        if (count > maxMembers) {
                            _state.value = state.copy(
                                message = SnackbarInfo(
                                    R.string.max_chat_members,
                                    listOf(maxMembers),
                                    null,
                                    SnackbarType.INFO,
                                    false,
                                    0,
                                ),
                            )
                            return@launch
                        }
                    }
                    val updated = if (!isSelected) {
                        // A new pick keeps the tab it came from.
                        selected + (intent.member to intent.tab)
                    } else {
                        // Removal skips the limit check and drops every pair with that id.
                        selected.filter { it.first.id != intent.member.id }
                    }
                    val updatedMembers = updated.map { it.first }
                    // Mirrored into selectedMembers, so a later submit of the create form uses the
                    // same picks.
                    selectedMembers = updatedMembers
                    // selectedCount comes from memberCounter rather than from the size of the
                    // list.
                    _state.value = state.copy(
                        memberPairs = updated,
                        selectedCount = memberCounter.count(updatedMembers.map { memberUiMapper.mapToDomainModel(it) }),
                    )
                }
                is AddMembersTypeSelected -> viewModelScope.launch(dispatcher) {
                    updateAddMembers(intent.membersType)
                }
                AddMembersConfirmed -> viewModelScope.launch(dispatcher) {
                    _events.emit(AddMembersConfirmed)
                }
                AddMembersClosed -> viewModelScope.launch(dispatcher) {
                    _events.emit(AddMembersClosed)
                }
            }
            is ListDetailsIntent -> when (intent) {
                is ListDetailsOpened -> viewModelScope.launch(ioDispatcher) {
                    _events.emit(intent)
                }
                // The modal's dismissal closes it.
                ListDetailsClosed -> _state.value = ChatSourceNone
            }
            is EditMembersIntent -> when (intent) {
                is EditMembersTypeSelected -> viewModelScope.launch(dispatcher) {
                    updateEditMembers(intent.membersType)
                }
                is EditMemberToggled -> viewModelScope.launch(dispatcher) {
                    _events.emit(intent)
                }
                is EditMembersSaved -> viewModelScope.launch(dispatcher) {
                    _events.emit(intent)
                }
            }
            is ListFormIntent -> when (intent) {
                // Kept at once, so that a submit sent right after finds them.
                is ListNameChanged -> listName = intent.name
                is ListDescriptionChanged -> viewModelScope.launch(dispatcher) {
                    _events.emit(intent)
                }
                is ListMembersChanged -> selectedMembers = intent.members
                is ListMemberRemoved -> viewModelScope.launch(dispatcher) {
                    _events.emit(intent)
                }
                is ListFormLoaded -> viewModelScope.launch(ioDispatcher) {
                    _events.emit(intent)
                }
                // Called directly; createListFromForm checks the form and name on this thread and
                // then launches the request itself.
                ListFormSubmitted -> createListFromForm()
            }
            is ListMembersViewIntent -> when (intent) {
                is ListMembersLoaded -> viewModelScope.launch(ioDispatcher) {
                    _events.emit(intent)
                }
                // Clears only the edit-members snackbar and leaves listError untouched.
                SnackbarDismissed -> {
                    val state = _state.value as? EditMembersState
                    if (state != null) {
                        _state.value = state.copy(snackbarInfo = null)
                    }
                }
            }
            is ListDeleteRequested -> viewModelScope.launch(ioDispatcher) {
                _events.emit(intent)
            }
        }
    }
}
