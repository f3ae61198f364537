// Library-internal cases moved out of unnamed.ComposeContentLambda2: copies of Compose foundation pager snap position and ui-text font span internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.camera.core.impl.PreviewConfig;
import android.graphics.Typeface;
import android.text.Spannable;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.LayoutDirection;
import com.melronix.avatar.presentation.gallery.components.GalleryComposables;
import com.melronix.chat.presentation.component.ChatScreenComponents;
import com.melronix.media.presentation.gallery.component.GalleryComponentKt;
import com.melronix.messenger.R;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.pager.PagerState;

/**
 * Holds two captured values and runs one of several bodies chosen by a label: most emit UI through
 * the composer, case 15 computes a pager snap target, case 17 applies a typeface span, and the
 * default case builds a pointer-input modifier.
 */
final class ComposeContentLambda2Cases {
    /**
     * The first captured value, whose type depends on the label: the item list in case 0, the
     * pager state in case 15, the Spannable in case 17, and the action invoker in the default
     * case.
     */
    Object capturedFirst;
    /**
     * The second captured value, also cast per label: the empty-state text state in case 0, the
     * layout direction in case 15, the font resolver in case 17, and the clickable action in the
     * default case.
     */
    Object capturedSecond;

    /**
     * Dispatches on the label. The default case returns the built modifier and case 15 returns the
     * snapped offset as a Float; every case that ends with break returns null, because it only
     * emits UI or sets a span.
     */
    Object invoke(int label) {
        // A shared scratch int. Case 15 stores the fling direction code (0, 1 or 2) here, case 17
        // uses its 0 as the font style when none is given, and cases 2, 13 and 14 use its 0 as the
        // not-changed value.
        int value = 0;
        switch (label) {
            // Else branch: Compose foundation text link/clickable modifier copy (obfuscated androidx.compose.foundation.text.f pointer handler, ActionInvoker/ClickableAction press state); every construction passes a literal with its own case (1, 4, 8, 9, 10, 12); the switch is a statement (return unit after it)
            default: {
                ActionInvoker actionInvoker = (ActionInvoker) this.capturedFirst;
                ClickableAction clickableAction = (ClickableAction) this.capturedSecond;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The whole body sits in one replace group so its remembered slots keep a fixed
                // order; endReplaceGroup must run before the return below, or the group stays
                // open.
                composerImpl.startReplaceGroup(-102778667);
                Modifier.Companion marker = ComposeRuntime.marker;
                Object rememberedScope = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                // Slots start as emptySlotMarkerA, so the coroutine scope is created only on first
                // composition and the same instance is reused on later recompositions.
                if (rememberedScope == emptySlotMarkerA) {
                    rememberedScope = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                    composerImpl.updateRememberedValue(rememberedScope);
                }
                CompositionScope coroutineScope = (CompositionScope) rememberedScope;
                Object rememberedState = composerImpl.rememberedValue();
                if (rememberedState == emptySlotMarkerA) {
                    // The press state starts as null and survives recompositions; the effect
                    // lambda and the pointer handler both hold this same instance.
                    rememberedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(rememberedState);
                }
                MutableState pressState = (MutableState) rememberedState;
                // rememberUpdatedState keeps one State object whose value follows the latest
                // actionInvoker, so the handler reads the current invoker even when it is not
                // rebuilt.
                State invokerState = SnapshotStateKt.rememberUpdatedState(actionInvoker, composerImpl, 0);
                boolean actionChanged = composerImpl.changed(clickableAction);
                Object rememberedEffect = composerImpl.rememberedValue();
                // The effect lambda is rebuilt on first run or when clickableAction differs from
                // the last composition; otherwise the remembered instance is passed on again.
                if (actionChanged || rememberedEffect == emptySlotMarkerA) {
                    StateClickLambda lambda = new StateClickLambda(5);
                    lambda.state = pressState;
                    lambda.action = clickableAction;
                    // The fence keeps the field writes ordered before the store into the slot
                    // table, so any reader of the remembered lambda sees state and action already
                    // set.
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(lambda);
                    rememberedEffect = lambda;
                }
                CoroutineContextProvider.registerEffect(clickableAction, (Function1) rememberedEffect, composerImpl);
                Modifier.Companion companion = Modifier.Companion;
                // The non-short-circuit | runs all three checks, so each one records its input
                // even when an earlier one already reports a change; with || the later slots would
                // be skipped and fall out of step.
                boolean inputsChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(clickableAction) | composerImpl.changed(invokerState);
                Object rememberedHandler = composerImpl.rememberedValue();
                if (inputsChanged || rememberedHandler == emptySlotMarkerA) {
                    // The handler captures the scope, press state, action and invoker state; it is
                    // remembered, so the same instance goes to pointerInput until one of those
                    // three tracked inputs changes.
                    androidx.compose.foundation.text.f handler = new androidx.compose.foundation.text.f();
                    handler.a = coroutineScope;
                    handler.b = pressState;
                    handler.c = clickableAction;
                    handler.d = invokerState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(handler);
                    rememberedHandler = handler;
                }
                Modifier pointerModifier = PointerInputModifiers.pointerInput(companion, clickableAction, (PointerInputEventHandler) rememberedHandler);
                composerImpl.endReplaceGroup();
                // This branch returns the modifier directly instead of breaking; it is one of only
                // two cases that yield a non-null value.
                return pointerModifier;
            }
            case 15: {
                // Picks the snap offset for a pager fling from the velocity and the current page fraction.
                PagerState pagerState = (PagerStateHolder) this.capturedFirst;
                LayoutDirection layoutDirection = (LayoutDirection) this.capturedSecond;
                // The three Float arguments are the fling velocity and two candidate offsets; the
                // result is one of the bounds, or 0 as a fallback.
                float velocity = ((Float) obj).floatValue();
                float lowerBound = ((Float) obj2).floatValue();
                float upperBound = ((Float) obj3).floatValue();
                boolean forward = PagerSingletons.canScroll(pagerState, velocity);
                // For a pager that is not vertical and whose layout direction is not Ltr, the
                // direction from canScroll is inverted.
                if (pagerState.m().e != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    forward = !forward;
                }
                int pageSize = pagerState.m().b;
                // Converts the scroll position into pages, and a page size of 0 yields 0 instead
                // of dividing by zero. For example, a position of 540 with a page size of 200
                // gives 2.7.
                float scrollPosition = pageSize == 0 ? 0.0f : PagerSingletons.getScrollPosition(pagerState) / pageSize;
                // Keeps only the part past the whole page: 2.7 gives 0.7, and -1.4 gives -0.4
                // because the int cast truncates toward zero, which is why the test below uses
                // Math.abs.
                float fraction = scrollPosition - ((float) ((int) scrollPosition));
                ScreenDensity density = pagerState.n;
                // Velocities whose magnitude is below 400 dp in pixels keep value at 0 (slow);
                // faster ones set 1 for a positive velocity and 2 for a negative one.
                if (Math.abs(velocity) < density.dpToPx(400.0f)) {
                    FlingDirection.Companion.getClass();
                } else if (velocity > 0.0f) {
                    FlingDirection.Companion.getClass();
                    value = 1;
                } else {
                    FlingDirection.Companion.getClass();
                    value = 2;
                }
                FlingDirection.Companion.getClass();
                if (value == 0) {
                    // A slow fling past the middle of a page: for example, fraction 0.7 moving
                    // forward returns upperBound, and moving backward keeps lowerBound.
                    if (Math.abs(fraction) > 0.5f) {
                        if (forward) {
                            lowerBound = upperBound;
                        }
                    } else {
                        float absPosition = Math.abs(scrollPosition);
                        ScreenDensity snapDensity = pagerState.n;
                        SnapDistance snapDistance = PagerSnapDefaults.INSTANCE;
                        // The threshold is the smaller of 56 dp and half of pagerState.o(),
                        // divided by pagerState.o(). At or above it, upperBound wins when the
                        // fling is not forward; below it, upperBound wins only when it is no
                        // farther from zero than lowerBound. For example, 112 px against o() = 300
                        // gives about 0.373.
                        if (absPosition >= Math.abs(Math.min(snapDensity.dpToPx(56.0f), pagerState.o() / 2.0f) / pagerState.o()) ? !forward
                                : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                            lowerBound = upperBound;
                        }
                    }
                } else if (value != 1) {
                    if (value != 2) {
                        lowerBound = 0.0f;
                    }
                } else {
                    lowerBound = upperBound;
                }
                return Float.valueOf(lowerBound);
            }
            case 17: {
                // Resolves the span's font and applies it as a typeface span.
                Spannable spannable = (Spannable) this.capturedFirst;
                ComposableKey fontResolver = (ComposableKey) this.capturedSecond;
                FontRequest fontRequest = (FontRequest) obj;
                int start = ((Integer) obj2).intValue();
                int end = ((Integer) obj3).intValue();
                FontFamilyHolder fontFamily = fontRequest.fontFamily;
                FontWeightValue fontWeight = fontRequest.fontWeight;
                // A request without a weight falls back to the normal weight.
                if (fontWeight == null) {
                    FontWeightValue.Companion.getClass();
                    fontWeight = FontWeightValue.normal;
                }
                FontStyleValue fontStyle = fontRequest.fontStyle;
                // A request without a style leaves value at 0, and FontStyleValue.of wraps that.
                if (fontStyle != null) {
                    value = fontStyle.value;
                } else {
                    FontStyleValue.Companion.getClass();
                }
                FontStyleValue resolvedStyle = FontStyleValue.of(value);
                FontSynthesisValue fontSynthesis = fontRequest.fontSynthesis;
                int synthesis;
                // A request without a synthesis setting uses 65535 before FontSynthesisValue.of
                // wraps it.
                if (fontSynthesis != null) {
                    synthesis = fontSynthesis.value;
                } else {
                    FontSynthesisValue.Companion.getClass();
                    synthesis = 65535;
                }
                // The resolver gets family, weight, style and synthesis, and its result is cast to
                // an Android Typeface; any other result type throws ClassCastException.
                Typeface typeface = (Typeface) fontResolver.resolve(fontFamily, fontWeight, resolvedStyle, FontSynthesisValue.of(synthesis));
                CustomTypefaceSpan span = new CustomTypefaceSpan(1);
                span.typeface = typeface;
                VarHandle.storeStoreFence();
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted right at start or
                // end does not take this typeface.
                spannable.setSpan(span, start, end, 33);
                break;
            }
            case 0: {
                List items = (List) this.capturedFirst;
                State emptyText = (MutableState) this.capturedSecond;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                // The body runs unless bit 16 is set with bit 0 clear. For example, flags 16 gives
                // 16 & 17 = 16, so the composer may skip, while flags 0 or 17 give a value other
                // than 16.
                boolean changed = (flags & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    Modifier.Companion marker = ComposeRuntime.marker;
                    // Only an empty list draws anything: a centred, padded box holding the text
                    // from the captured state. The non-empty branch opens an empty group with its
                    // own key, so the composer can tell the two branches apart across
                    // recompositions.
                    if (items.isEmpty()) {
                        composerImpl.startReplaceGroup(-873854378);
                        Modifier.Companion modifier = Modifier.Companion;
                        ColorValue color = ColorTheme.fillElement;
                        modifier.then(color);
                        Modifier paddedModifier = PaddingModifiers.padding(color, 32.0f);
                        Alignment.Companion.getClass();
                        MeasurePolicy measurePolicy = SurfaceComposable.boxMeasurePolicy(Alignments.CENTER, false);
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                        LayoutNodeConstants.companion.getClass();
                        Function0 appliers = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        // While the composer is inserting, a new layout node is built from the
                        // constructor; otherwise the node already at this position is reused.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(appliers);
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy, composition locals, key hash and modifier reach the
                        // node through the ComposeUiNode setters, between startReusableNode and
                        // endNode, which must stay paired.
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
                        Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                        // The text is read from the state during composition, so a later change to
                        // that state recomposes this box.
                        TextHelper.Text((String) emptyText.getValue(), composerImpl, 0);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-873533404);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                PreviewConfig previewConfig = (PreviewConfig) this.capturedFirst;
                ChatMessageItem messageItem = (ChatMessageItem) this.capturedSecond;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                int changed = (flags & 17) != 16 ? 1 : value;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed != 0, flags & 1)) {
                    Modifier.Companion marker = ComposeRuntime.marker;
                    String title = messageItem.title;
                    String text = messageItem.text;
                    // The message text fills two parameters, the detail, image and badge come from
                    // the item, and the flag passed is false.
                    ChatScreenComponents.MessagePreview(previewConfig, title, text, text, messageItem.detail, messageItem.image, messageItem.badge, false, composerImpl, 0, 128);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                String text = (String) this.capturedFirst;
                Function1 onClick = (Function1) this.capturedSecond;
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                visibilityScope.getClass();
                Modifier.Companion marker = ComposeRuntime.marker;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The click lambda is rebuilt only when text or onClick changes; otherwise the
                // remembered instance is reused, so the button gets a stable callback.
                boolean changed = composerImpl.changed(text) | composerImpl.changed(onClick);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptySlotMarkerA) {
                    TextCallbackLambda lambda = new TextCallbackLambda(1);
                    lambda.text = text;
                    lambda.callback = onClick;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(lambda);
                    remembered = lambda;
                }
                androidx.compose.material3.d.a((Function0) remembered, null, null, ColorTokens2.surface, 0L, null, ButtonStyles.shape, composerImpl, 12582912, 118);
                break;
            }
            case 5: {
                ChatMessageModel chatMessageModel = (ChatMessageModel) this.capturedFirst;
                Function1 callback = (Function1) this.capturedSecond;
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                visibilityScope.getClass();
                Modifier.Companion marker = ComposeRuntime.marker;
                // EmptyState receives whether the model has no entries, along with the callback.
                EmptyStateComposables.EmptyState(chatMessageModel.entries.isEmpty(), callback, composer, 0);
                break;
            }
            case 6: {
                GroupSuccess groupSuccess = (GroupSuccess) this.capturedFirst;
                Function1 callback = (Function1) this.capturedSecond;
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                visibilityScope.getClass();
                Modifier.Companion marker = ComposeRuntime.marker;
                int selectedIndex = groupSuccess.selectedIndex;
                Iterable messages = groupSuccess.items;
                // The list holds each message's preview in the same order, so selectedIndex still
                // points to the same message. An element that is not a ChatMessageModel throws
                // ClassCastException in the loop.
                ArrayList arrayList = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, messages));
                for (ChatMessageModel message : (Iterable<ChatMessageModel>) messages) {
                    arrayList.add(message.preview);
                }
                MediaPreviewComposables.MediaPreviewList(selectedIndex, arrayList, callback, composer, 0);
                Modifier.Companion markerAfter = ComposeRuntime.marker;
                break;
            }
            case 7: {
                Function1 content = (Function1) this.capturedFirst;
                ListStyle listStyle = (ListStyle) this.capturedSecond;
                ColumnScope animationScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                boolean changed = (flags & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    Modifier.Companion marker = ComposeRuntime.marker;
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    // The holder is created once with an empty snapshot list and has no keys, so a
                    // new content function or list style does not replace it.
                    if (remembered == emptySlotMarkerA) {
                        ScopeHolder holder = new ScopeHolder();
                        remembered = holder;
                        holder.items = new SnapshotStateList<>();
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ScopeHolder holder = (ScopeHolder) remembered;
                    // Clearing before content refills the list stops each recomposition from
                    // adding to the previous entries; content must run before Content draws them.
                    holder.items.clear();
                    content.invoke(holder);
                    holder.Content(listStyle, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                SearchUiState searchUiState = (SearchUiState) this.capturedFirst;
                Function1 callback = (Function1) this.capturedSecond;
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                visibilityScope.getClass();
                Modifier.Companion marker = ComposeRuntime.marker;
                SearchState searchState;
                // Any state other than SearchState gives a null query, which is shown as an empty
                // button label.
                if (searchUiState instanceof SearchState) {
                    searchState = (SearchState) searchUiState;
                } else {
                    searchState = null;
                }
                String query = null;
                if (searchState != null) {
                    query = searchState.query;
                }
                String buttonText = query == null ? "" : query;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The lambda depends only on callback, so a new query alone does not rebuild it.
                boolean changed = composerImpl.changed(callback);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == emptySlotMarkerA) {
                    ForwardingLambda lambda = new ForwardingLambda(10);
                    lambda.callback = callback;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(lambda);
                    remembered = lambda;
                }
                ButtonHelper.Button(buttonText, (Function0) remembered, null, null, composerImpl, 0, 12);
                break;
            }
            case 13: {
                PinnedMessage pinnedMessage = (PinnedMessage) this.capturedFirst;
                PreviewConfig previewConfig = (PreviewConfig) this.capturedSecond;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                int changed = (flags & 17) != 16 ? 1 : value;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed != 0, flags & 1)) {
                    Modifier.Companion marker = ComposeRuntime.marker;
                    String title = pinnedMessage.title;
                    String text = pinnedMessage.text;
                    // A pinned message is previewed with an empty detail and true for the flag
                    // that case 2 passes as false.
                    ChatScreenComponents.MessagePreview(previewConfig, title, text, text, "", pinnedMessage.image, pinnedMessage.badge, true, composerImpl,
                            12607488, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 14: {
                PinnedMessage pinnedMessage = (PinnedMessage) this.capturedFirst;
                Function1 callback = (Function1) this.capturedSecond;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                int changed = (flags & 17) != 16 ? 1 : value;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed != 0, flags & 1)) {
                    Modifier.Companion marker = ComposeRuntime.marker;
                    Integer iconRes = Integer.valueOf(R.drawable.menu_unpin_icon);
                    // changedInstance compares the pinned message by identity and changed compares
                    // the callback by equality, so either a new message object or a different
                    // callback rebuilds the unpin lambda.
                    boolean inputsChanged = composerImpl.changedInstance(pinnedMessage) | composerImpl.changed(callback);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == emptySlotMarkerA) {
                        UnpinLambda lambda = new UnpinLambda();
                        lambda.message = pinnedMessage;
                        lambda.callback = callback;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(lambda);
                        remembered = lambda;
                    }
                    // The button gets a fixed tag, the unpin icon and the unpin label, with the
                    // remembered lambda as its action.
                    ActionButtonComposables.ActionButton("chat_screen_actions_pin", iconRes, R.string.chat_action_unpin, false, (Function0) remembered, composerImpl, 3078);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 16: {
                Function1 callback = (Function1) this.capturedFirst;
                MutableState mutableStateHolder2 = (MutableState) this.capturedSecond;
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                visibilityScope.getClass();
                Modifier.Companion marker = ComposeRuntime.marker;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean changed = composerImpl.changed(callback);
                Object remembered = composerImpl.rememberedValue();
                // The lambda is rebuilt only when callback changes; the captured state is stored
                // into it along with the callback at that time.
                if (changed || remembered == emptySlotMarkerA) {
                    StateCallbackLambda lambda = new StateCallbackLambda(5);
                    lambda.callback = callback;
                    lambda.state = mutableStateHolder2;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(lambda);
                    remembered = lambda;
                }
                // The card's click goes to the remembered lambda, its size is 32, and its content
                // comes from MenuCardDefaults.content.
                ComposeCard.Card((Function0) remembered, ColorTheme.size(Modifier.Companion, 32.0f), false, null, null, MenuCardDefaults.content, composerImpl, 1572912, 60);
                break;
            }
            case 18: {
                String text = (String) this.capturedFirst;
                String placeholder = (String) this.capturedSecond;
                Function2 content = (Function2) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                content.getClass();
                // When the caller left the content's bits (mask 6) unset, they are filled in here:
                // 4 if the content instance differs from the stored one, 2 if it is the same.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changedInstance(content) ? 4 : 2;
                }
                // Skipping is possible only when flags & 19 equals 18, meaning content unchanged
                // (2) with bit 16 set and bit 0 clear. For example, flags 16 becomes 18 with
                // unchanged content and may skip, while 20 (changed content) runs.
                boolean changed = (flags & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    Modifier.Companion marker = ComposeRuntime.marker;
                    Alignment.Companion.getClass();
                    Modifier.Companion modifier = Modifier.Companion;
                    MeasurePolicy measurePolicy = SurfaceComposable.boxMeasurePolicy(Alignments.CENTER_START, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    LayoutNodeConstants.companion.getClass();
                    Function0 appliers = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(appliers);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
                    Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // The placeholder is drawn only while text is empty, using the body style
                    // recoloured for the dark or light theme; content is emitted after it in the
                    // same box either way.
                    if (text.length() == 0) {
                        composerImpl.startReplaceGroup(998434371);
                        TextComposables.Text(placeholder, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                TextStyles.copy(ColorSchemes.bodyStyle(composerImpl), ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.textOnDark : ColorTokens2.textOnLight, 0L, null, null, null, 0L, 0, 0L, null,
                                null, 16777214), composerImpl, 0, 0, 131070);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(998682309);
                        composerImpl.endReplaceGroup();
                    }
                    // flags & 14 passes on only the content's change bits.
                    LayoutHelpers.endWithContent(flags & 14, content, composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Case 4 (retry button of the circle-members screen); its only construction is in the left-out
            // circlemembers/components/CircleMembersScreenKt (out.txt).
            case 4: {
                ContentState contentState = (ContentState) this.capturedFirst;
                Function0 onRetry = (Function0) this.capturedSecond;
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                visibilityScope.getClass();
                Modifier.Companion marker = ComposeRuntime.marker;
                ErrorState errorState;
                String message = null;
                // Any state other than ErrorState leaves message null, and null becomes "", so the
                // retry button then shows an empty label.
                if (contentState instanceof ErrorState) {
                    errorState = (ErrorState) contentState;
                } else {
                    errorState = null;
                }
                if (errorState != null) {
                    message = errorState.message;
                }
                ButtonHelper.Button(message == null ? "" : message, onRetry, null, null, composer, 0, 12);
                break;
            }
            // Its only construction is inside ComposableSlotLambdaCases.java (stays out);
            // LaunchedEffectHelper exists nowhere.
            case 1: {
                Function1 callback = (Function1) this.capturedFirst;
                Object element = this.capturedSecond;
                Throwable th = (Throwable) obj;
                LaunchedEffectHelper.LaunchedEffect(callback, element, (ValueTransform) obj3);
                break;
            }
        }
        // Every case that ends with break reaches this line; only the default case and case 15
        // return earlier with a value.
        return null;
    }
}
