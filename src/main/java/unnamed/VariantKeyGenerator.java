/*
 * Key generator with two variants chosen by mode. Mode 0 makes 8-byte DES keys with odd parity and
 * no weak keys; any other mode makes 32-byte Poly1305 keys with the required bits cleared. init
 * must run before generateKey, which uses the random source and strength set there.
 */
package unnamed;

import org.spongycastle.crypto.CipherKeyGenerator;
import org.spongycastle.crypto.KeyGenerationParameters;
import org.spongycastle.crypto.params.DESParameters;

public class VariantKeyGenerator
        extends CipherKeyGenerator {

    public final int mode;

    @Override
    public void init(KeyGenerationParameters param) {

        switch (mode) {

            case 0:
                super.init(param);
                // After super.init, strength is in bytes, e.g. a requested 56 bits becomes
                // (56+7)/8 = 7 and is raised to 8; any value other than 0, 7 or 8 fails.
                if (this.strength == 0 || strength == 7) {
                    strength = 8;
                } else if (strength != 8) {
                    Failures.fail("DES key must be 64 bits" +
                            " long.");
                }
                break;

            default:
                // The requested strength is ignored and replaced by 256 bits.
                super
                        .init(new KeyGenerationParameters
                                (param.getRandom(), 256));
                break;
        }
    }

    public VariantKeyGenerator(int variant) {
        super();
        mode = variant;
    }

    @Override
    public byte[] generateKey() {

        byte[] key;
        switch (mode) {

            case 0:
                key = new byte[8];
                // Bytes are drawn and parity-adjusted again until the key is not weak.
                do {
                    random.nextBytes(key);
                    DESParameters.setOddParity(key);
                } while (DESParameters.isWeakKey(key, 0));
                return key;

            default:
                key = super.generateKey();
                if (key.length == 32) {

                    // Poly1305 clamping of r: the top four bits of bytes 3, 7, 11 and 15 and the
                    // low two bits of bytes 4, 8 and 12 are cleared.
                    key[3] &= 0xf;
                    key[7] &= 0xf;
                    key[11] &= 0xf;
                    key[15] &= 0xf;
                    key[4] &= 0xfc;
                    key[8] &= 0xfc;
                    key[12] &= 0xfc;
                } else {
                    // Any length other than 32 fails, and key is set to null, so a caller sees
                    // null if fail returns.
                    Failures.fail("Poly1305 key must be" +
                            " 256 bits.");
                    key = null;
                }
                return key;
        }
    }
}
