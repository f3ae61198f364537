package com.melronix.core.assets;

import java.io.File;

/**
 * Every field must be set before run; they are passed in the same order as decryptAndNotify
 * takes them.
 */
public final class AssetFinishRunnable implements Runnable {

    public AssetProcessTaskManager taskManager;
    public boolean isEncrypted;
    public String assetId;
    public File sourceFile;
    public File outputFile;
    public boolean keepSource;
    public File targetFile;

    @Override
    public final void run() {
        taskManager.decryptAndNotify(isEncrypted, assetId, sourceFile,
                outputFile, keepSource, targetFile);
    }
}
