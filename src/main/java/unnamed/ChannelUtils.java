/*
 * Static helpers that pick a channel implementation from a capacity and an overflow policy, and
 * that check an index or a start/end range against a size. Failed checks throw
 * IndexOutOfBoundsException with a readable message. A negative size, or an overflow policy that
 * does not fit the capacity, goes to Failures.report instead.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ChannelUtils {
    /**
     * The last argument is a defaults mask: bit 1 forces capacity 0, bit 2 forces SUSPEND and bit
     * 4 forces a null context, whatever was passed. Capacities -2 and -1 are special values. 0 and
     * Integer.MAX_VALUE each get their own case.
     */
    public static kotlinx.coroutines.channels.a createChannel(int i, BufferOverflow bufferOverflow, SnapshotContext snapshotContext, int i2) {
        int i3 = (i2 & 1) != 0 ? 0 : i;
        BufferOverflow bufferOverflow2 = (i2 & 2) != 0 ? BufferOverflow.SUSPEND : bufferOverflow;
        SnapshotContext snapshotContext2 = (i2 & 4) != 0 ? null : snapshotContext;
        if (i3 == -2) {
            if (bufferOverflow2 == BufferOverflow.SUSPEND) {
                Object obj = kotlinx.coroutines.channels.a.d;
                CoroutineJob2.KEY.getClass();
                return new kotlinx.coroutines.channels.a(ChannelFactory.defaultCapacity, snapshotContext2);
            }
            return new ConflatedChannel(1, bufferOverflow2, snapshotContext2);
        }
        if (i3 != -1) {
            // Capacity 0 with SUSPEND gives an a of capacity 0, otherwise a ConflatedChannel of 1.
            // MAX_VALUE always gives an a of MAX_VALUE, ignoring the policy. Any other value gives
            // an a of that size under SUSPEND, else a ConflatedChannel; e.g. (5, DROP_OLDEST)
            // yields ConflatedChannel(5, DROP_OLDEST).
            return i3 != 0 ? i3 != Integer.MAX_VALUE ? bufferOverflow2 == BufferOverflow.SUSPEND ? new kotlinx.coroutines.channels.a(i3, snapshotContext2) : new ConflatedChannel(i3, bufferOverflow2, snapshotContext2) : new kotlinx.coroutines.channels.a(Integer.MAX_VALUE, snapshotContext2) : bufferOverflow2 == BufferOverflow.SUSPEND ? new kotlinx.coroutines.channels.a(0, snapshotContext2) : new ConflatedChannel(1, bufferOverflow2, snapshotContext2);
        }
        // Capacity -1 accepts only SUSPEND, and is then built as a DROP_OLDEST ConflatedChannel of
        // size 1. Any other policy is reported and null is returned.
        if (bufferOverflow2 != BufferOverflow.SUSPEND) {
            Failures.report("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        return new ConflatedChannel(1, BufferOverflow.DROP_OLDEST, snapshotContext2);
    }

    /**
     * Accepts only 0 ≤ i < i2; e.g. checkIndex(5, 3) throws "index (5) must be less than size
     * (3)". A negative index is blamed before the size is examined.
     */
    public static void checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            String message;
            if (i < 0) {
                message = MessageUtils.lenientFormat("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(i)});
            } else if (i2 < 0) {
                Failures.report(BuilderUtils.concatIntString(i2, "negative size: "));
                return;
            } else {
                message = MessageUtils.lenientFormat("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(i), Integer.valueOf(i2)});
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Valid when 0 ≤ start ≤ end ≤ size. The message blames the start first, then the end, then
     * their order: checkRange(2, 1, 5) yields "end index (1) must not be less than start index
     * (2)".
     */
    public static void checkRange(int i, int i2, int i3) {
        String strLenientFormat;
        if (i < 0 || i2 < i || i2 > i3) {
            strLenientFormat = i < 0 || i > i3 ? outOfRangeMessage(i, i3, "start index") : (i2 < 0 || i2 > i3) ? outOfRangeMessage(i2, i3, "end index") : MessageUtils.lenientFormat("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(i2), Integer.valueOf(i)});
            throw new IndexOutOfBoundsException(strLenientFormat);
        }
    }

    public static String outOfRangeMessage(int i, int i2, String str) {
        if (i < 0) {
            return MessageUtils.lenientFormat("%s (%s) must not be negative", new Object[]{str, Integer.valueOf(i)});
        }
        if (i2 >= 0) {
            return MessageUtils.lenientFormat("%s (%s) must not be greater than size (%s)", new Object[]{str, Integer.valueOf(i), Integer.valueOf(i2)});
        }
        // A negative size gets no message; it is reported and null is returned.
        Failures.report(BuilderUtils.concatIntString(i2, "negative size: "));
        return null;
    }
}
