/*
 * Performs elliptic-curve Diffie-Hellman key agreement through the SpongyCastle provider. Callers
 * run init with a curve name, then generateKeys, and then may read getPublicKey or pass the peer's
 * hex public key to deriveKey. The curve spec and key pair fields carry state between those calls,
 * so calling them out of order reaches a null field. deriveKey computes the shared secret as hex
 * and returns its first 24 bytes in Base64.
 */
package com.melronix.twandroid;

import android.util.Base64;

import com.melronix.core.security.IECDHProvider;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;

import org.spongycastle.jce.ECNamedCurveTable;
import org.spongycastle.jce.interfaces.ECPublicKey;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.jce.spec.ECNamedCurveParameterSpec;
import org.spongycastle.jce.spec.ECPublicKeySpec;
import org.spongycastle.util.encoders.Hex;

import kotlin.jvm.internal.Intrinsics;

class ECDHProvider implements IECDHProvider {
    private static final int DERIVED_SECRET_BYTES_LEN = 24;
    static {
        // Registers SpongyCastle at position 1 once when the class loads, so the "SC" lookups
        // below resolve.
        Security.insertProviderAt(new org.spongycastle.jce.provider.BouncyCastleProvider(), 1);
    }
    private ECNamedCurveParameterSpec mEcSpec = null;
    private KeyPair mKeyPair = null;

    private String computeSecret(String serverPublicKey) throws ECDHException
    {
        try {
            // The peer key is a hex-encoded curve point; decodePoint interprets it on mEcSpec's
            // curve.
            byte [] pks = fromHexString(serverPublicKey);
            KeyFactory keyFactory = KeyFactory.getInstance("ECDH", "SC");
            ECPublicKeySpec serverKeySpec = new ECPublicKeySpec(mEcSpec.getCurve().decodePoint(pks), mEcSpec);
            ECPublicKey serverPublicKey2 = (ECPublicKey)keyFactory.generatePublic(serverKeySpec);
            PrivateKey privateKey = mKeyPair.getPrivate();
            KeyAgreement ka = KeyAgreement.getInstance("ECDH", "SC");
            ka.init(privateKey);
            ka.doPhase(serverPublicKey2, true);
            // The agreed secret's encoded bytes are returned as a hex string.
            SecretKey secret = ka.generateSecret("AES");
            return toHexString(secret.getEncoded());
        } catch (InvalidKeySpecException | InvalidKeyException | NoSuchAlgorithmException |
                NoSuchProviderException e) {
            // Only the cause's message is kept.
            throw new ECDHException(e.getMessage());
        }
    }

    private byte[] fromHexString(String pks) {
        return (Hex.decode(pks));
    }

    private String toHexString(byte [] data) {
        byte[] hexData = Hex.encode(data, 0, data.length);
        return String.valueOf(new String(hexData));
    }

    @Override
    public String deriveKey(String serverPublicKey) throws ECDHException {
        // The hex secret must be at least 48 characters long for secretToBase64.
        return secretToBase64(computeSecret(serverPublicKey));
    }

    @Override
    public void generateKeys() throws ECDHException
    {
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("ECDH", "SC");
            kpg.initialize(mEcSpec, new SecureRandom());
            mKeyPair = kpg.generateKeyPair();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException e) {
            throw new ECDHException(e.getMessage());
        }
    }

    @Override
    public String getPublicKey() {
        // Q is the public point; getEncoded(false) gives its uncompressed form, 0x04 followed by X
        // and Y, which is then hex-encoded.
        ECPublicKey publicKey = (ECPublicKey) mKeyPair.getPublic();
        org.spongycastle.math.ec.ECPoint q = publicKey.getQ();
        return toHexString(q.getEncoded(false));
    }

    @Override
    public void init(String curveName) throws ECDHException {
        // getParameterSpec returns null for an unknown curve name, and that null is turned into an
        // ECDHException.
        mEcSpec = ECNamedCurveTable.getParameterSpec(curveName);
        if (mEcSpec == null) {
            throw new ECDHException(Intrinsics.stringPlus(curveName, " curve is not available"));
        }

    }

    public String secretToBase64(String secretString) {
        // Example: hex "0aff..." gives bytes 0x0A, 0xFF and so on. Only the first 48 hex
        // characters (24 bytes) are used, and a shorter string throws
        // StringIndexOutOfBoundsException. NO_WRAP keeps the 32-character Base64 result on one
        // line.
        byte[] secretBytes = new byte[DERIVED_SECRET_BYTES_LEN];

        for (int i = 0; i < secretBytes.length; i++) {
            int j = 2 * i;
            secretBytes[i] = (byte)Integer.parseInt(secretString.substring(j, j + 2), 16);
        }
        String encodedKey = new String(Base64.encode(secretBytes, Base64.NO_WRAP));
        return encodedKey;
    }
}
