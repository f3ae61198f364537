package unnamed;

/**
 * Listener of the attachment / options picker (AttachmentPickerFragment): told when the picker
 * closes and which option was chosen. The implementers come from several versions of the picker and
 * override the names they know; the others do nothing, but for onOptionSelected (what
 * PickerItemClickListener calls), which hands the pick on to onAttachmentSelected.
 */
public interface UploadObserver {
    default void onPickerDismissed() {
        onDismissed();
    }

    default void onDismissed() {
    }

    default void onOptionSelected(int position, AttachmentPickerOption option) {
        onAttachmentSelected(position, option);
    }

    default void onItemSelected(int position, AttachmentPickerOption option) {
    }

    default void onAttachmentSelected(int position, AttachmentPickerOption option) {
    }
}
