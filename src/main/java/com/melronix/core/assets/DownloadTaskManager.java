package com.melronix.core.assets;

import com.melronix.core.IAppExecutors;
import com.melronix.core.backend.IBackend;
import com.melronix.core.utils.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.IllegalStateHelper;

/**
 * This class is responsible for downloading MessageAsset on background threads managed by
 * {@link #mAppExecutors}. The active download tasks are managed in {@link #mDownloadTasks}.
 */
public class DownloadTaskManager {

    private static final String TAG = "DownloadTaskManager";

    private final IBackend mBackend;
    private final IAppExecutors mAppExecutors;

    // Each download task should be uniquely identified by the MessageAsset assetID.
    private final Map<String, DownloadTask> mDownloadTasks = new HashMap<>();

    public DownloadTaskManager(IBackend backend, IAppExecutors appExecutors) {

        mBackend = backend;
        mAppExecutors = appExecutors;
    }

    // Static accessors used by the anonymous callbacks in downloadAsset.
    public static IAppExecutors getAppExecutors(DownloadTaskManager manager) {
        return manager.mAppExecutors;
    }

    public static IBackend getBackend(DownloadTaskManager manager) {
        return manager.mBackend;
    }

    public static void forwardDownloadFailure(DownloadTaskManager manager, String assetId,
                                              IBackend.AssetDownloadFailureReason reason) {
        manager.notifyDownloadFailure(assetId, reason);
    }

    public static void forwardDownloadSuccess(DownloadTaskManager manager, String assetId, File file) {
        manager.notifyDownloadSuccess(assetId, file);
    }

    public static void forwardTaskFinished(DownloadTaskManager manager, String assetId) {
        manager.taskFinished(assetId);
    }

    /**
     * Exposes the log tag to the nested callbacks; returns the same value as TAG.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Adds a new {@link AssetDownloadCallback} to the active {@link DownloadTask} with the given
     * assetId. A DownloadTask for the assetId is expected to exist.
     *
     * @param assetId  The unique id of the download asset.
     * @param callback The callback.
     */
    private void addTask(String assetId, AssetDownloadCallback callback) {

        // Callers check the map first, so reaching the else branch means the map changed between
        // that check and this call.
        if (mDownloadTasks.containsKey(assetId)) {
            mDownloadTasks.get(assetId).addCallback(callback);
        } else {
            IllegalStateHelper.throwIllegalStateMessage("a download task for asset " + assetId + " doesn't exist");
        }
    }

    /**
     * Creates a new DownloadTask and registers it in {@link #mDownloadTasks}.
     *
     * @param callback The callback.
     */
    private DownloadTask createTask(String assetId, AssetDownloadCallback callback) {

        // Only one task may exist per assetId; a second create for the same id fails instead of
        // replacing the task and losing its callbacks.
        if (!mDownloadTasks.containsKey(assetId)) {
            DownloadTask task = DownloadTask.create(assetId);
            mDownloadTasks.put(assetId, task);
            task.addCallback(callback);
            return task;
        } else {
            IllegalStateHelper.throwIllegalStateMessage("A download task for asset " + assetId + " already exists");
            // Reached only if IllegalStateHelper.fail returns without throwing.
            return null;
        }
    }

    /**
     * A missing task is only logged, because a late callback can arrive after taskFinished has
     * removed the entry.
     */
    private void notifyAssetDownloadWillStart(String assetId) {

        DownloadTask task = mDownloadTasks.get(assetId);
        if (task != null) {
            task.notifyAssetDownloadWillStart(assetId);
        } else {
            Logger.warn(TAG, "Will start - No task for downloaded asset %s", String.valueOf(assetId));
        }
    }

    /**
     * Runs on the main thread, before taskFinished, so the task is still in the map when its
     * callbacks are told.
     */
    private void notifyDownloadFailure(String assetId,
                                       IBackend.AssetDownloadFailureReason reason) {

        DownloadTask task = mDownloadTasks.get(assetId);
        if (task != null) {
            task.notifyDownloadFailure(assetId, reason);
        } else {
            Logger.warn(TAG, "Download failure - No task for downloaded asset %s", String.valueOf(assetId));
        }
    }

    private void notifyDownloadSuccess(String assetId, File file) {

        DownloadTask task = mDownloadTasks.get(assetId);
        if (task != null) {
            task.notifyDownloadSuccess(assetId, file);
        } else {
            Logger.warn(TAG, "Download success - No task for downloaded asset %s", String.valueOf(assetId));
        }
    }

    /**
     * Removing the entry lets a later downloadAsset call for the same id start a fresh download.
     */
    private void taskFinished(String assetId) {
        mDownloadTasks.remove(assetId);
    }

    /**
     * Downloads the asset with id {@code assetId} to the given file {@code assetFile}. The
     * callback is notified on the main thread about the results.
     *
     * @param assetId                  The unique ID of the download asset.
     * @param assetFile                The file to which the encrypted asset will be written to.
     * @param assetDownloadFileCallback The callback.
     */
    public void downloadAsset(final String assetId, final File assetFile,
                              final AssetDownloadCallback assetDownloadFileCallback) {

        // mDownloadTasks is a plain HashMap, so downloadAsset and the notify and finish methods
        // must all run on the same thread; the posted results run on the main thread.
        Logger.debug(TAG, "downloading asset %s", assetId);

        // A second request for an asset already downloading only joins the existing task, so the
        // backend is asked once per assetId at a time.
        if (mDownloadTasks.containsKey(assetId)) {
            Logger.debug(TAG, "download task contains asset %s", assetId);
            // Use the existing download task to add the callback.
            addTask(assetId, assetDownloadFileCallback);
        } else {
            // Create a new download task and put it to the map for more callbacks on this task.
            createTask(assetId, assetDownloadFileCallback);
            // Only the first caller gets assetFileDownloadWillStart; callbacks added later through
            // addTask never receive it.
            Logger.debug(TAG, "start downloading asset file for %s", assetId);
            // Notify the caller that the download is about to start.
            assetDownloadFileCallback.assetFileDownloadWillStart(assetId);
            // Run the download on the network executor.
            mAppExecutors.networkIO().execute(new Runnable() {
                @Override
                public void run() {
                    // The backend call runs on the network executor, and its result callbacks are
                    // posted back to the main thread before any map access.
                    getBackend(DownloadTaskManager.this).downloadAsset(assetId,
                            assetFile,
                            new IBackend.IDownloadAssetCallback() {

                                @Override
                                public void assetDownloadDidFail(
                                        final IBackend.AssetDownloadFailureReason reason) {
                                    Logger.debug(TAG,
                                            "encrypted asset file for %s failed to download",
                                            assetId);
                                    // Failure is sent to every callback before the task is
                                    // removed, so callbacks added up to that moment still hear the
                                    // result.
                                    getAppExecutors(DownloadTaskManager.this).mainThread().execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            // notify on main thread with failure reason:
                                            forwardDownloadFailure(DownloadTaskManager.this, assetId, reason);
                                            // remove the completed download task from cache:
                                            forwardTaskFinished(DownloadTaskManager.this, assetId);
                                        }
                                    });
                                }

                                @Override
                                public void assetDownloadDidSucceed(final String downloadedAssetId,
                                                                    final File destination) {
                                    Logger.debug(TAG,
                                            "encrypted asset file for %s downloaded",
                                            downloadedAssetId);
                                    // Success is keyed by downloadedAssetId as reported by the
                                    // backend; if it differs from the requested assetId, the
                                    // requested task is never removed.
                                    getAppExecutors(DownloadTaskManager.this).mainThread().execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            // notify on main thread with success and the target file:
                                            forwardDownloadSuccess(DownloadTaskManager.this, downloadedAssetId, destination);
                                            // remove the completed download task from cache:
                                            forwardTaskFinished(DownloadTaskManager.this, downloadedAssetId);
                                        }
                                    });
                                }
                            });
                }
            });
        }
    }

    /*
     * Holds the callbacks that wait for the download of one asset.
     */
    public static class DownloadTask {

        final String assetId;
        /**
         * A HashSet, so the same callback object added twice is notified only once, and the
         * notification order is not defined.
         */
        final Set<AssetDownloadCallback> callbacks;

        private DownloadTask(String assetId) {
            this.assetId = assetId;
            this.callbacks = new HashSet<>();
        }

        public static DownloadTask create(String assetId) {
            return new DownloadTask(assetId);
        }

        public void addCallback(AssetDownloadCallback callback) {
            this.callbacks.add(callback);
        }

        public void notifyAssetDownloadWillStart(String assetId) {
            // Goes over the callbacks without copying the set, so a callback must not add to this
            // task while it is being notified.
            for (AssetDownloadCallback callback : this.callbacks) {
                callback.assetFileDownloadWillStart(assetId);
            }
        }

        public void notifyDownloadFailure(String assetId,
                                          IBackend.AssetDownloadFailureReason reason) {
            for (AssetDownloadCallback callback : this.callbacks) {
                callback.assetFileDownloadFailed(assetId, reason);
            }
        }

        public void notifyDownloadSuccess(String assetId, File file) {
            for (AssetDownloadCallback callback : this.callbacks) {
                callback.assetFileDownloadSucceded(assetId, file);
            }
        }
    }
}
