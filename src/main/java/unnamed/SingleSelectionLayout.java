/*
 * Holds one selection's layout and step info along with whether it concerns the start handle, and
 * classifies the selection's direction from info's start and end offsets.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;

public final class SingleSelectionLayout {

    public static final SingleSelectionLayoutCompanion Companion = new SingleSelectionLayoutCompanion();
    public boolean isStartHandle;

    public SelectionResult layout;

    public StepContext info;

    /**
     * Start 2 and end 7 give NOT_CROSSED, start 7 and end 2 give CROSSED, and equal offsets give
     * COLLAPSED.
     */
    public final CrossStatus crossStatus() {
        StepContext info = this.info;
        int startOffset = info.startOffset;
        int endOffset = info.endOffset;
        if (startOffset < endOffset) {
            return CrossStatus.NOT_CROSSED;
        }
        if (startOffset > endOffset) {
            return CrossStatus.CROSSED;
        }
        return CrossStatus.COLLAPSED;
    }

    @Override
    public final String toString() {
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + crossStatus() + ", info=\n\t" + this.info + ")";
    }
}
