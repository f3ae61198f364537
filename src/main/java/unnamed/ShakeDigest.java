/*
 * Computes a Keccak-based digest named SHAKE plus its bit length, 256 by default; doFinal pads
 * once, squeezes the output and resets.
 */
package unnamed;

public final class ShakeDigest extends KeccakBase {
    public ShakeDigest() {
        super(256);
    }

    @Override
    public final int doFinal(byte[] out, int outOffset) {
        // With outputLength 256 this gives 64 bytes, squeezing 512 bits; init afterwards resets
        // the state so the digest can be reused.
        int length = this.outputLength / 4;
        if (!this.squeezing) {
            // SHAKE domain separation bits before squeezing
            absorbBits(15, 4);
        }
        squeeze(out, outOffset, length * 8L);
        init(this.outputLength);
        return length;
    }

    @Override
    public final String getAlgorithmName() {
        StringBuilder builder = new StringBuilder("SHAKE");
        builder.append(this.outputLength);
        String name = builder.toString();
        return name;
    }

    @Override
    public final int getDigestSize() {
        return this.outputLength / 4;
    }

    public ShakeDigest(int bitLength) {
        super(bitLength);
    }
}
