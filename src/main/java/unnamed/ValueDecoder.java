/*
 * Decodes tagged values from a ByteBuffer2 by recursive descent. readValue dispatches on a type
 * tag, readMap reads count-prefixed entries with string keys, and readString reads length-prefixed
 * strings. Objects, maps and arrays call back into readValue for each element. Null results, which
 * come from unknown tags, are dropped from every container.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ValueDecoder extends BaseCollection {
    public long timestamp;
    public long[] times;
    public long[] values;

    // Type tags: 0 number, 1 boolean, 2 string, 3 object (ends with tag 9), 8 map, 10 array, 11 date
    public static Serializable readValue(int i, ByteBuffer2 byteBuffer2) {
        boolean z = true;

        if (i == 0) {
            // The eight bytes are taken as the raw bits of an IEEE double.
            return Double.valueOf(Double.longBitsToDouble(byteBuffer2.readLong()));
        }
        if (i == 1) {
            // Only a byte equal to 1 gives true; 0 or any other value gives false.
            if (byteBuffer2.readUnsignedByte() != 1) {
                z = false;
            }
            return Boolean.valueOf(z);
        } else if (i == 2) {
            return readString(byteBuffer2);
        } else {
            if (i == 3) {
                HashMap hashMap = new HashMap();
                while (true) {
                    // A key is read before each tag, so the closing tag 9 also follows a key. For
                    // example, key "a", tag 1 and byte 1, then any key followed by tag 9, decode
                    // to {a=true}.
                    String string = readString(byteBuffer2);
                    int type = byteBuffer2.readUnsignedByte();
                    if (type == 9) {
                        return hashMap;
                    }
                    Object readValue = readValue(type, byteBuffer2);
                    if (readValue != null) {
                        hashMap.put(string, readValue);
                    }
                }
            } else if (i == 8) {
                return readMap(byteBuffer2);
            } else {
                if (i == 10) {
                    int count = byteBuffer2.readUnsignedIntToInt();
                    ArrayList arrayList = new ArrayList(initialCapacity(count, byteBuffer2));
                    for (int i2 = 0; i2 < count; i2++) {
                        Object readValue2 = readValue(byteBuffer2.readUnsignedByte(), byteBuffer2);
                        if (readValue2 != null) {
                            arrayList.add(readValue2);
                        }
                    }
                    return arrayList;
                } else if (i != 11) {
                    // An unknown tag consumes nothing beyond the tag itself.
                    return null;
                } else {
                    // The millisecond value is stored as a double and truncated to a long; two
                    // trailing bytes are then skipped.
                    Date date = new Date((long) Double.longBitsToDouble(byteBuffer2.readLong()));
                    byteBuffer2.skipBytes(2);
                    return date;
                }
            }
        }
    }

    public static HashMap readMap(ByteBuffer2 byteBuffer2) {
        int count = byteBuffer2.readUnsignedIntToInt();
        HashMap hashMap = new HashMap(initialCapacity(count, byteBuffer2));
        for (int i = 0; i < count; i++) {
            String readString = readString(byteBuffer2);
            Object readValue = readValue(byteBuffer2.readUnsignedByte(), byteBuffer2);
            if (readValue != null) {
                hashMap.put(readString, readValue);
            }
        }
        return hashMap;
    }

    // Every entry takes at least one byte, so the bytes left bound the number of entries
    private static int initialCapacity(int count, ByteBuffer2 byteBuffer2) {
        // For example, a count of 1,000,000 with 20 bytes left gives a capacity of 20. A negative
        // count or a negative remainder gives 0.
        int remaining = byteBuffer2.bytes.length - byteBuffer2.offset;
        return Math.max(0, Math.min(count, remaining));
    }

    public static String readString(ByteBuffer2 byteBuffer2) {
        // The two-byte length prefix caps strings at 65,535 bytes. The start offset is saved
        // before skipBytes, and the bytes are decoded with the platform default charset.
        int length = byteBuffer2.readUnsignedShort();
        int i = byteBuffer2.offset;
        byteBuffer2.skipBytes(length);
        return new String(byteBuffer2.bytes, i, length);
    }

    public ValueDecoder(Object obj, int i) {
        super(obj, i);
    }
}
