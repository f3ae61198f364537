/*
 * Base64 codec over a 64-character alphabet with '=' padding. decodeTo strips padding, checks that
 * the remaining length is allowed, then rebuilds bytes from groups of up to four 6-bit values.
 * encodeTo packs whole 3-byte groups into four characters and hands any 1- or 2-byte tail to
 * encodeChunkTo.
 */
package unnamed;

import com.google.common.io.BaseEncoding.DecodingException;

import java.io.IOException;

public final class PaddedBase64Codec extends AlphabetEncoding {

    public PaddedBase64Codec(String name, String alphabetChars) {
        super(new EncodingAlphabet(name, alphabetChars.toCharArray()), Character.valueOf('='));
        // The 6-bit shifts below rely on exactly 64 characters.
        Preconditions2.checkStateFlag(alphabetChars.length() == 64);
    }

    @Override
    public int decodeTo(byte[] target, CharSequence chars) throws DecodingException {
        CharSequence trimmedChars = trimPadding(chars);
        EncodingAlphabet alphabet = this.alphabet;
        // The table is indexed by the length's remainder within a chunk, so only lengths whose
        // final partial group the alphabet allows get past.
        if (!alphabet.validPadding[trimmedChars.length() % alphabet.charsPerChunk]) {
            throw new DecodingException("Invalid input length " + trimmedChars.length());
        }

        int bytesWritten = 0;

        int charIndex = 0;
        while (charIndex < trimmedChars.length()) {
            int charsProcessed = 0;
            int chunk = 0;

            // For example, values 19, 22, 5 and 46 build chunk 0x4D616E, which yields bytes 0x4D,
            // 0x61 and 0x6E. The first two characters already carry 12 bits, enough for one byte.
            chunk |= alphabet.decode(trimmedChars.charAt(charIndex + charsProcessed++)) << 18;
            chunk |= alphabet.decode(trimmedChars.charAt(charIndex + charsProcessed++)) << 12;
            target[bytesWritten++] = (byte) (chunk >>> 16);

            // A trailing group of 2 or 3 characters yields 1 or 2 bytes.
            if (charIndex + charsProcessed < trimmedChars.length()) {
                chunk |= alphabet.decode(trimmedChars.charAt(charIndex + charsProcessed++)) << 6;
                target[bytesWritten++] = (byte) ((chunk >>> 8) & 0xFF);

                if (charIndex + charsProcessed < trimmedChars.length()) {
                    chunk |= alphabet.decode(trimmedChars.charAt(charIndex + charsProcessed++));
                    target[bytesWritten++] = (byte) (chunk & 0xFF);
                }
            }

            // Full groups add 4, so the loop advances one group at a time.
            charIndex += charsProcessed;
        }

        return bytesWritten;
    }

    @Override
    public void encodeTo(StringBuilder target, byte[] source, int count) throws IOException {
        // Only the first count bytes of source are encoded.
        Preconditions2.checkPositionIndexes(0, count, source.length);
        int i = 0;
        // Whole 3-byte groups become 4 characters each; the tail is encoded separately.
        for (int remaining = count; remaining >= 3; remaining -= 3) {
            // For example, bytes 0x4D, 0x61 and 0x6E form 0x4D616E, whose 6-bit slices are 19, 22,
            // 5 and 46.
            int chunk = (source[i] & 0xFF) << 16 | (source[i + 1] & 0xFF) << 8 | source[i + 2] & 0xFF;
            i += 3;
            char[] alphabetChars = alphabet.chars;
            target.append(alphabetChars[chunk >>> 18]);
            target.append(alphabetChars[(chunk >>> 12) & 0x3F]);
            target.append(alphabetChars[(chunk >>> 6) & 0x3F]);
            target.append(alphabetChars[chunk & 0x3F]);
        }
        if (i < count) {
            encodeChunkTo(target, source, i, count - i);
        }
    }
}
