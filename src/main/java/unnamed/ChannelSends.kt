package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * Java bridge to SendChannel.trySend, whose JVM name is mangled (trySend-JP2dKIU) because it returns
 * the ChannelResult value class: sends without suspending and reports whether the element was taken
 * (false when the channel is full or closed, never throwing).
 */
object ChannelSends {
    @JvmStatic
    fun <E> trySend(channel: SendChannel<E>, element: E): Boolean = channel.trySend(element).isSuccess
}
