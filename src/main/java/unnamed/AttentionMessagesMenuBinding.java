/*
 * Holds a layout's root and its alert, announcement and note buttons as public fields that start
 * null; nothing here sets them, and getRoot just returns root, so root has to be assigned before
 * the binding is used.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.melronix.messenger.uicomponents.workspace.attachments.AttachmentButtonView;

/**
 * The views of view_attention_messages_menu, filled in by the view that inflates it.
 */
public final class AttentionMessagesMenuBinding implements ViewBinding {
    public ConstraintLayout root;
    public AttachmentButtonView btAlert;
    public AttachmentButtonView btAnnouncement;
    public AttachmentButtonView btNote;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
