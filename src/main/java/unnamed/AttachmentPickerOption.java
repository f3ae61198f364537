package unnamed;

import com.melronix.core.entities.IGroup;

/**
 * One row of the attachment / options picker (AttachmentPickerFragment): a title with an optional
 * icon (iconRes -1: none) or group avatar, shown red when destructive or blue when highlighted.
 */
public class AttachmentPickerOption {
    public final String title;
    public final int iconRes;
    public IGroup group;
    public boolean destructive;
    public boolean highlighted;
    public boolean selected;

    public AttachmentPickerOption(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}
