/*
 * Message with five repeated fields in a protocol-buffer-style wire format: two string fields,
 * numbers 1 and 2, and three integer fields, numbers 3 to 5, written as varints. writeTo emits the
 * fields in that order and skips null strings, then has the base class write unknown fields;
 * getSerializedSize must count exactly the same bytes. clone and both copy methods give copies
 * that own their non-empty arrays, and equals and hashCode treat null and empty numeric arrays
 * alike.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzft;

import java.util.Arrays;

public final class RepeatedFieldMessage extends ExtendableMessage implements Cloneable {
    /**
     * Fields start as shared empty arrays rather than null, so an untouched message writes nothing
     * for them.
     */
    public int[] ints = EmptyArrays.emptyInts;
    public String[] strings = EmptyArrays.emptyStrings;
    public String[] otherStrings = EmptyArrays.emptyStrings;
    public long[] fixed64s = EmptyArrays.emptyLongs;
    public long[] sfixed64s = EmptyArrays.emptyLongs;

    public RepeatedFieldMessage() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    /**
     * Writes fields 1 to 5 in order with one tag per element, so no field is packed, then the
     * unknown fields last.
     */
    @Override
    public final void writeTo(CodedOutputWriter output) throws zzft {
        String[] strArr = this.strings;
        int i = 0;
        if (strArr != null && strArr.length > 0) {
            int i2 = 0;
            while (true) {
                String[] strArr2 = this.strings;
                if (i2 >= strArr2.length) {
                    break;
                }
                String str2 = strArr2[i2];
                // Null entries are skipped rather than written as empty strings; getSerializedSize
                // counts only the non-null ones to match.
                if (str2 != null) {
                    output.writeString(1, str2);
                }
                i2++;
            }
        }
        String[] strArr3 = this.otherStrings;
        if (strArr3 != null && strArr3.length > 0) {
            int i3 = 0;
            while (true) {
                String[] strArr4 = this.otherStrings;
                if (i3 >= strArr4.length) {
                    break;
                }
                String str3 = strArr4[i3];
                if (str3 != null) {
                    output.writeString(2, str3);
                }
                i3++;
            }
        }
        int[] iArr = this.ints;
        if (iArr != null && iArr.length > 0) {
            int i4 = 0;
            while (true) {
                int[] iArr2 = this.ints;
                if (i4 >= iArr2.length) {
                    break;
                }
                int i5 = iArr2[i4];
                // Wire type 0 marks a varint value.
                output.writeTag(3, 0);
                // Negative ints are written sign-extended as 64-bit varints.
                if (i5 >= 0) {
                    output.writeVarint32(i5);
                } else {
                    output.writeVarint64(i5);
                }
                i4++;
            }
        }
        long[] jArr = this.fixed64s;
        if (jArr != null && jArr.length > 0) {
            int i6 = 0;
            while (true) {
                long[] jArr2 = this.fixed64s;
                if (i6 >= jArr2.length) {
                    break;
                }
                long j = jArr2[i6];
                // Written as a varint with wire type 0, like field 3, one tag per element.
                output.writeTag(4, 0);
                output.writeVarint64(j);
                i6++;
            }
        }
        long[] jArr3 = this.sfixed64s;
        // The counter i is still 0 here; it was declared at the top and left untouched by the
        // earlier loops.
        if (jArr3 != null && jArr3.length > 0) {
            while (true) {
                long[] jArr4 = this.sfixed64s;
                if (i >= jArr4.length) {
                    break;
                }
                long j2 = jArr4[i];
                output.writeTag(5, 0);
                output.writeVarint64(j2);
                i++;
            }
        }
        super.writeTo(output);
    }

    /**
     * Copies through the base copyLite, then gives the copy its own clone of each non-empty array,
     * so writes to the copy's elements do not reach this message.
     */
    @Override
    public final Object clone() {
        RepeatedFieldMessage repeatedFieldMessage;
        try {
            repeatedFieldMessage = (RepeatedFieldMessage) super.copyLite();
        } catch (CloneNotSupportedException e) {
            // The failure goes to Failures.handle and clone returns null, which copyMessage and
            // copyLite pass on.
            Failures.handle(e);
            return null;
        }
        String[] strArr = this.strings;
        if (strArr != null && strArr.length > 0) {
            repeatedFieldMessage.strings = (String[]) strArr.clone();
        }
        String[] strArr2 = this.otherStrings;
        if (strArr2 != null && strArr2.length > 0) {
            repeatedFieldMessage.otherStrings = (String[]) strArr2.clone();
        }
        int[] iArr = this.ints;
        if (iArr != null && iArr.length > 0) {
            repeatedFieldMessage.ints = (int[]) iArr.clone();
        }
        long[] jArr = this.fixed64s;
        if (jArr != null && jArr.length > 0) {
            repeatedFieldMessage.fixed64s = (long[]) jArr.clone();
        }
        long[] jArr2 = this.sfixed64s;
        if (jArr2 != null && jArr2.length > 0) {
            repeatedFieldMessage.sfixed64s = (long[]) jArr2.clone();
        }
        return repeatedFieldMessage;
    }

    @Override
    public final int getSerializedSize() {
        // The base call counts the unknown fields, so the total starts from its result.
        int i2 = super.getSerializedSize();
        String[] strArr = this.strings;
        int i = 0;
        if (strArr != null && strArr.length > 0) {
            int i3 = 0;
            int i4 = 0;
            while (true) {
                String[] strArr2 = this.strings;
                if (i3 >= strArr2.length) {
                    break;
                }
                String str2 = strArr2[i3];
                if (str2 != null) {
                    // Each non-null string costs one tag byte, counted in i4, plus a varint length
                    // prefix and its encoded length; if encodedLength of "abc" is 3, it costs 1 +
                    // 1 + 3 = 5 bytes.
                    i4++;
                    int length = CodedOutputWriter.encodedLength(str2);
                    i2 += CodedOutputWriter.varint32Size(length) + length;
                }
                i3++;
            }
            i2 = i2 + i4;
        }
        String[] strArr3 = this.otherStrings;
        if (strArr3 != null && strArr3.length > 0) {
            int i5 = 0;
            // Here the tag bytes go straight into the running total i6 and the payloads into i7,
            // giving the same sum as the first loop.
            int i6 = i2;
            int i7 = 0;
            while (true) {
                String[] strArr4 = this.otherStrings;
                if (i5 >= strArr4.length) {
                    break;
                }
                String str3 = strArr4[i5];
                if (str3 != null) {
                    i6++;
                    int length2 = CodedOutputWriter.encodedLength(str3);
                    i7 += CodedOutputWriter.varint32Size(length2) + length2;
                }
                i5++;
            }
            i2 = i6 + i7;
        }
        int[] iArr = this.ints;
        if (iArr != null && iArr.length > 0) {
            int i8 = 0;
            int i9 = 0;
            while (true) {
                int[] iArr2 = this.ints;
                if (i8 >= iArr2.length) {
                    // One tag byte per element is added through the array length, since int arrays
                    // hold no nulls; e.g. {1, 300} gives 1 + 2 payload bytes plus 2 tag bytes, 5
                    // in all.
                    i2 = i2 + i9 + iArr2.length;
                    break;
                }
                int i10 = iArr2[i8];
                // A negative value costs 10 bytes, the size of a sign-extended 64-bit varint,
                // matching writeVarint64 in writeTo.
                i9 += i10 >= 0 ? CodedOutputWriter.varint32Size(i10) : 10;
                i8++;
            }
        }
        long[] jArr = this.fixed64s;
        if (jArr != null && jArr.length > 0) {
            int i11 = 0;
            int i12 = 0;
            while (true) {
                long[] jArr2 = this.fixed64s;
                if (i11 >= jArr2.length) {
                    // Same per-element tag byte count as field 3.
                    i2 = i2 + i12 + jArr2.length;
                    break;
                }
                i12 += CodedOutputWriter.varint64Size(jArr2[i11]);
                i11++;
            }
        }
        long[] jArr3 = this.sfixed64s;
        if (jArr3 != null && jArr3.length > 0) {
            int i13 = 0;
            while (true) {
                long[] jArr4 = this.sfixed64s;
                if (i >= jArr4.length) {
                    // Returns as soon as field 5 is counted, since it is the last field; i is
                    // still 0 on entry to this loop.
                    return i2 + i13 + jArr4.length;
                }
                i13 += CodedOutputWriter.varint64Size(jArr4[i]);
                i++;
            }
        }
        return i2;
    }

    @Override
    public final MessageBase copyMessage() {
        return (RepeatedFieldMessage) clone();
    }

    /**
     * String arrays are compared by a helper whose rules for null elements live in
     * NullSkippingArrays; numeric arrays use Arrays.equals unless this side is null or empty.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RepeatedFieldMessage)) {
            return false;
        }
        RepeatedFieldMessage repeatedFieldMessage = (RepeatedFieldMessage) obj;
        int[] otherInts = repeatedFieldMessage.ints;
        long[] otherFixed64s = repeatedFieldMessage.fixed64s;
        long[] otherSfixed64s = repeatedFieldMessage.sfixed64s;
        // Null and empty arrays count as equal.
        return NullSkippingArrays.arraysEqualIgnoringNulls(this.strings, repeatedFieldMessage.strings)
                && NullSkippingArrays.arraysEqualIgnoringNulls(this.otherStrings, repeatedFieldMessage.otherStrings)
                && (this.ints != null && this.ints.length != 0 ? Arrays.equals(this.ints, otherInts) : otherInts == null || otherInts.length == 0)
                && (this.fixed64s != null && this.fixed64s.length != 0 ? Arrays.equals(this.fixed64s, otherFixed64s) : otherFixed64s == null || otherFixed64s.length == 0)
                && (this.sfixed64s != null && this.sfixed64s.length != 0 ? Arrays.equals(this.sfixed64s, otherSfixed64s) : otherSfixed64s == null || otherSfixed64s.length == 0);
    }

    @Override
    public final ExtendableMessage copyLite() {
        return (RepeatedFieldMessage) clone();
    }

    /**
     * Folds the class name hash and each field's hash in field order with multiplier 31; null or
     * empty numeric arrays add 0, in step with equals counting them as equal.
     */
    @Override
    public final int hashCode() {
        int i = (((RepeatedFieldMessage.class.getName().hashCode() + 527) * 31 + NullSkippingArrays.hashIgnoringNulls(this.strings)) * 31 + NullSkippingArrays.hashIgnoringNulls(this.otherStrings)) * 31;
        int i1 = ((this.ints != null && this.ints.length != 0 ? Arrays.hashCode(this.ints) : 0) + i) * 31;
        int i2 = ((this.fixed64s != null && this.fixed64s.length != 0 ? Arrays.hashCode(this.fixed64s) : 0) + i1) * 31;
        return ((this.sfixed64s != null && this.sfixed64s.length != 0 ? Arrays.hashCode(this.sfixed64s) : 0) + i2) * 31;
    }
}
