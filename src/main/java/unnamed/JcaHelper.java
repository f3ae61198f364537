package unnamed;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

/**
 * Source of JCA engine objects by algorithm name, used by the PEM/PKCS#8 key decoding code
 * (PemKeyConverter, FlexibleHolder); CommonHelpers serves it from the default providers.
 */
public interface JcaHelper {
    Cipher getCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;

    AlgorithmParameterGenerator getAlgorithmParameterGenerator(String transformation) throws NoSuchAlgorithmException;

    SecretKeyFactory getSecretKeyFactory(String transformation) throws NoSuchAlgorithmException;

    KeyFactory getKeyFactory(String transformation) throws NoSuchAlgorithmException;

    AlgorithmParameters getAlgorithmParameters(String transformation) throws NoSuchAlgorithmException;
}
