/*
 * Diffie-Hellman key pair generator for the SpongyCastle API: init stores the generation
 * parameters, and generateKeyPair draws a private value a through DhKeyHelper from their random
 * source and group, then computes the public value g^a mod p. init must run first, or params is
 * still null when generateKeyPair reads it.
 */
package unnamed;

import java.math.BigInteger;

import org.spongycastle.crypto.AsymmetricCipherKeyPair;
import org.spongycastle.crypto.AsymmetricCipherKeyPairGenerator;
import org.spongycastle.crypto.KeyGenerationParameters;
import org.spongycastle.crypto.params.DHKeyGenerationParameters;
import org.spongycastle.crypto.params.DHParameters;
import org.spongycastle.crypto.params.DHPrivateKeyParameters;
import org.spongycastle.crypto.params.DHPublicKeyParameters;

public final class DhKeyPairGenerator implements AsymmetricCipherKeyPairGenerator {
    public DHKeyGenerationParameters params;

    @Override
    public final AsymmetricCipherKeyPair generateKeyPair() {
        BigInteger baseValue = DhKeyHelper.BASE_VALUE;
        final DHParameters environmentParameters = this.params.getParameters();
        // Both keys below share environmentParameters, so they refer to the same p and g.
        final BigInteger a = DhKeyHelper.generatePrivateValue(this.params.getRandom(), environmentParameters);
        final BigInteger bigIntegerModPow = environmentParameters.getG().modPow(a, environmentParameters.getP());
        return new AsymmetricCipherKeyPair(
            new DHPublicKeyParameters(bigIntegerModPow, environmentParameters),
            new DHPrivateKeyParameters(a, environmentParameters));
    }

    @Override
    public final void init(KeyGenerationParameters keyGenerationParameters) {
        // Any other KeyGenerationParameters type makes this cast throw ClassCastException.
        this.params = (DHKeyGenerationParameters) keyGenerationParameters;
    }
}
