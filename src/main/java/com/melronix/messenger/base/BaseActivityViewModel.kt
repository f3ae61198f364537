package com.melronix.messenger.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dp.AppInstance
import kotlinx.coroutines.launch
import qm.VoiceRecordingManager
import rm.NotificationRepository
import sm.NotificationEvent

class BaseActivityViewModel(
    private val notificationRepository: NotificationRepository
) : ViewModel(), DefaultLifecycleObserver, VoiceRecordingManager.PttStateListener {
    private val mutableNotifications =
        MutableLiveData<NotificationMessage>()
    val notifications: LiveData<NotificationMessage> = mutableNotifications
    private var notificationSource: VoiceRecordingManager? = null

    private var observingNotifications = false

    fun subscribeToNotifications() {
        // This subscribes at most once. A call made before AppInstance is ready does nothing, so
        // it has to be repeated later.
        if (observingNotifications || !AppInstance.isReady()) {
            return
        }
        notificationSource = AppInstance.getComponent().voice.pttManager
        notificationSource?.addPttStateListener(this)
        observingNotifications = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The field is copied once, so the null check and the removal use the same instance.
        val sourceSnapshot = notificationSource
        sourceSnapshot?.removePttStateListener(this)
        super.onDestroy(owner)
    }

    /**
     * Each call starts another collector in viewModelScope, and that collector stops when the
     * ViewModel is cleared.
     */
    fun observeNotifications() {
        viewModelScope.launch {
            notificationRepository.events.collect { notificationEvent ->
                when (notificationEvent) {
                    is NotificationEvent.TimedNotification -> {
                        // The comparison is strict. An event stamped 1000 is shown at 3400 (age
                        // 2400) but dropped at 3499 (age 2499). The message carries the display
                        // time, not the event time.
                        if (System.currentTimeMillis() - notificationEvent.timestamp < 2499) {
                            // Only show the notifications if they were emitted no more than 2.5s ago.
                            mutableNotifications.value =
                                NotificationMessage.Timed(
                                    System.currentTimeMillis(),
                                    notificationEvent.message
                                )
                        }
                    }
                }
            }
        }
    }

    override fun onConnectionStateChanged(state: VoiceRecordingManager.PttState?) {
        // No state needs any handling here.
        when (state) {
            VoiceRecordingManager.PttState.IDLE -> {}
            VoiceRecordingManager.PttState.ACTIVE -> {}
            VoiceRecordingManager.PttState.FAILED_CONNECTION -> {}
            VoiceRecordingManager.PttState.FAILED -> {}
            VoiceRecordingManager.PttState.FAILED_SERVER -> {}
            else -> {}
        }
    }
}
