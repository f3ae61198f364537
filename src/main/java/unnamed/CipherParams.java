/*
 * Mutable holder pairing key and IV bytes with an enabled flag and an integer mode.
 */
package unnamed;

public final class CipherParams {
   public byte[] key;
   public byte[] iv;
   public boolean enabled;
   public int mode;
}
