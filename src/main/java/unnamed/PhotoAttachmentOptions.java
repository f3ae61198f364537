/*
 * Fills the change-photo attachment sheet, in this order: a gallery entry when photo access is
 * allowed, a camera entry when camera access is allowed, and a remove entry when showRemove is
 * set. It then sets the items and the title, even if the list ends up empty.
 */
package unnamed;

import android.content.Context;

import com.melronix.core.entities.IPermissions;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.AttachmentType;
import com.melronix.messenger.uicomponents.AttachmentPickerFragment;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Objects;

public final class PhotoAttachmentOptions extends AttachmentPickerFragment {
   public boolean showRemove;

   @Override
   public final void populate() {
      Context context = this.getContext();
      ArrayList items = new ArrayList<>();
      IPermissions permissions = Melronix.getInstance().getPermissionsHandler().getPermissions();
      if (permissions.getAllowAccessPhotos()) {
         items.add(new AttachmentPickerItem(context.getString(R.string.gallery), AttachmentType.GALLERY, R.drawable.ic_picture_outline));
      }

      if (permissions.getAllowAccessCamera()) {
         items.add(new AttachmentPickerItem(context.getString(R.string.camera), AttachmentType.PHOTO, R.drawable.ic_camera_outline));
      }

      if (this.showRemove) {
         // The remove entry has a null attachment type, which sets it apart from the gallery and
         // camera entries. The fence orders that write before the item is added.
         AttachmentPickerItem removeItem = new AttachmentPickerItem(Objects.requireNonNull(context.getString(R.string.remove)), R.drawable.ic_delete_outline, true, null);
         removeItem.type = null;
         VarHandle.storeStoreFence();
         items.add(removeItem);
      }

      this.setItems(items);
      this.setTitle(this.getContext().getString(R.string.change_photo));
   }
}
