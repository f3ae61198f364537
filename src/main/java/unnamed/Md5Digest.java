/*
 * Computes an MD5 digest over 32-bit little-endian words. processWord packs four bytes into each
 * word of a 16-word block and runs processBlock once the block is full. setBitLength writes the
 * 64-bit message length into the block's last two words, and doFinal emits the four state
 * registers as 16 bytes. processBlock runs four rounds of sixteen steps over the block, adds the
 * result into the registers and clears the block. The registers, the block and wordCount hold one
 * message in progress, and doFinal resets them for the next message.
 */
package unnamed;

public final class Md5Digest
    extends BaseDigest
{

    /**
     * One of four registers carried from block to block: reset loads fixed starting values, and
     * processBlock adds each block's result into them, wrapping modulo 2^32.
     */
    public int stateA;

    public int stateB;

    public int stateC;

    public int stateD;

    /**
     * The current block; processBlock reads indices 0 to 15, so the array must hold at least 16
     * entries.
     */
    public int[] words;

    /**
     * Number of words filled in the current block; reaching 16 triggers processBlock, which sets
     * it back to 0.
     */
    public int wordCount;

    /**
     * Bitwise select: each bit comes from y where x has a 1 and from z where x has a 0, so x=1100,
     * y=1010, z=0110 gives 1010.
     */
    public static int choose(int x, int y, int z)
    {
        return (~x & z) | (y & x);
    }

    /**
     * Same select with z as the selector: bits come from x where z is 1 and from y where z is 0.
     * processBlock passes (b, c, d), so d picks between b and c.
     */
    public static int chooseAlt(int x, int y, int z)
    {
        return (x & z) | (y & ~z);
    }

    /**
     * Writes i as four bytes, lowest byte first, so 0x12345678 becomes 78 56 34 12 from outOff
     * onward.
     */
    public static void encodeLittleEndian(int i, byte[] out, int outOff)
    {
        out[outOff] = (byte)i;
        out[outOff + 1] = (byte)(i >>> 8);
        out[outOff + 2] = (byte)(i >>> 16);
        out[outOff + 3] = (byte)(i >>> 24);
    }


    @Override
    public final void processBlock()
    {
        // Works on local copies so the registers keep their block-start values for the additions
        // at the end.
        int sa2 = this.stateA;
        int sb2 = this.stateB;
        int sc2 = this.stateC;
        int sd2 = this.stateD;

        // First round: sixteen steps using choose on words 0 to 15 in order, with shifts cycling
        // 7, 12, 17, 22. Each step updates one register in the order a, d, c, b and passes
        // rotateMix the register updated just before it.
        int sa = BuilderUtils.rotateMix(choose(sb2, sc2, sd2) + sa2, this.words[0], -680876936, 7, sb2);
        int sd = BuilderUtils.rotateMix(choose(sa, sb2, sc2) + sd2, this.words[1], -389564586, 12, sa);
        int sc3 = BuilderUtils.rotateMix(choose(sd, sa, sb2) + sc2, this.words[2], 606105819, 17, sd);
        int sb3 = BuilderUtils.rotateMix(choose(sc3, sd, sa) + sb2, this.words[3], -1044525330, 22, sc3);
        int sa3 = BuilderUtils.rotateMix(choose(sb3, sc3, sd) + sa, this.words[4], -176418897, 7, sb3);
        int sd3 = BuilderUtils.rotateMix(choose(sa3, sb3, sc3) + sd, this.words[5], 1200080426, 12, sa3);
        sc3 = BuilderUtils.rotateMix(choose(sd3, sa3, sb3) + sc3, this.words[6], -1473231341, 17, sd3);
        sb3 = BuilderUtils.rotateMix(choose(sc3, sd3, sa3) + sb3, this.words[7], -45705983, 22, sc3);
        sa3 = BuilderUtils.rotateMix(choose(sb3, sc3, sd3) + sa3, this.words[8], 1770035416, 7, sb3);
        sd3 = BuilderUtils.rotateMix(choose(sa3, sb3, sc3) + sd3, this.words[9], -1958414417, 12, sa3);
        sc3 = BuilderUtils.rotateMix(choose(sd3, sa3, sb3) + sc3, this.words[10], -42063, 17, sd3);
        sb3 = BuilderUtils.rotateMix(choose(sc3, sd3, sa3) + sb3, this.words[11], -1990404162, 22, sc3);
        sa3 = BuilderUtils.rotateMix(choose(sb3, sc3, sd3) + sa3, this.words[12], 1804603682, 7, sb3);
        sd3 = BuilderUtils.rotateMix(choose(sa3, sb3, sc3) + sd3, this.words[13], -40341101, 12, sa3);
        sc3 = BuilderUtils.rotateMix(choose(sd3, sa3, sb3) + sc3, this.words[14], -1502002290, 17, sd3);
        sb3 = BuilderUtils.rotateMix(choose(sc3, sd3, sa3) + sb3, this.words[15], 1236535329, 22, sc3);
        // Second round uses chooseAlt and reads word (1 + 5k) mod 16 at step k, so step 1 reads
        // word 6, with shifts 5, 9, 14, 20.
        sa3 = BuilderUtils.rotateMix(chooseAlt(sb3, sc3, sd3) + sa3, this.words[1], -165796510, 5, sb3);
        sd3 = BuilderUtils.rotateMix(chooseAlt(sa3, sb3, sc3) + sd3, this.words[6], -1069501632, 9, sa3);
        sc3 = BuilderUtils.rotateMix(chooseAlt(sd3, sa3, sb3) + sc3, this.words[11], 643717713, 14, sd3);
        sb3 = BuilderUtils.rotateMix(chooseAlt(sc3, sd3, sa3) + sb3, this.words[0], -373897302, 20, sc3);
        sa3 = BuilderUtils.rotateMix(chooseAlt(sb3, sc3, sd3) + sa3, this.words[5], -701558691, 5, sb3);
        sd3 = BuilderUtils.rotateMix(chooseAlt(sa3, sb3, sc3) + sd3, this.words[10], 38016083, 9, sa3);
        sc3 = BuilderUtils.rotateMix(chooseAlt(sd3, sa3, sb3) + sc3, this.words[15], -660478335, 14, sd3);
        sb3 = BuilderUtils.rotateMix(chooseAlt(sc3, sd3, sa3) + sb3, this.words[4], -405537848, 20, sc3);
        sa3 = BuilderUtils.rotateMix(chooseAlt(sb3, sc3, sd3) + sa3, this.words[9], 568446438, 5, sb3);
        sd3 = BuilderUtils.rotateMix(chooseAlt(sa3, sb3, sc3) + sd3, this.words[14], -1019803690, 9, sa3);
        sc3 = BuilderUtils.rotateMix(chooseAlt(sd3, sa3, sb3) + sc3, this.words[3], -187363961, 14, sd3);
        sb3 = BuilderUtils.rotateMix(chooseAlt(sc3, sd3, sa3) + sb3, this.words[8], 1163531501, 20, sc3);
        sa3 = BuilderUtils.rotateMix(chooseAlt(sb3, sc3, sd3) + sa3, this.words[13], -1444681467, 5, sb3);
        sd3 = BuilderUtils.rotateMix(chooseAlt(sa3, sb3, sc3) + sd3, this.words[2], -51403784, 9, sa3);
        sc3 = BuilderUtils.rotateMix(chooseAlt(sd3, sa3, sb3) + sc3, this.words[7], 1735328473, 14, sd3);
        sb3 = BuilderUtils.rotateMix(chooseAlt(sc3, sd3, sa3) + sb3, this.words[12], -1926607734, 20, sc3);
        // Third round mixes in the XOR of the other three registers and reads word (5 + 3k) mod
        // 16, starting 5, 8, 11, with shifts 4, 11, 16, 23.
        sa3 = BuilderUtils.rotateMix(sa3 + (sb3 ^ sc3 ^ sd3), this.words[5], -378558, 4, sb3);
        sd3 = BuilderUtils.rotateMix(sd3 + (sa3 ^ sb3 ^ sc3), this.words[8], -2022574463, 11, sa3);
        sc3 = BuilderUtils.rotateMix(sc3 + (sd3 ^ sa3 ^ sb3), this.words[11], 1839030562, 16, sd3);
        sb3 = BuilderUtils.rotateMix(sb3 + (sc3 ^ sd3 ^ sa3), this.words[14], -35309556, 23, sc3);
        sa3 = BuilderUtils.rotateMix(sa3 + (sb3 ^ sc3 ^ sd3), this.words[1], -1530992060, 4, sb3);
        sd3 = BuilderUtils.rotateMix(sd3 + (sa3 ^ sb3 ^ sc3), this.words[4], 1272893353, 11, sa3);
        sc3 = BuilderUtils.rotateMix(sc3 + (sd3 ^ sa3 ^ sb3), this.words[7], -155497632, 16, sd3);
        sb3 = BuilderUtils.rotateMix(sb3 + (sc3 ^ sd3 ^ sa3), this.words[10], -1094730640, 23, sc3);
        sa3 = BuilderUtils.rotateMix(sa3 + (sb3 ^ sc3 ^ sd3), this.words[13], 681279174, 4, sb3);
        sd3 = BuilderUtils.rotateMix(sd3 + (sa3 ^ sb3 ^ sc3), this.words[0], -358537222, 11, sa3);
        sc3 = BuilderUtils.rotateMix(sc3 + (sd3 ^ sa3 ^ sb3), this.words[3], -722521979, 16, sd3);
        sb3 = BuilderUtils.rotateMix(sb3 + (sc3 ^ sd3 ^ sa3), this.words[6], 76029189, 23, sc3);
        sa3 = BuilderUtils.rotateMix(sa3 + (sb3 ^ sc3 ^ sd3), this.words[9], -640364487, 4, sb3);
        sd3 = BuilderUtils.rotateMix(sd3 + (sa3 ^ sb3 ^ sc3), this.words[12], -421815835, 11, sa3);
        sc3 = BuilderUtils.rotateMix(sc3 + (sd3 ^ sa3 ^ sb3), this.words[15], 530742520, 16, sd3);
        sb3 = BuilderUtils.rotateMix(sb3 + (sc3 ^ sd3 ^ sa3), this.words[2], -995338651, 23, sc3);
        // Fourth round mixes in (b | ~d) ^ c and reads word 7k mod 16, starting 0, 7, 14, with
        // shifts 6, 10, 15, 21.
        sa3 = BuilderUtils.rotateMix(sa3 + ((~sd3 | sb3) ^ sc3), this.words[0], -198630844, 6, sb3);
        sd3 = BuilderUtils.rotateMix(sd3 + ((~sc3 | sa3) ^ sb3), this.words[7], 1126891415, 10, sa3);
        sc3 = BuilderUtils.rotateMix(sc3 + ((~sb3 | sd3) ^ sa3), this.words[14], -1416354905, 15, sd3);
        sb3 = BuilderUtils.rotateMix(sb3 + ((~sa3 | sc3) ^ sd3), this.words[5], -57434055, 21, sc3);
        sa3 = BuilderUtils.rotateMix(sa3 + ((~sd3 | sb3) ^ sc3), this.words[12], 1700485571, 6, sb3);
        sd3 = BuilderUtils.rotateMix(sd3 + ((~sc3 | sa3) ^ sb3), this.words[3], -1894986606, 10, sa3);
        sc3 = BuilderUtils.rotateMix(sc3 + ((~sb3 | sd3) ^ sa3), this.words[10], -1051523, 15, sd3);
        sb3 = BuilderUtils.rotateMix(sb3 + ((~sa3 | sc3) ^ sd3), this.words[1], -2054922799, 21, sc3);
        sa3 = BuilderUtils.rotateMix(sa3 + ((~sd3 | sb3) ^ sc3), this.words[8], 1873313359, 6, sb3);
        sd3 = BuilderUtils.rotateMix(sd3 + ((~sc3 | sa3) ^ sb3), this.words[15], -30611744, 10, sa3);
        sc3 = BuilderUtils.rotateMix(sc3 + ((~sb3 | sd3) ^ sa3), this.words[6], -1560198380, 15, sd3);
        sb3 = BuilderUtils.rotateMix(sb3 + ((~sa3 | sc3) ^ sd3), this.words[13], 1309151649, 21, sc3);
        sa3 = BuilderUtils.rotateMix(sa3 + ((~sd3 | sb3) ^ sc3), this.words[4], -145523070, 6, sb3);
        sd3 = BuilderUtils.rotateMix(sd3 + ((~sc3 | sa3) ^ sb3), this.words[11], -1120210379, 10, sa3);
        sc3 = BuilderUtils.rotateMix(sc3 + ((~sb3 | sd3) ^ sa3), this.words[2], 718787259, 15, sd3);
        sb3 = BuilderUtils.rotateMix(sb3 + ((~sa3 | sc3) ^ sd3), this.words[9], -343485551, 21, sc3);

        // Adds the block result to the block-start registers; int overflow supplies the wraparound
        // modulo 2^32.
        this.stateA += sa3;
        this.stateB += sb3;
        this.stateC += sc3;
        this.stateD += sd3;

        // Clearing the block means a partly filled next block, such as one that gets only the
        // length, holds zeros in every word it never wrote.
        this.wordCount = 0;
        int[] words = this.words;

        for (int i2 = 0; i2 != words.length; i2++)
        {
            words[i2] = 0;
        }
    }

    @Override
    public final void setBitLength(long j)
    {
        // If word 14 is already taken (wordCount 15), the current block is processed first, and
        // the length goes into a fresh zeroed block.
        if (wordCount > 14) {
            processBlock();
        }

        int[] words = this.words;

        // Low 32 bits go in word 14 and high 32 bits in word 15, so j = 0x100000008 gives 8 and 1;
        // this method does not process the block itself.
        words[14] = (int)j;
        words[15] = (int)(j >>> 32);

    }


    @Override
    public final void processWord(byte[] bytes, int offset)
    {
        int[] words = this.words;
        int wordCount = this.wordCount;

        // The count is advanced before the store, so the block is processed exactly when the
        // sixteenth word lands.
        int i = wordCount + 1;
        this.wordCount = i;

        // Packs four bytes little-endian, and the & 255 masks stop sign extension: bytes 01 02 03
        // 04 give 0x04030201, and a byte of -1 contributes 0xFF, not 0xFFFFFFFF.
        words[wordCount] = (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8)
            | ((bytes[offset + 2] & 255) << 16) | ((bytes[offset + 3] & 255) << 24);

        if (i == 16)
        {
            processBlock();
        }
    }


    @Override
    public final int doFinal(byte[] out, int outOff)
    {
        // finish runs first, so the registers are read only after the base class has completed the
        // message.
        finish();


        // Writes 16 bytes, register A first and each little-endian; out needs room from outOff
        // through outOff + 15, or this throws ArrayIndexOutOfBoundsException.
        encodeLittleEndian(this.stateA, out, outOff);
        encodeLittleEndian(this.stateB, out, outOff + 4);
        encodeLittleEndian(this.stateC, out, outOff + 8);
        encodeLittleEndian(this.stateD, out, outOff + 12);

        // Resetting here leaves the same instance ready to digest a new message.
        reset();

        // Number of bytes written, the same as getDigestSize.
        return 16;
    }


    @Override
    public final void reset()
    {
        // The base state is reset first, then the registers get their fixed starting values and
        // the block is zeroed.
        super.reset();

        this.stateA = 1732584193;
        this.stateB = -271733879;
        this.stateC = -1732584194;
        this.stateD = 271733878;
        this.wordCount = 0;

        int i = 0;

        while (true)
        {
            int[] words = this.words;

            if (i == words.length)
            {
                return;
            }

            words[i] = 0;
            i++;
        }
    }


    @Override
    public final String getAlgorithmName()
    {
        return "MD5";
    }


    @Override
    public final int getDigestSize()
    {
        // Digest length in bytes: four 32-bit registers.
        return 16;
    }
}
