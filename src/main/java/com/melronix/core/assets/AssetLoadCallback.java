/*
 * Extends the download listener with decryption failure, decryption success and thumbnail-ready
 * events, all defaulting to no-ops.
 */
package com.melronix.core.assets;

import java.io.File;

public abstract class AssetLoadCallback extends AssetDownloadCallback {

  public void assetFileDecryptionFailed(final String blobId, final String errorMessage) {
  }

  public void assetFileDecryptionSucceded(final String blobId, final File decryptedFile) {
  }

  public void assetThumbnailReady(final String blobId, final File thumbnail) {
  }

}
