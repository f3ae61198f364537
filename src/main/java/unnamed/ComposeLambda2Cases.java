// Library-internal cases moved out of unnamed.ComposeLambda2: another version's emoji picker and reaction item content built on names (ChatScreenComponents, EmojiCategory, EmojiPickerContent/EmojiPickerState/EmojiRepository/EmojiSearchResult, IdleState, LayoutScope, ProgressIndicator, ReactionItem, ReportLambda) that exist nowhere; no compiled code constructs them; they stay out of the build (README).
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
 * Dispatches on an integer label: each case casts the instance fields it captured, reads the
 * lambda's three arguments as the layout scope, the composer and the changed bitmask, and then
 * either emits UI or skips to the end of its group. The same fields hold different types in
 * different cases, so a cast is only valid inside its own branch.
 */
final class ComposeLambda2Cases {
    Object invoke(int label) {
        switch (label) {
            case 1:
                // Kind 1 renders the emoji reaction picker: a spinner while idle, otherwise the
                // category grid or search results.
                LazyGridState gridState = (LazyGridState) this.model;
                // The coroutine scope is captured by all four handlers built below, so a new scope
                // instance makes changedInstance report a change and all four are rebuilt.
                CoroutineScope coroutineContextProvider = (CoroutineScope) this.handler;
                SheetState sheetState = (SheetState) this.type;
                EmojiReactionsViewModel emojiReactionsViewModel = (EmojiReactionsViewModel) this.data;
                String targetId = (String) this.target;
                String sourceId = (String) this.owner;
                Function0 onDismiss = (Function0) this.action;
                // The picker state is only read here, through getValue. The query text is held as
                // a String in queryState and is read several times during one composition.
                State pickerStateHolder = (MutableState) this.state;
                MutableState queryState = (MutableState) this.extra;
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Calling getClass on the scope works as a null check: a null scope throws
                // NullPointerException before any group is opened.
                layoutScope.getClass();
                // With mask 17, a value of 16 means nothing changed and the previous output may be
                // reused; bit 0 forces execution.
                boolean shouldRender = (intValue & 17) != 16;
                // Bit 0 is passed on its own so shouldExecute can decide. For example, a mask of
                // 18 gives 18 & 17 = 16, so shouldRender is false and skipFlag is 0; a mask of 2
                // gives 0, which is not 16, so it renders.
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, and the
                // content emitted earlier stays in the slot table unchanged.
                if (composerImpl2.shouldExecute(shouldRender, skipFlag)) {
                    ComposableKey composableKey2 = ComposeDefaults.marker;
                    EmojiPickerState pickerState = (EmojiPickerState) pickerStateHolder.getValue();
                    // Idle shows a centered progress indicator in a box of full width and 90%
                    // height.
                    if (TextUtils2.safeEquals(pickerState, IdleState.INSTANCE)) {
                        // Each outcome opens its own replace group with a different key. Switching
                        // between idle and content therefore replaces the old subtree instead of
                        // reusing slots of the wrong shape.
                        composerImpl2.startReplaceGroup(-96937800);
                        Modifier boxModifier = SizeModifiers.fillHeight(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 0.9f);
                        Alignment.Companion.getClass();
                        MeasurePolicy boxPolicy = SurfaceComposable.measurePolicy(Alignments.center, false);
                        // Long.hashCode folds the 64-bit composite key into an int, as (int)(x ^
                        // (x >>> 32)), and that int is what the node stores.
                        int keyHash2 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = composerImpl2.getCurrentCompositionLocalMap();
                        // The modifier is materialized with this composer so that any composed
                        // modifier factories run in the box's own composition context.
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl2, boxModifier);
                        LayoutNodeConstants.Companion.getClass();
                        Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                        // startNode is followed by createNode when the composer is inserting, as
                        // on first composition. Otherwise useNode reuses the existing node, and
                        // the setters below apply to whichever node is current.
                        composerImpl2.startNode();
                        if (composerImpl2.getInserting()) {
                            composerImpl2.createNode(nodeFactory2);
                        } else {
                            composerImpl2.useNode();
                        }
                        // The measure policy, the composition locals, the key hash, the
                        // deactivation assertion and the modifier are all applied before any child
                        // is emitted, so the box is configured before its content.
                        Base32Utils.set(composerImpl2, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        Base32Utils.set(composerImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2);
                        Base32Utils.set(composerImpl2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash2));
                        Base32Utils.init(composerImpl2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Base32Utils.set(composerImpl2, ComposeUiNode.Companion.getSetModifier(), materialized2);
                        // The indicator is emitted between startNode and endNode, which makes it
                        // the box's only child.
                        ProgressIndicator.render(0, 1, composerImpl2, null);
                        // The first endGroup closes the box node, the second the replace group.
                        composerImpl2.endNode();
                        composerImpl2.endReplaceGroup();
                    } else {
                        // The picker state must be idle or content; any other value throws.
                        if (!(pickerState instanceof EmojiPickerContent)) {
                            // The exception is returned by unexpectedGroup and thrown here. The
                            // key passed to it differs from both branch keys.
                            throw ExceptionMessages.unexpectedGroup(composerImpl2, -141673837, false);
                        }
                        composerImpl2.startReplaceGroup(-96501041);
                        boolean blank = StringExtensions.isBlank((String) queryState.getValue());
                        // blank controls three things: whether a search runs, whether a current
                        // category is tracked, and, through hasQuery, how the picker presents
                        // results.
                        boolean hasQuery = !blank;
                        // Results are recomputed only when the query text changes, and cached
                        // between recompositions otherwise.
                        boolean queryChanged = composerImpl2.changed((String) queryState.getValue());
                        // rememberedValue reads the next slot in order. The four remember sites in
                        // this branch must keep their order, each read followed by its update, or
                        // the slots no longer line up across recompositions.
                        Object results = composerImpl2.rememberedValue();
                        // The comparison with empty catches first composition, when the slot holds
                        // no value yet, so the search runs even though changed saw no previous
                        // query.
                        if (queryChanged || results == empty) {
                            if (!blank) {
                                String queryText = (String) queryState.getValue();
                                EmojiRepository repository = emojiReactionsViewModel.emojiRepository;
                                repository.getClass();
                                // The query is trimmed and lower-cased with Locale.ROOT so
                                // matching is case-insensitive regardless of device locale; a
                                // query of only spaces gives an empty list.
                                String needle = StringExtensions.trimmed(queryText).toString().toLowerCase(Locale.ROOT);
                                // For example, the query "  Smile " is trimmed to "Smile" and
                                // lower-cased to "smile", which is then used for substring
                                // matching.
                                if (needle.length() == 0) {
                                    results = EmptyList.INSTANCE;
                                } else {
                                    // The repository snapshot is read once per recomputation, and
                                    // its entries are scanned in their stored order.
                                    Iterable entries = (ArrayList) repository.snapshot().entries;
                                    ArrayList matches = new ArrayList<>();
                                    candidates:
                                    for (Object candidate : entries) {
                                        EmojiItem item = (EmojiItem) candidate;
                                        // For example, the name "Grinning Face" lower-cases to
                                        // "grinning face", which contains "grin", so the entry is
                                        // added without its shortcodes being checked.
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
                                            // The do-while loop tests shortcodes until one
                                            // contains the needle. With shortcodes ":smile:" and
                                            // ":happy:" and the needle "happy", the first fails,
                                            // the second matches, and the loop exits.
                                            do {
                                                if (!iterator.hasNext()) {
                                                    // No shortcode matched, so continue with the next
                                                    // entry without adding this one.
                                                    continue candidates;
                                                }
                                                shortcode = ((String) iterator.next()).toLowerCase(Locale.ROOT);
                                            } while (!StringExtensions.contains(shortcode, needle, false));
                                        }
                                        // This line is reached after a name match or the first
                                        // shortcode match. Since the shortcode loop stops at its
                                        // first hit, each entry is added at most once.
                                        matches.add(candidate);
                                    }
                                    // Each match becomes a search result carrying its emoji and
                                    // its details, in repository order.
                                    ArrayList mapped = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(10, matches));
                                    // results points at the mapped list before it is filled, so
                                    // the value remembered below is the completed list.
                                    results = mapped;
                                    for (EmojiItem match : (ArrayList<EmojiItem>) matches) {
                                        mapped.add(new EmojiSearchResult(((EmojiHolder2) match).data.emoji, EmojiRepository.detailsOf(match)));
                                    }
                                }
                            } else {
                                results = EmptyList.INSTANCE;
                            }
                            // Every result, including an empty list, is stored. A later
                            // composition with the same query then reuses it and skips the
                            // repository scan.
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
                        // By this point pickerState can only be EmojiPickerContent, since every
                        // other non-idle value threw above.
                        EmojiPickerContent pickerContent = (EmojiPickerContent) pickerState;
                        List allCategories = pickerContent.categories;
                        // The checks are joined with | rather than ||, so every changed call runs.
                        // Each call records its value in a slot, and short-circuiting would skip
                        // that recording and misalign later slots.
                        boolean queryHandlerChanged = composerImpl2.changedInstance(coroutineContextProvider) | composerImpl2.changed(sheetState);
                        Object queryHandler = composerImpl2.rememberedValue();
                        if (queryHandlerChanged || queryHandler == empty) {
                            // queryState is captured by the handler but is not part of the change
                            // check, so a handler kept across recompositions keeps the state
                            // object it was built with.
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
                            // The scroll handler captures the scope, the query state, the grid and
                            // the current picker content, and it is rebuilt when any of the
                            // checked values changes.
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
                        // The dismiss handler depends only on the scope, the sheet and onDismiss,
                        // so changes to the view model or the ids leave it in place.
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
                        // During a search the results list is filled and currentCategory is null;
                        // while browsing the results list is empty and the current category comes
                        // from the scroll position.
                        ChatScreenComponents.emojiPicker(allCategories, list, hasQuery, currentCategory, gridState, onQueryChange, onCategorySelected, onEmojiSelected, (Function0) dismissHandler, null, composerImpl2, 0);
                        // This closes the content replace group, keeping group starts and ends
                        // balanced with the idle branch.
                        composerImpl2.endReplaceGroup();
                    }
                    ComposableKey composableKey3 = ComposeDefaults.marker;
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                // Both rendering cases return the same unit value whether they composed or
                // skipped.
                return unit;
            case 2:
                // Kind 2 renders the reaction report sheet from the current report state.
                String target2 = (String) this.target;
                // In this case the fields are read with types different from case 1, for example
                // model now holds the reaction item.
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
                // This is the same skip test as in case 1: the mask is taken with 17, and bit 0 is
                // passed separately.
                boolean shouldRender2 = (intValue2 & 17) != 16;
                int skipFlag2 = intValue2 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(shouldRender2, skipFlag2)) {
                    ComposableKey composableKey4 = ComposeDefaults.marker;
                    // The report state is read through getValue during composition, so a change to
                    // it recomposes this lambda.
                    ReportStateValue reportStateValue = (ReportStateValue) reportStateHolder.getValue();
                    // The reaction is identified to the report component by its key string, not by
                    // the item itself.
                    String reactionKey = reactionItem.key;
                    // The report handler is rebuilt when the report callback or the view model
                    // changes.
                    boolean reportChanged = composerImpl3.changed(onReport) | composerImpl3.changedInstance(reactionReportViewModel);
                    Object reportHandler = composerImpl3.rememberedValue();
                    if (reportChanged || reportHandler == empty) {
                        // The handler captures onReport and the report view model, and it is
                        // stored in the slot so later compositions reuse it until either of them
                        // changes.
                        reportHandler = new ReportLambda(22);
                        ((ReportLambda) reportHandler).callback = onReport;
                        ((ReportLambda) reportHandler).viewModel = reactionReportViewModel;
                        composerImpl3.updateRememberedValue(reportHandler);
                    }
                    // onSelect, onBack and onConfirm are passed through as they are without being
                    // remembered; only the report handler is cached in a slot.
                    ChatScreenComponents.reactionReport(reportStateValue, target2, reactionKey, avatarLoader, (Function1) reportHandler, onSelect, onBack, onConfirm, composerImpl3, 0);
                } else {
                    // When skipped, the report sheet emitted earlier stays in place.
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
        }
        // Any label other than 1 or 2 leaves the switch and returns null without touching a
        // composer.
        return null;
    }
}
