/*
 * Provides two card helpers and one URI check. CardRowContent emits a rounded Button 38 units tall
 * and follows the Compose restart-group protocol, so it can skip work or be called again. Its
 * onClick is a remembered ClickLambda that holds content, and its label is a FloatLambda that
 * holds value. isMediaStoreUri is a pure test on a Uri. applyCardElevation copies a CardView's
 * padding and flags into its RoundRectBackground, redraws it only when something differs, then
 * sets shadow padding on the dispatcher from the background's padding and radius.
 */
package unnamed;

import android.net.Uri;

import androidx.cardview.widget.CardView;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.functions.Function3;

public abstract class CardUtils {
    /**
     * In changed, the bits under 6 belong to enabled, under 48 to value and under 384 to content.
     * When a group is zero, the composer is asked instead, and 4/32/256 (changed) or 2/16/128
     * (same) is or-ed into dirty.
     */
    public static final void CardRowContent(boolean enabled, float value, Function1 content, Composer composer, int changed) {
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(566700318);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(content) ? 256 : 128;
        }
        int noChange = 0;
        // Skips only when dirty & 147 equals 146, meaning every argument is reported the same
        // (2+16+128) and force bit 0 is clear. For example, dirty 146 skips, while 150 (enabled
        // changed) runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ProvidableLocal local = ComposeLocals.defaultLocal;
            Modifier modifier = ClipKt.clip(SizeModifiers.height(Modifier.Companion, 38.0F), CornerShapes.full);
            PaddingSpec defaultPadding = CardColorDefaults.defaultPadding;
            CardColorSet colors = CardColorDefaults.colors(ThemeColors.primary, ThemeColors.surface, 0L, 0L, composerImpl, 12);
            PaddingSpec padding = PaddingHelpers.all(3);
            // 1 exactly when content's dirty bits equal 256 (changed), which forces a new click
            // lambda below.
            int contentChanged = (dirty & 896) == 256 ? 1 : noChange;
            Object remembered = composerImpl.rememberedValue();
            cached: {
                // The lambda is rebuilt when content changed or when the slot is still empty on
                // first composition. Otherwise the remembered one is reused, which keeps onClick
                // stable across recompositions.
                if (contentChanged == 0) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) {
                        break cached;
                    }
                }
                ClickLambda clickLambda = new ClickLambda(27);
                remembered = clickLambda;
                clickLambda.target = content;
                // Publishes the field write before the lambda is stored, so a reader on another
                // thread sees target set.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            // Created on every execution, so the label lambda always carries the current value.
            FloatLambda valueContent = new FloatLambda(4);
            valueContent.value = value;
            VarHandle.storeStoreFence();
            // (dirty << 6) & 896 moves enabled's flags from bits 1-3 to bits 7-9, the slot of
            // Button's third parameter. For example, dirty bit 4 becomes 256.
            ButtonKt.Button(onClick, modifier, enabled, null, colors, null, null, padding, null, (Function3) ComposableLambdas.create(-77992549, valueContent, composerImpl), composerImpl, ((dirty << 6) & 896) | 0x30c00000, 360);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted. The slot keeps the original arguments
        // and changed flags, so recomposition calls again with the same inputs.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ContentSlot slot = new ContentSlot();
            slot.enabled = enabled;
            slot.value = value;
            slot.content = content;
            slot.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(slot);
        }
    }



    /**
     * True only for a non-null Uri whose scheme is exactly "content" and whose authority is
     * exactly "media". equals is case-sensitive, so a scheme of "Content" gives false.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        if (uri != null &&
                "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority())) {
            return true;
        }
        return false;
    }

    public static void applyCardElevation(ProxyDispatcher w, float newPadding) {
        RoundRectBackground background = (RoundRectBackground) w.background;
        CardView cardView = (CardView) w.view;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // Bounds are recomputed and the drawable invalidated only when the padding or either
        // CardView flag differs from what the background holds, which avoids redundant redraws.
        if (newPadding != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = newPadding;
            background.insetForPadding = useCompatPadding;
            background.insetForRadius = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding the card reserves no room for a shadow, so all four sides are set
        // to zero.
        if (!cardView.getUseCompatPadding()) {
            w.setShadowPadding(0, 0, 0, 0);
            return;
        }
        RoundRectBackground background2 = (RoundRectBackground) w.background;
        float padding = background2.padding;
        float radius = background2.radius;
        // Fractional shadow extents are rounded up to whole pixels, so 3.2 becomes 4. The same
        // value is used for left and right, and likewise for top and bottom.
        int horizontal = (int) Math.ceil(ShadowPaddings.horizontal(padding, radius, cardView.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(ShadowPaddings.vertical(padding, radius, cardView.getPreventCornerOverlap()));
        w.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

}
