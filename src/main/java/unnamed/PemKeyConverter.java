/*
 * Turns parsed PEM key material into JCA PrivateKey and PublicKey objects. getKeyFactory maps the
 * key's algorithm OID to a KeyFactory name through the static algorithmNames table. Both
 * converters decode the encoded bytes with that factory and wrap every failure in a PEMException.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import org.bouncycastle.openssl.PEMException;

public final class PemKeyConverter {
    /**
     * Covers the ECDSA, RSA and DSA OIDs; filled once in the static block and only read
     * afterwards.
     */
    public static final HashMap algorithmNames = new HashMap();
    /**
     * Source of KeyFactory instances; replacing it changes which provider supplies them.
     */
    public JcaHelper keyFactoryProvider = new CommonHelpers(0);

    static {
        algorithmNames.put(DebugUtilsKt.ecdsaOid, "ECDSA");
        algorithmNames.put(OidRegistry.rsaOid, "RSA");
        algorithmNames.put(DebugUtilsKt.dsaOid, "DSA");
    }

    public final KeyFactory getKeyFactory(KeyAlgorithmRef algorithmIdentifier) throws NoSuchAlgorithmException, NoSuchProviderException {
        AlgorithmId2 algorithmId2 = algorithmIdentifier.oid;
        // An OID missing from the table falls back to its own value string as the algorithm name.
        String str = (String) algorithmNames.get(algorithmId2);
        if (str == null) {
            str = algorithmId2.value;
        }
        try {
            return this.keyFactoryProvider.createKeyFactory(str);
        } catch (NoSuchAlgorithmException e) {
            // some providers only know the EC key factory under "EC"
            if (!str.equals("ECDSA")) {
                throw e;
            }
            // Only the ECDSA name gets this single retry; a failure here propagates as
            // NoSuchAlgorithmException.
            return this.keyFactoryProvider.createKeyFactory("EC");
        }
    }

    public final PrivateKey toPrivateKey(PemKeyPair pemKeyPair) throws PEMException {
        try {
            // Private keys are decoded as PKCS#8. The catch turns any failure, including an
            // unknown algorithm or malformed bytes, into a PEMException with the cause's message
            // appended.
            return getKeyFactory(pemKeyPair.algorithm).generatePrivate(new PKCS8EncodedKeySpec(pemKeyPair.getEncoded()));
        } catch (Exception e) {
            throw new PEMException(StringFormat.appendExceptionMessage(e, new StringBuilder("unable to convert key pair: ")), e);
        }
    }

    public final PublicKey toPublicKey(PemPublicKeyInfo pemPublicKeyInfo) throws PEMException {
        try {
            // Public keys use the X.509 SubjectPublicKeyInfo encoding and the same error wrapping
            // as toPrivateKey.
            return getKeyFactory(pemPublicKeyInfo.algorithm).generatePublic(new X509EncodedKeySpec(pemPublicKeyInfo.getEncoded()));
        } catch (Exception e) {
            throw new PEMException(StringFormat.appendExceptionMessage(e, new StringBuilder("unable to convert key pair: ")), e);
        }
    }
}
