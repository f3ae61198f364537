/*
 * Reads variable-length integers packed into a string's chars, one per call, advancing a position
 * shared across calls.
 */
package unnamed;

public final class CodePointReader
{
    public final String string;
    public int position;

    public CodePointReader(final String s) {
        this.string = s;
        this.position = 0;
    }

    // Values from 0xD800 upwards carry 13 bits each and continue into the next char.
    public final int readCodePoint() {
        final int p0 = this.position++;
        final String string = this.string;
        final char char1 = string.charAt(p0);
        if (char1 < '\ud800') {
            return char1;
        }
        int result = char1 & 0x1fff;
        int n = 13;
        char c;
        while ((c = string.charAt(this.position++)) >= '\ud800') {
            result |= (c & 0x1fff) << n;
            n += 13;
        }
        // The first char below 0xD800 ends the value and is shifted above the collected bits, so
        // chars 0xD801, 0x0002 give 1 | 2 << 13 = 16385. Running off the string's end throws
        // StringIndexOutOfBoundsException.
        return c << n | result;
    }
}
