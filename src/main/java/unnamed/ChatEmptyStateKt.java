/*
 * Renders the chat screen's empty state in Compose: a full-size column, centred on both axes, that
 * holds an illustration, a title and, when a user name is given, a greeting line. NoMessagesState
 * builds its layout node by hand inside a restart group and registers itself to rerun with the
 * same text. Two static helpers sit alongside it: a zero check over the first nine words of a long
 * array and a null-tolerant equality test.
 */
package unnamed;


import kotlin.text.StringsKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import com.melronix.chat.presentation.model.MessageContentType;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

public abstract class ChatEmptyStateKt {
    public static final void NoMessagesState(String string, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(468601100);
        // Bit 4 or bit 2 records whether string changed since the last composition. With
        // changed=0, a new string gives dirty=4 and an unchanged one gives dirty=2.
        int dirty = changed | (composerImpl.changed(string) ? 4 : 2);
        // When dirty&3 is 2, nothing is reported changed, so shouldExecute decides from bit 0
        // alone. If the body is not run, the group is skipped whole.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.DEFAULT;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            modifierCompanion.then(fillMaxSize);
            LayoutNodeConstants.Companion.getClass();
            Alignment.Horizontal alignment = Alignments.CENTER_HORIZONTALLY;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), alignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A first composition creates the column node and a recomposition reuses the existing
            // one. The updateIfChanged calls then push only the values that differ.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKeyHash = hashCode;
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
            Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
            Modifier modifier2 = SizeModifiers.size(modifierCompanion, 120.0f);
            // The illustration is 120 by 120, has no content description and is followed by a
            // 24-high spacer.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.image_no_messages_color, composerImpl, 0), null, modifier2, null, null, 0.0f, null, composerImpl, 440, 120);
            SpacerComposable.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 24.0f));
            Modifier titleModifier = PaddingModifiers.padding(modifierCompanion, 48.0f, 0.0f, 2);
            String title = StringResources.getString(R.string.no_messages_here_yet, composerImpl);
            androidx.compose.ui.text.TextStyle textStyle = ColorSchemes.textStyle(composerImpl);
            TextAlignCompanion.Companion.getClass();
            // The title colour depends on the dark-theme check.
            TextComposable.Text(title, titleModifier, DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.DARK_PRIMARY_TEXT : ColorTokens2.LIGHT_PRIMARY_TEXT, null, 0L, null, null, null, 0L, TextAlignCompanion.of(3), 0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 130040);
            // The greeting appears only for a non-null, non-blank name, so a name of spaces shows
            // just the title.
            if (string != null && !StringsKt.isBlank(string)) {
                // Each branch opens its own replace group with a distinct key. This keeps the
                // composer's group structure consistent when the greeting appears or disappears.
                composerImpl.startReplaceGroup(-1897943679);
                SpacerComposable.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0f));
                Modifier greetingModifier = PaddingModifiers.padding(modifierCompanion, 48.0f, 0.0f, 2);
                String greeting = StringResources.formatString(R.string.say_hi_to_username_mobile, new Object[]{string}, composerImpl);
                androidx.compose.ui.text.TextStyle secondaryTextStyle = ColorSchemes.secondaryTextStyle(composerImpl);
                TextComposable.Text(greeting, greetingModifier, ColorTokens2.HINT_TEXT, null, 0L, null, null, null, 0L, TextAlignCompanion.of(3), 0L, 0, false, 0, 0, secondaryTextStyle, composerImpl, 48, 0, 130040);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1897594836);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope is returned, the lambda captures string so that recomposition can
        // rerun this function with the same text.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            ComposeContentLambda3 lambda = new ComposeContentLambda3(2);
            lambda.text = string;
            // The fence makes the text field write visible before the lambda is handed to
            // updateScope.
            VarHandle.storeStoreFence();
            restartScope.updateScope(lambda);
        }
    }

    /**
     * Returns true only when words[0] through words[8] are all zero. The array needs at least nine
     * entries or the loop throws ArrayIndexOutOfBoundsException, and entries past index 8 are
     * never read.
     */
    public static boolean isBitSetEmpty(long[] words) {
        for (int i = 0; i < 9; ++i) {
            if (words[i] == 0L) continue;
            return false;
        }
        return true;
    }

    /**
     * Identity is tested first, so two nulls are equal. A null first argument against a non-null
     * second gives false; otherwise first.equals decides.
     */
    public static boolean safeEquals(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null) return false;
        return first.equals(second);
    }
}
