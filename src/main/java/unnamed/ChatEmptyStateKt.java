package unnamed;


import kotlin.text.StringsKt;
import androidx.compose.foundation.ImageKt;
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

public abstract class ChatEmptyStateKt {
    /**
     * Shows an empty state for a chat. With no content type it shows the no-messages view,
     * otherwise a centered text picked by type.
     */
    public static final void AttachmentEmptyState(ChatEmptyState state, Composer composer, int changed) {
        state.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-768869529);
        int dirty;
        // Bits 1 and 2 of changed hold this parameter's state. When they are unset, the state is
        // compared with the previous value: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skips the body when the parameter is unchanged and no forced recomposition is requested.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.DEFAULT;
            MessageContentType messageContentType = state.contentType;
            if (messageContentType == null) {
                composerImpl.startReplaceGroup(-331424838);
                ChatEmptyStateKt.NoMessagesState(state.text, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-331321639);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                modifierCompanion.then(fillMaxSize);
                LayoutNodeConstants.Companion.getClass();
                androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = BoxHelper.boxMeasurePolicy(Alignments.CENTER, false);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                // A new node is created when inserting. Otherwise the existing node is reused.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                // The policy, local map, key hash and modifier are only written when they differ
                // from the node's current values.
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer compositeKeyHash = hashCode;
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
                Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                String message;
                // The ordinal selects the text. Ordinals 0 to 7 use the typed no-attachments text,
                // 8 the plain one, and 9 to 11 no-messages. Any other ordinal throws.
                switch (messageContentType.ordinal()) {
                    case 0: 
                    case 1: 
                    case 2: 
                    case 3: 
                    case 4: 
                    case 5: 
                    case 6: 
                    case 7: {
                        message = BuilderUtils.formatWithFlag(composerImpl, -369332067, R.string.no_attachments_type, composerImpl, false);
                        break;
                    }
                    case 8: {
                        message = BuilderUtils.formatWithFlag(composerImpl, -369328008, R.string.no_attachments, composerImpl, false);
                        break;
                    }
                    case 9: 
                    case 10: 
                    case 11: {
                        message = BuilderUtils.formatWithFlag(composerImpl, -369320363, R.string.no_messages, composerImpl, false);
                        break;
                    }
                    default: {
                        throw ExceptionMessages.unexpectedType(composerImpl, -369344897, false);
                    }
                }
                TextComposable.Text(message, null, DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.DARK_SECONDARY_TEXT : ColorTokens2.LIGHT_SECONDARY_TEXT, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                // Closes the node first and then the replace group, in the reverse order they were
                // opened.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // When a restart scope exists, it is given a lambda that recomposes with the same state
        // and flags.
        if (restartScope != null) {
            ContentLambda lambda = new ContentLambda(0);
            lambda.state = state;
            lambda.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateScope(lambda);
        }
    }

    public static final void NoMessagesState(String string, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(468601100);
        // Always compares the string, because it does not check whether the caller already set the
        // parameter bits.
        int dirty = changed | (composerImpl.changed(string) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.DEFAULT;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            modifierCompanion.then(fillMaxSize);
            LayoutNodeConstants.Companion.getClass();
            Alignment.Horizontal alignment = Alignments.CENTER_HORIZONTALLY;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.center, alignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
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
            ImageKt.Image(PainterResources.painterResource(R.drawable.image_no_messages_color, composerImpl, 0), null, modifier2, null, null, 0.0f, null, composerImpl, 440, 120);
            SpacerComposable.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 24.0f));
            Modifier titleModifier = PaddingModifiers.padding(modifierCompanion, 48.0f, 0.0f, 2);
            String title = StringResources.getString(R.string.no_messages_here_yet, composerImpl);
            androidx.compose.ui.text.TextStyle textStyle = ColorSchemes.textStyle(composerImpl);
            TextAlignCompanion.Companion.getClass();
            TextComposable.Text(title, titleModifier, DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.DARK_PRIMARY_TEXT : ColorTokens2.LIGHT_PRIMARY_TEXT, null, 0L, null, null, null, 0L, TextAlignCompanion.of(3), 0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 130040);
            // The greeting shows only for text that is not blank. Both branches open a replace
            // group so group structure stays in step.
            if (string != null && !StringsKt.isBlank(string)) {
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
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            ComposeContentLambda3 lambda = new ComposeContentLambda3(2);
            lambda.text = string;
            VarHandle.storeStoreFence();
            restartScope.updateScope(lambda);
        }
    }

    /**
     * Bit 4 in defaults picks the default context and bit 8 the default refiner.
     */
    public static TypeCheckerState createTypeCheckerState(boolean errorTypeEqualsAny, Object context, kotlin.reflect.jvm.internal.impl.types.checker.a refiner, int defaults) {
        if ((defaults & 4) != 0) {
            context = Object.DEFAULT;
        }
        if ((defaults & 8) != 0) {
            refiner = TypeCheckerDefaults.DEFAULT;
        }
        return new TypeCheckerState(errorTypeEqualsAny, true, context, refiner, TypeSubstitutor.DEFAULT);
    }

    /**
     * Checks only the first 9 words. A shorter array throws, and words after index 8 are ignored.
     */
    public static boolean isBitSetEmpty(long[] words) {
        for (int i = 0; i < 9; ++i) {
            if (words[i] == 0L) continue;
            return false;
        }
        return true;
    }

    /**
     * Two nulls are equal. A null first argument never equals a non-null second.
     */
    public static boolean safeEquals(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null) return false;
        return first.equals(second);
    }
}
