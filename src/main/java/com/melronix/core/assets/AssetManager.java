/*
 * Hands out one AssetDownloader per chat id, created lazily and kept in a map. All of them share
 * the same backend, platform utilities, executors and directory layout. It also queues per-chat
 * cache deletion on the disk executor.
 */
package com.melronix.core.assets;

import com.melronix.core.IAppExecutors;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.utils.IPlatformUtils;

import java.util.HashMap;
import java.util.Map;

public class AssetManager {

  private final IBackend mBackend;
  private final IPlatformUtils mPlatformUtils;
  private final AssetDirectories mAssetDirectories;
  private final IAppExecutors mAppExecutors;

  private final Map<String, AssetDownloader> mAssetDownloaders;

  public AssetManager(final IBackend backend, final IPlatformUtils platformUtils,
                      final IAppExecutors appExecutors, final AssetDirectories assetDirectories) {
    mBackend = backend;
    mPlatformUtils = platformUtils;
    mAppExecutors = appExecutors;
    mAssetDirectories = assetDirectories;
    mAssetDownloaders = new HashMap<>();
  }

  /**
   * Removing the entry means the next request builds a fresh downloader, with its own
   * processing-task map, for that chat.
   */
  public void dismissDownloaderForChat(final IChat chat) {
    mAssetDownloaders.remove(chat.getChatId());
  }

  public AssetDownloader getAssetDownloaderForChat(final IChat chat) {
    AssetDownloader downloader = mAssetDownloaders.get(chat.getChatId());
    if(downloader == null) {
      downloader = new AssetDownloader(chat, mBackend, mPlatformUtils, mAppExecutors,
                                       mAssetDirectories);
      mAssetDownloaders.put(chat.getChatId(), downloader);
    }
    return downloader;
  }

  /**
   * Runs off the caller's thread; nothing reports when the deletion ends.
   */
  public void removeCachedAssetsForChat(final IChat chat) {
    mAppExecutors.diskIO().execute(new Runnable() {
      @Override
      public void run() {
        mAssetDirectories.deleteCachedAssetsForChat(chat);
      }
    });
  }

}
