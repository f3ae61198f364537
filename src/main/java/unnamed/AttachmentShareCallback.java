/*
 * When an attachment's file has been decrypted, this callback shares it through the system app
 * chooser. It is built with the attachment, the gallery controller whose application context it
 * uses, and the MIME type to advertise. After the superclass handles the success, it derives a
 * target file through AttachmentFiles from the decrypted file and the attachment. It then turns
 * that file into a FileProvider content URI and starts a SEND chooser.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melronix.core.assets.AssetLoadCallback;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.core.utils.TWFileProvider;
import com.melronix.messenger.R;

import java.io.File;

public final class AttachmentShareCallback extends AssetLoadCallback {
    public final IAttachmentAsset attachment;
    public final AttachmentGalleryController contextHolder;
    public final String mimeType;

    public AttachmentShareCallback(IAttachmentAsset attachment, AttachmentGalleryController AttachmentViewerFragment, String mimeType) {
        this.attachment = attachment;
        this.contextHolder = AttachmentViewerFragment;
        this.mimeType = mimeType;
    }

    @Override
    public final void assetFileDecryptionSucceded(String assetId, File file) {
        // Calling getClass() on assetId and file only forces a NullPointerException for null
        // input, before the superclass sees it.
        assetId.getClass();
        file.getClass();
        super.assetFileDecryptionSucceded(assetId, file);
        File sourceFile = new File(file.getAbsolutePath());
        File targetFile = AttachmentFiles.withName(sourceFile, AttachmentFiles.fileNameFor(sourceFile, attachment));
        Context context = this.contextHolder.application;
        // getUriForFile throws IllegalArgumentException if targetFile is outside the provider's
        // configured paths.
        Uri assetFile = androidx.core.content.FileProvider.getUriForFile(context, TWFileProvider.Companion.getAuthorities(context), targetFile);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType(this.mimeType);
        intent.putExtra("android.intent.extra.STREAM", assetFile);
        // Without the read grant, the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooserIntent = Intent.createChooser(intent, context.getString(R.string.app_chooser_title));
        // NEW_TASK is required because the chooser is started from the application context rather
        // than from an Activity.
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooserIntent);
    }
}
