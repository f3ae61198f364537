package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle observer that starts collecting call state events when its owner is created (the
 * chat screen adds its view model as an observer in onCreate and removes it in onDestroy).
 */
interface CallStateEventsSubscriber : DefaultLifecycleObserver {
    fun subscribeToCallStateEvents(owner: LifecycleOwner)

    override fun onCreate(owner: LifecycleOwner) {
        subscribeToCallStateEvents(owner)
    }
}
