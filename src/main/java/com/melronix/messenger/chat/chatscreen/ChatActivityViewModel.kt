/*
 * Drives the chat screen's call-joining flow and exposes call, participant and pinned-message data
 * as LiveData. View events go through _chatViewState. A resume event fetches the chat's join
 * state. A join-button event marks the join as in progress and then routes either to the VoIP
 * popup or to the legacy WebRTC screen. The chatId field is shared state set by initVoipCall, and
 * until it is set a join press does nothing. Network results come back through CallSuccessCallback
 * and CallFailureCallback objects built with this ViewModel.
 */
package com.melronix.messenger.chat.chatscreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melronix.messenger.usecase.chat.GetJoinVoipUseCase
import com.melronix.core.repository.cache.states.CallState
import com.melronix.core.entities.IMessage
import com.melronix.twandroid.Melronix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel
import unnamed.CallFailureCallback
import unnamed.CallStateEventsSubscriber
import unnamed.CallSuccessCallback
import unnamed.CallFeatures
import unnamed.DispatcherProvider
import unnamed.EventRouter
import androidx.lifecycle.LifecycleOwner
import unnamed.VoipCallRepository
import unnamed.VoipCallStateCollector
import unnamed.subscribe

class ChatActivityViewModel(
  private val chatUseCase: GetJoinVoipUseCase,
  private val eventRouter: EventRouter,
  private val voipCallRepository: VoipCallRepository,
  private val baseApplication: CallFeatures,
  val dispatcherProvider: DispatcherProvider
) : ViewModel(), CallStateEventsSubscriber {

  /**
   * Set only by initVoipCall; the join handler returns early while this is null or empty, so
   * initVoipCall must run before a join press has any effect.
   */
  private var chatId: String? = null
  /**
   * Maps each ChatViewEvent type to a handler, and the chain ends by publishing
   * ChatViewEvent.Idle; the join handler pushes new states back into this same object.
   */
  private val _chatViewState: FlowEventStateful<ChatViewState> by lazy {
    FlowEventStateful<ChatViewState>()
      .handle(ChatViewEvent.OnResume::class.java) {
        // An empty chat id skips the fetch, so a resume before the chat is known makes no call.
        if (it.chatId.isNotEmpty()) {
          callJoinState(it.chatId)
        }
      }
      .handle(ChatViewEvent.OnButtonDismiss::class.java) {
        // nothing to do for this event
      }
      .handle(ChatViewEvent.OnButtonJoin::class.java) {
        // Runs on the IO dispatcher; the eventRouter calls below switch to Dispatchers.Main for
        // their work.
        viewModelScope.launch(dispatcherProvider.IO) {
          if (chatId.isNullOrEmpty()) {
            return@launch
          }

          // chatId is a var that initVoipCall can change, so reading it once keeps the repository
          // and router calls in this launch on the same id.
          val currentChatId = chatId.orEmpty()

          // Store view state
          _chatViewState.pushViewState(
            ChatViewState.JoinInProgress(it.chatId),
            true
          )

          // Raised before routing, but cleared just below only on the legacy branch; on the popup
          // branch this handler leaves it true.
          voipCallRepository.updateJoinInProgress(currentChatId, true)

          // All three checks must pass for the popup; for example, with VoIP and voice enabled but
          // canUseAPI false, the legacy openWebRtc path runs instead.
          if (baseApplication.isVoipEnabled() &&
            baseApplication.isVoiceEnabled() &&
            it.canUseAPI
          ) {
            // Init instance of the call
            withContext(Dispatchers.Main) {
              eventRouter.openVoipPopup(currentChatId, true)
            }
          } else {
            // Launch call activity Legacy
            withContext(Dispatchers.Main) {
              eventRouter.openWebRtc(currentChatId, it.isFromBanner)
            }

            voipCallRepository.updateJoinInProgress(currentChatId, false)
          }
        }
      }
      .publish(ChatViewEvent.Idle)
  }

  /**
   * callStateFlowAlias holds this same MutableLiveData instance, so outside code reads and can
   * also set the value through it.
   */
  private val callStateFlow = MutableLiveData<CallState?>()
  val callStateFlowAlias = callStateFlow

  val participantsState = MutableLiveData<List<String?>>(emptyList())

  /** The open chat's pinned messages, as loadPinnedMessages last read them. */
  val pinnedMessages = MutableLiveData<List<IMessage>>(emptyList())

  @Suppress("unused")
  val TAG: String = ChatActivityViewModel::class.java.simpleName

  /**
   * Collects events from the shared VoIP cache repository in viewModelScope, handing them to a
   * VoipCallStateCollector bound to this ViewModel; collection ends when the scope is cancelled.
   */
  override fun subscribeToCallStateEvents(owner: LifecycleOwner) {
    viewModelScope.launch {
      Melronix.getInstance()
        .getVoipSharedCacheRepository()
        .events()
        .collect(VoipCallStateCollector(this@ChatActivityViewModel))
    }
  }

  /**
   * Stores the chat id for later join presses, then checks API support, with the results going to
   * callbacks that carry this ViewModel and the id.
   */
  fun initVoipCall(chatId: String) {
    this.chatId = chatId
    viewModelScope.launch {
      chatUseCase.isSupportApi().subscribe(
        onSuccess = CallSuccessCallback(1, this@ChatActivityViewModel, chatId),
        onFailure = CallFailureCallback(1, this@ChatActivityViewModel)
      )
    }
  }

  /**
   * Reads the pinned messages among the chat's stored messages (off the main thread) into
   * pinnedMessages; ChatFragment asks for them when it opens the chat.
   */
  fun loadPinnedMessages(chatId: String) {
    viewModelScope.launch(dispatcherProvider.IO) {
      val chat = Melronix.getInstance().chatsHandler.getChat(chatId)
      // Messages whose isPinned is null count as not pinned, and a missing chat or message list
      // yields an empty list; postValue is used because this runs off the main thread.
      pinnedMessages.postValue(chat?.messages?.filter { it.isPinned == true }.orEmpty())
    }
  }

  /**
   * Uses the same callback classes as initVoipCall but with a different first argument, fed by
   * fetchJoinCalls; the OnResume handler calls this.
   */
  fun callJoinState(chatId: String) {
    viewModelScope.launch {
      chatUseCase.fetchJoinCalls(chatId).subscribe(
        onSuccess = CallSuccessCallback(0, this@ChatActivityViewModel, chatId),
        onFailure = CallFailureCallback(0, this@ChatActivityViewModel)
      )
    }
  }
}
