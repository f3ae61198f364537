// Library-internal cases moved out of unnamed.ChatPreviewLambda: chat preview lambdas of another version (ChatScreenComponents, ChatPlaceholder, ChatGroupState, GroupScreens, ChatListPlaceholder exist nowhere) that no compiled code constructs; they stay out of the build (README).
package unnamed;

import com.melronix.chat.domain.chatgroupmembers.model.GroupType;
import com.melronix.chat.presentation.component.ChatScreenComponents;
import com.melronix.messenger.R;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Picks one of six preview composables by label and runs it with the composer taken from p0 and
 * the change flags taken from p1. It returns Unit.INSTANCE for those six labels and null for any
 * other label. Each case first asks the composer whether to execute, and otherwise skips to the
 * end of its group. Cases 1 and 2 emit a 120dp box node and place a control in it with a
 * remembered no-op click action. Case 5 builds a sample member-list state, and the other cases
 * render a single placeholder or sample text.
 */
final class ChatPreviewLambdaCases {
    public Object target;

    Object invoke(int label) {
        switch (label) {
            case 1: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                // The first argument is false only when the two low change bits equal 2, as for n
                // = 2 or n = 6; n = 1 gives true with flag 1. If shouldExecute then allows
                // skipping, the whole body is replaced by skipToGroupEnd.
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    final Modifier size = SizeModifiers.size(Modifier.Companion, 120.0F);
                    final MeasurePolicy measurePolicy = BoxHelper.boxMeasurePolicy(Alignments.TopStart, false);
                    // Folds the 64-bit composite key into an int for the key-hash setter below.
                    final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, size);
                    final Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Emits a 120dp box layout node holding the button
                    composer.startReusableNode();
                    // A node is built from the factory only while the composer is inserting new
                    // content. On recomposition the existing node is reused, and the endNode call
                    // further down must close what startReusableNode opened.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Each ComposeUiNode setter receives a value computed before the node started.
                    // The modifier was already materialized against this composer.
                    Base32Utils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Base32Utils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    Base32Utils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The click action lives in the composer's remembered slot. The first
                    // composition finds Composer.Companion.getEmpty(), stores a new
                    // NoOpAction(21), and later recompositions get back that same instance, so the
                    // button keeps a stable callback.
                    Object onClick = composer.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        onClick = new NoOpAction(21);
                        composer.updateRememberedValue(onClick);
                    }
                    ChatScreenComponents.ScrollDownButton(12, (Function0) onClick, composer, 438);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same node setup as case 1, but the box holds an ActionIcon given the remembered
            // no-op action and false as its last argument.
            case 2: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    final Modifier size = SizeModifiers.size(Modifier.Companion, 120.0F);
                    final MeasurePolicy measurePolicy = BoxHelper.boxMeasurePolicy(Alignments.TopStart, false);
                    final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, size);
                    final Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Emits a 120dp box layout node holding the icon
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Base32Utils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Base32Utils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    Base32Utils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Remembered exactly as in case 1, so the icon also keeps a single
                    // NoOpAction(21) across recompositions.
                    Object onClick = composer.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        onClick = new NoOpAction(21);
                        composer.updateRememberedValue(onClick);
                    }
                    ChatScreenComponents.ActionIcon(3, 3510, composer, (Function0) onClick, false);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // Renders the placeholder content with 0 as its first argument; no node is
                    // emitted here.
                    ChatPlaceholder.Content(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // Builds a fixed sample state whose current user has id "0", which is also the
                    // only selected id. The member list holds five items, three UserMember and two
                    // GroupMember, and every UserMember shares the one empty list.
                    final GroupType type = GroupType.CIRCLE;
                    final EmptyList noEntries;
                    final UserMember self = new UserMember("0", "You", "", "", noEntries = EmptyList.INSTANCE);
                    final List selectedIds = Lists.listOf("0");
                    final List members = Lists.listOfAll(new MemberItem[]{new UserMember("1", "John Doe", "", "", noEntries),
                            new UserMember("2", "Jane Smith", "", "", noEntries), new GroupMember(5, "3", "Dev Team", "5 members"),
                            new GroupMember(1, "4", "Admin Role", "Administrator"), new UserMember("5", "Support Bot", "", "", noEntries)});
                    final ChatGroupState state = new ChatGroupState("Chat Title", type, self, true, selectedIds, members);
                    // The action handler is remembered the same way, so one PreviewActionLambda(1)
                    // serves every recomposition of this preview.
                    Object onAction = composer.rememberedValue();
                    if (onAction == Composer.Companion.getEmpty()) {
                        onAction = new PreviewActionLambda(1);
                        composer.updateRememberedValue(onAction);
                    }
                    GroupScreens.GroupMembersContent(null, null, state, (Function1) onAction, composer, 3120, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // Renders the fixed sample string "asdf".
                    GroupScreens.SampleText("asdf", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // Same shape as case 4, using the chat list placeholder instead.
                    ChatListPlaceholder.Content(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Labels without a case, such as 3 or 7 through 23, end here with null rather than Unit.
        return null;
    }
}
