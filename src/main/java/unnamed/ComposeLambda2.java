/*
 * A three-argument Compose lambda whose body is chosen by kind, reading its inputs from fields the
 * creator fills in after construction. Kind 0 builds a column inside an animated-visibility scope:
 * a spacer that takes up the free height when not expanded, a mention suggestion list while a
 * mention query is active, and a caption for any message type other than REGULAR. Every other kind
 * renders the sending screen content inside the given padding, or a progress indicator while the
 * state is LoadingState. Callbacks handed to children are wrapped once and cached in composer
 * slots, and are rebuilt only when their keys change, so children keep getting the same instances
 * across recompositions.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import com.melronix.chat.presentation.component.EmojiSearchQueryChange;
import com.melronix.chat.presentation.component.MenuActionLaunchers;
import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel;
import com.melronix.emojireactions.presentation.viewmodel.ReactionReportViewModel;
import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.media.presentation.sending.component.ContentKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.compose.material3.SheetState;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class ComposeLambda2 implements Function3 {
    /**
     * Fixed at construction: 0 selects the column body and every other value selects the content
     * body.
     */
    public final int kind;
    /**
     * The fields below are untyped captures whose types depend on kind, for example target is a
     * String for kind 0 but a Screens value otherwise.
     */
    public Object target;
    public State state;
    public Object extra;
    public Object model;
    public Object handler;
    public Object type;
    public Object data;
    public Object owner;
    public Object action;

    public ComposeLambda2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0:
                SendingUiState successState3 = (SendingUiState) this.model;
                String str = (String) this.target;
                Function1 callback3 = (Function1) this.handler;
                MessageType messageType = (MessageType) this.type;
                EditRequest chatMessageModel = (EditRequest) this.data;
                RecipientList recipientList = (RecipientList) this.owner;
                MutableState expandedState = (MutableState) this.state;
                MutableState inputState = (MutableState) this.extra;
                androidx.compose.runtime.MutableIntState selectionState = (androidx.compose.runtime.MutableIntState) this.action;
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                visibilityScope.getClass();
                ComposableKey composableKey = ComposeDefaults.marker;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier modifier2 = (Modifier) modifierCompanion;
                Modifier colorValue = ColorTheme.FillHorizontal;
                modifierCompanion.then(colorValue);
                Alignment.Companion.getClass();
                Alignment.Horizontal horizontal = Alignments.start;
                // Children are stacked from the top and aligned to the start edge.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 0);
                // The composite key hash is a long, so it is folded to an int before it is stored
                // on the node.
                int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap locals = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, colorValue);
                LayoutNodeConstants.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // A node must be started before it is created or reused. On first insertion a new
                // layout node is built from the factory, and on recomposition the existing one is
                // kept.
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // Pushes the measure policy, composition locals, key hash and modifier into the
                // node that was just created or reused.
                Base32Utils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                Base32Utils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Base32Utils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                Base32Utils.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Base32Utils.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // Each branch opens a group with its own key, even when the group is empty, so the
                // slot table lines up the same way whichever branch ran before.
                if (((Boolean) expandedState.getValue()).booleanValue()) {
                    composerImpl.startReplaceGroup(404330499);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(404217101);
                    // When not expanded, a spacer with weight 1 and fill takes up the free height,
                    // pushing the suggestion list and caption to the bottom.
                    SpacerComposable.render(composer, ColumnScopeInstance.INSTANCE.weight(modifier2, 1.0f, true));
                    composerImpl.endReplaceGroup();
                }
                if (((MentionQuery) inputState.getValue()).active) {
                    composerImpl.startReplaceGroup(404459490);
                    String mentionText = ((MentionQuery) inputState.getValue()).text;
                    android.graphics.Bitmap avatarState = successState3.getChatAvatar();
                    List arrayList = successState3.getUsers();
                    // A non-short-circuit OR is used because each changed call reads and updates
                    // its own slot, so both calls must run on every pass to keep the slots
                    // aligned.
                    boolean mentionChanged = composerImpl.changed(str) | composerImpl.changed(callback3);
                    Object mentionHandler = composerImpl.rememberedValue();
                    // The handler is rebuilt on first composition (the empty sentinel) or when the
                    // text or the callback changed. Otherwise the remembered instance is reused.
                    if (mentionChanged || mentionHandler == empty) {
                        mentionHandler = new MultiCaseLambda(17);
                        ((MultiCaseLambda) mentionHandler).captureOne = inputState;
                        ((MultiCaseLambda) mentionHandler).captureTwo = str;
                        ((MultiCaseLambda) mentionHandler).captureThree = callback3;
                        composerImpl.updateRememberedValue(mentionHandler);
                    }
                    SuggestionList.render(mentionText, successState3.isGroupChat(), avatarState, arrayList, (Function1) mentionHandler, composer, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(406367075);
                    composerImpl.endReplaceGroup();
                }
                if (messageType != MessageType.REGULAR) {
                    composerImpl.startReplaceGroup(406545604);
                    // When the suggestion list is shown while expanded, the caption gets weight
                    // 0.5 with fill. In every other case it keeps its natural height.
                    Modifier fieldModifier = ((MentionQuery) inputState.getValue()).active && ((Boolean) expandedState.getValue()).booleanValue() ? ColumnScopeInstance.INSTANCE.weight(modifier2, 0.5f, true) : modifier2;
                    // The caption of the shown item and the send button (SendingCaption: MediaTextChanged / SendMedia to the intent callback).
                    SendingCaption.Caption(fieldModifier, chatMessageModel, callback3, composer, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(409681347);
                    composerImpl.endReplaceGroup();
                }
                // Closes the node opened by startNode above, and must pair with it.
                composerImpl.endNode();
                return unit;
            default:
                Object sendingUiState = this.model;
                MessageType messageType2 = (MessageType) this.type;
                Screens screens = (Screens) this.target;
                RecipientList recipientList2 = (RecipientList) this.owner;
                State dataState = (State) this.data;
                State contentState = this.state;
                Function1 contentCallback = (Function1) this.handler;
                Function1 firstAction = (Function1) this.extra;
                Function1 secondAction = (Function1) this.action;
                PaddingValues density = (PaddingValues) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                density.getClass();
                // When bits 1 and 2 do not already say whether density changed, they are set here:
                // 4 if it changed and 2 if it is the same. For example, flags 0 with new padding
                // become 4.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((ComposerImpl) composer4).changed(density) ? 4 : 2;
                }
                // The body is skipped only when flags & 19 equals 18, meaning density is reported
                // the same, bit 16 is set and bit 1 is clear. Flags of 19 or 20 give 19 and 16, so
                // the body runs.
                boolean shouldRender3 = (intValue3 & 19) != 18;
                int skipFlag3 = intValue3 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(shouldRender3, skipFlag3)) {
                    ComposableKey composableKey5 = ComposeDefaults.marker;
                    if (sendingUiState instanceof SendingUiState) {
                        composerImpl4.startReplaceGroup(1431320742);
                        // Content is padded by the given values, and those insets are then marked
                        // as consumed so that descendants do not apply them again.
                        Modifier contentModifier = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(Modifier.Companion, density), density);
                        SendingUiState successState = (SendingUiState) sendingUiState;
                        // The two actions are wrapped in ValueCallbacks of kinds 5 and 6 and
                        // remembered in successive positional slots, each keyed only by its own
                        // action. Reordering these steps would swap the cached wrappers.
                        boolean firstChanged2 = composerImpl4.changed(firstAction);
                        Object firstWrapper = composerImpl4.rememberedValue();
                        if (firstChanged2 || firstWrapper == empty) {
                            firstWrapper = new ValueCallbacks(5);
                            ((ValueCallbacks) firstWrapper).callback = firstAction;
                            composerImpl4.updateRememberedValue(firstWrapper);
                        }
                        Function1 firstHandler = (Function1) firstWrapper;
                        boolean secondChanged2 = composerImpl4.changed(secondAction);
                        Object secondWrapper = composerImpl4.rememberedValue();
                        if (secondChanged2 || secondWrapper == empty) {
                            secondWrapper = new ValueCallbacks(6);
                            ((ValueCallbacks) secondWrapper).callback = secondAction;
                            composerImpl4.updateRememberedValue(secondWrapper);
                        }
                        ContentKt.Content(contentModifier, messageType2, screens, successState, recipientList2, dataState, contentState, contentCallback, firstHandler, (Function1) secondWrapper, composerImpl4, 0);
                        composerImpl4.endReplaceGroup();
                    } else {
                        // Any state other than a success state or LoadingState ends the call with
                        // the exception built by ExceptionMessages.unexpectedGroup.
                        if (!TextUtils2.safeEquals(sendingUiState, LoadingState.INSTANCE)) {
                            throw ExceptionMessages.unexpectedGroup(composerImpl4, -785113523, false);
                        }
                        composerImpl4.startReplaceGroup(-785079836);
                        // The loading indicator uses the same padded modifier that consumes the
                        // insets, so it sits in the same area the content would fill.
                        ProgressIndicators.show(0, 0, composerImpl4, WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(Modifier.Companion, density), density));
                        composerImpl4.endReplaceGroup();
                    }
                } else {
                    // When the body is skipped, the composer keeps the previous output of this
                    // group unchanged.
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
