package com.melronix.core.assets;

import com.melronix.core.entities.IAttachment;

import java.io.File;

/**
 * Carries its arguments in public fields that must be set before run; it passes them to
 * processAssetTask.
 */
public final class AssetLoadRunnable implements Runnable {

    public AssetProcessTaskManager taskManager;
    public String assetId;
    public AssetLoadCallback callback;
    public IAttachment.AttachmentType attachmentType;
    public File file;

    @Override
    public final void run() {
        taskManager.processAssetTask(assetId, callback, attachmentType, file);
    }
}
