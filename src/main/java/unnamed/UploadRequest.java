package unnamed;

import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.messenger.media.ItemToSend;

/**
 * One entry of the chat screen's media upload queue (MediaUploadQueue): the item to send, the chat
 * it goes to, and the uploaded asset once the upload has finished (null until then).
 */
public final class UploadRequest {
    public ItemToSend item;
    public String chatId;
    public IAttachmentAsset asset;
}
