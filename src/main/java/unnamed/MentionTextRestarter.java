/*
 * Stores every argument of one MentionText call so the runtime can call it again when its scope is
 * invalidated; invoke hands the fields back in the order MentionText declares them, followed by
 * the composer and the masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.melronix.chat.presentation.bubbles.component.MentionTextKt;
import com.melronix.components.utils.AvatarUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of MentionTextKt.MentionText: recomposes the text with the arguments of the call
 * that registered it (the first changed mask forced, the defaults mask kept).
 */
public final class MentionTextRestarter implements Function2<Composer, Integer, Unit> {
    public Modifier modifier;
    public AvatarUtils avatarLoader;
    public String text;
    public String cleanedText;
    /**
     * letterSpacing, color and fontSize arrive as the raw long values of Compose's inline unit and
     * color types.
     */
    public long letterSpacing;
    public long color;
    public long fontSize;
    public Integer maxLines;
    public boolean softWrap;
    public List mentions;
    public Function1 onMentionClick;
    public Function1 onMentionLongClick;
    public int mentionStyle;
    public long mentionHighlightColor;
    public long contentTextColor;
    public boolean hasReplyIndicator;
    /**
     * changed and changed1 are the caller's two changed masks; defaultFlags is passed through
     * unmodified, so parameters that took their defaults keep them.
     */
    public int changed;
    public int changed1;
    public int defaultFlags;

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not read; each mask goes through updateChangedFlags before the
        // call.
        MentionTextKt.MentionText(modifier, avatarLoader, text, cleanedText, letterSpacing, color, fontSize, maxLines,
                softWrap, mentions, onMentionClick, onMentionLongClick, mentionStyle, mentionHighlightColor,
                contentTextColor, hasReplyIndicator, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaultFlags);
        return Unit.INSTANCE;
    }
}
