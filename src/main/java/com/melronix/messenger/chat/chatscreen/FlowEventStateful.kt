package com.melronix.messenger.chat.chatscreen

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Event-to-handler dispatcher with a view state: [handle] registers one handler per event class,
 * [publish] records an event and runs the handler registered for its class (an event without one is
 * only recorded), [pushViewState] stores a new view state for the screen to observe.
 */
class FlowEventStateful<S : Any> {
    private val handlers = LinkedHashMap<Class<*>, (Any) -> Unit>()

    private val _events = MutableStateFlow<Any?>(null)
    /** The last published event. */
    val events: StateFlow<Any?> = _events.asStateFlow()

    private val _viewState = MutableStateFlow<S?>(null)
    /** The last view state pushed with notify = true. */
    val viewState: StateFlow<S?> = _viewState.asStateFlow()

    /** The last view state pushed, whether observers were told or not. */
    var lastViewState: S? = null
        private set

    fun <E : Any> handle(type: Class<E>, handler: (E) -> Unit): FlowEventStateful<S> {
        handlers[type] = { event -> handler(type.cast(event)) }
        return this
    }

    fun publish(event: Any): FlowEventStateful<S> {
        _events.value = event
        handlers[event.javaClass]?.invoke(event)
        return this
    }

    fun pushViewState(state: S, notify: Boolean) {
        lastViewState = state
        if (notify) {
            _viewState.value = state
        }
    }
}
