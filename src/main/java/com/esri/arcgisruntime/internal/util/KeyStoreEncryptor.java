package com.esri.arcgisruntime.internal.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.security.auth.x500.X500Principal;

import unnamed.BuilderUtils;

/**
 * Utility class to handle encrypting/decrypting of strings using the Android
 * keystore system.
 */
public final class KeyStoreEncryptor {

  /**
   * GCM needs no padding. The 12-byte IV and a 128-bit tag are handled by GCMParameterSpec in
   * encrypt and decrypt.
   */
  private static final String AES_MODE = "AES/GCM/NoPadding";
  private static final String RSA_MODE = "RSA/ECB/PKCS1Padding";
  private static final String ANDROID_KEYSTORE = "AndroidKeyStore";
  private static final String KEY_ALGORITHM_RSA = "RSA";
  private static final String KEY_ALGORITHM_AES = "AES";

  /**
   * The IV is 12 bytes, which is exactly 16 Base64 characters with no '=' padding. That is why the
   * IV string and the ciphertext string can be joined and then decoded together as one Base64
   * value.
   */
  private static final int IV_LENGTH = 12;

  private final SharedPreferences mSharedPreferencesObject;
  private final String mSymmetricMasterKeyAlias;
  private final String mAsymmetricKeyAlias;
  private final Context mContext;
  private final KeyStore mAndroidKeyStore;

  /**
   * Makes a fresh random IV for each encryption. With GCM, an IV must not be reused under the same
   * key.
   */
  private byte[] generateIv() {
    final byte[] iv = new byte[IV_LENGTH];
    new SecureRandom().nextBytes(iv);
    return iv;
  }

  /**
   * Gives the AES master key, creating it on first use. The master key is stored only in
   * SharedPreferences, in wrapped form, and it can only be unwrapped while the RSA entry under
   * mAsymmetricKeyAlias still exists. If that RSA entry is lost, the stored value can no longer be
   * unwrapped.
   */
  private SecretKey getOrCreateMasterKey() throws InvalidKeyException,
          KeyStoreException, NoSuchAlgorithmException,
          UnrecoverableEntryException, IllegalBlockSizeException,
          NoSuchPaddingException {

    // Get the existing AES symmetric master key if it exists in SharedPreferences
    String masterKeyString = mSharedPreferencesObject.getString(mSymmetricMasterKeyAlias, null);
    // A missing preference means no master key has been made yet. The new key is returned
    // directly, so the first call does not need to unwrap it.
    if (masterKeyString == null) {
      // Key doesn't exist yet, create and store a new AES symmetric key
      final SecretKey masterKey = KeyGenerator.getInstance(KEY_ALGORITHM_AES).generateKey();
      // Wrap (encode) the newly created master key so we can store it in SharedPreferences
      final String wrappedKey = wrapKey(masterKey);
      // Store the wrapped key
      mSharedPreferencesObject.edit().putString(mSymmetricMasterKeyAlias, wrappedKey).apply();
      // apply() writes the key in the background. A later call in the same process still sees the
      // new value, because SharedPreferences updates its in-memory copy right away.
      return masterKey;
    } else {
      // Convert the existing master key back to a SecretKey object
      return (SecretKey) unwrapKey(masterKeyString);
    }
  }

  // Wraps a secret key, using the existing asymmetric key in the AndroidKeyStore that is already
  // protected by encryption managed by the OS
  private String wrapKey(final Key keyToWrap) throws InvalidKeyException, KeyStoreException,
          NoSuchAlgorithmException, UnrecoverableEntryException, IllegalBlockSizeException, NoSuchPaddingException {
    // This assumes ensureAsymmetricKey has already created the entry. If the alias is missing,
    // getEntry returns null and the cast-and-use fails.
    final KeyStore.PrivateKeyEntry keyStoreEntry =
            (KeyStore.PrivateKeyEntry) mAndroidKeyStore.getEntry(mAsymmetricKeyAlias, null);
    final Cipher wrapCipher = Cipher.getInstance(RSA_MODE);
    wrapCipher.init(Cipher.WRAP_MODE, keyStoreEntry.getCertificate().getPublicKey());
    return Base64.encodeToString(wrapCipher.wrap(keyToWrap), Base64.DEFAULT);
  }

  // Unwraps a secret key, using the existing asymmetric key in the AndroidKeyStore that is already
  // protected by encryption managed by the OS
  private Key unwrapKey(final String wrappedKeyString)
          throws InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
          UnrecoverableEntryException, NoSuchPaddingException {
    final KeyStore.Entry keyStoreEntry = mAndroidKeyStore.getEntry(mAsymmetricKeyAlias, null);
    final byte[] wrappedKeyBytes = Base64.decode(wrappedKeyString, Base64.DEFAULT);
    final Cipher unwrapCipher = Cipher.getInstance(RSA_MODE);
    // Unwrapping uses the private key that stays inside AndroidKeyStore. Wrapping used only the
    // public key from the certificate.
    unwrapCipher.init(Cipher.UNWRAP_MODE, ((KeyStore.PrivateKeyEntry) keyStoreEntry).getPrivateKey());
    return unwrapCipher.unwrap(wrappedKeyBytes, KEY_ALGORITHM_AES, Cipher.SECRET_KEY);
  }

  /**
   * Create an encryptor to manage encrypting/decrypting strings with keys contained within
   * the Android keystore system.
   * When the keystore has not been initialized, a new key will be generated for it.
   *
   * @param context                Context which will be used to generate the related key.
   * @param masterKeyAlias         Alias for the app specific symmetric key.
   * @param asymmetricKeyAlias     Alias for the OS asymmetric key.
   * @param sharedPreferencesObject A reference to the shared preferences object which is going to be used
   *                               to store the wrapped master key.
   */
  public KeyStoreEncryptor(final Context context, final String masterKeyAlias,
                           final String asymmetricKeyAlias,
                           final SharedPreferences sharedPreferencesObject) {
    // The checks run before the keystore is loaded, so bad arguments fail before any keystore work
    // happens.
    Preconditions.checkNotNull(context, "context");
    Preconditions.checkNotEmpty(masterKeyAlias, "masterKeyAlias");
    Preconditions.checkNotEmpty(asymmetricKeyAlias, "asymmetricKeyAlias");
    Preconditions.checkNotNull(sharedPreferencesObject, "sharedPreferences");

    try {
      mAndroidKeyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
      // Loading with null parameters is how AndroidKeyStore is opened. It takes no stream or
      // password.
      mAndroidKeyStore.load(null);
    } catch (Throwable e) {
      // Checked keystore exceptions are rethrown unchanged, so the constructor does not have to
      // declare them.
      throw sneakyThrow(e);
    }

    // Only the application context is kept, so a short-lived Activity is not held by this object.
    mContext = context.getApplicationContext();
    mSymmetricMasterKeyAlias = masterKeyAlias;
    mAsymmetricKeyAlias = asymmetricKeyAlias;
    mSharedPreferencesObject = sharedPreferencesObject;

    // Makes sure the RSA pair exists before any encrypt or decrypt call tries to wrap or unwrap
    // the master key.
    ensureAsymmetricKey();
  }

  // gets existing OS asymmetric key or creates it if one doesn't exist
  private void ensureAsymmetricKey() {
    try {
      // The key pair is generated only once per alias. Later instances reuse the stored pair.
      if (!mAndroidKeyStore.containsAlias(mAsymmetricKeyAlias)) {
        // Create a start and end time, for the validity range of the key pair that's about to be
        // generated.
        Calendar start = Calendar.getInstance(Locale.US);
        Calendar end = Calendar.getInstance(Locale.US);
        // The key pair's certificate is valid from now until 20 years from now.
        end.add(Calendar.YEAR, 20);
        // The KeyPairGeneratorSpec object is how parameters for your key pair are passed
        // to the KeyPairGenerator.
        KeyPairGeneratorSpec spec =
                new KeyPairGeneratorSpec.Builder(mContext)
                        .setAlias(mAsymmetricKeyAlias)
                        .setSubject(new X500Principal("CN=" + mAsymmetricKeyAlias))
                        .setSerialNumber(BigInteger.valueOf(1337))
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();
        final KeyPairGenerator generator =
                KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA, ANDROID_KEYSTORE);
        generator.initialize(spec);
        // The pair is stored under the alias as a side effect of generation. The returned KeyPair
        // object is not needed.
        generator.generateKeyPair();
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Decrypts the provided string and returns the clear text string.
   *
   * @throws InvalidAlgorithmParameterException Failed to initialize cipher
   * @throws InvalidKeyException                Failed to initialize cipher
   * @throws KeyStoreException                  Failed to initialize cipher
   * @throws NoSuchAlgorithmException           Failed to initialize cipher
   * @throws UnrecoverableEntryException        Failed to initialize cipher
   * @throws BadPaddingException                Failed during cipher doFinal
   * @throws IllegalBlockSizeException          Failed during cipher doFinal
   * @throws NoSuchPaddingException             Failed during cipher getInstance calls
   */
  public String decrypt(final String encryptedString)
          throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
          NoSuchAlgorithmException, UnrecoverableEntryException, BadPaddingException,
          IllegalBlockSizeException, NoSuchPaddingException {
    // Decrypting when no master key exists yet creates one. The GCM tag check will then fail for
    // any input.
    final SecretKey masterKey = getOrCreateMasterKey();
    // Base64-decode the encrypted string
    final byte[] ivAndEncryptedString = Base64.decode(encryptedString, Base64.DEFAULT);
    // Get the initialization vector (iv)
    final byte[] iv = Arrays.copyOfRange(ivAndEncryptedString, 0, IV_LENGTH);
    // Get the encrypted string only
    final byte[] encryptedStringBytes =
            Arrays.copyOfRange(ivAndEncryptedString, IV_LENGTH, ivAndEncryptedString.length);

    // An input shorter than 12 decoded bytes gives a zero-filled IV and an empty ciphertext.
    // doFinal then rejects it, because the tag is missing.
    final Cipher aesDecryptCipher = Cipher.getInstance(AES_MODE);
    // Use the IV used in the encryption of this previously stored data
    final GCMParameterSpec ivParams = new GCMParameterSpec(128, iv);
    // Data that was tampered with, or encrypted under another key, fails here or in doFinal with
    // AEADBadTagException, which is a BadPaddingException.
    aesDecryptCipher.init(Cipher.DECRYPT_MODE, masterKey, ivParams);
    // Decrypt the string
    final byte[] clearTextBytes = aesDecryptCipher.doFinal(encryptedStringBytes);
    // Decode the decrypted bytes as UTF-8 text
    return new String(clearTextBytes, StandardCharsets.UTF_8);
  }

  /**
   * Encrypts the provided string using the keystore master key and returns it together with its IV.
   * If the master key doesn't exist yet it is generated and stored wrapped by the OS protected
   * key in the AndroidKeyStore.
   *
   * @throws InvalidAlgorithmParameterException Failed to initialize cipher
   * @throws InvalidKeyException                Failed to initialize cipher
   * @throws KeyStoreException                  Failed to initialize cipher
   * @throws NoSuchAlgorithmException           Failed to initialize cipher
   * @throws UnrecoverableEntryException        Failed to initialize cipher
   * @throws BadPaddingException                Failed during cipher doFinal
   * @throws IllegalBlockSizeException          Failed during cipher doFinal
   * @throws NoSuchPaddingException             Failed during cipher getInstance calls
   */
  public String encrypt(final String value)
          throws InvalidAlgorithmParameterException, InvalidKeyException,
          KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException,
          BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

    // The output is Base64(IV), with no line breaks, followed by Base64(ciphertext plus tag). The
    // decrypt method splits the two apart by byte count after decoding.
    final byte[] iv = generateIv();
    final String ivString = Base64.encodeToString(iv, Base64.NO_WRAP);
    // Use the symmetric master key we generated
    final SecretKey masterKey = getOrCreateMasterKey();
    // Create the AES cipher
    final Cipher encryptCipher = Cipher.getInstance(AES_MODE);
    // Start the cipher with IV
    final GCMParameterSpec secretSpec = new GCMParameterSpec(128, iv);
    // The tag length of 128 must match the one used in decrypt.
    encryptCipher.init(Cipher.ENCRYPT_MODE, masterKey, secretSpec);
    // Encrypt the string using the cipher started with our master key
    final byte[] encryptedBytes = encryptCipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
    // Return the initialization vector (IV) followed by the encrypted string
    return BuilderUtils.newBuilder(ivString).append(Base64.encodeToString(encryptedBytes, Base64.DEFAULT)).toString();
  }

  // Rethrows the given throwable unchanged, without declaring checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
    // Generic erasure lets a checked exception escape without being declared. The return type only
    // allows callers to write "throw sneakyThrow(e)".
    throw (T) throwable;
  }
}
