/*
 * Closing this handle passes Unit.INSTANCE to the held channel's `h` method.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelCloser implements CloseableHandle {
    public kotlinx.coroutines.channels.a channel;
    public MediaSource sender;

    @Override
    public final void close() {
        this.channel.h(Unit.INSTANCE);
    }
}
