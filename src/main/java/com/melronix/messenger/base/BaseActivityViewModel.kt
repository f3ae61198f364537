/*
 * Keeps activity-level UI state: recent notification errors and whether the message queue is
 * online. observeNotifications collects repository events in viewModelScope and forwards only
 * fresh or forced NotificationError events to notifications. The model also listens to the message
 * queue. queueStateDidChange turns each state into an online flag and posts a new ConnectionState
 * only when that flag flips. onCleared unregisters the listener when messageQueue has been set.
 */
package com.melronix.messenger.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melronix.core.ChatsHandler
import com.melronix.core.msgqueue.MessageQueue
import com.melronix.core.repository.cache.NotificationRepository
import com.melronix.core.repository.cache.states.NotificationState
import com.melronix.twandroid.Melronix
import kotlinx.coroutines.launch
import unnamed.ConnectionState

class BaseActivityViewModel(
    private val notificationRepository: NotificationRepository
) : ViewModel(), MessageQueue.IMessageQueueListener {
    /**
     * Set with .value from viewModelScope, which runs on the main dispatcher; callers see it only
     * through notifications.
     */
    private val mutableNotifications =
        MutableLiveData<NotificationState>()
    val notifications: LiveData<NotificationState> = mutableNotifications

    /** The connection state of the message queue, shown by BaseActivity. */
    @JvmField
    val state = MutableLiveData<ConnectionState>()

    /** Set once BaseActivity has registered this model with the message queue. */
    @JvmField
    var queueListenerRegistered = false

    @JvmField
    val chatsHandler: Lazy<ChatsHandler> = lazy { Melronix.getInstance().chatsHandler }

    @JvmField
    var messageQueue: MessageQueue? = null

    override fun onCleared() {
        // The null-safe call lets a model whose queue was never set clear without error.
        messageQueue?.removeMessageQueueListener(this)
        super.onCleared()
    }

    fun observeNotifications() {
        // Collection runs until viewModelScope is cancelled when the model is cleared.
        viewModelScope.launch {
            notificationRepository.events().collect { notificationEvent ->
                when (notificationEvent) {
                    is NotificationState.NotificationError -> {
                        // Age is measured from timeAppearing: an event 1000 ms old is shown, while
                        // one 3000 ms old is dropped unless forceShow is set.
                        if (notificationEvent.forceShow || System.currentTimeMillis() - notificationEvent.timeAppearing < 2499) {
                            // Only show the notifications if they were emitted no more than 2.5s ago.
                            mutableNotifications.value = notificationEvent
                        }
                    }
                }
            }
        }
    }

    override fun queueStateDidChange(state: MessageQueue.QueueState?) {
        // Only a failed connection counts as offline; the other states mean the backend answers.
        when (state) {
            MessageQueue.QueueState.IDLE -> {}
            MessageQueue.QueueState.ACTIVE -> {}
            MessageQueue.QueueState.FAILED_CONNECTION -> {}
            MessageQueue.QueueState.FAILED -> {}
            MessageQueue.QueueState.FAILED_SERVER -> {}
            else -> {}
        }
        // A null state counts as online, since only FAILED_CONNECTION yields false.
        val online = state != MessageQueue.QueueState.FAILED_CONNECTION
        // While no value exists, null differs from either flag, so the first call always posts; a
        // repeated flag posts nothing and keeps the earlier timestamp.
        if (this.state.value?.online != online) {
            // postValue can be called from any thread and delivers the value on the main thread;
            // the timestamp records when the flag changed.
            this.state.postValue(ConnectionState(online, System.currentTimeMillis()))
        }
    }
}
