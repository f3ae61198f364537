package unnamed;

import com.melronix.messenger.uicomponents.ChipView;

import java.util.Comparator;

/**
 * Orders mention chips by their start position in the text, so their spans are applied front to
 * back. kind is the site's label: 26 (MessageTextView's message text) and 27 (MentionUtils'
 * composer text) both order ChipView chips.
 */
public final class FileComparator implements Comparator {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 26:
            case 27:
                return Integer.compare(((ChipView) a).getStartPosition(), ((ChipView) b).getStartPosition());
            default:
                throw new IllegalArgumentException("FileComparator kind " + kind + " is not written");
        }
    }
}
