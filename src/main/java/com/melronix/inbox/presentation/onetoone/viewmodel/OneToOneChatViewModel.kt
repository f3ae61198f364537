/*
 * Drives the screen that starts one-to-one chats: it loads either contacts or bots from the
 * members repository, shows them through `uiState`, and sends one-shot results through `events`.
 * `onIntent` sends each action to a handler. Tab changes reload the list, search queries filter
 * it, opening a contact starts a direct chat, opening any other tab emits an open-member event,
 * and close emits a close event. Two lists are shared: `members` is what is currently shown, and
 * `loadedMembers` is the full list from the last load that searches filter.
 */
package com.melronix.inbox.presentation.onetoone.viewmodel

import androidx.annotation.VisibleForTesting
import com.melronix.inbox.presentation.onetoone.model.MembersType
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.ViewModel
import com.melronix.inbox.presentation.onetoone.model.ChatNotFoundEvent
import com.melronix.inbox.presentation.onetoone.model.ChatRepository
import com.melronix.inbox.presentation.onetoone.model.ChatStartedEvent
import com.melronix.inbox.presentation.onetoone.model.CloseAction
import unnamed.CloseEvent
import com.melronix.inbox.presentation.onetoone.model.DirectChatMapper
import com.melronix.inbox.presentation.onetoone.model.MemberModelMapper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.MemberUiModel
import unnamed.LoadingState
import com.melronix.inbox.presentation.onetoone.model.MembersTypeMapper
import unnamed.MessageModel2
import unnamed.OneToOneAction
import com.melronix.inbox.presentation.onetoone.model.OpenChatAction
import com.melronix.inbox.presentation.onetoone.model.OpenMemberEvent
import com.melronix.inbox.presentation.onetoone.model.MembersRepository
import com.melronix.inbox.presentation.onetoone.model.UserRepository
import com.melronix.inbox.presentation.onetoone.model.SearchState
import unnamed.SelectTabAction
import org.greenrobot.eventbus.EventBus
import unnamed.SuccessState2
import com.melronix.inbox.presentation.onetoone.model.TabChangedEvent
import unnamed.TypeTag

class OneToOneChatViewModel(
  private val dispatcher: CoroutineDispatcher,
  private val membersRepository: MembersRepository,
  private val chatRepository: ChatRepository,
  private val userRepository: UserRepository,
  private val settingsStore: TypeTag,
  private val membersTypeMapper: MembersTypeMapper,
  private val memberMapper: MemberModelMapper,
  private val eventBus: EventBus
) : ViewModel() {

  private val mainDispatcher = Dispatchers.Main
  /**
   * The state starts as `LoadingState` and is replaced by a `SuccessState2` on every load or
   * non-empty search.
   */
  private val mutableMembersState = MutableStateFlow<Any>(LoadingState)
  val uiState: StateFlow<Any> = mutableMembersState

  /**
   * This shared flow has no replay or buffer, so an event emitted while nothing collects is
   * dropped.
   */
  private val mutableEvents = MutableSharedFlow<Any>()
  val events: SharedFlow<Any> = mutableEvents

  /**
   * This is replaced by every load and every non-empty search, and `OpenChatAction` looks up the
   * partner here.
   */
  @VisibleForTesting
  var members: List<MemberUiModel> = emptyList()

  /** The whole list of the current type, as last loaded; searches filter it. */
  private var loadedMembers: List<MemberUiModel> = emptyList()

  init {
    // The contacts load runs synchronously while the view model is being constructed.
    loadMembers(MembersType.CONTACTS)
  }

  fun onIntent(intent: OneToOneAction) {
    when (intent) {
      is SelectTabAction ->
        viewModelScope.launch(dispatcher) {
          val membersType = membersTypeMapper.fromPosition(intent.tab.ordinal)
          // `LoadingState` is emitted first, then `loadMembers` sets the new success state, and
          // `TabChangedEvent` follows only after the new list is in state.
          mutableMembersState.emit(LoadingState)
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
            // Only a partner present in the currently shown list yields an id; otherwise `orEmpty`
            // passes an empty string on.
            val selectedContact = members.find { it.id == intent.chatPartnerId }
            startDirectGroupChat(selectedContact?.id.orEmpty())
          } else {
            // Non-contact tabs do not start a chat here; the id and tab are handed back through an
            // event.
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
    // A null or empty query reloads from the repository, which resets both `members` and
    // `loadedMembers`.
    if (query.isNullOrEmpty()) {
      loadMembers(type = membersType)
    } else {
      // Each query filters the whole list of the type as loaded, not the previous result.
      val toSearch = getToSearch(membersType)
      members =
          toSearch.filter {
            val fullName = "${it.firstName} ${it.lastName}"
            // `shortChar` is the first uppercase character anywhere in the full name. For example,
            // "anna Smith" gives "S", and a name with no uppercase gives null, so only the full
            // name is tested.
            val shortChar = fullName.firstOrNull { it.isUpperCase() }?.toString()
            fullName.isMatchedBySearchQuery(query) || shortChar?.isMatchedBySearchQuery(query) == true
          }
      val state = SuccessState2(members, emptyList<Any?>(), false, null, null)
      mutableMembersState.emit(state)
    }
  }

  @VisibleForTesting
  fun loadMembers(type: MembersType) {
    // This maps the screen's enum to the domain enum; the exhaustive `when` makes any new value
    // fail to compile until it is mapped.
    val membersType =
        when (type) {
          MembersType.CONTACTS -> com.melronix.member.domain.model.MembersType.CONTACTS
          MembersType.BOTS -> com.melronix.member.domain.model.MembersType.BOTS
        }
    members = membersRepository.getMembers(membersType).map { memberMapper.toMemberModel(it) }
    // `loadedMembers` is refreshed only here, so searches always filter the list of the last
    // loaded type.
    loadedMembers = members
    // The state is set through `value` rather than `emit` so that the non-suspending `init` and
    // `setMembersType` can call this.
    mutableMembersState.value = SuccessState2(members, emptyList<Any?>(), false, null, null)
  }

  /** Switches the list back to [type] (the screen's back handler resets it to contacts). */
  fun setMembersType(type: MembersType) {
    loadMembers(type)
  }

  @VisibleForTesting
  suspend fun startDirectGroupChat(userId: String) {
    // This emits on the events flow, not on `uiState`, before the repository call.
    mutableEvents.emit(LoadingState)
    val myId = userRepository.getPublicId()
    // Only failures from the repository call reach `onFailure`; `Result.map` rethrows anything
    // thrown inside its own block.
    runCatching { chatRepository.startDirectGroupChat(myId, userId) }
        .map { result ->
          result.add(myId)
          eventBus.post(RequestMessages())
          DirectChatMapper.toChat(result)
        }
        .onSuccess {
          // The chat name is the first name of the member whose id equals the chat id, or empty if
          // there is none.
          val name = membersRepository.getMember(it.id)?.firstName.orEmpty()
          // The event is emitted from a separate coroutine, so this method returns without waiting
          // for a collector.
          viewModelScope.launch(dispatcher) {
            mutableEvents.emit(ChatStartedEvent(name, it.id, MessageModel2(emptyList<Any?>()), null))
          }
        }
        .onFailure {
          // A generic failure reuses `ChatStartedEvent` with an empty name and id, so it differs
          // from success only by its non-null throwable.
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
  fun getToSearch(membersType: MembersType): List<MemberUiModel> =
      when (membersType) {
        // The contacts pool is human users plus guests, and the bots pool is every non-human
        // member. Both filter `loadedMembers`, which holds only the last loaded type.
        MembersType.CONTACTS ->
            loadedMembers.filter { it.type.isHumanUser() || it.type == MemberOrgAdmins.Guest() }
        MembersType.BOTS -> loadedMembers.filter { it.type.isHumanUser().not() }
      }
}
