/*
 * Implements Function3, and kind picks which of five Compose bodies runs; each one reads the int
 * in value. Kind 0 draws a drawable resource sized to fit. Kind 1 shows a 20 by 20 circular badge
 * only for a positive value, using a kind 2 instance as its content. Kind 2 writes the number as
 * label text at 14 sp. Kind 3 writes a one-member or n-members caption. Any other kind draws an
 * icon button for a text-alignment code. The composer arrives as the second argument, and kinds 1,
 * 2 and the default also read the changed flags from the third.
 */
package unnamed;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function3;

public final class ChatInfoComposable implements Function3 {
    /**
     * Serves as the input for every kind: a drawable id for kind 0, a count for kinds 1 to 3, and
     * an alignment code otherwise. It is assigned after construction and must be set before invoke
     * runs.
     */
    public int value;
    public final int kind;

    public ChatInfoComposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // Read once into a local, so every branch uses the same value for the whole call.
        int value = this.value;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ComposableKey local = ComposeDefaults.key;
                Modifier.Companion companion = Modifier.Companion;
                Modifier fullSize = ColorTheme.FILL_MAX_SIZE;
                companion.then(fullSize);
                androidx.compose.ui.graphics.painter.Painter icon = PainterResources_androidKt.painterResource(value, composer, 0);
                androidx.compose.foundation.ImageKt.Image(icon, null, fullSize, null, ContentScale.Companion.getFit(), 0.0f, null, composer, 25016, 104);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // shouldRun is false only when the masked bits equal exactly 16; shouldExecute
                // then combines it with bit 0 to decide whether to emit or skip.
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableKey local = ComposeDefaults.key;
                    // Each branch opens its own replace group under a distinct key. A zero or
                    // negative count emits an empty group, so switching between showing and hiding
                    // the badge replaces the group.
                    if (value > 0) {
                        composerImpl.startReplaceGroup(224875717);
                        Modifier size = ColorTheme.size(Modifier.Companion, 20.0f, 20.0f);
                        long circleColor = ColorTokens2.circleColor;
                        // The badge content is a kind 2 instance carrying the same count. The
                        // fence orders the write to value before the instance is handed on.
                        ChatInfoComposable content = new ChatInfoComposable(2);
                        content.value = value;
                        VarHandle.storeStoreFence();
                        // The kind 2 content goes through ComposableLambdas.remember under a fixed
                        // key, and the surface then draws it inside the circle in circleColor.
                        Surfaces.surface(size, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(), circleColor, 0L, 0.0f, 0.0f, (kotlin.jvm.functions.Function2) ComposableLambdas.remember(-1323472147, content, composerImpl), composerImpl, 3078, 56);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(225575325);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // When the composer skips, nothing is emitted and the earlier output stays.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableKey local = ComposeDefaults.key;
                    // Example: a value of 7 appears as the text "7" in the label style at 14 sp in
                    // the light text color.
                    String count = String.valueOf(value);
                    androidx.compose.ui.text.TextStyle style = ColorSchemes.labelStyle(composerImpl);
                    long textColor = ColorTokens2.lightTextColor;
                    long fontSize = TextUnits.sp(14);
                    TextComposable.text(count, null, textColor, null, fontSize, null, null, null, 0L, TextAlignCompanion.of(3), 0L, 0, false, 1, 0, style, composerImpl, 24576, 24576, 113642);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ComposableKey local = ComposeDefaults.key;
                Modifier modifier = LayoutAndFileUtils.paddingHorizontalVertical$default(PaddingModifiers.padding(Modifier.Companion, 0.0f, 16.0f, 0.0f, 8.0f, 5), 16.0f, 0.0f, 2);
                String member;
                // Only exactly 1 uses the singular string. Every other value, including 0 and
                // negatives, goes through the n_members format with the value as its argument, so
                // 3 fills that string with 3.
                if (value == 1) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    member = BuilderUtils.groupedString(composerImpl, 901387518, R.string.one_member, composerImpl, false);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(901492081);
                    member = StringResources.format(R.string.n_members, new Object[]{value}, composerImpl);
                    composerImpl.endReplaceGroup();
                }
                androidx.compose.ui.text.TextStyle style = ColorSchemes.bodyStyle(composer);
                // The text color follows the theme: light text in dark mode, dark text otherwise.
                TextComposable.text(member, modifier, DarkThemeCheck.isDark(composer) ? ColorTokens2.lightTextColor : ColorTokens2.darkTextColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableKey local = ComposeDefaults.key;
                    int icon;
                    // Only codes 5, 3 and 6 map to icons. Any other value calls
                    // IllegalStateHelper.fail, and if that returns, invoke returns null instead of
                    // Unit.
                    if (value == 5) {
                        icon = R.drawable.ic_text_align_left;
                    } else if (value == 3) {
                        icon = R.drawable.ic_text_align_center;
                    } else {
                        if (value != 6) {
                            IllegalStateHelper.fail("Unexpected text align: ".concat(TextAlignCompanion.describe(value)));
                            return null;
                        }
                        icon = R.drawable.ic_text_align_right;
                    }

                    String align;
                    // The label names the same alignment as the icon: 3 center, 5 start, 6 end.
                    if (value == 3) {
                        align = "center";
                    } else if (value == 5) {
                        align = "start";
                    } else {
                        // Only code 6 can reach this branch, because every other code has already
                        // returned above.
                        align = "end";
                    }
                    // Example: a value of 3 gives the center icon and the content description
                    // "Text align to center button".
                    IconButtons.icon(PainterResources_androidKt.painterResource(icon, composerImpl, 0), "Text align to " + align + " button", null, 0L, composerImpl, 8, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
