/*
 * Reacts to the end of an attachment asset's decryption in a way chosen by kind. With kind 0, the
 * decrypted file is renamed and then resumes a waiting coroutine continuation held in target,
 * together with the payload string. With any other kind, the file is stored on a
 * VoiceMessagePlayer target and playback of the payload message starts, but only when the
 * decrypted asset id matches this asset's. Only kind 1 overrides the failure path, logging it;
 * every other kind falls back to the base class.
 */
package unnamed;

import com.melronix.core.assets.AssetLoadCallback;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.utils.Logger;

import java.io.File;
import java.lang.invoke.VarHandle;

public final class AssetDecryptCallback extends AssetLoadCallback {

    public final Object payload;
    public final Object target;
    public final IAttachmentAsset asset;
    /**
     * Selects the behaviour and fixes what target and payload must hold: a Continuation and a
     * String for 0, a VoiceMessagePlayer and an ITextMessage otherwise.
     */
    public final int kind;

    public AssetDecryptCallback(IAttachmentAsset iAttachmentAsset, Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.asset = iAttachmentAsset;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public void assetFileDecryptionFailed(String assetId, String s) {
        switch(this.kind) {
            case 1: {
                // getClass() throws NullPointerException on null, so both arguments must be
                // non-null before logging.
                assetId.getClass();
                s.getClass();
                Logger.error(VoiceMessagePlayer.class.getSimpleName(), "Asset file decryption failed %s: %s", assetId, s);
            } break;

            default:
                super.assetFileDecryptionFailed(assetId, s);
        }
    }

    @Override
    public final void assetFileDecryptionSucceded(String assetId, File file) {
        int kind = this.kind;
        IAttachmentAsset iAttachmentAsset = this.asset;
        Object messageText = this.payload;
        Object target = this.target;
        // Null checks through getClass(): a null id or file throws before any branch runs.
        assetId.getClass();
        file.getClass();
        switch(kind) {
            case 0: {
                super.assetFileDecryptionSucceded(assetId, file);
                String absolutePath = file.getAbsolutePath();
                File inputFile = new File(absolutePath);
                // The decrypted file is copied under the attachment's own name (AttachmentFiles),
                // and the copy replaces the decrypted file.
                file = AttachmentFiles.withName(inputFile, AttachmentFiles.fileNameFor(inputFile, iAttachmentAsset));
                kotlin.coroutines.Continuation chatCont = (kotlin.coroutines.Continuation) target;
                AttachmentFileResult dec = new AttachmentFileResult(file, ((String)messageText));
                // Fence so the stores made while building the result are ordered before the
                // continuation is resumed.
                VarHandle.storeStoreFence();
                chatCont.resumeWith(dec);
            } break;

            default: {
                // A result for a different asset id leaves the player untouched.
                if (assetId.equals(iAttachmentAsset.getAssetId())) {
                    VoiceMessagePlayer voiceMessagePlayer = (VoiceMessagePlayer) target;
                    voiceMessagePlayer.audioFile = file;
                    // Playback starts from position 0 with the newly decrypted file.
                    voiceMessagePlayer.startPlayback((ITextMessage)messageText, file, 0);
                }
            }
        }
    }
}
