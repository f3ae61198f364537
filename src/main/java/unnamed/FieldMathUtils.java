/*
 * Groups unrelated static helpers: a recursive test of whether a function descriptor is kept,
 * multiplication and squaring of little-endian arrays of twelve 32-bit words, and lenient %s
 * formatting that survives a throwing toString. Both arithmetic methods first let FieldOpsHelper
 * fill the result, then compute the product of words 6 to 11 inline into words 12 to 23, and
 * finally fold the pieces together in a Karatsuba-style way. Output arrays therefore need 24
 * words.
 */
package unnamed;

import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class FieldMathUtils {
    public static final NamedKey resumeToken = new NamedKey("RESUME_TOKEN", 1);

    public static boolean shouldKeepDescriptor(FunctionDescriptor2 functionDescriptor) {
        // getClass here only throws NullPointerException on a null argument; the later getClass
        // calls do the same for their values.
        functionDescriptor.getClass();
        // A name outside KeepConfig.names is rejected at once, before any type or parameter check.
        if (!KeepConfig.names.contains(functionDescriptor.getName())) {
            return false;
        }
        // When the value that descriptorUtil's c returns for it is in KeepConfig.types and there
        // are no type parameters, the descriptor is kept without further checks.
        if (CollectionUtils.containsElement((Iterable) KeepConfig.types, kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.c(functionDescriptor)) && functionDescriptor.getTypeParameters().isEmpty()) {
            return true;
        }
        if (!ScopeOwner.isEligible(functionDescriptor)) {
            return false;
        }
        Collection valueParameters = functionDescriptor.getValueParameters();
        valueParameters.getClass();
        // With no parameters there is nothing to recurse into, so the result is false.
        if (((Collection) valueParameters).isEmpty()) {
            return false;
        }
        // Kept as soon as any of the related descriptors is kept
        for (Object obj : valueParameters) {
            FunctionDescriptor2 functionDescriptor2 = (FunctionDescriptor2) obj;
            functionDescriptor2.getClass();
            if (shouldKeepDescriptor(functionDescriptor2)) {
                return true;
            }
        }
        return false;
    }

    // Multiplies two 12-word values into a 24-word result
    public static void multiply(int[] iArr, int[] iArr2, int[] iArr3) {
        FieldOpsHelper.multiplyTo(iArr, iArr2, iArr3);
        // Masking with 4294967295L reads each int as an unsigned 32-bit word; words 6 to 11 of the
        // second operand are loaded once and used by all six rows.
        long j = iArr2[6] & 4294967295L;
        long j2 = iArr2[7] & 4294967295L;
        long j3 = iArr2[8] & 4294967295L;
        long j4 = iArr2[9] & 4294967295L;
        long j5 = iArr2[10] & 4294967295L;
        long j6 = iArr2[11] & 4294967295L;
        long j7 = iArr[6] & 4294967295L;
        // Row 0 multiplies iArr[6] by words 6 to 11 into iArr3[12..18]. Each step keeps the low 32
        // bits and carries the rest. A 32 by 32 product plus two 32-bit words is at most 2^64-1,
        // so >>> stays exact: 0xFFFFFFFF times 0xFFFFFFFF is 0xFFFFFFFE00000001, which stores 1
        // and carries 0xFFFFFFFE.
        long j8 = j7 * j;
        iArr3[12] = (int) j8;
        long j9 = (j8 >>> 32) + (j7 * j2);
        iArr3[13] = (int) j9;
        long j10 = (j9 >>> 32) + (j7 * j3);
        iArr3[14] = (int) j10;
        long j11 = (j10 >>> 32) + (j7 * j4);
        iArr3[15] = (int) j11;
        long j12 = (j11 >>> 32) + (j7 * j5);
        iArr3[16] = (int) j12;
        long j13 = (j12 >>> 32) + (j7 * j6);
        iArr3[17] = (int) j13;
        iArr3[18] = (int) (j13 >>> 32);
        int i = 12;
        // Rows 1 to 5 add iArr[6+i2] times words 6 to 11 into iArr3[12+i2..17+i2] and put the
        // final carry at 18+i2. i += 7 reaches that top word, then i = i3 moves the next row up
        // one word, so row 5 ends at index 23.
        for (int i2 = 1; i2 < 6; i2++) {
            int i3 = i + 1;
            long j14 = iArr[6 + i2] & 4294967295L;
            long j15 = (iArr3[i3] & 4294967295L) + (j14 * j);
            iArr3[i3] = (int) j15;
            int i4 = i + 2;
            long j16 = (j15 >>> 32) + (j14 * j2) + (iArr3[i4] & 4294967295L);
            iArr3[i4] = (int) j16;
            int i5 = i + 3;
            long j17 = (j16 >>> 32) + (j14 * j3) + (iArr3[i5] & 4294967295L);
            iArr3[i5] = (int) j17;
            int i6 = i + 4;
            long j18 = (j17 >>> 32) + (j14 * j4) + (iArr3[i6] & 4294967295L);
            iArr3[i6] = (int) j18;
            int i7 = i + 5;
            long j19 = (j18 >>> 32) + (j14 * j5) + (iArr3[i7] & 4294967295L);
            iArr3[i7] = (int) j19;
            int i8 = i + 6;
            long j20 = (j19 >>> 32) + (j14 * j6) + (iArr3[i8] & 4294967295L);
            iArr3[i8] = (int) j20;
            i += 7;
            iArr3[i] = (int) (j20 >>> 32);
            i = i3;
        }
        // The helper results are carries: doubleInPlace's carry and the nested addBlock's carry
        // collect in addBlock, which is added back from word 18 at the end.
        int doubleInPlace = FieldOpsHelper.doubleInPlace(iArr3, iArr3);
        int addBlock = FieldOpsHelper.addBlock(18, iArr3, 12, iArr3, FieldOpsHelper.addBlock(0, iArr3, 6, iArr3, 0) + doubleInPlace) + doubleInPlace;
        int[] iArr4 = new int[6];
        int[] iArr5 = new int[6];
        // Each squareToCarry call writes six words derived from one operand and returns a flag;
        // the two six-word results are then multiplied into iArr6.
        int squareToCarry = FieldOpsHelper.squareToCarry(iArr, iArr, iArr4);
        int squareToCarry2 = FieldOpsHelper.squareToCarry(iArr2, iArr2, iArr5);
        int[] iArr6 = new int[12];
        FieldOpsHelper.multiplyTo(iArr4, iArr5, iArr6);
        // Differing flags send iArr6 to addShiftedWithCarry and equal flags send it to
        // subtractShifted; that carry plus addBlock is then passed to addWordAtIndex, which covers
        // words 18 up to 24.
        EncoderBuilders.addWordAtIndex(24, squareToCarry != squareToCarry2 ? EncoderBuilders.addShiftedWithCarry(12, 6, iArr6, iArr3) + addBlock : EncoderBuilders.subtractShifted(12, 6, iArr6, iArr3) + addBlock, iArr3, 18);
    }

    // Squares a 12-word value into a 24-word result
    public static void square(int[] iArr, int[] iArr2) {
        // squareTo fills the result first; the inline code then squares words 6 to 11 into
        // iArr2[12..23], computing each cross product once and doubling it.
        FieldOpsHelper.squareTo(iArr, iArr2);
        long j = iArr[6] & 4294967295L;
        int i = 5;
        int i2 = 0;
        int i3 = 12;
        while (true) {
            int i4 = i - 1;
            long j2 = iArr[i + 6] & 4294967295L;
            long j3 = j2 * j2;
            // Diagonal squares are stored shifted right by one bit: i2 keeps the previous square's
            // low word, so its bit 0 becomes bit 31 of the next lower word. The later pairs of <<
            // 1 and >>> 31 double the cross products and undo this shift together.
            iArr2[i3 + 11] = (i2 << 31) | ((int) (j3 >>> 33));
            iArr2[i3 + 10] = (int) (j3 >>> 1);
            i2 = (int) j3;
            // The loop squares words 11 down to 7; once i reaches 1, the block below adds iArr[6]
            // squared and all cross products.
            if (i4 <= 0) {
                long j4 = j * j;
                iArr2[12] = (int) j4;
                long j5 = iArr[7] & 4294967295L;
                long j6 = iArr2[14] & 4294967295L;
                long j7 = (j5 * j) + (((i2 << 31) & 4294967295L) | (j4 >>> 33));
                iArr2[13] = (((int) (j4 >>> 32)) & 1) | (((int) j7) << 1);
                long j8 = iArr[8] & 4294967295L;
                long j9 = iArr2[15] & 4294967295L;
                long j10 = iArr2[16] & 4294967295L;
                long j11 = (j8 * j) + ((j7 >>> 32) + j6);
                iArr2[14] = (((int) j7) >>> 31) | (((int) j11) << 1);
                long mulAdd = WordMath.mulAdd(j8, j5, j11 >>> 32, j9);
                long j12 = j10 + (mulAdd >>> 32);
                long j13 = iArr[9] & 4294967295L;
                long j14 = iArr2[17] & 4294967295L;
                long j15 = j14 + (j12 >>> 32);
                int i5 = iArr2[18];
                long j16 = (j13 * j) + (mulAdd & 4294967295L);
                iArr2[15] = (((int) j11) >>> 31) | (((int) j16) << 1);
                long mulAdd2 = WordMath.mulAdd(j13, j5, j16 >>> 32, j12 & 4294967295L);
                long mulAdd3 = WordMath.mulAdd(j13, j8, mulAdd2 >>> 32, j15 & 4294967295L);
                long j17 = (mulAdd3 >>> 32) + (i5 & 4294967295L) + (j15 >>> 32);
                long j18 = iArr[10] & 4294967295L;
                long j19 = (iArr2[19] & 4294967295L) + (j17 >>> 32);
                long j20 = (iArr2[20] & 4294967295L) + (j19 >>> 32);
                long j21 = (j18 * j) + (mulAdd2 & 4294967295L);
                iArr2[16] = (((int) j16) >>> 31) | (((int) j21) << 1);
                long mulAdd4 = WordMath.mulAdd(j18, j5, j21 >>> 32, mulAdd3 & 4294967295L);
                long mulAdd5 = WordMath.mulAdd(j18, j8, mulAdd4 >>> 32, j17 & 4294967295L);
                long mulAdd6 = WordMath.mulAdd(j18, j13, mulAdd5 >>> 32, j19 & 4294967295L);
                long j22 = (mulAdd6 >>> 32) + j20;
                long j23 = iArr[11] & 4294967295L;
                long j24 = (iArr2[21] & 4294967295L) + (j22 >>> 32);
                long j25 = (iArr2[22] & 4294967295L) + (j24 >>> 32);
                long j26 = (j23 * j) + (mulAdd4 & 4294967295L);
                iArr2[17] = (((int) j21) >>> 31) | (((int) j26) << 1);
                long mulAdd7 = WordMath.mulAdd(j23, j5, j26 >>> 32, mulAdd5 & 4294967295L);
                long mulAdd8 = WordMath.mulAdd(j23, j8, mulAdd7 >>> 32, mulAdd6 & 4294967295L);
                long mulAdd9 = WordMath.mulAdd(j23, j13, mulAdd8 >>> 32, j22 & 4294967295L);
                long mulAdd10 = WordMath.mulAdd(j23, j18, mulAdd9 >>> 32, j24 & 4294967295L);
                long j27 = j25 + (mulAdd10 >>> 32);
                iArr2[18] = (((int) j26) >>> 31) | (((int) mulAdd7) << 1);
                iArr2[19] = (((int) mulAdd7) >>> 31) | (((int) mulAdd8) << 1);
                iArr2[20] = (((int) mulAdd8) >>> 31) | (((int) mulAdd9) << 1);
                iArr2[21] = (((int) mulAdd9) >>> 31) | (((int) mulAdd10) << 1);
                iArr2[22] = (((int) mulAdd10) >>> 31) | (((int) j27) << 1);
                // The top word takes the last carry before it is doubled, and bit 31 of j27 moves
                // in from below.
                iArr2[23] = ((iArr2[23] + ((int) (j27 >>> 32))) << 1) | (((int) j27) >>> 31);
                int doubleInPlace = FieldOpsHelper.doubleInPlace(iArr2, iArr2);
                int addBlock = FieldOpsHelper.addBlock(18, iArr2, 12, iArr2, FieldOpsHelper.addBlock(0, iArr2, 6, iArr2, 0) + doubleInPlace) + doubleInPlace;
                int[] iArr3 = new int[6];
                // The flag is ignored here: both factors are the same array, so the two flags in
                // multiply would match, and the middle term is always subtracted.
                FieldOpsHelper.squareToCarry(iArr, iArr, iArr3);
                int[] iArr4 = new int[12];
                FieldOpsHelper.squareTo(iArr3, iArr4);
                EncoderBuilders.addWordAtIndex(24, EncoderBuilders.subtractShifted(12, 6, iArr4, iArr2) + addBlock, iArr2, 18);
                return;
            }
            i3 -= 2;
            i = i4;
        }
    }

    public static String lenientFormat(String str, Object... objArr) {
        int length = objArr.length;
        // The capacity guesses 16 characters per argument; the builder grows if that is too small.
        StringBuilder sb = new StringBuilder(str.length() + (length * 16));
        int i = 0;
        int i2 = 0;
        int length2;
        while (true) {
            length2 = objArr.length;
            if (i >= length2) {
                break;
            }
            // Placeholders are filled in order, and the loop ends when the arguments run out or no
            // %s remains, so surplus placeholders stay literal: ("%s %s", "x") gives "x %s".
            int indexOf = str.indexOf("%s", i2);
            if (indexOf == -1) {
                break;
            }
            sb.append((CharSequence) str, i2, indexOf);
            sb.append(lenientToString(objArr[i]));
            i++;
            i2 = indexOf + 2;
        }
        sb.append((CharSequence) str, i2, str.length());
        // Leftover arguments are appended in brackets: ("a=%s", 1, 2) gives "a=1 [2]".
        if (i < length2) {
            String str2 = " [";
            while (i < objArr.length) {
                sb.append(str2);
                sb.append(lenientToString(objArr[i]));
                i++;
                str2 = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static String lenientToString(Object obj) {
        // A null argument prints as null instead of throwing.
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String name = obj.getClass().getName();
            String hexString = Integer.toHexString(System.identityHashCode(obj));
            int length = name.length();
            int length2 = String.valueOf(hexString).length();
            String sb2 = ExceptionMessages.joinStrings(new StringBuilder(length + 1 + length2), name, "@", hexString);
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(sb2), (Throwable) e);
            String name2 = e.getClass().getName();
            // The extra 8 covers "<" and " threw ", and the final 1 covers ">".
            StringBuilder sb3 = new StringBuilder(sb2.length() + 8 + name2.length() + 1);
            StringFormatter.appendFourStrings(sb3, "<", sb2, " threw ", name2);
            sb3.append(">");
            return sb3.toString();
        }
    }
}
