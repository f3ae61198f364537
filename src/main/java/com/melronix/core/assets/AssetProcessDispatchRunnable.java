/*
 * Sends one asset-processing result to the matching notify method on an AssetProcessTask, chosen
 * by the operation code fixed at construction; payload, processTask and assetId must be set before
 * run.
 */
package com.melronix.core.assets;

import java.io.File;

public final class AssetProcessDispatchRunnable implements Runnable {

    public final int operation;
    public Object payload;
    public AssetProcessTaskManager.AssetProcessTask processTask;
    public String assetId;

    public AssetProcessDispatchRunnable(int operation) {
        this.operation = operation;
    }

    @Override
    public final void run() {
        // Code 0 sends a thumbnail File, 1 a decrypted File, and 2 or any other value a failure
        // String, so payload must have that type or the cast throws ClassCastException.
        switch (operation) {
            case 0:
                processTask.notifyAssetThumbnailReady(assetId,
                        (File) payload);
                break;
            case 1:
                processTask.notifyAssetDecryptionSuccess(assetId,
                        (File) payload);
                break;
            case 2:
            default:
                processTask.notifyAssetDecryptionFailure(assetId,
                        (String) payload);
        }
    }
}
