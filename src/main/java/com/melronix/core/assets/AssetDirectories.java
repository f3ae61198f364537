/*
 * Maps asset ids to files under the platform's asset cache directory. Encrypted blobs sit directly
 * in the root, while decrypted files and thumbnails go into a per-chat folder named by the SHA-256
 * of the chat id. Every id-to-file lookup goes through a canonical-path check that returns null
 * for a name that resolves outside the target folder, so callers must handle null. Deletion is
 * either per chat, by in-process recursion, or of the whole root, by an external rm process.
 */
package com.melronix.core.assets;

import com.melronix.core.entities.IChat;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import unnamed.StringFormat;

/**
 * Asset directories structure.
 * Asset cache directory
 * |-- blob_ids files
 * |-- chat_id_hash
 *     |-- blob_ids decrypted files
 *     |-- blob_ids decrypted thumbnail
 */


public class AssetDirectories {
  private static final String TAG = AssetDirectories.class.getSimpleName();

  private final IPlatformUtils mPlatformUtils;
  private final File mAssetCacheDirectory;

  public AssetDirectories(final IPlatformUtils platformUtils) {
    mPlatformUtils = platformUtils;
    mAssetCacheDirectory = mPlatformUtils.getAssetsDirectory();
  }

  /**
   * Deletes depth-first. It returns false for a missing path and stops at the first child that
   * cannot be removed, which leaves the remaining entries in place.
   */
  private boolean deleteRecursive(final File fileOrDirectory) {
    if(!fileOrDirectory.exists()) {
      return false;
    }

    if(fileOrDirectory.isDirectory()) {
      final File[] children = fileOrDirectory.listFiles();
      if(children != null) {
        for(final File child : children) {
          if(!deleteRecursive(child)) {
            return false;
          }
        }
      }
    }

    return fileOrDirectory.delete();
  }

  /**
   * Returns the file only if its canonical path starts with the directory's canonical path plus a
   * separator. For example, with root /c the name "ab" gives /c/ab and passes, while "../x" gives
   * /x and fails. The trailing separator keeps /c2/x from matching /c. An IOException falls
   * through to the same log-and-null path.
   */
  private static File resolveInDirectory(final File directory, final String name) {
    final File file = new File(directory, name);
    try {
      final String directoryPath = directory.getCanonicalPath();
      final String prefix = directoryPath.endsWith(File.separator)
          ? directoryPath : directoryPath + File.separator;
      if(file.getCanonicalPath().startsWith(prefix)) {
        return file;
      }
    } catch(final IOException ioe) {
    }
    Logger.error(TAG, "Asset id %s is not valid.", name);
    return null;
  }

  /**
   * Creates the chat folder on demand, so every lookup below, even one made only to delete, makes
   * sure the folder exists first.
   */
  private File getChatAssetsCacheDirectory(final IChat chat) {
    final String chatIdHash = mPlatformUtils.sha256(chat.getChatId());
    final File dir = new File(mAssetCacheDirectory, chatIdHash);

    if(!dir.exists()) {
      dir.mkdirs();
    }

    return dir;
  }

  /**
   * Removes the whole cache root, including every chat folder, through an external process;
   * failures to start it are ignored and the call waits for it to finish.
   */
  public void deleteAll() {
    // passed as separate arguments so the path is never split on whitespace
    final String[] command = {"rm", "-rf", mAssetCacheDirectory.getAbsolutePath()};
    if(mAssetCacheDirectory.exists()) {
      try {
        final Process process = Runtime.getRuntime().exec(command);
        try {
          process.getOutputStream().close();
          final InputStream errorStream = process.getErrorStream();
          final byte[] buffer = new byte[1024];
          // Reading stderr until EOF keeps the child from blocking on a full pipe before waitFor.
          while(errorStream.read(buffer) != -1) {
          }
          process.waitFor();
        } catch(final InterruptedException ie) {
          Thread.currentThread().interrupt();
        } finally {
          process.getInputStream().close();
          process.getErrorStream().close();
        }
      } catch(final IOException ioe) {
      }
    }
  }

  public void deleteCachedAssetsForChat(final IChat chat) {
    final File chatCacheDirectory = getChatAssetsCacheDirectory(chat);
    deleteRecursive(chatCacheDirectory);
  }

  public void deleteEncryptedAsset(final String blobId) {
    final File encryptedAssetFile = getAssetEncryptedFile(blobId);
    if(encryptedAssetFile != null && encryptedAssetFile.exists()) {
      encryptedAssetFile.delete();
    }
  }

  public File getAssetEncryptedFile(final String blobId) {
    // File(File, String) throws on a null child, so a null id is logged and mapped to null
    // instead.
    if(blobId == null) {
      Logger.error(TAG, "Asset id is null.");
      return null;
    }

    return resolveInDirectory(mAssetCacheDirectory, blobId);
  }

  public File getAssetFile(final IChat chat, final String blobId) {
    final File chatCacheDirectory = getChatAssetsCacheDirectory(chat);
    return resolveInDirectory(chatCacheDirectory, blobId);
  }

  public File getAssetThumbnail(final IChat chat, final String blobId) {
    final File chatCacheDirectory = getChatAssetsCacheDirectory(chat);
    return resolveInDirectory(chatCacheDirectory, StringFormat.concat(blobId, "_thumb"));
  }

}
