/*
 * Holds a message schema, its encoded info string and an object table, and decodes the leading
 * flags from the string at construction.
 */
package unnamed;

public final class RawMessageInfo {
    public final MessageInstance schema;
    public final String encodedInfo;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(MessageInstance messageSchema, String rawInfo, Object[] firstObject) {
        this.schema = messageSchema;
        this.encodedInfo = rawInfo;
        this.objects = firstObject;

        // The flags are a varint packed into chars, 13 bits per char at or above 0xD800.
        int position = 0;
        // An empty string throws StringIndexOutOfBoundsException here.
        int value = rawInfo.charAt(position++);
        if (value < 0xD800) {
            this.flags = value;
            return;
        }
        // Example: chars 0xE001 then 0x0002 give 1 from the low 13 bits of the first char and 2 <<
        // 13 = 16384 from the terminating char, so flags are 16385.
        int result = value & 0x1FFF;
        int shift = 13;
        while ((value = rawInfo.charAt(position++)) >= 0xD800) {
            result |= (value & 0x1FFF) << shift;
            shift += 13;
        }
        this.flags = result | (value << shift);
    }
}
