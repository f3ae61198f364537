/*
 * Carries one chat event to the listeners of a media3 ListenerSet. The opcode, fixed at
 * construction, picks which ChatEventSink callback runs. Target and argument are set on the public
 * fields afterwards and read at each invoke.
 */
package unnamed;

public final class ConsumerDispatcher implements androidx.media3.common.util.ListenerSet.Event {
    public String argument;
    public final int opcode;
    public CacheKey3 target;

    public ConsumerDispatcher(int opcode) {
        super();
        this.opcode = opcode;
    }

    @Override
    public final void invoke(Object receiver) {
        // Opcodes 0, 1 and 2 call onAdded, onRemoved and onUpdated; every other value, such as 3
        // or -1, falls to onChanged. The receiver must be a ChatEventSink, or the cast throws
        // ClassCastException.
        switch(this.opcode) {
            case 0: {
                CacheKey3 target = this.target;
                String argument = this.argument;
                ChatEventSink chatEventSink = (ChatEventSink)receiver;
                chatEventSink.onAdded(target, argument);
                return;
            }
            case 1: {
                CacheKey3 target = this.target;
                String argument = this.argument;
                ((ChatEventSink)receiver).onRemoved(target, argument);
                return;
            }
            case 2: {
                CacheKey3 target = this.target;
                String argument = this.argument;
                ChatEventSink chatEventSink = (ChatEventSink)receiver;
                chatEventSink.onUpdated(target, argument);
                return;
            }
            default: {
                CacheKey3 target = this.target;
                String argument = this.argument;
                ((ChatEventSink)receiver).onChanged(target, argument);
                return;
            }
        }
    }
}
