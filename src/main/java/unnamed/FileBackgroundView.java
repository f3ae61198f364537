package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * The file row of a file attachment message (FileAttachmentItem): a frame into which the item
 * inflates message_attachment_file_base and whose parts it binds itself (unlike AttachmentFileBase,
 * which inflates and binds in its constructor and keeps no forwarded marker).
 */
public final class FileBackgroundView extends FrameLayout {
    public View wrapper;
    public MaterialTextView fileName;
    public MaterialTextView fileSize;
    public View forwardedMessage;

    public FileBackgroundView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The row drawable goes on the wrapper, as in AttachmentFileBase; the wrapper must be bound first. */
    public void setRowBackground(int backgroundId) {
        wrapper.setBackgroundResource(backgroundId);
    }
}
