/*
 * Forwards the stored upload session, attempt number and asset to
 * AttachmentUploadHandler$AttachmentUploadSession$2.access$runAssetUploadFinished when run
 * executes. All three fields must be set first.
 */
package com.melronix.core;

import com.melronix.core.entities.IAttachmentAsset;

public final class AttachmentUploadRunnable implements Runnable {
    public AttachmentUploadHandler$AttachmentUploadSession$2 session;
    public int attempt;
    public IAttachmentAsset asset;

    @Override
    public void run() {
        AttachmentUploadHandler$AttachmentUploadSession$2.access$runAssetUploadFinished(this.session, this.attempt, this.asset);
    }
}
