/*
 * Encrypts and decrypts strings by passing the current key and the data to the platform utilities'
 * AES calls; the key starts null and is supplied later through the setter.
 */
package com.melronix.backend;

import com.melronix.core.security.EncryptionException;
import com.melronix.core.utils.IPlatformUtils;

public class AESEncryptDecrypt implements IEncryptorDecryptor {
  private final IPlatformUtils mUtils;

  private String mAesKey;
  
  public AESEncryptDecrypt(IPlatformUtils utils) {
    this.mUtils = utils;
    this.mAesKey = null;
  }
  
  public String getAesKey() {
    return this.mAesKey;
  }
  
  public void setAesKey(String aesKey) {
    this.mAesKey = aesKey;
  }
  
  public String decrypt(String data) throws EncryptionException {
    // A null key makes both directions return their input unchanged, so encrypt can hand back
    // plaintext.
    if (this.mAesKey == null) return data; 
    return this.mUtils.AESDecrypt(this.mAesKey, data);
  }
  
  public String encrypt(String data) throws EncryptionException {
    if (this.mAesKey == null) return data; 
    return this.mUtils.AESEncrypt(this.mAesKey, data);
  }
}
