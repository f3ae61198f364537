/*
 * Holds raw protobuf fields as parallel arrays of tags and values, growing them as fields are
 * added. Each tag packs the field number above three wire-type bits, and the wire type fixes the
 * value's class: Long for types 0 and 1, zztu for 2, a nested UnknownFieldSet for 3, Integer for
 * 5. getSerializedSize and writeTo walk the same first size entries with these cases, and the size
 * is cached in memoizedSize. EMPTY is immutable; newInstance and concat return mutable sets.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zztu;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzua;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzvd;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Has zero-length arrays and mutable false, so addField on it goes to Failures.reportImmutable
     * instead of storing.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(
        0,
        new int[0],
        new Object[0],
        false
    );

    public int size;
    public int[] tags;
    public Object[] values;

    /**
     * -1 means not yet computed; once set, it is returned as is and reflects the fields present at
     * that first call.
     */
    public int memoizedSize = -1;
    public boolean mutable;

    public static UnknownFieldSet concat(UnknownFieldSet set1, UnknownFieldSet set2) {
        // Arrays get exactly the combined size, e.g. sizes 2 and 3 give length 5, with set2's
        // entries starting at index 2 over any spare capacity copied from set1.
        int i = set1.size + set2.size;
        int[] tmpTags = Arrays.copyOf(set1.tags, i);
        System.arraycopy(set2.tags, 0, tmpTags, set1.size, set2.size);
        Object[] tmpValues = Arrays.copyOf(set1.values, i);
        System.arraycopy(set2.values, 0, tmpValues, set1.size, set2.size);

        return new UnknownFieldSet(i, tmpTags, tmpValues, true);
    }

    public static UnknownFieldSet newInstance() {
        // Starts with room for eight fields; ensureCapacity grows from there.
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    private UnknownFieldSet(int size, int[] tags, Object[] values, boolean b) {
        this.size = size;
        this.tags = tags;
        this.values = values;
        this.mutable = b;
    }

    private UnknownFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized == -1) {
            int total = 0;
            for (int i = 0; i < this.size; i++) {
                int tag = this.tags[i];
                // Splits the tag, e.g. tag 26 gives field number 3 and wire type 2.
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                int tagSize;
                int valueSize;
                if (wireType != 0) {
                    if (wireType == 1) {
                        ((Long) this.values[i]).getClass();
                        // A wire type 1 field adds 8 value bytes after the tag; the cast and
                        // getClass reject a null value or one that is not a Long.
                        total = com.google.android.gms.internal.mlkit_vision_face_bundled.k.u(fieldNumber << 3) + 8 + total;
                        continue;
                    }
                    if (wireType == 2) {
                        zztu bytes = (zztu) this.values[i];
                        int tagLength = com.google.android.gms.internal.mlkit_vision_face_bundled.k.u(fieldNumber << 3);
                        int length = bytes.g();
                        // Counts the tag, a prefix computed from the payload length, and the
                        // payload itself, e.g. a 10-byte value adds 10 plus both computed sizes.
                        total = com.google.android.gms.internal.mlkit_vision_face_bundled.k.u(length) + length + tagLength + total;
                        continue;
                    }
                    if (wireType != 3) {
                        if (wireType != 5) {
                            // Wire types outside 0, 1, 2, 3 and 5 go to ErrorThrower; the 0 is
                            // returned only if that call returns.
                            ErrorThrower.throwWrapped(new zzvd("Protocol message tag had invalid wire type."));
                            return 0;
                        }
                        ((Integer) this.values[i]).getClass();
                        // A wire type 5 field adds 4 value bytes after the tag, with the value
                        // checked as an Integer.
                        total = com.google.android.gms.internal.mlkit_vision_face_bundled.k.u(fieldNumber << 3) + 4 + total;
                        continue;
                    }
                    // A group is framed by a start tag and an end tag.
                    int tagLength = com.google.android.gms.internal.mlkit_vision_face_bundled.k.u(fieldNumber << 3);
                    // The tag size is counted twice for the two framing tags, and the nested set's
                    // size, itself memoized there, is added after the branch.
                    tagSize = tagLength + tagLength;
                    valueSize = ((UnknownFieldSet) this.values[i]).getSerializedSize();
                } else {
                    // A varint field's size depends on its value, so the Long is unboxed and
                    // measured.
                    long longValue = (Long) this.values[i];
                    tagSize = com.google.android.gms.internal.mlkit_vision_face_bundled.k.u(fieldNumber << 3);
                    valueSize = com.google.android.gms.internal.mlkit_vision_face_bundled.k.a(longValue);
                }
                total = valueSize + tagSize + total;
            }

            this.memoizedSize = total;
            return total;
        }

        return memoized;
    }

    public final void addField(int tag, Object value) {
        if (mutable) {
            // Grows the arrays first, so the slot at index size is always in range.
            this.ensureCapacity(size + 1);
            int index = size;
            tags[index] = tag;
            values[index] = value;
            size = index + 1;
        } else {
            Failures.reportImmutable();
        }
    }

    public final void writeTo(ProtoWriter writer) throws zzua {
        // Fields are written in insertion order.
        if (this.size != 0) {
            for (int i = 0; i < this.size; ++i) {
                int tag = this.tags[i];
                Object value = this.values[i];
                int wireType = tag & 7;
                int fieldNumber = tag >>> 3;
                if (wireType != 0) {
                    if (wireType == 1) {
                        long longValue = (Long) value;
                        writer.writer.g(fieldNumber, longValue);
                    } else if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 5) {
                                // The first field with an unknown wire type stops the write
                                // through ThrowHelper, after earlier fields were already written.
                                ThrowHelper.throwRuntime(new zzvd("Protocol message tag had invalid wire type."));
                                return;
                            }

                            int intValue = (Integer) value;
                            writer.writer.e(fieldNumber, intValue);
                        } else {
                            // Writes the nested set recursively between o calls carrying 3 and 4,
                            // the protobuf start-group and end-group wire types.
                            writer.writer.o(fieldNumber, 3);
                            ((UnknownFieldSet) value).writeTo(writer);
                            writer.writer.o(fieldNumber, 4);
                        }
                    } else {
                        zztu bytes = (zztu) value;
                        writer.writer.d(fieldNumber, bytes);
                    }
                } else {
                    long longValue = (Long) value;
                    writer.writer.r(fieldNumber, longValue);
                }
            }
        }

    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (!(o instanceof UnknownFieldSet)) {
            return false;
        } else {
            UnknownFieldSet other = (UnknownFieldSet) o;
            int n = this.size;
            // Only the first size entries are compared, so spare capacity never affects equality,
            // e.g. size 2 in arrays of 8 equals size 2 in arrays of 2 with the same entries.
            if (n == other.size) {
                int[] ownTags = this.tags;
                int[] otherTags = other.tags;
                for (int i = 0; i < n; i++) {
                    if (ownTags[i] != otherTags[i]) {
                        return false;
                    }
                }

                Object[] ownValues = this.values;
                Object[] otherValues = other.values;
                int count = this.size;
                for (int i = 0; i < count; i++) {
                    // Values are compared with equals, so a null stored value throws
                    // NullPointerException here.
                    if (!ownValues[i].equals(otherValues[i])) {
                        return false;
                    }
                }

                return true;
            } else {
                return false;
            }
        }
    }

    public final void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        // Grows to 1.5 times the current size when that is enough, else to exactly minCapacity,
        // with a floor of 8; e.g. size 8 and minCapacity 9 give 12.
        if (minCapacity > currentTags.length) {
            int currentSize = this.size;
            int grown = currentSize / 2 + currentSize;
            if (grown >= minCapacity) {
                minCapacity = grown;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }

            // Both arrays grow together, so tags and values always keep the same length.
            this.tags = Arrays.copyOf(currentTags, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }

    }

    @Override
    public final int hashCode() {
        int n = this.size;
        // Mixes size, then tags, then values with multiplier 31, using only the first size
        // entries, so equal sets get equal hashes.
        int base = n + 527;
        int[] currentTags = this.tags;
        int tagsHash = 17;
        for (int i = 0; i < n; i++) {
            tagsHash = tagsHash * 31 + currentTags[i];
        }
        int partial = (base * 31 + tagsHash) * 31;

        Object[] currentValues = this.values;
        int count = this.size;
        int valuesHash = 17;
        for (int i = 0; i < count; i++) {
            valuesHash = valuesHash * 31 + currentValues[i].hashCode();
        }

        return partial + valuesHash;
    }
}
