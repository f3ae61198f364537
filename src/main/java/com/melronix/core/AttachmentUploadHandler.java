/*
 * Uploads a list of files one at a time through AssetUploader and, for each file the uploader
 * reports as sent, creates a local attachment record in the chats store. The handler holds at most
 * one AttachmentUploadSession. startNewUploadSession creates and starts it, and the session drops
 * it again when the last file succeeds or any file fails. A session runs on the network executor
 * and starts each next file from the success callback of the previous one, so files go up strictly
 * in list order. Progress, per-file results, failures and completion reach the single registered
 * listener through the main-thread executor.
 */
package com.melronix.core;

import com.melronix.core.assets.AssetUploader;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.core.security.EncryptionException;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.IllegalStateHelper;
import unnamed.Failures;

public class AttachmentUploadHandler {

    private static final String           TAG = "AttachmentUploadHandler";

    private final AssetUploader mAssetUploader;
    private final IPlatformUtils          mUtils;
    private final IAppExecutors           mAppExecutors;
    /**
     * Single listener shared by every session. It may be replaced or set to null at any time, so
     * each dispatch checks it before posting and again inside the posted task.
     */
    private       IAssetsUploadListener   mAssetsUploadListener            = null;
    private final IChatsLocalStore        chatsLocalStore;

    /**
     * The one current session, or null. While it is non-null, startNewUploadSession refuses to
     * create another; finishCurrentUploadSession resets it.
     */
    private AttachmentUploadSession       mCurrentUploadSession = null;

    public AttachmentUploadHandler(AssetUploader assetUploader, IChatsLocalStore chatsLocalStore, IPlatformUtils utils, IAppExecutors appExecutors) {
        mAssetUploader    = assetUploader;
        this.chatsLocalStore = chatsLocalStore;
        mUtils            = utils;
        mAppExecutors     = appExecutors;
    }

    /**
     * The {@link AttachmentUploadSession} class uploads a list of assets to the server one after another, then
     * creates the corresponding attachments.
     */
    public class AttachmentUploadSession {

        /**
         * Passed unchanged to AssetUploader.uploadAsset for every file of the session.
         */
        private final String                        mEncryptionSecret;
        private final List<File>                    mAssets;
        private final IAttachment.AttachmentType    mAttachmentType;
        /**
         * Attachments created so far, in upload order. Its size is also the index of the next file
         * to send, which resume and canResume rely on.
         */
        private final List<IAttachmentAsset>        mUploadedAttachments  = new ArrayList<>();
        /**
         * Sum of the lengths of files already finished, used as the offset for overall progress.
         * It grows only just before the next file starts, so it never includes the last file.
         */
        private long                                mUploadedFilesSize = 0;
        /**
         * Sum of all file lengths, computed once at start and used as the divisor for overall
         * progress.
         */
        private long                                mTotalFilesSize = 0;
        private boolean                             mIsUploading = false;

        public AttachmentUploadSession(String encryptionSecret, List<File> assets, IAttachment.AttachmentType attachmentType) {
            mEncryptionSecret = encryptionSecret;
            mAssets = assets;
            mAttachmentType = attachmentType;
        }

        /**
         * Adds mUtils.getFileLength for each file; files of 100 and 300 give 400.
         */
        private long computeTotalAssetsLength(List<File> assets) {
            long totalLength = 0;

            for (File asset : assets) {
                totalLength += mUtils.getFileLength(asset);
            }
            return totalLength;
        }

        private IAttachmentAsset createAttachmentForAsset(File asset, long assetLength, IAttachment.AttachmentType attachmentType, String assetId) {
            switch (attachmentType) {
                case PHOTO:
                    return chatsLocalStore.createNewPhotoAttachment(
                        "asset:///" + assetId,
                        assetLength,
                        IAttachmentAsset.AttachmentStatus.UPLOADED);
                case VIDEO:
                    return chatsLocalStore.createNewVideoAttachment(
                        "asset:///" + assetId,
                        assetLength,
                        IAttachmentAsset.AttachmentStatus.UPLOADED);
                case SOUND:
                case MAP_OVERLAY:
                    return chatsLocalStore.createNewAssetAttachment(
                        "asset:///" + assetId,
                        attachmentType,
                        IAttachmentAsset.AttachmentStatus.UPLOADED);
                case FILE:
                    String fileName = asset.getName();
                    String ext = getFileExtension(asset);
                    return chatsLocalStore.createNewFileAttachment(
                        assetId, fileName, ext, "asset",
                        (int) assetLength, IAttachmentAsset.AttachmentStatus.UPLOADED);
                default:
                    Failures.fail("wrong attachment type");
                    return null;
            }
        }

        /**
         * Takes the text after the last dot of the name: "report.final.pdf" gives "pdf", and a
         * name without a dot gives "".
         */
        private String getFileExtension(File asset) {
            String[] parts = asset.getName().split("\\.");
            return parts.length == 1 ? "" : parts[parts.length-1];
        }

        /**
         * Hash of a new UUID from mUtils, so each upload gets its own id.
         */
        private String createTemporaryAssetId() {
            return mUtils.sha256(mUtils.createUUID());
        }

        /**
         * Start the upload session if there is none.
         *
         * @throws IllegalStateException If an attachment upload session is currently running
         */
        public void start() {
            if (!isUploading()) {
                // Counters and results are reset on the network executor before the first file is
                // sent, so the total is computed from the files as they are when the task runs.
                mAppExecutors.networkIO().execute(() -> {

                    mUploadedFilesSize = 0;
                    mTotalFilesSize = computeTotalAssetsLength(mAssets);
                    mUploadedAttachments.clear();

                    mIsUploading = true;
                    // Starts the chain at the first file; each later file is started from the
                    // success callback of the one before it.
                    uploadAssets(0);
                });
            } else {
                IllegalStateHelper.throwIllegalStateMessage("Upload session already started");
            }
        }

        public boolean isUploading() {
            return mIsUploading;
        }

        /**
         * Resume the upload session (if possible)
         * @throws IllegalStateException If the session is still running or already complete
         */
        public void resume() {
            if (!isUploading()) {
                // Continues from the first file without an attachment: with 2 of 5 done, it sends
                // index 2 on the calling thread.
                if (canResume()) uploadAssets(mUploadedAttachments.size());
                else IllegalStateHelper.throwIllegalStateMessage("Upload session complete");
            } else IllegalStateHelper.throwIllegalStateMessage("Upload session already active");
        }

        /**
         * Check if the session can be continued
         *
         * @return True if there is any asset to upload
         */
        public boolean canResume() {
            // Compares attachments created with files given; 3 attachments for 3 files gives
            // false.
            return mUploadedAttachments.size() < mAssets.size();
        }

        /**
         * Start uploading all the assets of the session.
         *
         * @param startingIndex Index to start the upload from
         */
        private void uploadAssets(final int startingIndex) {

            // An index outside the list does nothing, which ends the chain without any callback.
            if (startingIndex >= 0 && startingIndex < mAssets.size()) {
                if (mAssetsUploadListener != null) {
                    mAppExecutors.mainThread().execute(() -> { if (mAssetsUploadListener != null) mAssetsUploadListener.assetsUploadWillStart(startingIndex); });
                }

                File asset = mAssets.get(startingIndex);
                long assetLength = mUtils.getFileLength(asset);
                String assetId = createTemporaryAssetId();
                mAssetUploader.uploadAsset(mEncryptionSecret, asset, assetId, new AssetUploader.IAssetUploadCallback() {

                    @Override
                    public void assetEncryptionFailed(EncryptionException exc) {
                        // On encryption failure the session stops and the handler drops it, so a
                        // new session can be started. The listener gets the index of the failed
                        // file.
                        mIsUploading = false;
                        Logger.error(TAG, "Could not encrypt asset %s: %s",
                                    asset.toString(), exc.getMessage());

                        if (uploadSessionExists()) finishCurrentUploadSession();
                        if (mAssetsUploadListener != null) {
                            mAppExecutors.mainThread().execute(() -> {
                                if (mAssetsUploadListener != null) mAssetsUploadListener.assetEncryptionDidFail(startingIndex);
                            });
                        }
                    }

                    @Override
                    public void assetUploadFailed(IBackend.AssetUploadFailureReason reason) {
                        // Follows the same steps as the encryption failure, and also passes the
                        // backend's reason to the listener.
                        Logger.error(TAG, "Asset upload failed %s", String.valueOf(reason));
                        mIsUploading = false;
                        if (uploadSessionExists()) finishCurrentUploadSession();
                        if (mAssetsUploadListener != null) {
                            mAppExecutors.mainThread().execute(
                                () -> { if (mAssetsUploadListener != null) mAssetsUploadListener.assetUploadDidFail(startingIndex, reason); }
                            );
                        }
                    }

                    @Override
                    public void assetUploadProgress(double progress) {
                        if (mAssetsUploadListener != null) {
                            // Overall progress is the bytes already finished plus this file's
                            // share, divided by the total. With files of 100 and 300 and the
                            // second at 0.5, (300 × 0.5 + 100) / 400 = 0.625.
                            double currentProgress = mUploadedFilesSize;
                            double uploadTotal = (assetLength * progress + currentProgress) / mTotalFilesSize;
                            mAppExecutors.mainThread().execute(() -> {
                                if (mAssetsUploadListener != null) {
                                    mAssetsUploadListener.assetsUploadProgress(startingIndex, progress, uploadTotal);
                                }
                            });
                        }
                    }

                    @Override
                    public void assetUploadSucceeded(String assetId, String temporaryAssetId) {
                        Logger.trace(TAG, "Asset %s upload succeeded %s", String.valueOf(temporaryAssetId), String.valueOf(assetId));
                        //First create the asset
                        IAttachmentAsset newAsset = createAttachmentForAsset(asset, assetLength, mAttachmentType, temporaryAssetId);
                        //Then add it to the uploaded assets
                        mUploadedAttachments.add(newAsset);
                        //Dispatch the created attachment and the uploading index
                        if (mAssetsUploadListener != null) {
                            mAppExecutors.mainThread().execute(
                                () -> { if (mAssetsUploadListener != null) mAssetsUploadListener.assetUploadDidFinish(startingIndex, newAsset); });
                        }
                        //Check if we have uploaded the last
                        if ((startingIndex + 1) >= mAssets.size()) {
                            //Then dispatched with the complete asset array
                            mIsUploading = false;
                            // After the last file the session stops, the handler drops it, and the
                            // listener receives the full list of attachments.
                            if (uploadSessionExists()) finishCurrentUploadSession();
                            if (mAssetsUploadListener != null) {
                                mAppExecutors.mainThread().execute(
                                    () -> { if (mAssetsUploadListener != null) mAssetsUploadListener.assetsUploadComplete(mUploadedAttachments); });
                            }
                        } else {
                            // The finished file's length is added before the next upload, so that
                            // file's progress starts from the right offset.
                            mUploadedFilesSize = mUploadedFilesSize + assetLength;
                            uploadAssets(startingIndex + 1); //Start next upload if the list hasn't reached its limit
                        }
                    }
                });

            }
        }
    }

    /**
     * Drops the current session. If none is set, it signals an error through IllegalStateHelper,
     * which is why the session callbacks check uploadSessionExists first.
     */
    public void finishCurrentUploadSession() throws IllegalStateException {
        if (mCurrentUploadSession != null) mCurrentUploadSession = null;
        else IllegalStateHelper.throwIllegalStateMessage("no available session");
    }

    /**
     * Resume the current session.
     *
     * @throws IllegalStateException If no session is available, or the session cannot be continued
     */
    public void resumeCurrentUploadSession() throws IllegalStateException {
        // Delegates to the session, which restarts at the first file without an attachment.
        if (mCurrentUploadSession != null) mCurrentUploadSession.resume();
        else IllegalStateHelper.throwIllegalStateMessage("no available session");
    }

    /**
     * Start a new upload session
     *
     * <p>
     *     If a session already exists, this will throw an {@link IllegalStateException}
     * </p>
     *
     * @param encryptionSecret Secret to encrypt all files
     * @param assets List of assets to upload
     * @param attachmentType Type of assets
     *
     * @throws IllegalStateException If a session already exists
     */
    public void startNewUploadSession(final String encryptionSecret,
                                      final List<File> assets,
                                      final IAttachment.AttachmentType attachmentType) throws IllegalStateException {
        if (mCurrentUploadSession == null) {
            // The session is stored before start, so its callbacks can find it and clear it.
            mCurrentUploadSession = new AttachmentUploadSession(encryptionSecret, assets, attachmentType);
            mCurrentUploadSession.start();
        } else {
            IllegalStateHelper.throwIllegalStateMessage("an upload session already exists");
        }
    }

    public void setAssetUploadListener(final IAssetsUploadListener assetsUploadListener) {
        // Applies to the current session and to any later one. Setting null also stops callbacks
        // that were already posted but have not yet run.
        mAssetsUploadListener = assetsUploadListener;
    }

    /**
     * Check if an upload session still exists
     *
     * @return True if a session exists
     */
    public boolean uploadSessionExists() {
        return mCurrentUploadSession != null;
    }

    /**
     * Callback class that listens to the current active upload session
     */
    public interface IAssetsUploadListener {

        /**
         * assetProgress is the current file's fraction as the uploader reports it. totalProgress
         * covers all files, weighted by length.
         */
        void assetsUploadProgress(int assetIndex, double assetProgress, double totalProgress);

        void assetUploadDidFinish(int assetIndex, IAttachmentAsset asset);

        void assetUploadDidFail(int assetIndex, IBackend.AssetUploadFailureReason reason);

        void assetsUploadWillStart(int startingAssetIndex);

        void assetsUploadComplete(List<IAttachmentAsset> uploadedAssets);

        void assetEncryptionDidFail(int assetIndex);
    }
}
