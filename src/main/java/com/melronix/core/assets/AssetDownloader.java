/*
 * Fetches a chat's encrypted assets and passes them on for decryption. loadAsset wraps the
 * caller's AssetLoadCallback in a download listener that forwards each download event and, on
 * success, starts processing in this chat's AssetProcessTaskManager. downloadAsset does its checks
 * on the disk executor. An id that is null or rejected by AssetDirectories fails with
 * UNKNOWN_ASSET, a file already on disk is reported as a success without a download, and any other
 * id goes to the DownloadTaskManager.
 */
package com.melronix.core.assets;

import com.melronix.core.IAppExecutors;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IChat;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.io.File;

public class AssetDownloader {
  private final static String TAG = AssetDownloader.class.getSimpleName();

  private final DownloadTaskManager mDownloadTaskManager;
  private final AssetDirectories mAssetDirectories;
  private final IAppExecutors mAppExecutors;

  private final AssetProcessTaskManager mProcessTaskManager;

  public AssetDownloader(final IChat chat, final IBackend backend,
                         final IPlatformUtils mPlatformUtils, final IAppExecutors appExecutors,
                         final AssetDirectories assetDirectories) {
    mDownloadTaskManager = new DownloadTaskManager(backend, appExecutors);
    mProcessTaskManager = new AssetProcessTaskManager(chat, assetDirectories, mPlatformUtils, appExecutors);
    mAssetDirectories = assetDirectories;
    mAppExecutors = appExecutors;
  }

  private void downloadAsset(final String blobId, final AssetDownloadCallback callback) {
    mAppExecutors.diskIO().execute(new Runnable() {
      @Override
      public void run() {

        if(blobId == null) {
          Logger.error(TAG, "Asset is is null");
          postUnknownAssetFailure(blobId, callback);
          return;
        }

        // Null here means the id resolves outside the cache root.
        final File encryptedAssetFile = mAssetDirectories.getAssetEncryptedFile(blobId);
        if(encryptedAssetFile == null) {
          postUnknownAssetFailure(blobId, callback);
          return;
        }

        if(!encryptedAssetFile.exists()) {
          Logger.debug(TAG, "Downloading asset %s", blobId);

          // download asset
          mDownloadTaskManager.downloadAsset(blobId, encryptedAssetFile, callback);

        } else {
          // asset already exists. return it.
          mAppExecutors.mainThread().execute(new Runnable() {
            @Override
            public void run() {

              callback.assetFileDownloadSucceded(blobId, encryptedAssetFile);
            }
          });
        }
      }
    });
  }

  /**
   * Always posts to the main thread, so listeners get these failures there even though the check
   * ran on the disk executor.
   */
  private void postUnknownAssetFailure(final String blobId, final AssetDownloadCallback callback) {
    mAppExecutors.mainThread().execute(new Runnable() {
      @Override
      public void run() {
        callback
            .assetFileDownloadFailed(blobId, IBackend.AssetDownloadFailureReason.UNKNOWN_ASSET);
      }
    });
  }

  /**
   * Removes only the encrypted blob; decrypted copies in the chat folder stay.
   */
  public void clearAssetFile(final String blobId) {
    final File encryptedAssetFile = mAssetDirectories.getAssetEncryptedFile(blobId);
    if(encryptedAssetFile != null && encryptedAssetFile.exists()) {
      encryptedAssetFile.delete();
    }
  }

  /**
   * attachmentType matters only after the download: it is passed to processing, which makes a
   * thumbnail only for PHOTO.
   */
  public void loadAsset(final String blobId, final IAttachment.AttachmentType attachmentType,
                        final AssetLoadCallback callback) {
    downloadAsset(blobId, new AssetDownloadCallback() {
      @Override
      public void assetFileDownloadWillStart(final String blobId) {
        super.assetFileDownloadWillStart(blobId);
        callback.assetFileDownloadWillStart(blobId);
      }

      @Override
      public void assetFileDownloadSucceded(final String blobId, final File encryptedFile) {
        super.assetFileDownloadSucceded(blobId, encryptedFile);

        // The caller hears of the download success before processing is queued, so decryption and
        // thumbnail events arrive after it.
        callback.assetFileDownloadSucceded(blobId, encryptedFile);

        // process asset
        mProcessTaskManager.processAsset(blobId, encryptedFile, attachmentType, callback);
      }

      @Override
      public void assetFileDownloadFailed(final String blobId,
                                          final IBackend.AssetDownloadFailureReason assetDownloadFailureReason) {
        super.assetFileDownloadFailed(blobId, assetDownloadFailureReason);
        callback.assetFileDownloadFailed(blobId, assetDownloadFailureReason);
      }
    });
  }

}
