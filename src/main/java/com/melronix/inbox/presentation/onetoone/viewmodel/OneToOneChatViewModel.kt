package com.melronix.inbox.presentation.onetoone.viewmodel

import androidx.annotation.VisibleForTesting
import com.melronix.inbox.presentation.onetoone.model.MembersType
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineDispatcher as AppDispatcher
import androidx.lifecycle.ViewModel as BaseViewModel
import com.melronix.inbox.presentation.onetoone.model.ChatNotFoundEvent
import com.melronix.inbox.presentation.onetoone.model.ChatRepository
import com.melronix.inbox.presentation.onetoone.model.ChatStartedEvent
import com.melronix.inbox.presentation.onetoone.model.CloseAction
import unnamed.CloseEvent
import com.melronix.inbox.presentation.onetoone.model.DirectChatMapper as CompositeCodecAdapter
import com.melronix.inbox.presentation.onetoone.model.MemberModelMapper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.MemberUiModel as MemberModel
import unnamed.LoadingState
import unnamed.LoadingState as MembersLoadingState
import com.melronix.inbox.presentation.onetoone.model.MembersTypeMapper
import unnamed.MessageModel2
import unnamed.OneToOneAction as OneToOneChatIntent
import com.melronix.inbox.presentation.onetoone.model.OpenChatAction
import com.melronix.inbox.presentation.onetoone.model.OpenMemberEvent
import com.melronix.inbox.presentation.onetoone.model.MembersRepository as PlaceOwner
import com.melronix.inbox.presentation.onetoone.model.UserRepository as Pool
import com.melronix.inbox.presentation.onetoone.model.SearchState
import unnamed.SelectTabAction
import org.greenrobot.eventbus.EventBus as SharedCache
import unnamed.SuccessState2 as SuccessState
import com.melronix.inbox.presentation.onetoone.model.TabChangedEvent
import unnamed.TypeTag

/**
 * Holds the member list for the current tab and publishes member state and one-off UI events
 * through separate flows.
 */
class OneToOneChatViewModel(
  private val dispatcher: AppDispatcher,
  private val membersRepository: PlaceOwner,
  private val chatRepository: ChatRepository,
  private val userRepository: Pool,
  private val settingsStore: TypeTag,
  private val membersTypeMapper: MembersTypeMapper,
  private val memberMapper: MemberModelMapper,
  private val eventBus: SharedCache
) : BaseViewModel() {

  private val mainDispatcher = Dispatchers.Main
  /**
   * Starts as loading so observers see a defined state before the first load replaces it.
   */
  private val mutableMembersState = MutableStateFlow<Any>(MembersLoadingState)
  val uiState: StateFlow<Any> = mutableMembersState

  private val mutableEvents = MutableSharedFlow<Any>()
  val events: SharedFlow<Any> = mutableEvents

  @VisibleForTesting
  var members: List<MemberModel> = emptyList()

  /** The whole list of the current type, as last loaded; searches filter it. */
  private var loadedMembers: List<MemberModel> = emptyList()

  /**
   * The contacts tab is loaded during construction, so the state is already a success value once
   * the constructor returns.
   */
  init {
    loadMembers(MembersType.CONTACTS)
  }

  fun onIntent(intent: OneToOneChatIntent) {
    when (intent) {
      is SelectTabAction ->
        viewModelScope.launch(dispatcher) {
          val membersType = membersTypeMapper.fromPosition(intent.tab.ordinal)
          // Loading is emitted before the reload so the UI shows it between tabs; the tab-changed
          // event follows only after the members are replaced.
          mutableMembersState.emit(MembersLoadingState)
          loadMembers(membersType)
          mutableEvents.emit(TabChangedEvent)
        }

      is SearchState ->
        viewModelScope.launch(dispatcher) {
          doSearch(intent.query, membersType = membersTypeMapper.fromPosition(intent.page))
        }

      is OpenChatAction ->
        viewModelScope.launch(mainDispatcher) {
          if (intent.tab == MembersType.CONTACTS) {
            // The contact is looked up in the current, possibly filtered, list; if it isn't there,
            // an empty id is passed on.
            val selectedContact = members.find { it.id == intent.chatPartnerId }
            startDirectGroupChat(selectedContact?.id.orEmpty())
          } else {
            mutableEvents.emit(OpenMemberEvent(chatPartnerId = intent.chatPartnerId, tab = intent.tab))
          }
        }

      CloseAction ->
        viewModelScope.launch(dispatcher) {
          mutableEvents.emit(CloseEvent)
        }
    }
  }

  @VisibleForTesting
  suspend fun doSearch(query: String?, membersType: MembersType) {
    // A null or empty query reloads the whole list for that type instead of filtering.
    if (query.isNullOrEmpty()) {
      loadMembers(type = membersType)
    } else {
      // Each query filters the whole list of the type as loaded, not the previous result.
      val toSearch = getToSearch(membersType)
      members =
          toSearch.filter {
            val fullName = "${it.firstName} ${it.lastName}"
            // Initial letter match: for "Anna Berg" this gives "A", so the query "A" matches it.
            val shortChar = fullName.firstOrNull { it.isUpperCase() }?.toString()
            fullName.isMatchedBySearchQuery(query) || shortChar?.isMatchedBySearchQuery(query) == true
          }
      val state = SuccessState(members, emptyList<Any?>(), false, null, null)
      mutableMembersState.emit(state)
    }
  }

  @VisibleForTesting
  fun loadMembers(type: MembersType) {
    val membersType =
        when (type) {
          MembersType.CONTACTS -> com.melronix.member.domain.model.MembersType.CONTACTS
          MembersType.BOTS -> com.melronix.member.domain.model.MembersType.BOTS
        }
    // Replaces the cached members entirely; search and chat lookup read this list.
    members = membersRepository.getMembers(membersType).map { memberMapper.toMemberModel(it) }
    loadedMembers = members
    mutableMembersState.value = SuccessState(members, emptyList<Any?>(), false, null, null)
  }

  /** Switches the list back to [type] (the screen's back handler resets it to contacts). */
  fun setMembersType(type: MembersType) {
    loadMembers(type)
  }

  @VisibleForTesting
  suspend fun startDirectGroupChat(userId: String) {
    // Loading is signalled before the remote call so the UI can block repeated taps.
    mutableEvents.emit(LoadingState)
    val myId = userRepository.getPublicId()
    runCatching { chatRepository.startDirectGroupChat(myId, userId) }
        .map { result ->
          result.add(myId)
          eventBus.post(RequestMessages())
          CompositeCodecAdapter.toChat(result)
        }
        .onSuccess {
          // Falls back to an empty name when the member is unknown.
          val name = membersRepository.getMember(it.id)?.firstName.orEmpty()
          viewModelScope.launch(dispatcher) {
            mutableEvents.emit(ChatStartedEvent(name, it.id, MessageModel2(emptyList<Any?>()), null))
          }
        }
        .onFailure {
          // Not-found becomes its own event; any other failure becomes a chat-started event with
          // empty ids carrying an IOException.
          when (it) {
            is NotFoundException -> {
              mutableEvents.emit(ChatNotFoundEvent(""))
            }
            else ->
                mutableEvents.emit(
                    ChatStartedEvent(
                        chatName = "",
                        chatId = "",
                        messageModel2 = MessageModel2(emptyList<Any?>()),
                        throwable = IOException()))
          }
        }
  }

  @VisibleForTesting
  fun getToSearch(membersType: MembersType): List<MemberModel> =
      when (membersType) {
        // Contacts are human users plus guests; bots are every non-human type.
        MembersType.CONTACTS ->
            loadedMembers.filter { it.type.isHumanUser() || it.type == MemberOrgAdmins.Guest() }
        MembersType.BOTS -> loadedMembers.filter { it.type.isHumanUser().not() }
      }
}
