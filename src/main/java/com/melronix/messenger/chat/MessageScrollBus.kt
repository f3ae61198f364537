/*
 * Carries string scroll events; collectors of flow clear the replay cache on each event.
 */
package com.melronix.messenger.chat

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach

class MessageScrollBus {
    @JvmField
    val scrollEvents = MutableSharedFlow<String>()

    val flow = scrollEvents.onEach { scrollEvents.resetReplayCache() }
}
