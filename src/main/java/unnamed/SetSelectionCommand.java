/*
 * Edit command that sets a buffer's selection from two offsets, clamped into the text and
 * reordered so the smaller comes first; equality and hashing use both offsets.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(EditingBuffer buffer) {
        int len = buffer.text.length();
        // Both offsets are clamped to 0..length. With a text length of 5, (7, -2) becomes s=5 and
        // e=0, and the selection is set to (0, 5).
        int s = RangesKt.coerceIn(this.start, 0, len);

        int len2 = buffer.text.length();
        int e = RangesKt.coerceIn(this.end, 0, len2);

        // When s equals e, either branch sets the same collapsed selection.
        if (s < e) {
            buffer.setSelection(s, e);
        } else {
            buffer.setSelection(e, s);
        }
    }

    public String toString() {
        String start = StringFormatter.appendAndFinish(new StringBuilder("SetSelectionCommand(start=").append(this.start).append(", end="), this.end, ')');
        return start;
    }

    public int hashCode() {
        // Combines the offsets as start*31 + end, consistent with equals; on overflow the value
        // simply wraps.
        return (this.start * 31) + end;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand that = (SetSelectionCommand) other;

        if (this.start != that.start) {
            return false;
        } else if (this.end != that.end) {
            return false;
        }

        return true;
    }
}
