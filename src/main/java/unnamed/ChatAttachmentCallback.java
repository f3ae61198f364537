/*
 * Handles the result of decrypting an attachment asset that a ChatActivity is forwarding. If
 * decryption fails, or a file attachment cannot be exported, it logs the error, shows the
 * forward-failed toast and clears the activity's forwardChat and forwardMessage. On success it
 * queues exactly one file with the attachment's type.
 */
package unnamed;

import android.widget.Toast;

import com.melronix.core.assets.AssetLoadCallback;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.core.entities.IAttachmentFile;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class ChatAttachmentCallback extends AssetLoadCallback {

    public final ChatActivity chatActivity;
    public final IAttachmentAsset attachment;

    public ChatAttachmentCallback(ChatActivity chatActivity, IAttachmentAsset attachment) {
        this.attachment = attachment;
        this.chatActivity = chatActivity;
    }

    @Override
    public void assetFileDecryptionFailed(String assetId, String error) {
        Logger.error("ChatActivity", "Asset file decryption failed for asset %s: %s", assetId, error);
        Toast.makeText(chatActivity, R.string.message_forward_failed, Toast.LENGTH_SHORT).show();
        chatActivity.forwardChat = null;
        chatActivity.forwardMessage = null;
    }

    @Override
    public void assetFileDecryptionSucceded(String assetId, File file) {
        ArrayList<File> attachmentFiles = new ArrayList<>();
        // File attachments are copied into the assets directory under their own name. Any other
        // attachment queues the decrypted file as it is.
        if (attachment instanceof IAttachmentFile) {
            IAttachmentFile attachment = (IAttachmentFile) this.attachment;
            File attachmentDirectory = Melronix.getInstance().getPlatformUtils().getAssetsDirectory();
            File uniqueFile = new File(attachmentDirectory.getPath(), attachment.getName());
            try {
                // A name such as "../x", whose canonical path falls outside the assets directory,
                // raises an IOException. The catch below handles it the same way as a failed copy.
                if (!isInsideDirectory(attachmentDirectory, uniqueFile)) {
                    throw new IOException("Attachment name resolves outside the assets directory");
                }
                FileUtils.copyFile(file, uniqueFile);
                attachmentFiles.add(uniqueFile);
            } catch (Exception e) {
                Logger.error("ChatActivity", "Asset file export failed for asset %s: %s", assetId, e.getMessage());
                Toast.makeText(chatActivity, R.string.message_forward_failed, Toast.LENGTH_SHORT).show();
                chatActivity.forwardChat = null;
                chatActivity.forwardMessage = null;
                return;
            }
        } else {
            attachmentFiles.add(file);
        }
        // Both branches above either add one file or return, so queueAttachments always receives a
        // single-element list.
        IAttachment.AttachmentType attachmentType = attachment.getAttachmentType();
        
        chatActivity.queueAttachments(attachmentFiles, attachmentType);
    }

    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String base = directory.getCanonicalPath();
        String path = file.getCanonicalPath();
        // The trailing separator makes a base of "/a/assets" reject "/a/assets2/f" and the
        // directory itself. Only paths strictly below the directory are accepted.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.startsWith(prefix);
    }
}
