// Library-internal cases moved out of unnamed.ChatMembersContentLambda: copies of material TopAppBar content layout (navigation/title/actions row) and kotlinx.coroutines channel/select internals that no compiled code constructs; they stay out of the build (README).
package unnamed;
import androidx.compose.foundation.layout.RowScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import com.melronix.chat.presentation.chatmembers.model.Tabs;
import com.melronix.messenger.R;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.builders.ListBuilder;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.animation.core.AnimationSpecKt;

/**
 * Holds the bodies of many three-argument lambdas behind one invoke. The label picks a body, and
 * the three captured fields are read back with whatever types that body expects. Most bodies are
 * composable content that take a scope or padding, the Composer and the changed flags; label 2 is
 * a cancellation handler instead. An instance only makes sense for one label, because the same
 * field is cast to a state in one case and to a list, a MutableState or a function in another.
 */
final class ChatMembersContentLambdaCases {
    /**
     * The captured fields must be set, with the types the chosen label casts them to, before
     * invoke runs. A field of the wrong type fails with ClassCastException at the top of the case,
     * before any group is started. Their meaning changes with the label: for label 3 they are the
     * content state, the snackbar host and the event callback; for label 0 they are the
     * controller, the context and the navigator.
     */
    public Object capturedFirst;
    public Object capturedSecond;
    public Object capturedThird;

    /**
     * Dispatches on label and returns Unit from every case that runs to its end. A label with no
     * case, 10 among them, leaves the switch and yields null. In the composable cases secondArg is
     * the Composer and thirdArg the boxed changed flags, so a null thirdArg fails on unboxing.
     * firstArg is the lambda's receiver or first parameter: PaddingValues, a RowScope, a
     * ColumnScope, an AnimatedVisibilityScope, an item scope or the inner text field.
     */
    Object invoke(int label, Object firstArg, Object secondArg, Object thirdArg) {
        // Read once and shared by the remember blocks below. rememberedValue returns this marker
        // when nothing has been stored in the current slot yet, so comparing against it tells a
        // first composition from a later one.
        Object emptyValue = Composer.Companion.getEmpty();
        // Value OR'd into the flags when the first parameter reports changed; the unchanged case
        // uses the literal 2 inline.
        int changedBit = 4;
        Unit unit = Unit.INSTANCE;
        switch (label) {
            // Scaffold body for a screen with success, error and loading states. Every branch pads
            // its content with the scaffold padding and also hands that same padding to
            // InsetsModifiers.consumeInsets, so all three states get the same modifier chain and
            // line up with each other.
            case 3:
                {
                    ContentState state = (ContentState) this.capturedFirst;
                    SnackbarHostState hostState = (SnackbarHostState) this.capturedSecond;
                    Function1 onEvent = (Function1) this.capturedThird;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    // getClass serves as a null check: a null padding throws NullPointerException
                    // here, before the flags are read or any group is touched.
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        // Worked example: the caller passes 16, which allows skipping and says
                        // nothing about padding. If padding equals the last one, 2 is added to
                        // give 18, and 18 & 0x13 is 18, so the body is skipped. Had padding
                        // changed, 4 is added to give 20, 20 & 0x13 is 16, and the body runs.
                        changed |= !((ComposerImpl) composer).changed(padding) ? 2 : changedBit;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // shouldExecute receives both the skip decision and the force bit. When it
                    // returns false the else branch calls skipToGroupEnd, which leaves everything
                    // this body emitted on the last pass in place.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier.Companion traceTag = ComposeRuntime.tag;
                        if (state instanceof ContentStateSuccess) {
                            // Each state gets a replace group with its own key, so moving from
                            // loading to success drops the loading group's slots instead of trying
                            // to reuse them for the success content.
                            composerImpl.startReplaceGroup(2038060683);
                            // The success branch hands SuccessContent.content the data held by the
                            // success state, not the state itself, together with the shared host
                            // state and onEvent.
                            SuccessContent.content(InsetsModifiers.consumeInsets(PaddingModifiers.padding(Modifier.Companion, padding), padding), ((ContentStateSuccess) state).data, hostState, onEvent, composerImpl, 384);
                            composerImpl.endReplaceGroup();
                        } else if (state instanceof ContentStateError) {
                            composerImpl.startReplaceGroup(2038072142);
                            // The error branch passes the state's message and the host state; the
                            // three slots after hostState are passed as null, so no callback from
                            // this body reaches the error view.
                            com.melronix.components.CommonComponents.errorContent(InsetsModifiers.consumeInsets(PaddingModifiers.padding(Modifier.Companion, padding), padding), ((ContentStateError) state).message, hostState, null,
                                    null, null, composerImpl, 384, 56);
                            composerImpl.endReplaceGroup();
                        } else {
                            // The states handled are success, error and loading. Any other state
                            // throws and does not render an empty group.
                            if (!Intrinsics.areEqual(state, ContentStateLoading.INSTANCE)) {
                                throw ExceptionMessages.invalidBranch(composerImpl, 2038059545, false);
                            }
                            composerImpl.startReplaceGroup(2038081576);
                            // Loading draws LoadingIndicator.show with the same padded and
                            // inset-consuming modifier the other two states use.
                            LoadingIndicator.show(0, 0, composerImpl, InsetsModifiers.consumeInsets(PaddingModifiers.padding(Modifier.Companion, padding), padding));
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // else branch of the hub (moved: every construction passes label 10)
            case -1:
                {
                    // The default branch covers every switchId not listed above and expects a
                    // SearchState. Only loaded and loading are accepted; anything else throws.
                    SearchState state = (SearchState) this.capturedFirst;
                    // Search screen body. The second captured field is an AvatarUtils value that
                    // goes to SearchResultList.content as listState. Unlike label 3, the padding
                    // is only applied, not consumed as insets, and there is no error state: a
                    // loaded result shows the list and the loading instance shows the indicator.
                    com.melronix.components.utils.AvatarUtils listState = (com.melronix.components.utils.AvatarUtils) this.capturedSecond;
                    Function1 onEvent = (Function1) this.capturedThird;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerImpl) composer).changed(padding) ? 2 : changedBit;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier.Companion traceTag = ComposeRuntime.tag;
                        // The loaded state is matched by type, while loading is matched with
                        // Intrinsics.areEqual against SearchStateLoading.INSTANCE; each branch
                        // again has its own group key.
                        if (state instanceof SearchStateLoaded) {
                            composerImpl.startReplaceGroup(-1623796306);
                            SearchResultList.content(PaddingModifiers.padding(Modifier.Companion, padding), listState, (SearchStateLoaded) state, onEvent, composerImpl, 0, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            if (!Intrinsics.areEqual(state, SearchStateLoading.INSTANCE)) {
                                throw ExceptionMessages.invalidBranch(composerImpl, -2130592172, false);
                            }
                            composerImpl.startReplaceGroup(-2130580960);
                            LoadingIndicator.show(0, 0, composerImpl, PaddingModifiers.padding(Modifier.Companion, padding));
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Not composable. This body runs with a Throwable as firstArg and a
                    // CoroutineContextRef as thirdArg, and takes the pending element, a channel
                    // and a SelectHandle from the captured fields. It emits nothing and only
                    // decides whether SharedSingletons.callUndeliveredElement gets called.
                    Object element = this.capturedFirst;
                    kotlinx.coroutines.channels.a channel = (kotlinx.coroutines.channels.a) this.capturedSecond;
                    SelectHandle select = (SelectHandle) this.capturedThird;
                    Throwable cause = (Throwable) firstArg;
                    // All casts happen up front, so a thirdArg of another type throws
                    // ClassCastException even when no element is pending.
                    CoroutineContextRef coroutineContext = (CoroutineContextRef) thirdArg;
                    // Only a real element is passed to the undelivered-element handler. The
                    // no-element marker means nothing was pending.
                    if (element != ChannelSymbols.noElement) {
                        // Passes the channel's b_3, the element and the select's a. The test above
                        // compares references with ChannelSymbols.noElement, so the element's
                        // equals plays no part in the decision.
                        SharedSingletons.callUndeliveredElement(channel.b_3, element, ((kotlinx.coroutines.selects.b) select).a);
                    }
                    return unit;
                }
            case 1:
                {
                    // Top bar row with three slots: an optional logo box, a title box that takes
                    // the remaining width, and the actions drawn into the row after it. The logo
                    // and the title each become their own layout node; no node is opened for the
                    // actions in this body, they run inside CompositionLocals.provide directly in
                    // the row.
                    Function2 logoContent = (Function2) this.capturedFirst;
                    ComposableLambda titleContent = (ComposableLambda) this.capturedSecond;
                    Function3 actionsContent = (Function3) this.capturedThird;
                    RowScope rowScope = (RowScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    // Bits 1 and 2 record whether rowScope changed: 4 means changed and 2 means
                    // unchanged. They are filled in only when the caller left them unset.
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerImpl) composer).changed(rowScope) ? 2 : changedBit;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier.Companion traceTag = ComposeRuntime.tag;
                        // Shared by the logo box and the title box: both are rows that place their
                        // children from the leading edge and center them vertically.
                        androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = Arrangements.start;
                        androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentValues.centerVertically;
                        // A null logo still takes up the navigation slot as an empty spacer, so
                        // the title keeps its position.
                        if (logoContent == null) {
                            composerImpl.startReplaceGroup(-1394361313);
                            SpacerComposable.spacer(composerImpl, TopBarDefaults.emptyNavigation);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1394295686);
                            // The logo box takes its modifier from
                            // TopBarDefaults.navigationModifier, so its size and padding come from
                            // that value rather than from the logo content.
                            Modifier logoModifier = TopBarDefaults.navigationModifier;
                            Alignments.Companion.getClass();
                            androidx.compose.ui.layout.MeasurePolicy logoPolicy = BoxFactory.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
                            // The logo node's key hash comes from getCurrentCompositeKeyHash,
                            // unlike label 0 and dialogContent, which hash getCompositeKeyHashCode
                            // with Long.hashCode.
                            int logoKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                            CompositionLocalMap logoLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier logoNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, logoModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 logoFactory = ComposeUiNode.Companion.getConstructor();
                            composerImpl.startReusableNode();
                            // On first insertion a new node is built from ComposeUiNode's
                            // constructor; on recomposition useNode moves to the existing one, and
                            // the setters that follow run against whichever node is current.
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(logoFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), logoPolicy);
                            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), logoLocals);
                            Function2 setLogoKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            // The key hash is written only on insertion or when it differs from
                            // the remembered one, which avoids redundant node updates.
                            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), logoKeyHash)) {
                                ExceptionMessages.updateCompositeKeyHash(logoKeyHash, composerImpl, logoKeyHash, setLogoKeyHash);
                            }
                            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), logoNodeModifier);
                            // The logo content is drawn inside the logo node with
                            // localContentColor provided as the theme's onSurface color. endNode
                            // comes before endReplaceGroup so the node closes within its own
                            // group.
                            CompositionLocals.provide(ContentLocals.localContentColor.provides(ThemeColors.onSurface(composerImpl)), logoContent, composerImpl, 8);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        }
                        // The title takes all the space left after the logo (weight 1, fill true),
                        // which pushes the actions to the end of the row.
                        Modifier titleModifier = rowScope.weight(SizeModifiers.fillMaxHeight(Modifier.Companion, 1.0F), 1.0F, true);
                        Alignments.Companion.getClass();
                        // The title box reuses the start arrangement and vertical centering of the
                        // logo box. With weight 1 and fill true the row measures it after its
                        // unweighted children, so it gets what the logo and the actions leave.
                        androidx.compose.ui.layout.MeasurePolicy titlePolicy = BoxFactory.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
                        int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                        CompositionLocalMap titleLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier titleNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, titleModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 titleFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(titleFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), titlePolicy);
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), titleLocals);
                        Function2 setTitleKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), titleKeyHash)) {
                            ExceptionMessages.updateCompositeKeyHash(titleKeyHash, composerImpl, titleKeyHash, setTitleKeyHash);
                        }
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), titleNodeModifier);
                        // The title text style is the theme's titleMedium, read from MaterialTheme
                        // typography on every run of this body.
                        androidx.compose.ui.text.TextStyle titleStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getTitleMedium();
                        // TitleContentLambda(0) wraps the caller's titleContent.
                        // rememberComposableLambda with a fixed key returns the same composable
                        // lambda on each recomposition and swaps in the new block, so
                        // TextStyleProvider.provide receives a stable lambda along with the title
                        // style.
                        TitleContentLambda titleLambda = new TitleContentLambda(0);
                        titleLambda.capturedFirst = titleContent;
                        VarHandle.storeStoreFence();
                        TextStyleProvider.provide(titleStyle, ComposableLambdaKt.rememberComposableLambda(1206983395, true, titleLambda, composerImpl, 54), composerImpl, 48);
                        // Closes the title node only; the logo node was already closed inside its
                        // branch, so after this line the composer is back in the row scope.
                        composerImpl.endNode();
                        // The actions use a blended content color, unlike the logo, which uses
                        // onSurface.
                        ProvidedLocalValue actionsColor = ContentLocals.localContentColor.provides(ThemeColors.blended(0.74F, 0.6F, composerImpl));
                        // ActionsContentLambda(6) wraps actionsContent the same way the title is
                        // wrapped, under its own fixed lambda key, and runs with the blended
                        // content color provided.
                        ActionsContentLambda actionsLambda = new ActionsContentLambda(6);
                        actionsLambda.capturedFirst = actionsContent;
                        VarHandle.storeStoreFence();
                        CompositionLocals.provide(actionsColor, ComposableLambdaKt.rememberComposableLambda(-1033635954, true, actionsLambda, composerImpl, 54), composerImpl, 56);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 0:
                {
                    // About screen body: a full-size vertically scrolling box holding a column
                    // capped at the content maximum width. The column holds the top bar, a rounded
                    // card with four settings rows, and a 16 spacer below the card. Three nodes
                    // are opened with startReusableNode and closed with endNode in reverse order
                    // at the end.
                    AboutScreenController controller = (AboutScreenController) this.capturedFirst;
                    Context context = (Context) this.capturedSecond;
                    ConnectionNavigator navigator = (ConnectionNavigator) this.capturedThird;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    padding.getClass();
                    // No padding bits are filled in here and the mask is 0x11, so the decision
                    // rests on the skip and force bits alone. Example: changed 16 gives 16 & 0x11
                    // = 16, so the body is skipped; changed 17 gives 17, so it runs.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier.Companion traceTag = ComposeRuntime.tag;
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier fillElement = SizeModifiers.fillMaxSizeElement;
                        // The result of then is discarded, so the scroll modifier is built on
                        // fillElement alone.
                        modifier.then(fillElement);
                        // The scroll state comes from ScrollModifiers.rememberScrollState, so the
                        // scroll position survives recomposition of this body; the scroll modifier
                        // is built on fillElement, which fills the whole size.
                        Modifier scrollModifier = ScrollModifiers.verticalScroll(fillElement, ScrollModifiers.rememberScrollState(composerImpl), true);
                        Alignments.Companion.getClass();
                        // The outer box places its children from the top start; the false argument
                        // is passed to BoxHelper.boxMeasurePolicy with that alignment.
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxHelper.boxMeasurePolicy(AlignmentValues.topStart, false);
                        int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        // One constructor reference serves all three nodes of this body; likewise
                        // the setters fetched below are reused for the column and the card instead
                        // of being fetched again.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Base32Utils.set(composerImpl, setMeasurePolicy, boxPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Base32Utils.set(composerImpl, setLocals, boxLocals);
                        Integer boxKeyHashValue = boxKeyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // Here the key hash is handed to Base32Utils.set on every run, without the
                        // rememberedValue comparison made in label 1; the Integer is boxed once
                        // into boxKeyHashValue.
                        Base32Utils.set(composerImpl, setKeyHash, boxKeyHashValue);
                        Function1 applyLocals = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        // Base32Utils.reconcile receives ComposeUiNode's
                        // applyOnDeactivatedNodeAssertion; the same pair of calls, key hash first
                        // and then this, repeats for the column and the card.
                        Base32Utils.reconcile(composerImpl, applyLocals);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Base32Utils.set(composerImpl, setModifier, boxNodeModifier);
                        // Inner column: full height, width capped at the content maximum, with 16
                        // of padding at start and end.
                        Modifier columnModifier = PaddingModifiers.padding(SizeModifiers.widthAtMost(SizeModifiers.fillMaxHeight(modifier, 1.0F), LayoutDimensions.contentMaxWidth(composerImpl)), 16.0F, 0.0F, 16.0F, 0.0F, 10);
                        androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                        // The column stacks its children from the top and centers them
                        // horizontally, so the top bar and the card sit in the middle of the
                        // capped width.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, AlignmentValues.centerHorizontally, composerImpl, 48);
                        int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Base32Utils.set(composerImpl, setMeasurePolicy, columnPolicy);
                        Base32Utils.set(composerImpl, setLocals, columnLocals);
                        // Sets the composite key hash and then applies the locals.
                        Base32Utils.set(composerImpl, setKeyHash, columnKeyHash); Base32Utils.reconcile(composerImpl, applyLocals);
                        Base32Utils.set(composerImpl, setModifier, columnNodeModifier);
                        // Worked example of the remember pattern used throughout: on the first
                        // composition rememberedValue returns emptyValue, so a ScreenActionLambda
                        // holding controller is stored. On a later pass with the same controller
                        // instance, changedInstance is false and the stored value is not
                        // emptyValue, so break keeps the old lambda. A new controller instance
                        // builds and stores a fresh one.
                        boolean controllerChanged = composerImpl.changedInstance(controller);
                        Object topBarAction = composerImpl.rememberedValue();
                        remember: {
                            if (!controllerChanged) {
                                Composer.Companion.getClass();
                                if (topBarAction != emptyValue) {
                                    break remember;
                                }
                            }
                            ScreenActionLambda actionLambda = new ScreenActionLambda(0);
                            topBarAction = actionLambda;
                            actionLambda.first = controller;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(topBarAction);
                        }
                        // The top bar receives the remembered action as its only callback, cast to
                        // Function0.
                        SettingsComposables.topBar((Function0) topBarAction, composerImpl, 0);
                        // The card fills the width with 16 of spacing through
                        // ComposeHelpers.spacedFillMaxWidth and is painted with the
                        // card_background color resource in a shape with 12 rounded corners.
                        Modifier cardModifier = BackgroundModifiers.background(ComposeHelpers.spacedFillMaxWidth(modifier, 16.0F, composerImpl, modifier, 1.0F), ColorResources.colorResource(R.color.card_background, composerImpl),
                                Shapes.roundedCorner(12.0F));
                        // Card rows stack from the top and align to the start, unlike the centered
                        // outer column.
                        androidx.compose.ui.layout.MeasurePolicy cardPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, AlignmentValues.start, composerImpl, 0);
                        int cardKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap cardLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier cardNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Base32Utils.set(composerImpl, setMeasurePolicy, cardPolicy);
                        Base32Utils.set(composerImpl, setLocals, cardLocals);
                        Base32Utils.set(composerImpl, setKeyHash, cardKeyHash); Base32Utils.reconcile(composerImpl, applyLocals);
                        Base32Utils.set(composerImpl, setModifier, cardNodeModifier);
                        // Each row's label is read through StringResources.stringResource on every
                        // run, and the rows appear in a fixed order: terms, privacy, libraries,
                        // then the connection diagnosis.
                        String termsLabel = StringResources.stringResource(R.string.termsofservice, composerImpl);
                        // The terms, privacy and libraries actions each capture both controller
                        // and context, so a change in either rebuilds all three. The
                        // LinkOpenLambda id (0, 1, 2) chooses which link is opened.
                        boolean termsChanged = composerImpl.changedInstance(controller) | composerImpl.changedInstance(context);
                        Object termsAction = composerImpl.rememberedValue();
                        remember: {
                            if (!termsChanged) {
                                Composer.Companion.getClass();
                                if (termsAction != emptyValue) {
                                    break remember;
                                }
                            }
                            LinkOpenLambda link = new LinkOpenLambda(0);
                            termsAction = link;
                            link.first = controller;
                            link.second = context;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(termsAction);
                        }
                        // Each settings row passes only its label and its action; the other
                        // parameters are passed as null or false, with 0 and 62 as the trailing
                        // flag arguments.
                        SettingsComposables.settingsItem(termsLabel, null, null, false, false, false, (Function0) termsAction, composerImpl, 0, 62);
                        String privacyLabel = StringResources.stringResource(R.string.privacypolicy, composerImpl);
                        boolean privacyChanged = composerImpl.changedInstance(controller) | composerImpl.changedInstance(context);
                        Object privacyAction = composerImpl.rememberedValue();
                        remember: {
                            if (!privacyChanged) {
                                Composer.Companion.getClass();
                                if (privacyAction != emptyValue) {
                                    break remember;
                                }
                            }
                            LinkOpenLambda link = new LinkOpenLambda(1);
                            privacyAction = link;
                            link.first = controller;
                            link.second = context;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(privacyAction);
                        }
                        SettingsComposables.settingsItem(privacyLabel, null, null, false, false, false, (Function0) privacyAction, composerImpl, 0, 62);
                        String librariesLabel = StringResources.stringResource(R.string.librariesweuse, composerImpl);
                        boolean librariesChanged = composerImpl.changedInstance(controller) | composerImpl.changedInstance(context);
                        Object librariesAction = composerImpl.rememberedValue();
                        remember: {
                            if (!librariesChanged) {
                                Composer.Companion.getClass();
                                if (librariesAction != emptyValue) {
                                    break remember;
                                }
                            }
                            LinkOpenLambda link = new LinkOpenLambda(2);
                            librariesAction = link;
                            link.first = controller;
                            link.second = context;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(librariesAction);
                        }
                        SettingsComposables.settingsItem(librariesLabel, null, null, false, false, false, (Function0) librariesAction, composerImpl, 0, 62);
                        String diagnoseLabel = StringResources.stringResource(R.string.diagnose_connection, composerImpl);
                        // The diagnose row is keyed only on the navigator; its action is a
                        // NavigateLambda(0) holding the navigator, and it does not depend on
                        // controller or context.
                        boolean navigatorChanged = composerImpl.changedInstance(navigator);
                        Object diagnoseAction = composerImpl.rememberedValue();
                        remember: {
                            if (!navigatorChanged) {
                                Composer.Companion.getClass();
                                if (diagnoseAction != emptyValue) {
                                    break remember;
                                }
                            }
                            NavigateLambda navigate = new NavigateLambda(0);
                            diagnoseAction = navigate;
                            navigate.first = navigator;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(diagnoseAction);
                        }
                        SettingsComposables.settingsItem(diagnoseLabel, null, null, false, false, false, (Function0) diagnoseAction, composerImpl, 0, 62);
                        // The ends close, in order, the card column, the inner column after the
                        // spacer, and the outer scroll box. The count must match the three
                        // startReusableNode calls.
                        composerImpl.endNode();
                        // The 16 spacer sits in the column below the card, emitted after the card
                        // node has been closed and before the column node is.
                        SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifier, 16.0F));
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Member selection content: passes the list state, the selected members and a
                    // remembered Function0 to SelectionComponents.memberList. The receiver scope
                    // is only null-checked, and the 0x11 mask means the body runs whenever
                    // skipping is not allowed or the force bit is set.
                    com.melronix.components.utils.AvatarUtils listState = (com.melronix.components.utils.AvatarUtils) this.capturedFirst;
                    List selectedMembers = (List) this.capturedSecond;
                    Function1 onSelectionChanged = (Function1) this.capturedThird;
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier.Companion traceTag = ComposeRuntime.tag;
                        // The selection lambda is rebuilt when onSelectionChanged or the
                        // selectedMembers instance changes, and it captures both.
                        boolean invalid = composerImpl.changed(onSelectionChanged) | composerImpl.changedInstance(selectedMembers);
                        Object remembered = composerImpl.rememberedValue();
                        remember: {
                            if (!invalid) {
                                Composer.Companion.getClass();
                                if (remembered != emptyValue) {
                                    break remember;
                                }
                            }
                            // SelectionChangedLambda(10) holds both the callback and the list.
                            // Because the key uses changedInstance, a new list instance rebuilds
                            // it, while a list changed in place keeps the same instance and keeps
                            // the old lambda.
                            SelectionChangedLambda selectionLambda = new SelectionChangedLambda(10);
                            remembered = selectionLambda;
                            selectionLambda.capturedFirst = onSelectionChanged;
                            selectionLambda.capturedSecond = selectedMembers;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(remembered);
                        }
                        com.melronix.chat.presentation.component.SelectionComponents.memberList(listState, selectedMembers, (Function0) remembered, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Actions row inside a column: three callbacks are built and handed to
                    // ActionsRow.content with a padding of 16 and 0. Each comes from its own
                    // remember slot, read in a fixed order: update, action, holder.
                    Function1 onEvent = (Function1) this.capturedFirst;
                    androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) this.capturedSecond;
                    androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.capturedThird;
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier.Companion traceTag = ComposeRuntime.tag;
                        Modifier rowModifier = PaddingModifiers.padding(Modifier.Companion, 16.0F, 0.0F, 2);
                        boolean eventChanged = composerImpl.changed(onEvent);
                        Object rememberedUpdate = composerImpl.rememberedValue();
                        remember: {
                            if (!eventChanged) {
                                Composer.Companion.getClass();
                                if (rememberedUpdate != emptyValue) {
                                    break remember;
                                }
                            }
                            // StateUpdateLambda(0) holds both onEvent and firstState but is keyed
                            // only on onEvent, so a new firstState instance with the same onEvent
                            // keeps the lambda built with the earlier state object.
                            StateUpdateLambda updateLambda = new StateUpdateLambda(0);
                            rememberedUpdate = updateLambda;
                            updateLambda.first = onEvent;
                            updateLambda.second = firstState;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(rememberedUpdate);
                        }
                        Function1 updateCallback = (Function1) rememberedUpdate;
                        // Each remember call takes the next slot, so both onEvent-keyed values are
                        // checked separately, in a fixed order.
                        boolean eventChangedAgain = composerImpl.changed(onEvent);
                        Object rememberedAction = composerImpl.rememberedValue();
                        remember: {
                            if (!eventChangedAgain) {
                                Composer.Companion.getClass();
                                if (rememberedAction != emptyValue) {
                                    break remember;
                                }
                            }
                            // ActionLambda(12) holds only onEvent and is rebuilt under the same
                            // key as the update lambda, in the next slot.
                            ActionLambda actionLambda = new ActionLambda(12);
                            rememberedAction = actionLambda;
                            actionLambda.first = onEvent;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(rememberedAction);
                        }
                        Function0 actionCallback = (Function0) rememberedAction;
                        // This holder does not depend on any input: it is created once and kept
                        // for as long as this slot exists, even if secondState changes later.
                        Object rememberedHolder = composerImpl.rememberedValue();
                        Composer.Companion.getClass();
                        if (rememberedHolder == emptyValue) {
                            StateHolderLambda holderLambda = new StateHolderLambda(7);
                            rememberedHolder = holderLambda;
                            holderLambda.first = secondState;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(rememberedHolder);
                        }
                        // ActionsRow.content receives the modifier, the update callback, the
                        // action and the holder cast to Function1, with 3078 and 0 as the trailing
                        // flag arguments.
                        ActionsRow.content(rowModifier, updateCallback, actionCallback, (Function1) rememberedHolder, composerImpl, 3078, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Paged search column: the active-search section from PagedContentSingletons
                    // and the loaded paged content, each inside AnimatedVisibility, with
                    // visibility worked out from the search flag and the query text.
                    androidx.compose.runtime.MutableState searchActive = (androidx.compose.runtime.MutableState) this.capturedFirst;
                    androidx.compose.runtime.MutableState searchQuery = (androidx.compose.runtime.MutableState) this.capturedSecond;
                    PagedStateLoaded loadedState = (PagedStateLoaded) this.capturedThird;
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier.Companion traceTag = ComposeRuntime.tag;
                        // Here the active-search section comes first and the content second, the
                        // reverse of searchContent. Both are still mutually exclusive.
                        boolean showActive = (Boolean) searchActive.getValue() || ((String) searchQuery.getValue()).length() > 0;
                        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        AnimatedVisibilityKt.AnimatedVisibility(columnScope, showActive, null, null, null, null, (Function3) PagedContentSingletons.activeSearchContent, composerImpl, 1572864, 30);
                        // Example: searchActive false with query "ab" gives showActive true and
                        // showContent false; searchActive false with an empty query gives the
                        // reverse. The two flags are exact complements, so exactly one section is
                        // visible or entering.
                        boolean showContent = !(Boolean) searchActive.getValue() && ((String) searchQuery.getValue()).length() == 0;
                        // A new ComposeLambdaHolder(5) capturing loadedState is built on every
                        // run, but rememberComposableLambda under its fixed key keeps one
                        // composable lambda and updates its block, so AnimatedVisibility receives
                        // the same instance each time.
                        ComposeLambdaHolder contentLambda = new ComposeLambdaHolder(5);
                        contentLambda.capturedValue = loadedState;
                        VarHandle.storeStoreFence();
                        AnimatedVisibilityKt.AnimatedVisibility(columnScope, showContent, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-617807314, true, contentLambda, composerImpl, 54), composerImpl,
                                1572864, 30);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Paged list body: loading shows the indicator, loaded shows PagedList.content
                    // with the list state, the loaded state and onEvent. Both use the scaffold
                    // padding without inset consumption, and loading is tested first, by type,
                    // unlike the other state screens.
                    PagedState state = (PagedState) this.capturedFirst;
                    com.melronix.components.utils.AvatarUtils listState = (com.melronix.components.utils.AvatarUtils) this.capturedSecond;
                    Function1 onEvent = (Function1) this.capturedThird;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerImpl) composer).changed(padding) ? 2 : changedBit;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier.Companion traceTag = ComposeRuntime.tag;
                        // Anything other than loading or loaded throws.
                        if (state instanceof PagedStateLoading) {
                            composerImpl.startReplaceGroup(1964682446);
                            LoadingIndicator.show(0, 0, composerImpl, PaddingModifiers.padding(Modifier.Companion, padding));
                            composerImpl.endReplaceGroup();
                        } else {
                            if (!(state instanceof PagedStateLoaded)) {
                                throw ExceptionMessages.invalidBranch(composerImpl, -1045003460, false);
                            }
                            composerImpl.startReplaceGroup(-1044995441);
                            PagedList.content(PaddingModifiers.padding(Modifier.Companion, padding), listState, (PagedStateLoaded) state, onEvent, composerImpl, 0, 0);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Tab bar drawn as AnimatedVisibility content: builds the tab titles, maps the
                    // pager page to a visible tab index and draws TabBar.tabs with a remembered
                    // selection callback. No skip check is made here: the flags in thirdArg are
                    // only null-checked, so the body runs on every call.
                    ChatMembersState membersState = (ChatMembersState) this.capturedFirst;
                    Function1 onTabSelected = (Function1) this.capturedSecond;
                    PagerStateHolder pagerState = (PagerStateHolder) this.capturedThird;
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    ((Integer) thirdArg).getClass();
                    visibilityScope.getClass();
                    Modifier.Companion traceTag = ComposeRuntime.tag;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The tab list is All, Admins, optionally Roles, then Circles and Bots: five
                    // tabs at indices 0 to 4 with roles enabled, four at indices 0 to 3 without.
                    composerImpl.startReplaceGroup(240658196);
                    // The tab list is built inside its own replace group so that adding or
                    // dropping the roles tab does not shift the group slots that follow.
                    List builder = CollectionsKt.createListBuilder();
                    // Each TabItem gets its title string, null and 6; the titles are read through
                    // string resources on every run.
                    builder.add(new TabItem(StringResources.stringResource(R.string.all, composerImpl), null, 6));
                    builder.add(new TabItem(StringResources.stringResource(R.string.admins, composerImpl), null, 6));
                    // The roles tab sits third, between admins and circles. The page remapping
                    // below depends on this order.
                    if (membersState.rolesEnabled) {
                        composerImpl.startReplaceGroup(-685123535);
                        builder.add(new TabItem(StringResources.stringResource(R.string.roles, composerImpl), null, 6));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-685021669);
                        composerImpl.endReplaceGroup();
                    }
                    builder.add(new TabItem(StringResources.stringResource(R.string.circles, composerImpl), null, 6));
                    builder.add(new TabItem(StringResources.stringResource(R.string.bots, composerImpl), null, 6));
                    List tabs = CollectionsKt.build(builder);
                    composerImpl.endReplaceGroup();
                    int selectedTab;
                    if (membersState.rolesEnabled) {
                        selectedTab = pagerState.currentPage();
                    } else {
                        // Without the roles tab, the pages after it move one position to the left
                        int page = pagerState.currentPage();
                        Tabs.Companion tabsCompanion = Tabs.Companion;
                        // Without the roles tab, pager pages 3 and 4 map to tab indices 2 and 3;
                        // for example page 4 selects the fourth visible tab, at index 3. Other
                        // pages keep their index. With roles enabled, page and tab index are the
                        // same.
                        selectedTab = page == 3 ? 2 : page == 4 ? 3 : pagerState.currentPage();
                    }
                    // The callback is keyed on the members state instance and on onTabSelected;
                    // the pager state is captured by the lambda but is not part of the key.
                    boolean invalid = composerImpl.changedInstance(membersState) | composerImpl.changed(onTabSelected);
                    Object remembered = composerImpl.rememberedValue();
                    // When nothing changed and a callback is already remembered, the tab bar is
                    // drawn with it and the method returns early. Both paths call TabBar.tabs with
                    // the same arguments, so only how the callback is obtained differs.
                    if (!invalid) {
                        Composer.Companion.getClass();
                        if (remembered != emptyValue) {
                            TabBar.tabs(tabs, selectedTab, (Function1) remembered, composerImpl, 0);
                            return unit;
                        }
                    }
                    // TabSelectedLambda(13) holds the members state, the tab callback and the
                    // pager state together in one remembered value.
                    TabSelectedLambda tabLambda = new TabSelectedLambda(13);
                    remembered = tabLambda;
                    tabLambda.first = membersState;
                    tabLambda.second = onTabSelected;
                    tabLambda.third = pagerState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(remembered);
                    // On the rebuild path the fresh lambda is stored first and then drawn, so the
                    // next pass with unchanged inputs takes the early return above.
                    TabBar.tabs(tabs, selectedTab, (Function1) remembered, composerImpl, 0);
                    return unit;
                }
            case 9:
                {
                    // Same layout as label 6 but over a plain item list: the active-search section
                    // from SharedSingletons first, then ComposeLambdaHolder(6) over the items
                    // under its own lambda key.
                    androidx.compose.runtime.MutableState searchActive = (androidx.compose.runtime.MutableState) this.capturedFirst;
                    androidx.compose.runtime.MutableState searchQuery = (androidx.compose.runtime.MutableState) this.capturedSecond;
                    List items = (List) this.capturedThird;
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier.Companion traceTag = ComposeRuntime.tag;
                        boolean showActive = (Boolean) searchActive.getValue() || ((String) searchQuery.getValue()).length() > 0;
                        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        AnimatedVisibilityKt.AnimatedVisibility(columnScope, showActive, null, null, null, null, (Function3) SharedSingletons.activeSearchContent, composerImpl, 1572864, 30);
                        boolean showContent = !(Boolean) searchActive.getValue() && ((String) searchQuery.getValue()).length() == 0;
                        ComposeLambdaHolder contentLambda = new ComposeLambdaHolder(6);
                        contentLambda.capturedValue = items;
                        VarHandle.storeStoreFence();
                        AnimatedVisibilityKt.AnimatedVisibility(columnScope, showContent, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(687456844, true, contentLambda, composerImpl, 54), composerImpl,
                                1572864, 30);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Image screen: success shows ImageContent, error shows errorContent with a
                    // retry callback, loading shows the indicator. Every branch pads with the
                    // scaffold padding only, without inset consumption.
                    ImageState state = (ImageState) this.capturedFirst;
                    Function1 onEvent = (Function1) this.capturedSecond;
                    SnackbarHostState hostState = (SnackbarHostState) this.capturedThird;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerImpl) composer).changed(padding) ? 2 : changedBit;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier.Companion traceTag = ComposeRuntime.tag;
                        if (state instanceof ImageStateSuccess) {
                            composerImpl.startReplaceGroup(1949776747);
                            ImageContent.show(PaddingModifiers.padding(Modifier.Companion, padding), (ImageStateSuccess) state, onEvent, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else if (state instanceof ImageStateError) {
                            composerImpl.startReplaceGroup(1949782865);
                            Modifier errorModifier = PaddingModifiers.padding(Modifier.Companion, padding);
                            String message = ((ImageStateError) state).message;
                            boolean eventChanged = composerImpl.changed(onEvent);
                            Object remembered = composerImpl.rememberedValue();
                            remember: {
                                if (!eventChanged) {
                                    Composer.Companion.getClass();
                                    if (remembered != emptyValue) {
                                        break remember;
                                    }
                                }
                                // RetryLambda(6) holds onEvent and is remembered inside the error
                                // group, so its slot exists only while the state is an error;
                                // after another state the group is replaced and the next error
                                // builds a fresh lambda.
                                RetryLambda retryLambda = new RetryLambda(6);
                                remembered = retryLambda;
                                retryLambda.first = onEvent;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(remembered);
                            }
                            // The retry callback is passed in a different argument position than
                            // in the file picker error below.
                            com.melronix.components.CommonComponents.errorContent(errorModifier, message, hostState, null, (Function0) remembered, null, composerImpl, 384, 40);
                            composerImpl.endReplaceGroup();
                        } else {
                            if (!Intrinsics.areEqual(state, ImageStateLoading.INSTANCE)) {
                                throw ExceptionMessages.invalidBranch(composerImpl, 1949775493, false);
                            }
                            composerImpl.startReplaceGroup(1949791944);
                            LoadingIndicator.show(0, 0, composerImpl, PaddingModifiers.padding(Modifier.Companion, padding));
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // File picker screen: like label 11, but every branch also consumes the
                    // padding as insets, success goes to FilePickerComponents.content, and the
                    // retry uses RetryLambda(7).
                    FilePickerState state = (FilePickerState) this.capturedFirst;
                    Function1 onEvent = (Function1) this.capturedSecond;
                    SnackbarHostState hostState = (SnackbarHostState) this.capturedThird;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerImpl) composer).changed(padding) ? 2 : changedBit;
                    }
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier.Companion traceTag = ComposeRuntime.tag;
                        if (state instanceof FilePickerStateSuccess) {
                            composerImpl.startReplaceGroup(1527682544);
                            com.melronix.media.presentation.filepicker.component.FilePickerComponents.content(InsetsModifiers.consumeInsets(PaddingModifiers.padding(Modifier.Companion, padding), padding),
                                    (FilePickerStateSuccess) state, onEvent, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else if (state instanceof FilePickerStateError) {
                            composerImpl.startReplaceGroup(1527691474);
                            Modifier errorModifier = InsetsModifiers.consumeInsets(PaddingModifiers.padding(Modifier.Companion, padding), padding);
                            String message = ((FilePickerStateError) state).message;
                            boolean eventChanged = composerImpl.changed(onEvent);
                            Object remembered = composerImpl.rememberedValue();
                            remember: {
                                if (!eventChanged) {
                                    Composer.Companion.getClass();
                                    if (remembered != emptyValue) {
                                        break remember;
                                    }
                                }
                                RetryLambda retryLambda = new RetryLambda(7);
                                remembered = retryLambda;
                                retryLambda.first = onEvent;
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(remembered);
                            }
                            // Here the retry lambda fills the slot directly after hostState, with
                            // 48 as the last flag argument, where label 11 puts it one slot later
                            // with 40.
                            com.melronix.components.CommonComponents.errorContent(errorModifier, message, hostState, (Function0) remembered, null, null, composerImpl, 384, 48);
                            composerImpl.endReplaceGroup();
                        } else {
                            if (!Intrinsics.areEqual(state, FilePickerStateLoading.INSTANCE)) {
                                throw ExceptionMessages.invalidBranch(composerImpl, 1527681361, false);
                            }
                            composerImpl.startReplaceGroup(1527703237);
                            LoadingIndicator.show(0, 0, composerImpl, InsetsModifiers.consumeInsets(PaddingModifiers.padding(Modifier.Companion, padding), padding));
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                // Labels 13 to 18 hand their three arguments to private bodies; each reads the
                // captured fields with its own types.
                return memberItems(firstArg, secondArg, thirdArg);
            case 14:
                return searchContent(firstArg, secondArg, thirdArg);
            case 15:
                return placeholderContent(firstArg, secondArg, thirdArg);
            case 16:
                return dialogContent(firstArg, secondArg, thirdArg);
            case 17:
                return textPlaceholder(firstArg, secondArg, thirdArg);
            case 18:
                return searchResultContent(firstArg, secondArg, thirdArg);
        }
        return null;
    }

    /**
     * Item list body: for each MemberItem in the captured list it remembers a click lambda and
     * draws CommonComponents.memberRow with the list state. capturedFirst must be an ArrayList,
     * since it is cast to that class; another List type fails the cast.
     */
    private final Object memberItems(Object firstArg, Object secondArg, Object thirdArg) {
        Iterable items = (ArrayList) this.capturedFirst;
        com.melronix.components.utils.AvatarUtils listState = (com.melronix.components.utils.AvatarUtils) this.capturedSecond;
        Function1 onItemClick = (Function1) this.capturedThird;
        ItemScope scope = (ItemScope) firstArg;
        Composer composer = (Composer) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        // The skip test: bit 16 set with bit 1 clear means the caller allows skipping. Anything
        // else, such as forced recomposition, runs the body.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            Modifier.Companion traceTag = ComposeRuntime.tag;
            // Items are not keyed, so each remember slot follows position. If the first of three
            // items is removed, the old second item now meets the first slot, changed(item)
            // reports it, and each later row rebuilds its lambda. An empty list emits no rows and
            // no slots.
            for (MemberItem item : (Iterable<MemberItem>) items) {
                // The click lambda for each item is cached across recompositions and is rebuilt
                // only when onItemClick or that item changes, or when no value has been remembered
                // yet.
                boolean invalid = composerImpl.changed(onItemClick) | composerImpl.changed(item);
                Object remembered = composerImpl.rememberedValue();
                remember: {
                    if (!invalid) {
                        Composer.Companion.getClass();
                        if (remembered != Composer.Companion.getEmpty()) {
                            break remember;
                        }
                    }
                    ItemClickLambda clickLambda = new ItemClickLambda(1);
                    remembered = clickLambda;
                    clickLambda.capturedFirst = onItemClick;
                    clickLambda.capturedSecond = item;
                    // The fence orders the field stores before the lambda is published to the
                    // composer, so any reader of the remembered value sees its captured fields.
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(remembered);
                }
                // Each row gets its own remembered lambda, cast to Function0, and 0 as its flags.
                com.melronix.components.CommonComponents.memberRow(listState, item, (Function0) remembered, composerImpl, 0);
            }
            Modifier.Companion traceTagEnd = ComposeRuntime.tag;
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Search column: the normal content from ComposeLambdaHolder(12) over the SearchItemsModel,
     * then the active-search section from SearchContentSingletons. The content lambda is wrapped
     * before either visibility call, so both calls run in the same order on every pass.
     */
    private final Object searchContent(Object firstArg, Object secondArg, Object thirdArg) {
        androidx.compose.runtime.MutableState searchActive = (androidx.compose.runtime.MutableState) this.capturedFirst;
        androidx.compose.runtime.MutableState searchQuery = (androidx.compose.runtime.MutableState) this.capturedSecond;
        SearchItemsModel model = (SearchItemsModel) this.capturedThird;
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) firstArg;
        Composer composer = (Composer) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            Modifier.Companion traceTag = ComposeRuntime.tag;
            // Exactly one of the two animated sections is visible: the normal content when search
            // is inactive and the query is empty, otherwise the active-search content.
            boolean showContent = !(Boolean) searchActive.getValue() && ((String) searchQuery.getValue()).length() == 0;
            // The content lambda takes the model through the holder. Its id (12, 14, 17, 5, 6)
            // chooses the body, and the number passed to create is its composable key.
            ComposeLambdaHolder contentLambda = new ComposeLambdaHolder(12);
            contentLambda.capturedValue = model;
            VarHandle.storeStoreFence();
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-2062946296, true, contentLambda, composerImpl, 54);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, showContent, null, null, null, null, (Function3) content, composerImpl, 1572864, 30);
            // The second condition is computed inline rather than by negating showContent; it is
            // true exactly when showContent is false.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, (Boolean) searchActive.getValue() || ((String) searchQuery.getValue()).length() > 0, null,
                    null, null, null, (Function3) SearchContentSingletons.activeSearchContent, composerImpl, 1572864, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape as searchContent with a PlaceholderItemsModel: holder id 14, its own lambda key,
     * and PlaceholderContentSingletons for the active-search section.
     */
    private final Object placeholderContent(Object firstArg, Object secondArg, Object thirdArg) {
        androidx.compose.runtime.MutableState searchActive = (androidx.compose.runtime.MutableState) this.capturedFirst;
        androidx.compose.runtime.MutableState searchQuery = (androidx.compose.runtime.MutableState) this.capturedSecond;
        PlaceholderItemsModel model = (PlaceholderItemsModel) this.capturedThird;
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) firstArg;
        Composer composer = (Composer) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            Modifier.Companion traceTag = ComposeRuntime.tag;
            // Uses the same visibility split as searchContent, but with the placeholder model.
            boolean showContent = !(Boolean) searchActive.getValue() && ((String) searchQuery.getValue()).length() == 0;
            ComposeLambdaHolder contentLambda = new ComposeLambdaHolder(14);
            contentLambda.capturedValue = model;
            VarHandle.storeStoreFence();
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(585086178, true, contentLambda, composerImpl, 54);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, showContent, null, null, null, null, (Function3) content, composerImpl, 1572864, 30);
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, (Boolean) searchActive.getValue() || ((String) searchQuery.getValue()).length() > 0, null,
                    null, null, null, (Function3) PlaceholderContentSingletons.activeSearchContent, composerImpl, 1572864, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the maximum-exceeded sheet: a full-width column, centered horizontally, with a
     * semibold title, a divider between spacers of 8 and 24, a description, a full-width confirm
     * button and a 32 spacer at the bottom. firstArg is cast to the concrete ColumnScopeInstance,
     * so a caller passing another ColumnScope gets ClassCastException.
     */
    private final Object dialogContent(Object firstArg, Object secondArg, Object thirdArg) {
        ScopeHandle scope = (ScopeHandle) this.capturedFirst;
        SheetState sheetState = (SheetState) this.capturedSecond;
        Function0 onDismiss = (Function0) this.capturedThird;
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) firstArg;
        Composer composer = (Composer) secondArg;
        int changed = (Integer) thirdArg;
        columnScope.getClass();
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            Modifier.Companion traceTag = ComposeRuntime.tag;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Alignments.Companion.getClass();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, AlignmentValues.centerHorizontally, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composerImpl, fullWidth);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A layout node is created on first insertion and reused on recomposition. The setters
            // that follow update its measure policy, locals, key hash and modifier, and
            // composerImpl.end(true) closes the node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), nodeModifier);
            Modifier titleModifier = PaddingModifiers.padding(modifier, 16.0F, 0.0F, 2);
            // Title and description both read maximum_exceeded string resources and both get the
            // same padding call with 16 and 0.
            String title = StringResources.stringResource(R.string.maximum_exceeded, composerImpl);
            androidx.compose.ui.text.TextStyle titleStyle = TextStyles.title(composerImpl);
            FontWeight.Companion.getClass();
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            TextComposables.text(title, titleModifier, ColorTokens2.textPrimary, null, 0L, null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572912, 0, 131000);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifier, 8.0F));
            DividerComposable.divider(null, 0.0F, 0L, composerImpl, 0, 7);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifier, 24.0F));
            Modifier descriptionModifier = PaddingModifiers.padding(modifier, 16.0F, 0.0F, 2);
            String description = StringResources.stringResource(R.string.maximum_exceeded_description, composerImpl);
            TextAlignCompanion.Companion.getClass();
            androidx.compose.ui.text.TextStyle descriptionStyle = TextStyles.body(composerImpl);
            // The description takes ColorTokens2.textSecondary and the body text style with
            // alignment TextAlignCompanion.of(3); the title above uses textPrimary, the title
            // style and semibold weight.
            TextComposables.text(description, descriptionModifier, ColorTokens2.textSecondary, null, 0L, null, null, null, 0L, TextAlignCompanion.of(3), 0L, 0, false, 0, 0, descriptionStyle, composerImpl, 48, 0, 130040);
            Modifier buttonModifier = ComposeHelpers.spacedFillMaxWidth(modifier, 16.0F, composerImpl, modifier, 1.0F);
            // The confirm action is rebuilt when the scope, the sheet state or onDismiss changes.
            // It captures all three.
            boolean invalid = composerImpl.changedInstance(scope) | composerImpl.changed(sheetState) | composerImpl.changed(onDismiss);
            Object remembered = composerImpl.rememberedValue();
            remember: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // ConfirmActionLambda holds the scope, the sheet state and onDismiss. The button's
                // content comes from DialogSingletons.confirmButtonContent, so only the click
                // action depends on this body's inputs.
                com.melronix.media.presentation.component.ConfirmActionLambda confirmAction = new com.melronix.media.presentation.component.ConfirmActionLambda();
                remembered = confirmAction;
                confirmAction.first = scope;
                confirmAction.second = sheetState;
                confirmAction.third = onDismiss;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(remembered);
            }
            ButtonKt.Button((Function0) remembered, buttonModifier, false, null, null, null, null, null, null, (Function3) DialogSingletons.confirmButtonContent, composerImpl, 805306416, 508);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifier, 32.0F));
            // Closes the column node opened by startReusableNode above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Decoration body of a text overlay's field: draws the add-text placeholder while the edited
     * text is empty, then the inner text field. The placeholder uses the captured text style,
     * ColorTokens2.placeholder, normal weight and the alignment from textItem.textAlign.
     */
    private final Object textPlaceholder(Object firstArg, Object secondArg, Object thirdArg) {
        TextOverlayItem textItem = (TextOverlayItem) this.capturedFirst;
        androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.capturedSecond;
        androidx.compose.runtime.MutableState fieldValue = (androidx.compose.runtime.MutableState) this.capturedThird;
        Function2 innerTextField = (Function2) firstArg;
        Composer composer = (Composer) secondArg;
        int changedRaw = (Integer) thirdArg;
        innerTextField.getClass();
        // If bits 1 and 2 of the incoming flags do not yet say whether innerTextField changed,
        // they are filled in here: 4 marks it changed and 2 marks it unchanged. The skip test
        // below and the flags passed to innerTextField both rely on these bits.
        int changed = (changedRaw & 6) == 0 ? changedRaw | (((ComposerImpl) composer).changedInstance(innerTextField) ? 4 : 2) : changedRaw;
        // The mask 0x13 also covers the parameter bits, so the body is skipped only when the
        // parameter is reported unchanged (2) and the skip bit 16 is set: (changed & 0x13) == 18.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            Modifier.Companion traceTag = ComposeRuntime.tag;
            // The two branches use different group keys, so switching between empty and non-empty
            // text replaces the group and does not reuse the slots.
            if (((TextFieldValueHolder) fieldValue.getValue()).annotatedString.text.length() == 0) {
                composerImpl.startReplaceGroup(678532848);
                // The placeholder string is read only in the empty branch, so its resource lookup
                // stays inside that branch's group.
                String placeholder = StringResources.stringResource(R.string.placeholder_add_text, composerImpl);
                FontWeight.Companion.getClass();
                FontWeight placeholderWeight = FontWeight.Companion.getNormal();
                TextComposables.text(placeholder, null, ColorTokens2.placeholder, null, 0L, null, placeholderWeight, null, 0L, TextAlignCompanion.of(textItem.textAlign), 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0,
                        129978);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(678865912);
                composerImpl.endReplaceGroup();
            }
            // The inner text field is always drawn after the placeholder, so the placeholder shows
            // under it only while the text is empty. Only the parameter bits (0xe) are passed on.
            innerTextField.invoke(composerImpl, changed & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Search results column: the normal content from ComposeLambdaHolder(17) over the loaded
     * search state, then the active-search section from SearchResultSingletons, in the same order
     * as searchContent.
     */
    private final Object searchResultContent(Object firstArg, Object secondArg, Object thirdArg) {
        androidx.compose.runtime.MutableState searchActive = (androidx.compose.runtime.MutableState) this.capturedFirst;
        androidx.compose.runtime.MutableState searchQuery = (androidx.compose.runtime.MutableState) this.capturedSecond;
        SearchStateLoaded loadedState = (SearchStateLoaded) this.capturedThird;
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) firstArg;
        Composer composer = (Composer) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            Modifier.Companion traceTag = ComposeRuntime.tag;
            // Uses the same visibility split, with the loaded search state shown as the normal
            // content.
            boolean showContent = !(Boolean) searchActive.getValue() && ((String) searchQuery.getValue()).length() == 0;
            ComposeLambdaHolder contentLambda = new ComposeLambdaHolder(17);
            contentLambda.capturedValue = loadedState;
            VarHandle.storeStoreFence();
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1705073968, true, contentLambda, composerImpl, 54);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, showContent, null, null, null, null, (Function3) content, composerImpl, 1572864, 30);
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, (Boolean) searchActive.getValue() || ((String) searchQuery.getValue()).length() > 0, null,
                    null, null, null, (Function3) SearchResultSingletons.activeSearchContent, composerImpl, 1572864, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
