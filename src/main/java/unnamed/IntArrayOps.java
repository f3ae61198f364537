/*
 * Arithmetic on unsigned multiword integers stored little-endian in int arrays, with word 0 the
 * least significant. There is also a lenient string formatter and a Compose modifier helper. Each
 * arithmetic method works on the first length words, masking each with 4294967295L so it counts as
 * unsigned, and carries or borrows through a long. Carries come back as 0, 1 or 2 and borrows as 0
 * or -1, so callers can chain them across larger numbers.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.math.BigInteger;
import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.compose.ui.Modifier;

public abstract class IntArrayOps {

    public static final int ZERO = 0;

    /**
     * Packs words into a big-endian byte array, word i landing at byte offset (length - 1 - i) *
     * 4, and reads it as non-negative: words {1, 2} give 2 * 2^32 + 1. Zero words are skipped
     * because the array starts zeroed.
     */
    public static BigInteger toBigInteger(int length, int[] words) {
        byte[] bytes = new byte[length << 2];

        for (int index = 0; index < length; ++index) {
            int word;
            if ((word = words[index]) != 0) {
                org.bouncycastle.util.Pack.intToBigEndian(word, bytes, length - 1 - index << 2);
            }
        }

        return new BigInteger(1, bytes);
    }

    /**
     * Replaces each element of args with its string form, substitutes them for %s markers in
     * order, and appends leftovers in brackets. "a %s b" with 1 and 2 gives "a 1 b [2]"; unmatched
     * %s markers stay as written.
     */
    public static String lenientFormat(String template, Object... args) {
        for (int index = 0; index < args.length; ++index) {
            Object arg = args[index];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception exception) {
                    // A failing toString is logged and replaced by the class name, identity hash
                    // and exception class instead of aborting the format.
                    String objectName = StringFormat.concat(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectName), exception);
                    text = StringFormatter.concatAll("<", objectName, " threw ", exception.getClass().getName(), ">");
                }
            }
            args[index] = text;
        }

        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int templateStart = 0;
        int argIndex = 0;

        while (argIndex < args.length) {
            int placeholder = template.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }

            builder.append(template, templateStart, placeholder);
            builder.append(args[argIndex++]);
            templateStart = placeholder + 2;
        }

        builder.append(template, templateStart, template.length());
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);

            for (int rest = argIndex + 1; rest < args.length; ++rest) {
                builder.append(", ");
                builder.append(args[rest]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * z = x + y over length words; returns the carry out, 0 or 1.
     */
    public static int addWithCarry(int length, int[] x, int[] y, int[] z) {
        long carry = 0L;

        for (int index = 0; index < length; ++index) {
            carry += (long) x[index] & 4294967295L;
            carry += 4294967295L & (long) y[index];
            z[index] = (int) carry;
            carry >>>= 32;
        }

        return (int) carry;
    }

    /**
     * Adds value to word 0 and one more to word 1, so the number grows by 2^32 + value. Needs at
     * least two words and drops any carry past length.
     */
    public static void addWord(int length, int value, int[] words) {
        long sum = ((long) words[0] & 4294967295L) + ((long) value & 4294967295L);
        words[0] = (int) sum;
        sum >>>= 32;
        sum += (4294967295L & (long) words[1]) + 1L;
        words[1] = (int) sum;
        if (sum >>> 32 != 0L) {
            incrementFrom(length, 2, words);
        }

    }

    /**
     * z = x + y + z; the carry out can reach 2.
     */
    public static int addThreeWithCarry(int length, int[] x, int[] y, int[] z) {
        long carry = 0L;

        for (int index = 0; index < length; ++index) {
            carry += (long) x[index] & 4294967295L;
            carry += (long) y[index] & 4294967295L;
            carry += 4294967295L & (long) z[index];
            z[index] = (int) carry;
            carry >>>= 32;
        }

        return (int) carry;
    }

    public static int isOdd(int[] words) {
        return words[0] & 1;
    }

    /**
     * Adds x into z starting at word offset and returns the carry; words below offset are
     * untouched.
     */
    public static int addShiftedWithCarry(int length, int offset, int[] x, int[] z) {
        long carry = 0L;

        for (int index = 0; index < length; ++index) {
            carry += (long) x[index] & 4294967295L;
            carry += 4294967295L & (long) z[offset + index];
            z[offset + index] = (int) carry;
            carry >>>= 32;
        }

        return (int) carry;
    }

    /**
     * z += x, returning the carry out.
     */
    public static int addInPlace(int length, int[] x, int[] z) {
        long carry = 0L;

        for (int index = 0; index < length; ++index) {
            carry += (long) x[index] & 4294967295L;
            carry += 4294967295L & (long) z[index];
            z[index] = (int) carry;
            carry >>>= 32;
        }

        return (int) carry;
    }

    /**
     * Adds value at word position and ripples any carry upward; a carry past length is dropped.
     */
    public static void addWordAtIndex(int length, int value, int[] words, int position) {
        long sum = (long) value & 4294967295L;
        sum += 4294967295L & (long) words[position];
        words[position] = (int) sum;
        if ((sum >>> 32) != 0L) {
            incrementFrom(length, position + 1, words);
        }

    }

    /**
     * Compares from the top word down as unsigned numbers; equal values give true. XOR with
     * MIN_VALUE flips the sign bit so a signed compare gives unsigned order: 0xFFFFFFFF becomes
     * 0x7FFFFFFF and beats 1, which becomes 0x80000001.
     */
    public static boolean greaterOrEqual(int length, int[] x, int[] y) {
        for (int index = length - 1; index >= 0; --index) {
            int left = x[index] ^ Integer.MIN_VALUE;
            int right = y[index] ^ Integer.MIN_VALUE;
            if (left < right) {
                return false;
            }

            if (left > right) {
                return true;
            }
        }

        return true;
    }

    /**
     * z = x + 1: words wrap to zero until one does not, and the rest are copied. Returns 1 only
     * when every word wrapped, as for all ones.
     */
    public static int incrementInto(int length, int[] x, int[] z) {
        int index = 0;

        while (index < length) {
            int value = x[index] + 1;
            z[index] = value;
            ++index;
            if (value != 0) {
                while (index < length) {
                    z[index] = x[index];
                    ++index;
                }

                return 0;
            }
        }

        return 1;
    }

    /**
     * Subtracts one starting at word start. A word ending at -1 wrapped, so the borrow moves up;
     * -1 is returned if it leaves the top.
     */
    public static int decrementFrom(int length, int start, int[] words) {
        for (int index = start; index < length; ++index) {
            if (--words[index] != -1) {
                return 0;
            }
        }

        return -1;
    }

    /**
     * z = x shifted left one bit, with the top bit of carryIn entering bit 0; returns the bit
     * shifted out of the last word.
     */
    public static int shiftLeftOne(int length, int carryIn, int[] x, int[] z) {
        int previous = carryIn;

        for (int index = 0; index < length; ++index) {
            int word = x[index];
            z[index] = previous >>> 31 | word << 1;
            previous = word;
        }

        return previous >>> 31;
    }

    /**
     * Subtracts value from word 0 and one more from word 1, 2^32 + value in all; the signed shift
     * keeps a borrow as -1 for the next word.
     */
    public static void subtractWord(int length, int value, int[] words) {
        long difference = ((long) words[0] & 4294967295L) - ((long) value & 4294967295L);
        words[0] = (int) difference;
        difference >>= 32;
        difference += (4294967295L & (long) words[1]) - 1L;
        words[1] = (int) difference;
        if (difference >> 32 != 0L) {
            decrementFrom(length, 2, words);
        }

    }

    /**
     * Subtracts x from z starting at word offset; returns the borrow, 0 or -1.
     */
    public static int subtractShifted(int length, int offset, int[] x, int[] z) {
        long borrow = 0L;

        for (int index = 0; index < length; ++index) {
            borrow += 4294967295L & (long) z[offset + index];
            borrow -= (long) x[index] & 4294967295L;
            z[offset + index] = (int) borrow;
            borrow >>= 32;
        }

        return (int) borrow;
    }

    /**
     * z -= x, returning the borrow, 0 or -1.
     */
    public static int subtractInPlace(int length, int[] x, int[] z) {
        long borrow = 0L;

        for (int index = 0; index < length; ++index) {
            borrow += 4294967295L & (long) z[index];
            borrow -= (long) x[index] & 4294967295L;
            z[index] = (int) borrow;
            borrow >>= 32;
        }

        return (int) borrow;
    }

    /**
     * z = x - y, returning the borrow, 0 or -1.
     */
    public static int subtract(int length, int[] x, int[] y, int[] z) {
        long borrow = 0L;

        for (int index = 0; index < length; ++index) {
            borrow += (long) x[index] & 4294967295L;
            borrow -= 4294967295L & (long) y[index];
            z[index] = (int) borrow;
            borrow >>= 32;
        }

        return (int) borrow;
    }

    /**
     * Needs a non-negative value of at most bits bits. The array has ceil(bits / 32) words, 8 for
     * 256 and 2 for 33, filled from the low end 32 bits at a time.
     */
    public static int[] fromBigInteger(int bits, BigInteger value) {
        if (value.signum() >= 0 && value.bitLength() <= bits) {
            int[] words = new int[bits + 31 >> 5];
            int index = 0;
            BigInteger remaining = value;

            while (remaining.signum() != 0) {
                words[index] = remaining.intValue();
                remaining = remaining.shiftRight(32);
                ++index;
            }

            return words;
        } else {
            IllegalStateHelper.throwIllegalArgument();
            return null;
        }
    }

    /**
     * Checks the first length words for equality.
     */
    public static boolean equalsWords(int length, int[] x, int[] y) {
        for (int index = length - 1; index >= 0; --index) {
            if (x[index] != y[index]) {
                return false;
            }
        }

        return true;
    }

    /**
     * Adds value to word 0 and ripples the carry; returns 1 if it passes the top word.
     */
    public static int addWordInPlace(int length, int value, int[] words) {
        long sum = (long) value & 4294967295L;
        sum += 4294967295L & (long) words[0];
        words[0] = (int) sum;
        if (sum >>> 32 == 0L) {
            return 0;
        }

        return incrementFrom(length, 1, words);
    }

    /**
     * Delegates to Compose's bringIntoViewRequester modifier.
     */
    public static final Modifier withRelocationRequester(Modifier modifier, androidx.compose.foundation.relocation.BringIntoViewRequester requester) {
        return androidx.compose.foundation.relocation.BringIntoViewRequesterKt.bringIntoViewRequester(modifier, requester);
    }

    /**
     * Increments a fixed 16-word number; returns 1 only when all 16 words wrap.
     */
    public static int increment16(int[] words) {
        for (int index = 0; index < 16; ++index) {
            if (++words[index] != 0) {
                return 0;
            }
        }

        return 1;
    }

    /**
     * Increments starting at word start; a word that reaches 0 wrapped and passes the carry on.
     * Returns 1 when the carry leaves the top.
     */
    public static int incrementFrom(int length, int start, int[] words) {
        for (int index = start; index < length; ++index) {
            if (++words[index] != 0) {
                return 0;
            }
        }

        return 1;
    }

    /**
     * Same increment as incrementFrom.
     */
    public static int incrementTail(int length, int start, int[] words) {
        for (int index = start; index < length; ++index) {
            if (++words[index] != 0) {
                return 0;
            }
        }

        return 1;
    }

    /**
     * True only when word 0 is 1 and each higher word is 0.
     */
    public static boolean isOne(int length, int[] words) {
        if (words[0] != 1) {
            return false;
        }

        for (int index = 1; index < length; ++index) {
            if (words[index] != 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * True when each of the first length words is 0; length 0 gives true.
     */
    public static boolean isZero(int length, int[] words) {
        for (int index = 0; index < length; ++index) {
            if (words[index] != 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Shifts words left two bits in place. A shift distance of -2 uses its low five bits, 30, so
     * each word's top two bits move into the next word; returns the two bits shifted out.
     */
    public static int shiftLeftTwo(int length, int[] words) {
        int previous = 0;

        for (int index = 0; index < length; ++index) {
            int word = words[index];
            words[index] = previous >>> -2 | word << 2;
            previous = word;
        }

        return previous >>> -2;
    }

    /**
     * z = x shifted left three bits. -3 acts as 29, so each word's top three bits feed the next
     * word, and those of the last word are returned.
     */
    public static int shiftLeftThree(int length, int[] x, int[] z) {
        int previous = 0;

        for (int index = 0; index < length; ++index) {
            int word = x[index];
            z[index] = previous >>> -3 | word << 3;
            previous = word;
        }

        return previous >>> -3;
    }
}
