/*
 * Base for download listeners with empty defaults, so subclasses override only the events they
 * need: start, success with the encrypted file, or failure with a reason.
 */
package com.melronix.core.assets;

import com.melronix.core.backend.IBackend;

import java.io.File;

abstract class AssetDownloadCallback {

  public AssetDownloadCallback() {
  }

  public void assetFileDownloadWillStart(final String blobId) {
  }

  public void assetFileDownloadSucceded(final String blobId, final File encryptedFile) {
  }

  public void assetFileDownloadFailed(final String blobId,
                                      final IBackend.AssetDownloadFailureReason assetDownloadFailureReason) {
  }

}
