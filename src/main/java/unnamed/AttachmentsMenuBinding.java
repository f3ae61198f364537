package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The views of view_attachments_menu (kind 1) and view_message_composer (kind 3), filled in by the view that inflates it.
 * Kind 1 holds view_attachments_menu's root and buttons; kind 3 holds view_message_composer's expand button
 * (secondView), send button (thirdView), root (fourthView and eighthView), input (fifthView), attachments menu
 * (sixthView) and side menu (seventhView).
 */
public final class AttachmentsMenuBinding implements ViewBinding {
    /** Which layout the fields hold. */
    public final int kind;

    public View root;
    public View btAdd;
    public View btCamera;
    public View btFile;
    public View btGallery;
    public View btRecord;
    public View btText;
    public View secondView;
    public View thirdView;
    public View fourthView;
    public View fifthView;
    public View sixthView;
    public View seventhView;
    public View eighthView;

    public AttachmentsMenuBinding(int kind) {
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root != null ? root : eighthView;
    }
}
