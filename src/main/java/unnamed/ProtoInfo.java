/*
 * Holds a message descriptor, an info string and an object array, and decodes a flags integer from
 * the leading characters of the info string. getFieldKind maps flag bits to kind 1, 2 or 3.
 */
package unnamed;

public final class ProtoInfo {

    public final ProtoMessage messageInfo;

    public final String info;

    public final Object[] objects;

    public final int flags;

    public ProtoInfo(ProtoMessage messageInfo, String info, Object[] objectsToInclude) {
        super();
        this.messageInfo = messageInfo;
        this.info = info;
        this.objects = objectsToInclude;
        char first = this.info.charAt(0);
        // A first character below 0xD800 is the value itself.
        if (first < 55296) {
            flags = first;
        } else {
            // Characters at or above 0xD800 carry 13 more bits each until a lower one ends the value
            int value = first & 8191;
            int index = 1;
            int shift = 13;
            char next;
            while ((next = this.info.charAt(index++)) >= 55296) {
                value |= (next & 8191) << shift;
                shift += 13;
            }
            // The terminating character supplies the top bits, e.g. 0xE001 then 0x0002 give 1 | (2
            // << 13) = 16385.
            flags = value | (next << shift);
        }
    }

    /**
     * Bit 1 takes precedence and gives 1, bit 4 alone gives 3, otherwise 2; e.g. flags 5 gives 1.
     */
    public final int getFieldKind() {
        if ((flags & 1) != 0) {
            return 1;
        } else if ((flags & 4) == 4) {
            return 3;
        } else {
            return 2;
        }
    }
}
