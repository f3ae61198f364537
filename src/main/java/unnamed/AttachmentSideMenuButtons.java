/*
 * Holds the bottom attachment menu's LinearLayout root and its seven AttachmentButtonView buttons,
 * all null until the inflating view assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melronix.messenger.uicomponents.workspace.attachments.AttachmentButtonView;

/**
 * The views of view_attachments_bottom_menu, filled in by AttachmentsBottomMenuView.
 */
public final class AttachmentSideMenuButtons implements ViewBinding {
    public LinearLayout root;
    public AttachmentButtonView btCalendar;
    public AttachmentButtonView btCamera;
    public AttachmentButtonView btDracoon;
    public AttachmentButtonView btFile;
    public AttachmentButtonView btGallery;
    public AttachmentButtonView btLocation;
    public AttachmentButtonView btPoll;

    @Override
    @NonNull
    public View getRoot() {
        // Returns the field as it stands, so a call before root is assigned yields null despite
        // @NonNull.
        return root;
    }
}
