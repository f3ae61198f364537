package com.melronix.core.assets;

import java.io.File;

/**
 * Carries its arguments in public fields that must all be set before run; it passes them straight
 * to createPhotoThumbnailAndNotify.
 */
public final class AssetProcessRunnable implements Runnable {

    public AssetProcessTaskManager taskManager;
    public File sourceFile;
    public File targetFile;
    public String assetId;

    @Override
    public final void run() {
        taskManager.createPhotoThumbnailAndNotify(sourceFile, targetFile, assetId);
    }
}
