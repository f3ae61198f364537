/*
 * Two-way string transform contract; either direction may throw EncryptionException.
 */
package com.melronix.backend;

import com.melronix.core.security.EncryptionException;

public interface IEncryptorDecryptor {
  String decrypt(String data) throws EncryptionException;
  
  String encrypt(String data) throws EncryptionException;
}
