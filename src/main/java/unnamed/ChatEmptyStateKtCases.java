// Library-internal member moved out of unnamed.ChatEmptyStateKt (merged class): createTypeCheckerState is a kotlin-reflect
// ClassicTypeCheckerStateKt.createClassicTypeCheckerState copy with no caller anywhere; it stays out of the build (README).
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

final class ChatEmptyStateKtCases {
    /**
     * Builds a TypeCheckerState with its second flag set to true and TypeSubstitutor.DEFAULT; the
     * defaults bitmask marks which arguments the caller left out, so they are filled in before the
     * constructor runs.
     */
    public static TypeCheckerState createTypeCheckerState(boolean errorTypeEqualsAny, Object context, kotlin.reflect.jvm.internal.impl.types.checker.a refiner, int defaults) {
        // Bit value 4 stands for an omitted context; for example, defaults 12 replaces both
        // context and refiner, while defaults 0 keeps both arguments as passed.
        if ((defaults & 4) != 0) {
            context = Object.DEFAULT;
        }
        if ((defaults & 8) != 0) {
            refiner = TypeCheckerDefaults.DEFAULT;
        }
        return new TypeCheckerState(errorTypeEqualsAny, true, context, refiner, TypeSubstitutor.DEFAULT);
    }

    // AttachmentEmptyState - another version's empty-chat state (ChatEmptyState exists nowhere); its only caller is its own
    // restart ContentLambda(0) (built only inside it; moved with it to ContentLambdaCases).
    public static final void AttachmentEmptyState(ChatEmptyState state, Composer composer, int changed) {
        // Calling getClass on a null state throws NullPointerException before any composition
        // group is opened, so the group stack stays balanced.
        state.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group wraps the whole body, so the scope returned at the end can rerun just
        // this function when state changes.
        composerImpl.startRestartGroup(-768869529);
        int dirty;
        // When the caller has not given the change bits for state (mask 6 clear), the state is
        // compared here: 4 means changed and 2 means the same. For example, with changed 0 and an
        // equal state, dirty is 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With dirty 2, dirty & 3 equals 2, so the body may be skipped. Dirty bit 1 still forces
        // it to run.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.DEFAULT;
            MessageContentType messageContentType = state.contentType;
            // Without a content type the chat is unfiltered, so the plain empty-messages view is
            // shown with the state's text.
            if (messageContentType == null) {
                composerImpl.startReplaceGroup(-331424838);
                ChatEmptyStateKt.NoMessagesState(state.text, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // The two branches use different replace-group keys, so switching between them
                // replaces the slot contents instead of reusing them.
                composerImpl.startReplaceGroup(-331321639);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                modifierCompanion.then(fillMaxSize);
                LayoutNodeConstants.Companion.getClass();
                // The Box measure policy centres its only child, the message text below.
                androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = BoxHelper.boxMeasurePolicy(Alignments.CENTER, false);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                // The node is created on first composition and reused on recompositions. Each
                // following updateIfChanged writes its property only when the value differs.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer compositeKeyHash = hashCode;
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
                Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                String message;
                // Ordinals 0 to 7 show the typed no-attachments text, ordinal 8 the general one,
                // and 9 to 11 the no-messages text. Any other ordinal throws.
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
                // The text colour follows the current theme, using the secondary-text token for
                // dark or light.
                TextComposable.Text(message, null, DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.DARK_SECONDARY_TEXT : ColorTokens2.LIGHT_SECONDARY_TEXT, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                // The Box node is closed inside its replace group, matching the order in which
                // they were opened.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            // When skipped, the group's earlier output is kept unchanged.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // A scope comes back only when recomposition can be requested. The lambda captures the
        // same state and the caller's original changed flags.
        if (restartScope != null) {
            ContentLambda lambda = new ContentLambda(0);
            lambda.state = state;
            lambda.changed = changed;
            // The fence makes the lambda's field writes visible before the scope can hand it to
            // another thread.
            VarHandle.storeStoreFence();
            restartScope.updateScope(lambda);
        }
    }
}
