/*
 * Decrypts a chat's downloaded assets into the chat cache folder and builds photo thumbnails,
 * merging concurrent requests for the same blob id. processAssetTask runs on the disk executor
 * under the object lock. If a task for the id is already in progress, it only adds the callback.
 * Otherwise it registers a new task, reports whatever files already exist, and hands the remaining
 * work to the network executor for decryption, then back to the disk executor for the thumbnail.
 * Every notification is posted to the main thread, and taskFinished removes the id so that a later
 * request starts over.
 */
package com.melronix.core.assets;

import com.melronix.core.IAppExecutors;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IChat;
import com.melronix.core.security.EncryptionException;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.IllegalStateHelper;
import unnamed.StringFormat;

class AssetProcessTaskManager {
  private static final String TAG = AssetProcessTaskManager.class.getSimpleName();
  private final AssetDirectories mAssetDirectories;
  private final IPlatformUtils mPlatformUtils;
  private final IAppExecutors mAppExecutors;
  private final IChat mChat;
  /**
   * Maps a blob id to its in-progress task. An entry lives from createTask until taskFinished, and
   * every access to the map happens under this object's lock.
   */
  private final Map<String, AssetProcessTask> mProcessingTasks;

  public AssetProcessTaskManager(final IChat chat, final AssetDirectories assetDirectories,
                                 final IPlatformUtils platformUtils,
                                 final IAppExecutors appExecutors) {
    mProcessingTasks = new HashMap<>();
    mChat = chat;
    mAssetDirectories = assetDirectories;
    mPlatformUtils = platformUtils;
    mAppExecutors = appExecutors;
  }

  /**
   * Called only after processAssetTask has seen the id in the map; a missing entry is treated as
   * an illegal state.
   */
  private void addTask(final String blobId, final AssetLoadCallback assetLoadCallback) {
    if(mProcessingTasks.containsKey(blobId)) {
      mProcessingTasks.get(blobId).addCallback(assetLoadCallback);
    } else {
      IllegalStateHelper.throwIllegalStateMessage(StringFormat.concat3("a processing task for asset ", blobId, " doesn't exist"));
    }
  }

  private void createTask(final String blobId, final AssetLoadCallback assetLoadCallback) {
    if(!mProcessingTasks.containsKey(blobId)) {
      final AssetProcessTask task = AssetProcessTask.create(blobId);
      mProcessingTasks.put(blobId, task);
      task.addCallback(assetLoadCallback);
    } else {
      IllegalStateHelper.throwIllegalStateMessage(StringFormat.concat3("a processing task for asset ", blobId, " already exists"));
    }
  }

  /**
   * Synchronized so that the contains check and createTask happen atomically: two requests for one
   * id yield one task holding both callbacks, not two decryptions.
   */
  synchronized void processAssetTask(final String blobId, final AssetLoadCallback callback,
                                final IAttachment.AttachmentType attachmentType, final File encryptedFile) {

    Logger.debug(TAG, "process asset %s", blobId);

    if(mProcessingTasks.containsKey(blobId)) {
      addTask(blobId, callback);
      return;
    }

    createTask(blobId, callback);

    boolean createThumbnail;
    boolean decrypt;

    final File assetFile;
    final File thumbnailFile;


    createThumbnail = attachmentType == IAttachment.AttachmentType.PHOTO;

    assetFile = mAssetDirectories.getAssetFile(mChat, blobId);
    thumbnailFile = mAssetDirectories.getAssetThumbnail(mChat, blobId);

    // Null means the id, or the id with its thumbnail suffix, resolves outside the chat folder.
    // The task is ended so that later requests for the id are not merely added to a task that will
    // never report.
    if(assetFile == null || thumbnailFile == null) {
      notifyDecryptionFailure(blobId, "Invalid asset id");
      taskFinished(blobId);
      return;
    }

    // An existing decrypted file is reported at once. For a non-photo that ends the task without
    // touching the encrypted file.
    if(assetFile.exists()) {
      decrypt = false;
      notifyDecryptionSuccess(blobId, assetFile);

      if(!createThumbnail) {
        taskFinished(blobId);
        return;
      }
    } else {
      decrypt = true;
    }

    // A photo with both files cached needs no further work. For example, a second load of a PHOTO
    // reports decryption success, then thumbnail ready, and the task is removed.
    if(createThumbnail) {
      if(thumbnailFile.exists()) {
        notifyThumbnailReady(blobId, thumbnailFile);
        taskFinished(blobId);
        return;
      }
    }

    // Reached when decryption, a thumbnail, or both are still needed. The lock is released while
    // that work runs, so new requests for the id join this task.
    mAppExecutors.networkIO()
        .execute(() -> decryptAndNotify(decrypt, blobId, encryptedFile, assetFile, createThumbnail,
                                        thumbnailFile));

  }

  /**
   * Runs on the network executor. On an EncryptionException the failure is reported and the task
   * is ended, so no thumbnail is attempted.
   */
  void decryptAndNotify(final boolean decrypt, final String blobId, final File sourceFile,
                                final File targetFile, final boolean createThumbnail,
                                final File thumbnailFile) {
    if(decrypt) {
      Logger.debug(TAG, "Decrypting asset %s", blobId);

      try {
        mPlatformUtils.decryptFile(sourceFile, targetFile, mChat.getEncryptionSecret());
      } catch(final EncryptionException ee) {
        Logger.debug(TAG, "Decryption failed asset %s: %s", blobId, ee.getMessage());
        notifyDecryptionFailure(blobId, ee.getMessage());
        taskFinished(blobId);
        return;
      }
      Logger.debug(TAG, "asset %s decrypted", blobId);
    }

    // Also reached when decrypt is false, which means the decrypted file already existed and only
    // the thumbnail is missing.
    notifyDecryptionSuccess(blobId, targetFile);

    if(createThumbnail) {
      Logger.debug(TAG, "creating thumbnail for asset %s", blobId);

      // The task stays registered until the thumbnail is written, so callbacks added in the
      // meantime still get the thumbnail event.
      mAppExecutors.diskIO()
          .execute(() -> createPhotoThumbnailAndNotify(targetFile, thumbnailFile, blobId));
    } else {
      taskFinished(blobId);
    }
  }

  void createPhotoThumbnailAndNotify(final File assetFile, final File thumbnailFile,
                                             final String blobId) {
    mPlatformUtils.createPhotoThumbnail(assetFile, thumbnailFile);
    Logger.debug(TAG, "asset %s thumbnail created", blobId);
    notifyThumbnailReady(blobId, thumbnailFile);
    taskFinished(blobId);
  }

  /**
   * Each notify method reads the task under the lock and captures it in the posted runnable.
   * Delivery therefore still reaches the task's callbacks after taskFinished has removed the
   * entry.
   */
  private synchronized void notifyDecryptionFailure(final String blobId, final String errorMessage) {
    final AssetProcessTask task = mProcessingTasks.get(blobId);
    if(task != null) {
      mAppExecutors.mainThread()
          .execute(() -> task.notifyAssetDecryptionFailure(blobId, errorMessage));
    } else {
      Logger.warn(TAG, "Decrypt failure - No task for asset %s", String.valueOf(blobId));
    }
  }

  private synchronized void notifyDecryptionSuccess(final String blobId, final File file) {
    final AssetProcessTask task = mProcessingTasks.get(blobId);
    if(task != null) {
      mAppExecutors.mainThread()
          .execute(() -> task.notifyAssetDecryptionSuccess(blobId, file));
    } else {
      Logger.warn(TAG, "Decrypt success - No task for asset %s", String.valueOf(blobId));
    }
  }

  private synchronized void notifyThumbnailReady(final String blobId, final File file) {
    final AssetProcessTask task = mProcessingTasks.get(blobId);
    if(task != null) {
      mAppExecutors.mainThread()
          .execute(() -> task.notifyAssetThumbnailReady(blobId, file));
    } else {
      Logger.warn(TAG, "Thumbnail ready - No task for asset %s", String.valueOf(blobId));
    }
  }

  private synchronized void taskFinished(final String blobId) {
    mProcessingTasks.remove(blobId);
  }

  public void processAsset(final String blobId, final File encryptedFile,
                           final IAttachment.AttachmentType attachmentType, final AssetLoadCallback callback) {
    mAppExecutors.diskIO()
        .execute(() -> processAssetTask(blobId, callback, attachmentType, encryptedFile));
  }

  public static class AssetProcessTask {
    /**
     * CopyOnWriteArraySet lets the main thread iterate while the disk thread adds callbacks, and
     * adding the same callback twice keeps a single copy.
     */
    final Set<AssetLoadCallback> callbacks;
    final String assetId;

    private AssetProcessTask(final String assetId) {
      this.assetId = assetId;
      this.callbacks = new CopyOnWriteArraySet<>();
    }

    public static AssetProcessTask create(final String blobId) {
      return new AssetProcessTask(blobId);
    }

    public void addCallback(final AssetLoadCallback callback) {
      callbacks.add(callback);
    }

    public void notifyAssetDecryptionFailure(final String blobId, final String errorMessage) {
      for(final AssetLoadCallback callback : callbacks) {
        callback.assetFileDecryptionFailed(blobId, errorMessage);
      }
    }

    public void notifyAssetDecryptionSuccess(final String blobId, final File decryptedFile) {
      for(final AssetLoadCallback callback : callbacks) {
        callback.assetFileDecryptionSucceded(blobId, decryptedFile);
      }
    }

    public void notifyAssetThumbnailReady(final String blobId, final File thumbnailFile) {
      for(final AssetLoadCallback callback : callbacks) {
        callback.assetThumbnailReady(blobId, thumbnailFile);
      }
    }
  }
}
