package unnamed;

import kotlinx.coroutines.CoroutineScope;
import com.melronix.chat.presentation.component.ChatScreenComponents;
import com.melronix.chat.presentation.component.EmojiReactionSelected;
import com.melronix.chat.presentation.component.EmojiSearchQueryChange;
import com.melronix.chat.presentation.component.MenuActionLaunchers;
import com.melronix.chat.presentation.component.SearchScrollAction;
import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel;
import com.melronix.emojireactions.presentation.viewmodel.ReactionReportViewModel;
import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.media.presentation.sending.component.ContentKt;
import com.melronix.media.presentation.sending.component.SendingComponentKt;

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
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.compose.material3.SheetState;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;

/**
 * One Compose content lambda whose body is chosen by kind; the fields are set by the creator
 * before invoke, and each kind reads its own subset of them.
 */
public final class ComposeLambda2 implements Function3 {
    public final int kind;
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
        // Any kind other than 0, 1 or 2 falls through to the sending-content body.
        switch (this.kind) {
            case 0:
                // Kind 0 lays out a column with the mention list and the message text field for
                // the sending screen.
                SuccessState3 successState3 = (SuccessState3) this.model;
                String str = (String) this.target;
                Function1 callback3 = (Function1) this.handler;
                MessageType messageType = (MessageType) this.type;
                ChatMessageModel chatMessageModel = (ChatMessageModel) this.data;
                RecipientList recipientList = (RecipientList) this.owner;
                MutableState expandedState = (MutableState) this.state;
                MutableState inputState = (MutableState) this.extra;
                SelectionState selectionState = (SelectionState) this.action;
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
                // The column stacks children from the top, aligned to the start edge.
                MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(DimensUtils.top, horizontal, composer, 0);
                int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap locals = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, colorValue);
                LayoutNodeConstants.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // A layout node is created on first composition and reused on recomposition; the
                // set calls below must follow startNode in this order.
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Base32Utils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                Base32Utils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Base32Utils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                Base32Utils.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Base32Utils.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // When the field is not expanded, a weighted spacer pushes the rest of the column
                // to the bottom.
                if (((Boolean) expandedState.getValue()).booleanValue()) {
                    // Each branch opens its own replace group with a distinct key so both sides of
                    // the condition keep separate slot state, even when a branch emits nothing.
                    composerImpl.startReplaceGroup(404330499);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(404217101);
                    SpacerComposable.render(composer, LayoutScope.weight(modifier2, 1.0f));
                    composerImpl.endReplaceGroup();
                }
                // Mention suggestions appear only while the input state is active.
                if (((InputState) inputState.getValue()).active) {
                    composerImpl.startReplaceGroup(404459490);
                    String mentionText = ((InputState) inputState.getValue()).text;
                    AvatarState avatarState = successState3.all;
                    ArrayList arrayList = successState3.users;
                    // The remembered handler is rebuilt when either the text or the callback
                    // changes; otherwise the cached instance is reused across recompositions.
                    boolean mentionChanged = composerImpl.changed(str) | composerImpl.changed(callback3);
                    Object mentionHandler = composerImpl.rememberedValue();
                    if (mentionChanged || mentionHandler == empty) {
                        mentionHandler = new MultiCaseLambda(17);
                        ((MultiCaseLambda) mentionHandler).captureOne = inputState;
                        ((MultiCaseLambda) mentionHandler).captureTwo = str;
                        ((MultiCaseLambda) mentionHandler).captureThree = callback3;
                        composerImpl.updateRememberedValue(mentionHandler);
                    }
                    SuggestionList.render(mentionText, avatarState, arrayList, (Function1) mentionHandler, composer, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(406367075);
                    composerImpl.endReplaceGroup();
                }
                // The text field is shown for every message type except REGULAR.
                if (messageType != MessageType.REGULAR) {
                    composerImpl.startReplaceGroup(406545604);
                    // When both suggestions and expanded mode are visible, the field takes half
                    // the weight so the suggestion list keeps space.
                    Modifier fieldModifier = ((InputState) inputState.getValue()).active && ((Boolean) expandedState.getValue()).booleanValue() ? LayoutScope.weight(modifier2, 0.5f) : modifier2;
                    String messageText = chatMessageModel.text;
                    String messageHint = chatMessageModel.hint;
                    boolean booleanValue = ((Boolean) expandedState.getValue()).booleanValue();
                    // Multi-select is true only when more than one item is selected.
                    boolean multiSelect = selectionState.getIntValue() > 1;
                    InputState inputValue = (InputState) inputState.getValue();
                    ArrayList items = chatMessageModel.items;
                    // These handlers capture only state holders that keep their identity, so they
                    // are remembered once and never rebuilt.
                    Object toggleHolder = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (toggleHolder == empty) {
                        toggleHolder = new StateFlagLambda(13);
                        ((StateFlagLambda) toggleHolder).state = expandedState;
                        composerImpl.updateRememberedValue(toggleHolder);
                    }
                    Function0 onToggle = (Function0) toggleHolder;
                    Object selectionHolder = composerImpl.rememberedValue();
                    if (selectionHolder == empty) {
                        selectionHolder = new SelectionLambda(2);
                        ((SelectionLambda) selectionHolder).selection = selectionState;
                        composerImpl.updateRememberedValue(selectionHolder);
                    }
                    Function1 onSelection = (Function1) selectionHolder;
                    // Rebuilt when the message model instance or the callback changes.
                    boolean messageChanged = composerImpl.changedInstance(chatMessageModel) | composerImpl.changed(callback3);
                    Object messageHolder = composerImpl.rememberedValue();
                    if (messageChanged || messageHolder == empty) {
                        messageHolder = new MessageActionLambda(0);
                        ((MessageActionLambda) messageHolder).message = chatMessageModel;
                        ((MessageActionLambda) messageHolder).callback = callback3;
                        composerImpl.updateRememberedValue(messageHolder);
                    }
                    Function1 onMessage = (Function1) messageHolder;
                    Object inputHolder = composerImpl.rememberedValue();
                    if (inputHolder == empty) {
                        inputHolder = new InputStateLambda(16);
                        ((InputStateLambda) inputHolder).state = inputState;
                        composerImpl.updateRememberedValue(inputHolder);
                    }
                    Function1 onInput = (Function1) inputHolder;
                    boolean firstChanged = composerImpl.changed(callback3);
                    Object firstHolder = composerImpl.rememberedValue();
                    if (firstChanged || firstHolder == empty) {
                        firstHolder = new CallbackLambda(24);
                        ((CallbackLambda) firstHolder).callback = callback3;
                        composerImpl.updateRememberedValue(firstHolder);
                    }
                    Function1 firstCallback = (Function1) firstHolder;
                    boolean secondChanged = composerImpl.changed(callback3);
                    Object secondHolder = composerImpl.rememberedValue();
                    if (secondChanged || secondHolder == empty) {
                        secondHolder = new CallbackLambda(25);
                        ((CallbackLambda) secondHolder).callback = callback3;
                        composerImpl.updateRememberedValue(secondHolder);
                    }
                    // The final integer is the changed-bitmask passed on to the callee.
                    SendingComponentKt.addAMessageTextField(fieldModifier, messageText, recipientList, messageHint, booleanValue, multiSelect, inputValue, items, onToggle, onSelection, onMessage, onInput, firstCallback, (Function1) secondHolder, composer, 905969664);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(409681347);
                    composerImpl.endReplaceGroup();
                }
                // Closes the column node opened by startNode.
                composerImpl.endNode();
                return unit;
            case 1:
                // Kind 1 renders the emoji reaction picker: a spinner while idle, otherwise the
                // category grid or search results.
                LazyGridState gridState = (LazyGridState) this.model;
                CoroutineScope coroutineContextProvider = (CoroutineScope) this.handler;
                SheetState sheetState = (SheetState) this.type;
                EmojiReactionsViewModel emojiReactionsViewModel = (EmojiReactionsViewModel) this.data;
                String targetId = (String) this.target;
                String sourceId = (String) this.owner;
                Function0 onDismiss = (Function0) this.action;
                State pickerStateHolder = (MutableState) this.state;
                MutableState queryState = (MutableState) this.extra;
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutScope.getClass();
                // With mask 17, a value of 16 means nothing changed and the previous output may be
                // reused; bit 0 forces execution.
                boolean shouldRender = (intValue & 17) != 16;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldRender, skipFlag)) {
                    ComposableKey composableKey2 = ComposeDefaults.marker;
                    EmojiPickerState pickerState = (EmojiPickerState) pickerStateHolder.getValue();
                    // Idle shows a centered progress indicator in a box of full width and 90%
                    // height.
                    if (TextUtils2.safeEquals(pickerState, IdleState.INSTANCE)) {
                        composerImpl2.startReplaceGroup(-96937800);
                        Modifier boxModifier = SizeModifiers.fillHeight(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0.9f);
                        Alignment.Companion.getClass();
                        MeasurePolicy boxPolicy = SurfaceComposable.measurePolicy(Alignments.center, false);
                        int keyHash2 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = composerImpl2.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl2, boxModifier);
                        LayoutNodeConstants.Companion.getClass();
                        Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                        composerImpl2.startNode();
                        if (composerImpl2.getInserting()) {
                            composerImpl2.createNode(nodeFactory2);
                        } else {
                            composerImpl2.useNode();
                        }
                        Base32Utils.set(composerImpl2, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        Base32Utils.set(composerImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2);
                        Base32Utils.set(composerImpl2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash2));
                        Base32Utils.init(composerImpl2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Base32Utils.set(composerImpl2, ComposeUiNode.Companion.getSetModifier(), materialized2);
                        ProgressIndicator.render(0, 1, composerImpl2, null);
                        // The first endGroup closes the box node, the second the replace group.
                        composerImpl2.endNode();
                        composerImpl2.endReplaceGroup();
                    } else {
                        // The picker state must be idle or content; any other value throws.
                        if (!(pickerState instanceof EmojiPickerContent)) {
                            throw ExceptionMessages.unexpectedGroup(composerImpl2, -141673837, false);
                        }
                        composerImpl2.startReplaceGroup(-96501041);
                        boolean blank = StringExtensions.isBlank((String) queryState.getValue());
                        boolean hasQuery = !blank;
                        // Results are recomputed only when the query text changes, and cached
                        // between recompositions otherwise.
                        boolean queryChanged = composerImpl2.changed((String) queryState.getValue());
                        Object results = composerImpl2.rememberedValue();
                        if (queryChanged || results == empty) {
                            if (!blank) {
                                String queryText = (String) queryState.getValue();
                                EmojiRepository repository = emojiReactionsViewModel.emojiRepository;
                                repository.getClass();
                                // The query is trimmed and lower-cased with Locale.ROOT so
                                // matching is case-insensitive regardless of device locale; a
                                // query of only spaces gives an empty list.
                                String needle = StringExtensions.trimmed(queryText).toString().toLowerCase(Locale.ROOT);
                                if (needle.length() == 0) {
                                    results = EmptyList.INSTANCE;
                                } else {
                                    Iterable entries = (ArrayList) repository.snapshot().entries;
                                    ArrayList matches = new ArrayList<>();
                                    candidates:
                                    for (Object candidate : entries) {
                                        EmojiItem item = (EmojiItem) candidate;
                                        String name = ((EmojiHolder2) item).data.name.toLowerCase(Locale.ROOT);
                                        // An entry matches on its name or on any of its shortcodes.
                                        if (!StringExtensions.contains(name, needle, false)) {
                                            Iterable shortcodes = (Iterable) ((EmojiHolder2) item).data.shortcodes;
                                            // An empty shortcode collection cannot match, so the
                                            // entry is skipped without iterating.
                                            if (shortcodes instanceof Collection && ((Collection) shortcodes).isEmpty()) {
                                                continue;
                                            }
                                            Iterator iterator = shortcodes.iterator();
                                            String shortcode;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    // No shortcode matched, so continue with the next
                                                    // entry without adding this one.
                                                    continue candidates;
                                                }
                                                shortcode = ((String) iterator.next()).toLowerCase(Locale.ROOT);
                                            } while (!StringExtensions.contains(shortcode, needle, false));
                                        }
                                        matches.add(candidate);
                                    }
                                    // Each match becomes a search result carrying its emoji and
                                    // its details, in repository order.
                                    ArrayList mapped = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(10, matches));
                                    results = mapped;
                                    for (EmojiItem match : (ArrayList<EmojiItem>) matches) {
                                        mapped.add(new EmojiSearchResult(((EmojiHolder2) match).data.emoji, EmojiRepository.detailsOf(match)));
                                    }
                                }
                            } else {
                                results = EmptyList.INSTANCE;
                            }
                            composerImpl2.updateRememberedValue(results);
                        }
                        List list = (List) results;
                        EmojiCategory currentCategory;
                        // A current category is tracked only while browsing without a query;
                        // during a search it is null.
                        if (blank) {
                            EmojiPickerContent content = (EmojiPickerContent) pickerState;
                            int firstVisible = gridState.getFirstVisibleItemIndex();
                            List categories = content.categories;
                            // Starts at the first category so a grid scrolled above every offset
                            // still has a selection.
                            currentCategory = (EmojiCategory) CollectionJoiner.firstItem(categories);
                            int size = ((Collection) categories).size();
                            // The last category whose offset has been scrolled to is the current one.
                            for (int index = 0; index < size && ((Number) content.offsets.get(index)).intValue() <= firstVisible; index++) {
                                currentCategory = (EmojiCategory) categories.get(index);
                            }
                        } else {
                            currentCategory = null;
                        }
                        EmojiPickerContent pickerContent = (EmojiPickerContent) pickerState;
                        List allCategories = pickerContent.categories;
                        boolean queryHandlerChanged = composerImpl2.changedInstance(coroutineContextProvider) | composerImpl2.changed(sheetState);
                        Object queryHandler = composerImpl2.rememberedValue();
                        if (queryHandlerChanged || queryHandler == empty) {
                            EmojiSearchQueryChange queryChange = new EmojiSearchQueryChange();
                            queryHandler = queryChange;
                            queryChange.scope = coroutineContextProvider;
                            queryChange.queryState = queryState;
                            queryChange.menuState = sheetState;
                            composerImpl2.updateRememberedValue(queryHandler);
                        }
                        Function1 onQueryChange = (Function1) queryHandler;
                        boolean scrollScopeChanged = composerImpl2.changedInstance(coroutineContextProvider) | composerImpl2.changed(gridState);
                        // The scroll handler also depends on the picker content, since it scrolls
                        // to that content's category offsets.
                        boolean scrollChanged = composerImpl2.changedInstance(pickerState) | scrollScopeChanged;
                        Object scrollHandler = composerImpl2.rememberedValue();
                        if (scrollChanged || scrollHandler == empty) {
                            SearchScrollAction scrollAction = new SearchScrollAction(1);
                            scrollHandler = scrollAction;
                            scrollAction.scope = coroutineContextProvider;
                            scrollAction.query = queryState;
                            scrollAction.gridState = gridState;
                            scrollAction.content = pickerContent;
                            composerImpl2.updateRememberedValue(scrollHandler);
                        }
                        Function1 onCategorySelected = (Function1) scrollHandler;
                        // The selection handler depends on every value it sends to the view model,
                        // so a change to any of them replaces it.
                        boolean selectedChanged = composerImpl2.changedInstance(coroutineContextProvider) | composerImpl2.changed(sheetState) | composerImpl2.changedInstance(emojiReactionsViewModel) | composerImpl2.changed(targetId) | composerImpl2.changed(sourceId) | composerImpl2.changed(onDismiss);
                        Object selectedHandler = composerImpl2.rememberedValue();
                        if (selectedChanged || selectedHandler == empty) {
                            EmojiReactionSelected reactionSelected = new EmojiReactionSelected();
                            selectedHandler = reactionSelected;
                            reactionSelected.scope = coroutineContextProvider;
                            reactionSelected.sheet = sheetState;
                            reactionSelected.viewModel = emojiReactionsViewModel;
                            reactionSelected.targetId = targetId;
                            reactionSelected.sourceId = sourceId;
                            reactionSelected.onDone = onDismiss;
                            composerImpl2.updateRememberedValue(selectedHandler);
                        }
                        Function1 onEmojiSelected = (Function1) selectedHandler;
                        boolean dismissChanged = composerImpl2.changedInstance(coroutineContextProvider) | composerImpl2.changed(sheetState) | composerImpl2.changed(onDismiss);
                        Object dismissHandler = composerImpl2.rememberedValue();
                        if (dismissChanged || dismissHandler == empty) {
                            MenuActionLaunchers launchers = new MenuActionLaunchers(1);
                            dismissHandler = launchers;
                            launchers.scope = coroutineContextProvider;
                            launchers.sheet = sheetState;
                            launchers.onDismiss = onDismiss;
                            composerImpl2.updateRememberedValue(dismissHandler);
                        }
                        ChatScreenComponents.emojiPicker(allCategories, list, hasQuery, currentCategory, gridState, onQueryChange, onCategorySelected, onEmojiSelected, (Function0) dismissHandler, null, composerImpl2, 0);
                        composerImpl2.endReplaceGroup();
                    }
                    ComposableKey composableKey3 = ComposeDefaults.marker;
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                // Kind 2 renders the reaction report sheet from the current report state.
                String target2 = (String) this.target;
                ReactionItem reactionItem = (ReactionItem) this.model;
                AvatarLoader avatarLoader = (AvatarLoader) this.type;
                Function0 onReport = (Function0) this.data;
                ReactionReportViewModel reactionReportViewModel = (ReactionReportViewModel) this.owner;
                Function1 onSelect = (Function1) this.handler;
                Function0 onBack = (Function0) this.extra;
                Function1 onConfirm = (Function1) this.action;
                State reportStateHolder = (MutableState) this.state;
                LayoutScope layoutScope2 = (LayoutScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                layoutScope2.getClass();
                boolean shouldRender2 = (intValue2 & 17) != 16;
                int skipFlag2 = intValue2 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(shouldRender2, skipFlag2)) {
                    ComposableKey composableKey4 = ComposeDefaults.marker;
                    ReportStateValue reportStateValue = (ReportStateValue) reportStateHolder.getValue();
                    String reactionKey = reactionItem.key;
                    // The report handler is rebuilt when the report callback or the view model
                    // changes.
                    boolean reportChanged = composerImpl3.changed(onReport) | composerImpl3.changedInstance(reactionReportViewModel);
                    Object reportHandler = composerImpl3.rememberedValue();
                    if (reportChanged || reportHandler == empty) {
                        reportHandler = new ReportLambda(22);
                        ((ReportLambda) reportHandler).callback = onReport;
                        ((ReportLambda) reportHandler).viewModel = reactionReportViewModel;
                        composerImpl3.updateRememberedValue(reportHandler);
                    }
                    ChatScreenComponents.reactionReport(reportStateValue, target2, reactionKey, avatarLoader, (Function1) reportHandler, onSelect, onBack, onConfirm, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            default:
                // Default kind renders the sending content, or a spinner while loading.
                SendingUiState sendingUiState = (SendingUiState) this.model;
                MessageType messageType2 = (MessageType) this.type;
                Screens screens = (Screens) this.target;
                RecipientList recipientList2 = (RecipientList) this.owner;
                State dataState = (State) this.data;
                State contentState = this.state;
                Function1 contentCallback = (Function1) this.handler;
                Function1 firstAction = (Function1) this.extra;
                Function1 secondAction = (Function1) this.action;
                Density density = (Density) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                density.getClass();
                // When the caller has not set the density's change bits, this compares the density
                // and stores 4 if it changed or 2 if it did not.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((ComposerImpl) composer4).changed(density) ? 4 : 2;
                }
                // Mask 19 includes the density bits, so skipping needs both unchanged arguments
                // (value 18).
                boolean shouldRender3 = (intValue3 & 19) != 18;
                int skipFlag3 = intValue3 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(shouldRender3, skipFlag3)) {
                    ComposableKey composableKey5 = ComposeDefaults.marker;
                    if (sendingUiState instanceof SuccessState3) {
                        composerImpl4.startReplaceGroup(1431320742);
                        // The content is sized to constraints from the density and then padded by
                        // insets.
                        Modifier contentModifier = InsetsModifiers.apply(LayoutAndFileUtils.withConstraints(Modifier.Companion, density), density);
                        SuccessState3 successState = (SuccessState3) sendingUiState;
                        boolean firstChanged2 = composerImpl4.changed(firstAction);
                        Object firstWrapper = composerImpl4.rememberedValue();
                        if (firstChanged2 || firstWrapper == empty) {
                            firstWrapper = new CallbackWrapperLambda(5);
                            ((CallbackWrapperLambda) firstWrapper).callback = firstAction;
                            composerImpl4.updateRememberedValue(firstWrapper);
                        }
                        Function1 firstHandler = (Function1) firstWrapper;
                        boolean secondChanged2 = composerImpl4.changed(secondAction);
                        Object secondWrapper = composerImpl4.rememberedValue();
                        if (secondChanged2 || secondWrapper == empty) {
                            secondWrapper = new CallbackWrapperLambda(6);
                            ((CallbackWrapperLambda) secondWrapper).callback = secondAction;
                            composerImpl4.updateRememberedValue(secondWrapper);
                        }
                        ContentKt.Content(contentModifier, messageType2, screens, successState, recipientList2, dataState, contentState, contentCallback, firstHandler, (Function1) secondWrapper, composerImpl4, 0);
                        composerImpl4.endReplaceGroup();
                    } else {
                        // The only other accepted state is loading; anything else throws.
                        if (!TextUtils2.safeEquals(sendingUiState, LoadingState.INSTANCE)) {
                            throw ExceptionMessages.unexpectedGroup(composerImpl4, -785113523, false);
                        }
                        composerImpl4.startReplaceGroup(-785079836);
                        ProgressIndicator.render(0, 0, composerImpl4, InsetsModifiers.apply(LayoutAndFileUtils.withConstraints(Modifier.Companion, density), density));
                        composerImpl4.endReplaceGroup();
                    }
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
