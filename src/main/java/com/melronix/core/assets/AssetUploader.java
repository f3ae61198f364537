/*
 * Encrypts a local file with a chat secret and uploads it through the backend, with the work
 * started on the network executor. The encrypted copy is written to the cache root under the
 * temporary asset id. After a successful upload it is renamed to the id the backend returns, so
 * AssetDownloader later finds the file on disk and skips the download.
 */
package com.melronix.core.assets;

import com.melronix.core.IAppExecutors;
import com.melronix.core.backend.IBackend;
import com.melronix.core.security.EncryptionException;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.io.File;

public class AssetUploader {

  private final static String TAG = AssetUploader.class.getSimpleName();

  private final AssetDirectories mAssetDirectories;
  private final IBackend mBackend;
  private final IPlatformUtils mPlatformUtils;
  private final IAppExecutors mAppExecutors;

  public AssetUploader(final IBackend backend, final IPlatformUtils platformUtils,
                       final IAppExecutors appExecutors, final AssetDirectories assetDirectories) {
    mBackend = backend;
    mPlatformUtils = platformUtils;
    mAppExecutors = appExecutors;
    mAssetDirectories = assetDirectories;
  }

  public void uploadAsset(final String encryptionSecret, final File originalFile,
                          final String temporaryAssetId, final IAssetUploadCallback callback) {
    mAppExecutors.networkIO().execute(new Runnable() {
      @Override
      public void run() {
        final File encryptedFile = mAssetDirectories.getAssetEncryptedFile(temporaryAssetId);
        try {
          // An encryption failure is posted to the main thread and stops the work before any
          // upload.
          mPlatformUtils.encryptFile(originalFile, encryptedFile, encryptionSecret);
        } catch(final EncryptionException ee) {
          Logger.error(TAG, "Encryption exception %s", String.valueOf(ee.getMessage()));
          mAppExecutors.mainThread().execute(new Runnable() {
            @Override
            public void run() {
              callback.assetEncryptionFailed(ee);
            }
          });
          return;
        }

        // upload asset
        mBackend.uploadAsset(encryptedFile, new IBackend.IUploadAssetCallback() {
          @Override
          public void assetUploadDidSucceed(final String temporaryAssetId, final String assetId) {

            // if asset upload succeeded, rename the asset filename in disk with the new asset id
            final File uploadedFile = mAssetDirectories.getAssetEncryptedFile(assetId);
            if(uploadedFile != null) {
              // The client is notified of success whether or not the rename works or the new id
              // resolves inside the cache root.
              encryptedFile.renameTo(uploadedFile);
            }

            callback.assetUploadSucceeded(temporaryAssetId, assetId);
          }

          @Override
          public void assetUploadDidFail(final IBackend.AssetUploadFailureReason reason) {
            Logger.error(TAG, "Asset upload failed %s", String.valueOf(reason));
            callback.assetUploadFailed(reason);
          }

          @Override
          public void assetUploadProgress(final double progress) {
            callback.assetUploadProgress(progress);
          }

        });
      }
    });

  }

  /**
   * Client callback for upload
   *
   */
  public interface IAssetUploadCallback {

    /**
     * Receives both ids so the client can replace its temporary reference with the backend's asset
     * id.
     */
    void assetUploadSucceeded(String temporaryAssetId, String assetId);

    void assetUploadFailed(IBackend.AssetUploadFailureReason reason);

    void assetUploadProgress(double progress);

    /**
     * Reported instead of any upload event when encryption throws.
     */
    void assetEncryptionFailed(EncryptionException encryptionException);

  }

}
