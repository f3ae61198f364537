/*
 * Compose UI for one selectable label row, written directly against the composer runtime.
 * EmojiLabel records which arguments changed as bit pairs in flags and skips the body when the
 * composer allows it. Otherwise it emits a full-width clickable layout node of height 52 with
 * padding and a test tag, holding text taken from the iconRes string resource in an accent or
 * theme-dependent color. Afterwards it registers a restart block that reruns it with the same
 * arguments. dpToPx scales dp by the system display density.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.layout.MeasurePolicy;
import android.content.res.Resources;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class EmojiLabels {
    public static final int defaultFlags = 0;

    public static final void EmojiLabel(String text, int iconRes, boolean selected, Function0 onClick,
                                        Composer composer, int flags) {
        // Explicit null checks: a null text or onClick throws NullPointerException here.
        text.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2095153871);

        // Each argument owns two bits of flags, the higher meaning changed and the lower meaning
        // unchanged: text uses 4/2, iconRes 32/16, selected 256/128 and onClick 2048/1024.
        flags |= composerImpl.changed(text) ? 4 : 2;
        flags |= composerImpl.changed(iconRes) ? 32 : 16;
        flags |= composerImpl.changed(selected) ? 256 : 128;
        flags |= composerImpl.changedInstance(onClick) ? 2048 : 1024;

        // 0x493 is 1171, the four unchanged bits plus bit 0; with every argument unchanged and bit
        // 0 clear, 2+16+128+1024 gives 1170, so false is passed and the composer may skip the
        // body.
        if (composerImpl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            ComposableKey ComposedModifierKey = ComposeDefaults.empty;
            long contentColor;
            // Each branch opens a replace group with its own key, so the composer can tell the
            // selected and unselected shapes apart; the selected row uses the accent color.
            if (selected) {
                composerImpl.startReplaceGroup(-2030600104);
                composerImpl.endReplaceGroup();
                contentColor = ColorTokens2.accent;
            } else {
                composerImpl.startReplaceGroup(-2030566128);
                // An unselected row picks the dark or light text color from the theme check, which
                // is read inside its group.
                contentColor = DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkText : ColorTokens2.lightText;
                composerImpl.endReplaceGroup();
            }
            Modifier modifier = Modifier.Companion;
            // Order matters: size first, then click handling, then padding 16 and 12, then the
            // test tag, so the click target covers the padded area.
            Modifier clipped = SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 52.0F);
            Modifier clickable = ClickableModifiers.clickable(clipped, false, null, null, onClick, 15);
            Modifier padded = PaddingModifiers.padding(clickable, 16.0F, 12.0F);
            Modifier labeled = TestTagKt.testTag(padded, text);
            Alignment.Companion.getClass();
            MeasurePolicy center = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
            // These values are written into the layout node below, once it has been created or
            // reused.
            int id = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalsRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, labeled);
            LayoutNodeConstants.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // used.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are applied to the node
            // before its child text is emitted.
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), center);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalsRef);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), id);
            Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier2);
            // The visible string comes from iconRes, not from text; text only feeds the test tag
            // and the restart block.
            TextComposable.text(
                    StringResources.stringResource(iconRes, composerImpl),
                    null,
                    contentColor,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ColorSchemes.current(composerImpl),
                    composerImpl,
                    0,
                    0,
                    131066
            );
            // Closes the node opened by startReusableNode; the text is its only child.
            composerImpl.endNode();
        } else {
            // The body is skipped, so the content emitted earlier stays as it is.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null scope means there is no restart scope to update.
        if (endRestartGroup != null) {
            // re-invokes this composable with the same arguments on recomposition
            RestartLambda block = new RestartLambda(4);
            block.text = text;
            block.resId = iconRes;
            block.flag = selected;
            block.callback = onClick;
            // Publishes the captured arguments before the block is handed to the composer.
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * The scaled value is truncated toward zero: 10 at density 2.75 gives 27.5, which becomes 27.
     */
    public static final int dpToPx(int dp) {
        Resources resources = Resources.getSystem();
        return (int) (dp * resources.getDisplayMetrics().density);
    }
}
