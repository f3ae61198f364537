/*
 * Command object that delivers one ChatEventSink callback, chosen by kind, to the object passed to
 * invoke. It forwards the item and index fields, which must be set beforehand.
 */
package unnamed;

public final class EventInvoker implements ActionInvoker2 {
    public final int kind;
    public CacheKey3 item;
    public int index;

    public EventInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 0 to 7 map in order to onCreated through onChanged. Any other kind, negatives
        // included, calls onCleared. A non-ChatEventSink argument throws ClassCastException.
        switch (kind) {
            case 0 -> ((ChatEventSink)obj).onCreated(item, index);
            case 1 -> ((ChatEventSink)obj).onUpdated(item, index);
            case 2 -> ((ChatEventSink)obj).onRefreshed(item, index);
            case 3 -> ((ChatEventSink)obj).onRemoved(item, index);
            case 4 -> ((ChatEventSink)obj).onEvicted(item, index);
            case 5 -> ((ChatEventSink)obj).onExpired(item, index);
            case 6 -> ((ChatEventSink)obj).onFailed(item, index);
            case 7 -> ((ChatEventSink)obj).onChanged(item, index);
            default -> ((ChatEventSink)obj).onCleared(item, index);
        }
    }
}
