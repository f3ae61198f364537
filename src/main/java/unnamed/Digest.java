/*
 * Digest contract: feed bytes through update, then doFinal writes the result at outOff.
 */
package unnamed;

public interface Digest {
    public int doFinal(byte[] out, int outOff);

    public String getAlgorithmName();

    public int getDigestSize();

    public void update(byte in);

    public void update(byte[] in, int inOff, int len);
}
