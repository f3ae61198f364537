package com.esri.arcgisruntime.internal.security;

import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.TokenCredential;

import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Objects;

import unnamed.JsonName;

/**
 * Certificate credential given either by a key store alias with key and chain or by a file path
 * and password.
 */
public final class CertificateCredential2 extends Credential implements TokenCredential {

  private String mPassword;
  private Token mToken;
  @JsonName("certificate_path")
  private String mCertificatePath;
  @JsonName("certificate_alias")
  private String mCertificateAlias;
  /**
   * The key, chain and key store flag are transient, so only the path, alias, password and token
   * survive serialization.
   */
  private transient PrivateKey mKey;
  private transient boolean mIsCredentialSetOnClientKeyStore = false;

  private transient Certificate[] mCertificateChain;

  /**
   * Creates a {@link CertificateCredential2} with an alias to a private key and certificate chain.
   * @param alias alias to a {@link java.security.KeyStore.PrivateKeyEntry}
   * @param privateKey a private key
   * @param certificateChain a certificate chain
   */
  public CertificateCredential2(String alias, PrivateKey privateKey, Certificate[] certificateChain) {
    mCertificateAlias = alias;
    mKey = privateKey;
    mCertificateChain = certificateChain;
  }

  /**
   * Creates a {@link CertificateCredential2} instance with a certificate path and password.
   * @param certificatePath the path to a certificate
   * @param password certificate password
   */
  public CertificateCredential2(String certificatePath, String password) {

    // Only the path is required; a null password is accepted.
    Preconditions2.checkNotNull(certificatePath, "certificatePath");

    mCertificatePath = certificatePath;
    mPassword = password;
  }

  /**
   * Creates an empty {@link CertificateCredential2} instance.
   */
  public CertificateCredential2() {
  }

  /**
   * The alias of the certificate to use for authentication.
   * @param value the certificate alias
   */
  public void setAlias(String value) {
    mCertificateAlias = value;
    notifyCredentialChanged();
  }

  /**
   * Sets the token.
   */
  @Override
  public void setToken(Token token) {
    mToken = token;

    notifyCredentialChanged();
  }

  /**
   * Sets the username.
   */
  public void setUsername(String username) {

    mUsername = username;

    notifyCredentialChanged();
  }


  /**
   * Unlike the other setters, this and setCertificateChain do not call notifyCredentialChanged.
   */
  public void setPrivateKey(PrivateKey key) {
    mKey = key;
  }

  public void setCertificateChain(Certificate[] chain) {
        mCertificateChain = chain;
    }

  public boolean isCredentialSetOnClientKeyStore() {
        return mIsCredentialSetOnClientKeyStore;
    }

    public void setCredentialSetOnClientKeyStore(boolean credentialSetOnClientKeyStore) {
        this.mIsCredentialSetOnClientKeyStore = credentialSetOnClientKeyStore;
    }

  public boolean isEmpty() {

    // Password, token and user name are ignored here; only the certificate source decides
    // emptiness.
    return mCertificateAlias == null &&mCertificatePath == null &&  mCertificateChain == null && mKey == null;
  }

  /**
   * Returns a copy of this {@link CertificateCredential2}.
   * @return the copy
   */
  @Override
  public CertificateCredential2 copy() {
    // The key and chain are shared with the original rather than copied.
    final CertificateCredential2 copy = new CertificateCredential2();

    // The token is shared with the original as well.
    copy.mToken = mToken;
    copy.mCertificatePath = mCertificatePath;
    copy.mUsername = mUsername;
    copy.mPassword = mPassword;
    copy.mCertificateAlias = mCertificateAlias;
    copy.mKey = mKey;
    copy.mCertificateChain = mCertificateChain;
    copy.mIsCredentialSetOnClientKeyStore = mIsCredentialSetOnClientKeyStore;

    return copy;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CertificateCredential2 that = (CertificateCredential2) o;
    // Chains are compared element by element; the key uses its own equals.
    return mIsCredentialSetOnClientKeyStore == that.mIsCredentialSetOnClientKeyStore
        && Objects.equals(mToken, that.mToken) && Objects
        .equals(mCertificatePath, that.mCertificatePath) && Objects
        .equals(mUsername, that.mUsername) && Objects.equals(mPassword, that.mPassword)
        && Objects.equals(mCertificateAlias, that.mCertificateAlias)
        && Arrays.equals(mCertificateChain, that.mCertificateChain) && Objects
        .equals(mKey, that.mKey);
  }

  /**
   * The alias to the certificate for the credential.
   * @return an alias to a certificate
   */
  public String getAlias() {
    return mCertificateAlias;
  }

  /**
   * Gets the certificate chain.
   * @return the certificate chain
   */
  public Certificate[] getCertificateChain() {
    return mCertificateChain;
  }

  /**
   * Gets the password for the certificate credential.
   * @return password - the password
   */
  public String getPassword() {
    return mPassword;
  }

  /**
   * The path to the certificate.
   * @return certificatePath - the certificate path this credential uses
   */
  public String getPath() {
    return mCertificatePath;
  }

  /**
   * Returns the associated private key.
   * @return a private key
   */
  public PrivateKey getPrivateKey() {
    return mKey;
  }

  /**
   * Gets the token.
   * @return the token
   */
  @Override
  public Token getToken() {
    return mToken;
  }

  @Override
  public int hashCode() {
    int result = Objects
        .hash(mToken, mCertificatePath, mUsername, mPassword, mCertificateAlias, mKey,
            mIsCredentialSetOnClientKeyStore);
    // The chain is hashed by content to match Arrays.equals in equals.
    result = 31 * result + Arrays.hashCode(mCertificateChain);
    return result;
  }
}
