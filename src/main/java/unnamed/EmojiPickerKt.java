/*
 * Composable button drawn as a 56-unit square clipped to a 16-unit rounded shape, with a
 * theme-dependent fill and a border when selected, and wired to onClick through clickable. A
 * non-null emoji is shown as 24sp text, and a null one shows the add-emoji icon with a localized
 * description. It follows the Compose compiler calling convention: the changed and defaults bits
 * decide whether the body may be skipped. The restart scope receives the arguments and flags for
 * later recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Compose helper for the emoji button (the lookup utilities, library copies, moved to EmojiPickerKtCases.java).
 */
public abstract class EmojiPickerKt {
    public static final void EmojiButton(String emoji, Function0 onClick, Modifier modifier, boolean selected, Composer composer, int changed, int defaults) {
        ComposerImpl composerCore = (ComposerImpl) composer;
        composerCore.startRestartGroup(1810083548);
        // Change flags for the emoji and the click callback.
        int dirty = ((changed & 6) == 0 ? changed | (composerCore.changed(emoji) ? 4 : 2) : changed) | (composerCore.changedInstance(onClick) ? 32 : 16);
        // 0x180 marks the modifier slot (bits 7 to 9) as static, since the body builds its own
        // modifier from Modifier.Companion.
        int dirtyWithModifier = dirty | 0x180;
        int selectedIsDefault = defaults & 8;
        int flags;
        // Defaults bit 8 means selected was not passed. Its slot (bits 10 to 12) is then marked
        // static (0xc00 inside 0xd80), and the body uses false.
        if (selectedIsDefault != 0) {
            flags = dirty | 0xd80;
        } else {
            flags = dirtyWithModifier | (composerCore.changed(selected) ? 2048 : 1024);
        }
        Modifier usedModifier;
        // Example: with changed 0, an unchanged emoji (2), an unchanged onClick (16) and a
        // defaulted selected, flags is 0xd92. Masked with 0x493 that gives 1170, so every slot
        // reads same-or-static and the composer may skip. A changed emoji sets 4 instead of 2,
        // which makes the first argument true.
        if (composerCore.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Modifier.Companion baseModifier = Modifier.Companion;
            if (selectedIsDefault != 0) {
                selected = false;
            }
            ElevationValue level = BUIElevation.level;
            boolean darkTheme = BUIColorKt.isDarkTheme(composerCore);
            RoundedCornerShape shape = Shapes.rounded(16.0F);
            Alignment.Companion.getClass();
            // The size is fixed to 56 before clipping and filling. The 1-unit border is appended
            // only when selected; otherwise Modifier.Companion adds nothing.
            Modifier styledModifier = BackgroundModifiers.background(ClipKt.clip(ColorTheme.size(baseModifier, 56.0F), shape), darkTheme ? ColorTokens2.darkButtonBackground : ColorTokens2.buttonBackground, shape)
                    .then(selected ? BorderModifiers.border(1.0F, darkTheme ? ColorTokens2.darkSelectedBorder : ColorTokens2.selectedBorder, baseModifier, shape) : baseModifier);
            SemanticRole.Companion.getClass();
            Modifier clickableModifier = ClickableModifiers.clickable(styledModifier, false, null, SemanticRole.fromValue(0), onClick, 11);
            // Top-start alignment, without propagating minimum constraints to the child.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerCore.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerCore.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerCore, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emit the layout node, creating it only while inserting.
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(factory);
            } else {
                composerCore.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are
            // applied to the node before its child is composed inside it.
            Base32Utils.set(composerCore, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            Base32Utils.set(composerCore, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            Base32Utils.set(composerCore, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            Base32Utils.reconcile(composerCore, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerCore, ComposeUiNode.Companion.getSetModifier(), materialized);
            if (emoji != null) {
                // Separate replace-group keys for the text and icon branches make a switch between
                // them replace the content rather than reuse it.
                composerCore.startReplaceGroup(-838828493);
                Modifier textModifier = ColorTheme.size(baseModifier, 24.0F);
                TextStyleSpec style = BorderFactory.copyStyle(Extras.Companion, 0L, TextUnits.sp(24), 5);
                TextAlignCompanion.Companion.getClass();
                // flags & 0xe forwards the emoji's own change bits as the text's first slot.
                TextComposable.text(emoji, textModifier, 0L, style, 0L, null, null, null, 0L, TextAlignCompanion.fromValue(3), 0L, 0, false, 0, 0, null, composerCore, flags & 0xe, 0, 261108);
                composerCore.endReplaceGroup();
                usedModifier = baseModifier;
            } else {
                composerCore.startReplaceGroup(-838562637);
                Painter painter = PainterResources_androidKt.painterResource(R.drawable.addemoji, composerCore, 0);
                String description = StringResources.stringResource(R.string.select_emoji, composerCore);
                long tint = darkTheme ? ColorTokens2.darkIconTint : ColorTokens2.iconTint;
                usedModifier = baseModifier;
                IconButtons.icon(painter, description, ColorTheme.size(usedModifier, 24.0F), tint, composerCore, 392, 0);
                composerCore.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode, for either branch.
            composerCore.endNode();
        } else {
            // When skipped, the previous output stays and the incoming modifier is kept for the
            // restart lambda.
            composerCore.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerCore.endRestartGroup();
        // endRestartGroup returns null when nothing read in the body can trigger a restart, and
        // then no lambda is stored.
        if (scope != null) {
            ComposeLambdaInvoker2 composeLambdaInvoker2 = new ComposeLambdaInvoker2(0);
            composeLambdaInvoker2.label = emoji;
            composeLambdaInvoker2.content = onClick;
            composeLambdaInvoker2.state = usedModifier;
            composeLambdaInvoker2.enabled = selected;
            composeLambdaInvoker2.modifiers = changed;
            composeLambdaInvoker2.changedFlags = defaults;
            // Orders the field writes above before the lambda is handed to the scope.
            VarHandle.storeStoreFence();
            scope.updateScope(composeLambdaInvoker2);
        }
    }
}
