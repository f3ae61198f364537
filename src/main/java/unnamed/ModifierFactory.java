package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged modifier helpers: symmetric padding (in dp; in the mask form a set bit 1 leaves the
 * horizontal side 0 and bit 2 the vertical), wrapContentSize and clickable.
 */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingModifiers.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.padding(modifier, horizontal, vertical);
    }

    /** wrapContentSize() with its defaults: centred, not unbounded. */
    public static Modifier wrapContentSize(Modifier modifier) {
        return SizeKt.wrapContentSize(modifier, Alignment.Companion.getCenter(), false);
    }

    /** clickable(enabled, onClickLabel, role, onClick) with the compiled defaults mask. */
    public static Modifier create(Modifier modifier, boolean enabled, String onClickLabel,
                                  androidx.compose.ui.semantics.Role role, Function0 onClick, int mask) {
        return ClickableModifiers.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
