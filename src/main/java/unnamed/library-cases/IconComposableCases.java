// Library-internal cases moved out of unnamed.IconComposable: copies of protobuf-lite ArrayDecoders (gms-vision shaded protobuf, zzco) that no compiled code calls; they stay out of the build (README).
package unnamed;

import android.graphics.drawable.Icon;
import com.google.android.gms.internal.clearcut.zzbb;
import com.google.android.gms.internal.clearcut.zzco;
import com.melronix.messenger.R;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

final class IconComposableCases {
    /**
     * Skips one protobuf field whose tag i was already read. It starts at i2, is bounded by i3 and
     * returns the position after the field. A field number of 0 throws, and so do wire types 4, 6
     * and 7.
     */
    public static int skipField(int i, byte[] bArr, int i2, int i3, DecoderRegisters registers) throws zzco {
        if ((i >>> 3) == 0) {
            throw new zzco("Protocol message contained an invalid tag (zero).");
        }
        int i4 = i & 7;
        if (i4 == 0) {
            return readVarint64(bArr, i2, registers);
        }
        if (i4 == 1) {
            return i2 + 8;
        }
        if (i4 == 2) {
            return readVarint32(bArr, i2, registers) + registers.intValue;
        }
        if (i4 != 3) {
            if (i4 == 5) {
                return i2 + 4;
            }
            throw new zzco("Protocol message contained an invalid tag (zero).");
        }
        // The end-group tag keeps the field number with wire type 4: start tag 11 (field 1) ends
        // at tag 12.
        int i5 = (i & (-8)) | 4;
        int i6 = 0;
        // Nested fields are skipped recursively until the end tag. Going past i3, or running out
        // of input without the end tag, throws.
        while (i2 < i3) {
            i2 = readVarint32(bArr, i2, registers);
            i6 = registers.intValue;
            if (i6 == i5) {
                break;
            }
            i2 = skipField(i6, bArr, i2, i3, registers);
        }
        if (i2 > i3 || i6 != i5) {
            throw zzco.b();
        }
        return i2;
    }

    /**
     * Reads repeated unpacked values of tag i, with i2 pointing at the first value. It stops at i3
     * or before the first different tag, and returns that tag's position so the caller reads it
     * again.
     */
    public static int readRepeatedField(int i, byte[] bArr, int i2, int i3, RandomAccessList randomAccessList, DecoderRegisters registers) {
        IntArrayList intArrayList = (IntArrayList) randomAccessList;
        int iReadVarint32 = readVarint32(bArr, i2, registers);
        while (true) {
            intArrayList.b(registers.intValue);
            if (iReadVarint32 >= i3) {
                return iReadVarint32;
            }
            int iReadVarint322 = readVarint32(bArr, iReadVarint32, registers);
            if (i != registers.intValue) {
                return iReadVarint32;
            }
            iReadVarint32 = readVarint32(bArr, iReadVarint322, registers);
        }
    }

    /**
     * Works like skipField but stores each value in fieldSet under its tag. A group's fields are
     * collected in a new set, which is added only once the end tag is found.
     */
    public static int readUnknownField(int i, byte[] bArr, int i2, int i3, FieldSet fieldSet, DecoderRegisters registers) throws zzco {
        if ((i >>> 3) == 0) {
            throw new zzco("Protocol message contained an invalid tag (zero).");
        }
        int i4 = i & 7;
        if (i4 == 0) {
            int iReadVarint64 = readVarint64(bArr, i2, registers);
            fieldSet.addField(i, Long.valueOf(registers.longValue));
            return iReadVarint64;
        }
        if (i4 == 1) {
            fieldSet.addField(i, Long.valueOf(readFixed64(i2, bArr)));
            return i2 + 8;
        }
        if (i4 == 2) {
            int iReadVarint32 = readVarint32(bArr, i2, registers);
            int i5 = registers.intValue;
            // A zero length skips the copy and stores zzbb.b.
            fieldSet.addField(i, i5 == 0 ? zzbb.b : zzbb.h(iReadVarint32, i5, bArr));
            return iReadVarint32 + i5;
        }
        if (i4 != 3) {
            if (i4 == 5) {
                fieldSet.addField(i, Integer.valueOf(readFixed32(i2, bArr)));
                return i2 + 4;
            }
            throw new zzco("Protocol message contained an invalid tag (zero).");
        }
        FieldSet fieldSetNewInstance = FieldSet.newInstance();
        int i6 = (i & (-8)) | 4;
        int i7 = 0;
        while (i2 < i3) {
            i2 = readVarint32(bArr, i2, registers);
            i7 = registers.intValue;
            if (i7 == i6) {
                break;
            }
            i2 = readUnknownField(i7, bArr, i2, i3, fieldSetNewInstance, registers);
        }
        if (i2 > i3 || i7 != i6) {
            throw zzco.b();
        }
        fieldSet.addField(i, fieldSetNewInstance);
        return i2;
    }

    /**
     * Continues a varint whose first byte i had its high bit set. Example: bytes 0xAC 0x02 give
     * 0x2C | 2 << 7 = 300.
     */
    public static int readVarint32Fallback(int i, byte[] bArr, int i2, DecoderRegisters registers) {
        int i5 = i & 127;
        int i6 = i2 + 1;
        byte b2 = bArr[i2];
        if (b2 >= 0) {
            registers.intValue = i5 | (b2 << 7);
            return i6;
        }
        int i7 = i5 | ((b2 & Byte.MAX_VALUE) << 7);
        int i8 = i2 + 2;
        byte b3 = bArr[i6];
        if (b3 >= 0) {
            registers.intValue = i7 | (b3 << 14);
            return i8;
        }
        int i9 = i7 | ((b3 & Byte.MAX_VALUE) << 14);
        int i10 = i2 + 3;
        byte b4 = bArr[i8];
        if (b4 >= 0) {
            registers.intValue = i9 | (b4 << 21);
            return i10;
        }
        int i11 = i9 | ((b4 & Byte.MAX_VALUE) << 21);
        int i12 = i2 + 4;
        byte b5 = bArr[i10];
        if (b5 >= 0) {
            // Shifting the fifth byte by 28 keeps only its low 4 bits, which fills the 32-bit int.
            registers.intValue = i11 | (b5 << 28);
            return i12;
        }
        int i13 = i11 | ((b5 & Byte.MAX_VALUE) << 28);
        // Bytes after the fifth are consumed but not stored, since negative int32 values are
        // written as ten-byte varints.
        while (true) {
            int i14 = i12 + 1;
            if (bArr[i12] >= 0) {
                registers.intValue = i13;
                return i14;
            }
            i12 = i14;
        }
    }

    /**
     * Returns the position after the varint and leaves its value in registers.intValue; one-byte
     * values take the fast path.
     */
    public static int readVarint32(byte[] bArr, int i, DecoderRegisters registers) {
        int i2 = i + 1;
        byte b = bArr[i];
        if (b >= 0) {
            registers.intValue = b;
            return i2;
        }
        return readVarint32Fallback(b, bArr, i2, registers);
    }

    /**
     * Works like readVarint32 for up to 64 bits, adding 7 bits per byte until a byte without the
     * high bit.
     */
    public static int readVarint64(byte[] bArr, int i, DecoderRegisters registers) {
        int i2 = i + 1;
        long j = bArr[i];
        if (j >= 0) {
            registers.longValue = j;
            return i2;
        }
        int i3 = i + 2;
        byte b = bArr[i2];
        long j2 = (j & 127) | (((long) (b & Byte.MAX_VALUE)) << 7);
        int i4 = 7;
        while (b < 0) {
            byte b2 = bArr[i3];
            i4 += 7;
            j2 |= (((long) b2) & 127) << i4;
            b = b2;
            i3++;
        }
        registers.longValue = j2;
        return i3;
    }

    /**
     * Little-endian: bytes 01 00 00 00 read as 1.
     */
    public static int readFixed32(int i, byte[] bArr) {
        return (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16) | ((bArr[i + 3] & 255) << 24);
    }

    /**
     * Rejects invalid UTF-8 before building the string; a zero length returns without validating.
     */
    public static int readString(byte[] bArr, int i, DecoderRegisters registers) throws zzco {
        int iReadVarint32 = readVarint32(bArr, i, registers);
        int i2 = registers.intValue;
        if (i2 == 0) {
            registers.objectValue = "";
            return iReadVarint32;
        }
        if (!Utf8Utils2.implementation.isValidUtf8(iReadVarint32, iReadVarint32 + i2, bArr)) {
            throw new zzco("Protocol message had invalid UTF-8.");
        }
        registers.objectValue = new String(bArr, iReadVarint32, i2, InternalCharsets.UTF_8);
        return iReadVarint32 + i2;
    }

    /**
     * A zero length skips the copy and stores zzbb.b.
     */
    public static int readBytes(byte[] bArr, int i, DecoderRegisters registers) {
        int iReadVarint32 = readVarint32(bArr, i, registers);
        int i2 = registers.intValue;
        if (i2 == 0) {
            registers.objectValue = zzbb.b;
            return iReadVarint32;
        }
        registers.objectValue = zzbb.h(iReadVarint32, i2, bArr);
        return iReadVarint32 + i2;
    }

    /**
     * Little-endian; the & 255 on each widened byte stops sign extension from setting higher bits.
     */
    public static long readFixed64(int i, byte[] bArr) {
        return (((long) bArr[i] ) & 255) | ((((long) bArr[i + 1] ) & 255) << 8) | ((((long) bArr[i + 2] ) & 255) << 16) | ((((long) bArr[i + 3] ) & 255) << 24) | ((((long) bArr[i + 4] ) & 255) << 32) | ((((long) bArr[i + 5] ) & 255) << 40) | ((((long) bArr[i + 6] ) & 255) << 48) | ((((long) bArr[i + 7] ) & 255) << 56);
    }
}
