package unnamed;

import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melronix.messenger.uicomponents.workspace.attachments.AttachmentButtonView;

/**
 * The views of view_attachments_side_menu, filled in by AttachmentsSideMenuView. kind tells which
 * layout the holder was made for; it is not read.
 */
public final class AttachmentButtonsHolder implements ViewBinding {
    public final int kind;
    public ScrollView root;
    public AttachmentButtonView btAlert;
    public AttachmentButtonView btAnnouncement;
    public AttachmentButtonView btCalendar;
    public AttachmentButtonView btCamera;
    public AttachmentButtonView btDracoon;
    public AttachmentButtonView btFile;
    public AttachmentButtonView btGallery;
    public AttachmentButtonView btLocation;
    public AttachmentButtonView btNote;
    public AttachmentButtonView btPoll;

    public AttachmentButtonsHolder(int kind) {
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
