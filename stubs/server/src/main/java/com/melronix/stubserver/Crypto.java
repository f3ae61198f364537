// Stand-in for the Melronix backend, for tests and local runs: the crypto the client expects
// (ECDH on secp256k1 with SpongyCastle, the AES string and file cipher) and the TLS certificate.
package com.melronix.stubserver;

import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HexFormat;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.jce.ECNamedCurveTable;
import org.spongycastle.jce.interfaces.ECPublicKey;
import org.spongycastle.jce.spec.ECNamedCurveParameterSpec;
import org.spongycastle.jce.spec.ECPublicKeySpec;

final class Crypto {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final ECNamedCurveParameterSpec CURVE;

    static {
        Security.addProvider(new org.spongycastle.jce.provider.BouncyCastleProvider());
        CURVE = ECNamedCurveTable.getParameterSpec("secp256k1");
    }

    private Crypto() {}

    /** Answers a client's public key (hex EC point): returns {server public key hex, AES key string}. */
    static String[] agree(String clientPubHex) throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("ECDH", "SC");
        kpg.initialize(CURVE, RANDOM);
        KeyPair pair = kpg.generateKeyPair();
        KeyFactory kf = KeyFactory.getInstance("ECDH", "SC");
        ECPublicKey client = (ECPublicKey) kf.generatePublic(
                new ECPublicKeySpec(CURVE.getCurve().decodePoint(HexFormat.of().parseHex(clientPubHex)), CURVE));
        KeyAgreement ka = KeyAgreement.getInstance("ECDH", "SC");
        ka.init(pair.getPrivate());
        ka.doPhase(client, true);
        byte[] secret = ka.generateSecret("AES").getEncoded();
        String serverPub = HexFormat.of().formatHex(((ECPublicKey) pair.getPublic()).getQ().getEncoded(false));
        // The client keeps the first 24 bytes of the secret, Base64 without line breaks.
        return new String[] {serverPub, Base64.getEncoder().encodeToString(Arrays.copyOf(secret, 24))};
    }

    private static SecretKeySpec key(String pass) {
        byte[] k = new byte[32];
        byte[] p = pass.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(p, 0, k, 0, Math.min(p.length, 32));
        return new SecretKeySpec(k, "AES");
    }

    static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256Hex(String s) {
        return HexFormat.of().formatHex(sha256(s.getBytes(StandardCharsets.UTF_8)));
    }

    /** IV(16) | SHA-256(IV) | AES-256-CBC ciphertext, as the client's encryptFile writes it. */
    static byte[] encryptBytes(String pass, byte[] plain) throws Exception {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, key(pass), new IvParameterSpec(iv));
        byte[] enc = c.doFinal(plain);
        byte[] out = new byte[48 + enc.length];
        System.arraycopy(iv, 0, out, 0, 16);
        System.arraycopy(sha256(iv), 0, out, 16, 32);
        System.arraycopy(enc, 0, out, 48, enc.length);
        return out;
    }

    /** Reverse of encryptBytes; without a valid IV header the whole input is read with a zero IV, as the client does. */
    static byte[] decryptBytes(String pass, byte[] data) throws Exception {
        byte[] iv = new byte[16];
        byte[] body = data;
        if (data.length >= 48 && Arrays.equals(Arrays.copyOfRange(data, 16, 48), sha256(Arrays.copyOf(data, 16)))) {
            iv = Arrays.copyOf(data, 16);
            body = Arrays.copyOfRange(data, 48, data.length);
        }
        if (body.length == 0) throw new IllegalArgumentException("empty data");
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, key(pass), new IvParameterSpec(iv));
        return c.doFinal(body);
    }

    static String encrypt(String pass, String plain) throws Exception {
        return Base64.getEncoder().encodeToString(encryptBytes(pass, plain.getBytes(StandardCharsets.UTF_8)));
    }

    static String decrypt(String pass, String b64) throws Exception {
        return new String(decryptBytes(pass, Base64.getDecoder().decode(b64.trim())), StandardCharsets.UTF_8);
    }

    /** A fresh RSA key and self-signed certificate for 127.0.0.1; cert[0] is set for writeTrustStore. */
    static SSLContext tls(X509Certificate[] certOut, char[] password) throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048, RANDOM);
        KeyPair kp = kpg.generateKeyPair();
        X500Name name = new X500Name("CN=127.0.0.1, O=Melronix stand-in backend");
        long now = System.currentTimeMillis();
        JcaX509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(name, new BigInteger(64, RANDOM),
                new Date(now - 86_400_000L), new Date(now + 30 * 86_400_000L), name, kp.getPublic());
        b.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[] {
                new GeneralName(GeneralName.iPAddress, "127.0.0.1"), new GeneralName(GeneralName.dNSName, "localhost")}));
        b.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        X509Certificate cert = new JcaX509CertificateConverter()
                .getCertificate(b.build(new JcaContentSignerBuilder("SHA256withRSA").build(kp.getPrivate())));

        certOut[0] = cert;
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null, null);
        keys.setKeyEntry("server", kp.getPrivate(), password, new X509Certificate[] {cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ctx = SSLContext.getInstance("TLSv1.2");
        ctx.init(kmf.getKeyManagers(), null, RANDOM);
        return ctx;
    }

    /** The certificate as the only entry of a PKCS12 trust store, for -Djavax.net.ssl.trustStore. */
    static void writeTrustStore(X509Certificate cert, Path trustStore, char[] password) throws Exception {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("melronix-stand-in", cert);
        if (trustStore.toAbsolutePath().getParent() != null) Files.createDirectories(trustStore.toAbsolutePath().getParent());
        try (OutputStream out = Files.newOutputStream(trustStore)) {
            trust.store(out, password);
        }
    }
}
