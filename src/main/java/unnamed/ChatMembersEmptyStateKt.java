package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * The kotlin.ranges helper the compiled callers reach under this name (R8 merged it into the
 * chat-members empty-state file class): `start until end`.
 * The ChatMembersEmptyState composable and tintWithColor, which callers also name here, are not
 * written (their bodies are unknown).
 */
public final class ChatMembersEmptyStateKt {
    private ChatMembersEmptyStateKt() {
    }

    /**
     * Tints the drawable with the color resource colorRes (ChipView: the chip background, and the
     * stroke tint of applyColors).
     */
    public static void tintWithColor(android.content.Context context, int colorRes, android.graphics.drawable.Drawable drawable) {
        drawable.setTint(androidx.core.content.ContextCompat.getColor(context, colorRes));
    }

    /** start until end: the range [start, end), empty when end <= start. */
    public static IntRange intRangeTo(int start, int end) {
        return RangesKt.until(start, end);
    }
}
