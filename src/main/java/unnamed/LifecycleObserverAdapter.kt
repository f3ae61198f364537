/*
 * Observes a lifecycle and picks its behavior by kind. The owner, key and callback fields must be
 * set before events arrive. Kind 0 runs a block on every ON_RESUME and cancels its handle on
 * ON_PAUSE, keeping the handle in the ObjectRef in key. Other kinds add the payload to the
 * holder's list on the event that reaches the Lifecycle.State in key. They remove it on the event
 * that LifecycleStateMapper.eventOnLeave gives for that state and run the notifier after each
 * change.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import java.io.Serializable
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverAdapter(@JvmField val kind: Int) : LifecycleEventCallback {
    @JvmField
    var owner: Any? = null

    @JvmField
    var key: Serializable? = null

    @JvmField
    var callback: Any? = null

    /**
     * Despite its name, previousState is the event just received.
     */
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, previousState: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val coroutineScope = this.owner as ResumedScope
                val outRef = key as Ref.ObjectRef<Any?>
                val block = this.callback as UnaryFunction
                // The block runs again on each resume; its result is kept while resumed and
                // cancelled and dropped on pause.
                if (previousState == Lifecycle.Event.ON_RESUME) {
                    outRef.element = block.invoke(coroutineScope)
                } else if (previousState == Lifecycle.Event.ON_PAUSE) {
                    // The handle is null before the first resume and after a pause, in which case
                    // nothing is cancelled.
                    val job = outRef.element as ResumeHandle?
                    job?.cancel()
                    outRef.element = null
                }

                return
            }
            else -> {
                val holder = this.owner as ObserverHolder
                val refMap = holder.notifier
                val list = holder.observers
                val event = key as Lifecycle.State
                val payload = this.callback as RegisteredItem
                // Event that brings the lifecycle up to the given state
                val customEvent = when (event) {
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                // The list changes first, and then the notifier runs, so whatever it triggers sees
                // the updated list.
                if (previousState == customEvent) {
                    list.add(payload)
                    refMap.run()
                } else if (previousState == Lifecycle.Event.ON_DESTROY) {
                    // ON_DESTROY unregisters the payload through the holder and returns without
                    // running the notifier.
                    holder.removeObserver(payload)
                    return
                } else if (previousState == LifecycleStateMapper.eventOnLeave(event)) {
                    list.remove(payload)
                    refMap.run()
                }

                return
            }
        }
    }
}
