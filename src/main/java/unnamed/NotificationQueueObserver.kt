/*
 * View model keeping a notification repository and a provider, listening for lifecycle destruction
 * and message queue state. providedValue calls the provider only on first read and caches that
 * result. On destroy it unregisters from messageQueue when one is set; queue and _queue are the
 * same object.
 */
package unnamed

import com.melronix.core.msgqueue.MessageQueue
import com.melronix.core.repository.cache.NotificationRepository
import javax.inject.Provider
import androidx.lifecycle.LifecycleOwner

class NotificationQueueObserver(
    @JvmField val notificationRepository: NotificationRepository,
    provider: DependencyProvider,
) : BaseViewModel(), ScopedObserver, MessageQueue.IMessageQueueListener {
    @JvmField var isObserving = false
    @JvmField var messageQueue: MessageQueue? = null
    @JvmField val provider: Provider<*> = provider
    @JvmField val _queue = ObservableValue()
    @JvmField val queue = _queue
    @JvmField val providedValue: Lazy<Any?> = lazy { this.provider.get() }

    override fun onDestroy(owner: LifecycleOwner) {
        messageQueue?.removeMessageQueueListener(this)
    }

    override fun queueStateDidChange(state: MessageQueue.QueueState?) {
        if (state == null) {
            return
        }
        // no queue state triggers any work here
        state.ordinal
    }
}
