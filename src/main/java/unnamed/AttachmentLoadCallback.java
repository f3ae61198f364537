/*
 * Handles one attachment's successful decryption. It builds an AttachmentInfo from the asset and
 * the decrypted file and writes it into the owner's loadedAssets at this callback's index. It then
 * republishes the owner's UI state so the new entry shows. The callback is bound to the exact list
 * object it was created for, so a result that arrives after the owner has swapped in a new list is
 * dropped.
 */
package unnamed;

import com.melronix.core.assets.AssetLoadCallback;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.core.entities.IAttachmentFile;
import com.melronix.openmedia.data.model.AttachmentType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.io.FilesKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AttachmentLoadCallback extends AssetLoadCallback {
  /**
   * The list this load was started for, compared by reference identity (not equals) with the
   * owner's current loadedAssets.
   */
  public final List attachments;
  public final AttachmentGalleryController owner;
  public final IAttachmentAsset asset;
  /**
   * Slot in loadedAssets that this result replaces; it must be within the list's size, or the set
   * call throws.
   */
  public final int index;

  public AttachmentLoadCallback(ArrayList attachments, AttachmentGalleryController owner, IAttachmentAsset asset, int index) {
    super();
    this.attachments = attachments;
    this.owner = owner;
    this.asset = asset;
    this.index = index;
  }

  @Override
  public final void assetFileDecryptionSucceded(String fileId, File file) {
    // getClass() acts as a null check, so a null fileId or file throws NullPointerException before
    // any state changes.
    fileId.getClass();
    file.getClass();
    super.assetFileDecryptionSucceded(fileId, file);
    AttachmentGalleryController owner = this.owner;
    MutableStateFlow uiState = owner.get_uiState();
    ArrayList loadedAssets = owner.getLoadedAssets();
    // Ignore results that belong to an older attachment list.
    if (this.attachments == loadedAssets) {
      IAttachment attachment = this.asset;
      // File attachments supply their own name and extension; any other asset falls back to the
      // decrypted file's name and its extension as parsed from that name.
      boolean isFile = attachment instanceof IAttachmentFile;
      String name;
      if (isFile) {
         name = ((IAttachmentFile) attachment).getName();
      } else {
         name = file.getName();
      }

      String extension;
      if (isFile) {
         extension = ((IAttachmentFile) attachment).getExtension();
      } else {
         extension = FilesKt.getExtension(file);
      }

      String path = Objects.requireNonNull(file.getAbsolutePath());
      Long attachmentId = attachment.getAttachmentId();
      // A missing attachment id is stored as -1.
      long id = attachmentId != null ? attachmentId.longValue() : -1L;
      IAttachment.AttachmentType attachmentType = attachment.getAttachmentType();
      AttachmentType type;
      // A null type maps to FILE, the same as the default branch below.
      if (attachmentType == null) {
         type = AttachmentType.FILE;
      } else {
         switch (attachmentType) {
           case PHOTO:
             type = AttachmentType.PHOTO;
             break;
           case VIDEO:
             type = AttachmentType.VIDEO;
             break;
           case FILE:
             type = AttachmentType.FILE;
             break;
           default:
             type = AttachmentType.FILE;
         }
      }

      AttachmentInfo loaded = new AttachmentInfo(path, id, type, Objects.requireNonNull(name),
          Objects.requireNonNull(extension), file.length());
      // Writes the slot before the UI state is read and copied, so the copied list already holds
      // this entry.
      owner.getLoadedAssets().set(this.index, loaded);
      Object value = uiState.getValue();
      MediaUiState state;
      // If the state holds anything other than a MediaUiState, the slot is still updated but no
      // new state is emitted.
      if (value instanceof MediaUiState) {
         state = (MediaUiState) value;
      } else {
         state = null;
      }

      if (state != null) {
         // Every field keeps its old value except the count, which comes from the items list, and
         // the assets, a copy of loadedAssets.
         MediaUiState updated = state.copy(state.getSenderName(), state.getTimeLabel(), owner.getItems().size(), state.getIndex(), new ArrayList(owner.getLoadedAssets()), state.getOptions(), state.getMessageId(), state.getConversationId(), state.getLoadingTypes(), state.isLoading(), state.getHasRequiredRight(), state.getUploadCompletedForChatId());
         uiState.getClass();
         uiState.setValue(updated);
      }
   }
  }
}
