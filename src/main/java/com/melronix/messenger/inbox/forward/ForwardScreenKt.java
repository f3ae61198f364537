/*
 * Compose UI for choosing chats to forward to, written directly against the composer API. Each
 * function opens a restart group and folds its arguments' change checks into a bit mask that
 * decides whether the body runs. It then builds layout nodes by hand and ends by storing a restart
 * lambda with its captured arguments. ForwardScreen resolves a ForwardListViewModel, collects its
 * state and, for the two list states, passes chats, tab, query, loading flag and selected count to
 * ForwardContent, which draws a collapsing-toolbar scaffold with an optional progress overlay.
 * ChatItem draws one chat row around an embedded AvatarView; FABItem and FabButton draw floating
 * action controls; ForwardChatList draws the lazy list. Remembered slots are read by position, so
 * each function must call rememberedValue in the same order on every composition.
 */
package com.melronix.messenger.inbox.forward;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IChat;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.ui.Alignment;
import unnamed.Alignments;
import unnamed.AvatarLoader;
import unnamed.BackgroundModifiers;
import unnamed.Base32Utils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ChatIndicatorLambda;
import unnamed.ChatItemData;
import unnamed.ClickableModifiers;
import androidx.compose.ui.draw.ClipKt;
import unnamed.PaddingModifiers;
import unnamed.CollectionUtilsKt;
import unnamed.Color2;
import androidx.compose.ui.graphics.ColorFilter;
import unnamed.ColorTheme;
import unnamed.ComposableKey;
import unnamed.ComposableLambda4;
import unnamed.ComposableLambdaDispatch;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeCallbacks;
import unnamed.ColorSchemes;
import unnamed.ComposeRuntime;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import unnamed.ContentColorLocal;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.PaddingDefaults;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.Dispatcher2;
import unnamed.ExceptionMessages;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import com.melronix.messenger.utils.AppUtils;
import unnamed.TabItem;
import unnamed.FloatingActionButtonContent;
import unnamed.FloatingIconLambda;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.ForwardContentLambda;
import unnamed.ForwardIconLambda;
import unnamed.ForwardState;
import unnamed.ForwardStateEmpty;
import unnamed.ForwardStateFavourites;
import unnamed.ForwardStateHolder;
import unnamed.ForwardStateLoadChat;
import unnamed.ForwardStateLoading;
import unnamed.ForwardStateTabsAll;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.ForwardTabsContent;
import unnamed.ForwardTabsListener;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import unnamed.IconButtons;
import unnamed.IllegalStateHelper;
import unnamed.LayoutAndFileUtils;
import unnamed.LayoutNodeConstants;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.FabRowBackground;
import unnamed.ImplLoader;
import unnamed.ColorResources;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProviderState;
import unnamed.Shapes;
import unnamed.SizeModifiers;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelOwners;
import unnamed.StringFormatter;
import unnamed.StringResources;
import unnamed.Surface2;
import unnamed.Surfaces;
import unnamed.TabsListContent;
import unnamed.TextComposable;
import androidx.compose.ui.text.TextStyle;
import unnamed.TextStyleBridge;
import unnamed.ThemeCheck;
import unnamed.ThemedColors;
import me.onebone.toolbar.CollapsingToolbarScaffoldState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.RowScopeInstance;
import unnamed.ViewModelHelper;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ProgressIndicators;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Holds only static composable functions. Each one takes the Composer and one or more change bit
 * masks as its trailing arguments, following the Compose compiler calling convention.
 */
public abstract class ForwardScreenKt {

    /**
     * Draws one chat row: the avatar, a weighted column with the title and an optional subtitle,
     * and a star when item.favourite is set. The row's look and click handling come from one of
     * three branches on item.chat. Unsupported chats get no click handler and a muted title. Chats
     * with unread alert messages get a red rounded background and a red title. All others get a
     * plain clickable row. A null chat takes the plain branch, and its chatId for the avatar
     * effect is null.
     */
    public static final void ChatItem(ChatItemData item, Function1 content, Composer composer, int changed) {
        IChat chat = item.chat;
        // The getClass() call acts as a null check: a null content throws NullPointerException
        // before any group is opened.
        content.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1696603861);
        // Bits 1-3 hold item's change state (2 same, 4 different) and bits 4-6 hold content's (16
        // same, 32 different). With both unchanged and no caller bits, flags is 18, and 18 & 19 is
        // 18, so shouldExecute may skip the body. A changed content gives 2 | 32 = 34, and 34 & 19
        // = 2, so the body runs.
        int flags = changed | (impl.changedInstance(item) ? 4 : 2) | (impl.changedInstance(content) ? 32 : 16);
        if (impl.shouldExecute((flags & 19) != 18, (flags & 1) != 0 ? 1 : 0)) {
            ComposableKey key = ComposeRuntime.defaultKey;
            int unsupportedFlag;
            // Only a non-null chat can count as unsupported. unsupportedFlag then drives the row
            // modifier, the title colour, the title row's sizing and whether the subtitle row
            // exists at all.
            if (chat != null && chat.isUnsupported()) {
                unsupportedFlag = 1;
            } else {
                unsupportedFlag = 0;
            }
            // Composer.Companion.getEmpty() is the marker that rememberedValue returns for a slot
            // not yet written. Every remember step below compares against it.
            Object emptySlot = Composer.Companion.getEmpty();
            Modifier modifier;
            // Unsupported chats get no clickable modifier, so taps on them do nothing. The empty
            // replace group gives this branch its own group, like the other two branches.
            if (unsupportedFlag != 0) {
                impl.startReplaceGroup(-350235845);
                impl.endReplaceGroup();
                modifier = PaddingModifiers.padding(
                        SizeKt.fillMaxWidth(
                                SizeModifiers.height(Modifier.Companion, 70.0f),
                                1.0f
                        ),
                        8.0f, 2.0f, 8.0f, 2.0f
                );
            } else if (chat != null && chat.hasUnreadAlertMessages()) {
                impl.startReplaceGroup(-350097709);
                Modifier.Companion companion = Modifier.Companion;
                // 0x70 masks content's slot, and a value of 32 means content changed. Either that
                // or a new item instance forces a new click lambda; otherwise the lambda already
                // in the slot is reused.
                boolean shouldRecompute = (flags & 0x70) == 32 | impl.changedInstance(item);
                Object value = impl.rememberedValue();
                update:
                {
                    // The labelled block lets the reuse case jump past the construction and the
                    // slot update together.
                    if (!shouldRecompute) {
                        Composer.Companion.getClass();
                        if (value != emptySlot) {
                            break update;
                        }
                    }
                    // The alert branch uses ChatIndicatorLambda(0) as its click handler. It
                    // captures the content callback and the item.
                    ChatIndicatorLambda lambda = new ChatIndicatorLambda(0);
                    value = lambda;
                    lambda.onClick = content;
                    lambda.item = item;
                    // The fence orders the two field stores before the lambda is written into the
                    // slot table, so a reader of that slot sees onClick and item already set.
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(value);
                }
                // Modifier order matters here: clickable comes first, then 70dp height and full
                // width, then 8dp horizontal and 2dp vertical padding. This keeps the padding
                // inside the click area, and the 70dp row leaves 70 - 2 - 2 = 66dp for content.
                Modifier background = SizeKt.fillMaxWidth(
                        SizeModifiers.height(
                                ClickableModifiers.clickable(
                                        companion,
                                        false,
                                        null,
                                        null,
                                        (Function0) value,
                                        15
                                ),
                                70.0f
                        ),
                        1.0f
                );
                Modifier rowModifier = PaddingModifiers.padding(background, 8.0f, 2.0f, 8.0f, 2.0f);
                // The returned RoundedCornerShape has 16dp corners. It is used as the clip shape,
                // so the red fill painted after it shows rounded corners even though background
                // itself uses a rectangle.
                RoundedCornerShape paddedContainer = PaddingDefaults.ofDpEdges(
                        16.0f,
                        16.0f,
                        16.0f,
                        16.0f
                );
                // The alert background is raw_red in dark theme and chili_red_200 in light theme.
                // Each groupColor call has its own group key, so switching themes swaps groups
                // instead of reusing one.
                modifier = BackgroundModifiers.background(
                        ClipKt.clip(rowModifier, paddedContainer),
                        ThemeCheck.isDarkTheme(impl)
                        ? ThemedColors.groupColor(impl, -349747595, R.color.raw_red, impl, false)
                        : ThemedColors.groupColor(impl, -349642815, R.color.chili_red_200, impl, false),
                        RectangleShapeKt.getRectangleShape()
                );
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-349305349);
                Modifier.Companion companion = Modifier.Companion;
                boolean shouldRecompute = (flags & 0x70) == 32 | impl.changedInstance(item);
                Object value = impl.rememberedValue();
                update:
                {
                    if (!shouldRecompute) {
                        Composer.Companion.getClass();
                        if (value != emptySlot) {
                            break update;
                        }
                    }
                    // The plain branch builds the same captures into ChatIndicatorLambda(1) inside
                    // a different replace group. When a chat moves between the alert and plain
                    // cases, the other branch's remembered lambda is dropped with its group.
                    ChatIndicatorLambda lambda = new ChatIndicatorLambda(1);
                    value = lambda;
                    lambda.onClick = content;
                    lambda.item = item;
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(value);
                }
                Modifier background = SizeKt.fillMaxWidth(
                        SizeModifiers.height(
                                ClickableModifiers.clickable(
                                        companion,
                                        false,
                                        null,
                                        null,
                                        (Function0) value,
                                        15
                                ),
                                70.0f
                        ),
                        1.0f
                );
                // The plain branch has no clip or background, so whatever lies behind the row
                // shows through.
                modifier = PaddingModifiers.padding(background, 8.0f, 2.0f, 8.0f, 2.0f);
                impl.endReplaceGroup();
            }
            Alignment.Companion.getClass();
            // The outer row lays its children out from the start and centres them vertically:
            // avatar, text column, then the optional star.
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical centerVertical = Alignments.centerVertically;
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(rowArrangement, centerVertical, impl, 48);
            // The long composite key hash is folded to an int by Long.hashCode, which XORs the
            // high and low 32 bits. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier modifierWithDefaults = ComposedModifierKt.materializeModifier(impl, modifier);
            LayoutNodeConstants.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every layout node here follows the same pattern. Start a reusable node, create it
            // with the constructor on first insertion or reuse the existing one, then apply the
            // measure policy, composition locals, key hash and modifier. Its children follow, and
            // a matching endNode must close it; for this outer row that is the last call before
            // endRestartGroup.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            // These ComposeUiNode setters are fetched once and reused for every nested node in
            // this function.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(impl, setMeasurePolicy, rowMeasure);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(impl, setCompositionLocals, localMap);
            Integer hashBoxed = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(impl, setHash, hashBoxed);
            Function1 setContent = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.init(impl, setContent);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(impl, setModifier, modifierWithDefaults);
            // The coroutine scope is remembered on the first composition and reused afterwards. It
            // is handed to the avatar effect below.
            Object value = impl.rememberedValue();
            Composer.Companion.getClass();
            if (value == emptySlot) {
                value = Dispatcher2.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, impl);
                impl.updateRememberedValue(value);
            }
            CoroutineScope coroutineScope = (CoroutineScope) value;
            // LocalContext supplies the Context used to construct the AvatarView. The same local
            // is read again later to format the title.
            CompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
            Object context = impl.consume(contextKey);
            // The AvatarView is built once and remembered. Both the effect callback and the view
            // factory below key on this instance.
            Object avatarViewValue = impl.rememberedValue();
            if (avatarViewValue == emptySlot) {
                AvatarView created = new AvatarView((Context) context, null, 0);
                // setup() exists nowhere (init{} inflates the views): a fresh, cleared avatar, as
                // AvatarLoader's reset() -> clearAvatar().
                created.clearAvatar();
                avatarViewValue = created;
                impl.updateRememberedValue(avatarViewValue);
            }
            AvatarView view = (AvatarView) avatarViewValue;
            // Each row gets one AvatarLoader, created on the first composition and captured by the
            // avatar effect.
            Object loaderValue = impl.rememberedValue();
            if (loaderValue == emptySlot) {
                loaderValue = new AvatarLoader();
                impl.updateRememberedValue(loaderValue);
            }
            AvatarLoader avatarLoader = (AvatarLoader) loaderValue;
            Object handlerValue = impl.rememberedValue();
            if (handlerValue == emptySlot) {
                // The UsersHandler is read from the Melronix singleton only on first composition.
                // A later replacement of that handler is not picked up here.
                handlerValue = Melronix.getInstance().getUsersHandler();
                impl.updateRememberedValue(handlerValue);
            }
            UsersHandler usersHandler = (UsersHandler) handlerValue;
            // chatId stays null when item.chat is null. It is the only key of the DisposableEffect
            // below.
            String chatId = null;
            if (chat != null) {
                chatId = chat.getChatId();
            }
            // The non-short-circuit | makes every changedInstance call run. Each call consumes its
            // own change-tracking slot, so skipping one would shift the slots read after it.
            boolean viewChanged = impl.changedInstance(coroutineScope)
                    | impl.changedInstance(avatarLoader)
                    | impl.changedInstance(usersHandler)
                    | impl.changedInstance(item)
                    | impl.changedInstance(view);
            Object callbackValue = impl.rememberedValue();
            if (viewChanged || callbackValue == emptySlot) {
                // ForwardListCallbackTemp is the DisposableEffect body. It receives the row's
                // scope, loader, users handler, item and avatar view.
                ForwardListCallbackTemp callback = new ForwardListCallbackTemp();
                callbackValue = callback;
                callback.scope = coroutineScope;
                callback.avatarLoader = avatarLoader;
                callback.usersHandler = usersHandler;
                callback.item = item;
                callback.view = view;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(callbackValue);
            }
            // DisposableEffect remembers its effect keyed on chatId. The effect runs when the row
            // enters composition. Its disposal runs before a rerun when chatId changes, and when
            // the row leaves composition. A new callback built for the same chatId is not run.
            EffectsKt.DisposableEffect(chatId, (Function1) callbackValue, impl, 0);
            boolean viewChangedAgain = impl.changedInstance(view);
            Object viewCallbackValue = impl.rememberedValue();
            // The AndroidView factory captures the remembered AvatarView. It is rebuilt only when
            // that instance differs, and the avatar slot is written only on the first composition.
            if (viewChangedAgain || viewCallbackValue == emptySlot) {
                ComposeCallbacks viewCallback = new ComposeCallbacks(6);
                viewCallbackValue = viewCallback;
                viewCallback.target = view;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(viewCallbackValue);
            }
            Function1 viewFactory = (Function1) viewCallbackValue;
            Modifier fillModifier = Modifier.Companion;
            // The avatar view gets 8dp start padding and 12dp end padding, with no vertical
            // padding.
            Modifier paddingModifier = PaddingModifiers.padding(
                    fillModifier,
                    8.0f, 0.0f, 12.0f, 0.0f,
                    10
            );
            // AndroidView hosts the AvatarView through the remembered factory. Its update callback
            // argument is null.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(viewFactory, paddingModifier, null, impl, 0, 4);
            // This is the same positivity check and Float.MAX_VALUE clamp as Compose's row weight;
            // 0.5 passes unchanged. With fill true, the column takes its whole share of the width
            // left after the avatar.
            float weight = 0.5f;
            if (!(weight > 0.0f)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(
                    (weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight),
                    true
            );
            fillModifier.then(weightElement);
            // The column's modifier is the weight element followed by fillMaxHeight(1f), so it
            // spans the row's inner 66dp height.
            Modifier weightModifier = SizeKt.fillMaxHeight(weightElement, 1.0f);
            // The column stacks the title row over the subtitle row, top-aligned and
            // start-aligned.
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(),
                    Alignments.start,
                    impl,
                    0
            );
            int hashRow = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(impl, weightModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Base32Utils.set(impl, setMeasurePolicy, rowPolicy);
            Base32Utils.set(impl, setCompositionLocals, rowLocals);
            Base32Utils.set(impl, setHash, hashRow); Base32Utils.reconcile(impl, setContent);
            Base32Utils.set(impl, setModifier, rowModifier);
            // For a supported chat with a subtitle, the title row wraps its content height and is
            // weighted 0.5 against the subtitle row's 0.5, so on 66dp each gets 33dp. In every
            // other case the title row uses fillMaxSize.
            Modifier dividerModifier = item.hasSubtitle && unsupportedFlag == 0
                    ? ColumnScopeInstance.INSTANCE.weight(SizeModifiers.wrapContentHeight(fillModifier, 3), 0.5f, true)
                    : SizeModifiers.fillMaxSize;
            Alignment.Vertical centerStart = Alignments.top;
            MeasurePolicy textRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerStart, impl, 0);
            int textRowHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = impl.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifierKt.materializeModifier(impl, dividerModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Base32Utils.set(impl, setMeasurePolicy, textRowPolicy);
            Base32Utils.set(impl, setCompositionLocals, textLocals);
            Base32Utils.set(impl, setHash, textRowHash); Base32Utils.reconcile(impl, setContent);
            Base32Utils.set(impl, setModifier, textModifier);

            // RowScope.align centres the title vertically within its own row.
            Modifier titleStyle = RowScopeInstance.INSTANCE.align(Modifier.Companion, centerVertical);
            VarHandle.storeStoreFence();
            Object titleContext = impl.consume(contextKey);
            // If displayTitle returns null, the getClass() call on the next line throws
            // NullPointerException.
            String title = AppUtils.displayTitle((Context) titleContext, item.name);
            title.getClass();
            // The title is size 18 and semi-bold. Its colour follows the same three cases as the
            // row: base_secondary for unsupported chats, red for alert chats, title_text
            // otherwise.
            long titleSize = ColorSchemes.fontSize(18, impl);
            FontWeight.Companion.getClass();
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            long titleColor;
            if (unsupportedFlag != 0) {
                titleColor = ThemedColors.groupColor(impl, -984934674, R.color.base_secondary, impl, false);
            } else if (chat != null && chat.hasUnreadAlertMessages()) {
                // Only the alert case opens a replace group here, because it chooses between two
                // theme-dependent groupColor calls: chili_red_300 in dark theme and chili_red_400
                // in light theme.
                impl.startReplaceGroup(-984930207);
                if (ThemeCheck.isDarkTheme(impl)) {
                    titleColor = ThemedColors.groupColor(impl, -146848251, R.color.chili_red_300, impl, false);
                } else {
                    titleColor = ThemedColors.groupColor(impl, -146846011, R.color.chili_red_400, impl, false);
                }
                impl.endReplaceGroup();
            } else {
                titleColor = ThemedColors.groupColor(impl, -984928342, R.color.title_text, impl, false);
            }
            TextStyle titleTextModifier = TextStyleBridge.create(
                    titleColor,
                    titleSize,
                    titleWeight,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    16777208
            );
            TextComposable.text(
                    title,
                    titleStyle,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0, false, 1, 0,
                    titleTextModifier,
                    impl,
                    0, 3072, 57340
            );
            impl.endNode();
            // The subtitle row exists only for supported chats. Unsupported chats get an empty
            // replace group under a different key in its place.
            if (unsupportedFlag == 0) {
                impl.startReplaceGroup(453565399);
                // The subtitle row has weight 0.5 with fill, so next to a weighted title row the
                // two share the column height evenly.
                Modifier subModifier = ColumnScopeInstance.INSTANCE.weight(fillModifier, 0.5f, true);
                MeasurePolicy subPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerStart, impl, 0);
                int subHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap subLocals = impl.getCurrentCompositionLocalMap();
                Modifier subModifierWithDefaults = ComposedModifierKt.materializeModifier(impl, subModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                Base32Utils.set(impl, setMeasurePolicy, subPolicy);
                Base32Utils.set(impl, setCompositionLocals, subLocals);
                Base32Utils.set(impl, setHash, subHash); Base32Utils.reconcile(impl, setContent);
                Base32Utils.set(impl, setModifier, subModifierWithDefaults);

                Modifier subStyle = RowScopeInstance.INSTANCE.align(Modifier.Companion, centerVertical);
                VarHandle.storeStoreFence();
                // item.subtitle is passed as is. Its colour comes straight from the subtitle_text
                // resource with no theme branch, and its size is 16.
                String subtitle = item.subtitle;
                TextStyle.Companion.getClass();
                long subtitleSize = ColorSchemes.fontSize(16, impl);
                long subtitleColor = ColorResources.colorResource(R.color.subtitle_text, impl);
                TextStyle subtitleTextModifier = TextStyleBridge.create(
                        subtitleColor,
                        subtitleSize,
                        null,
                        null,
                        null,
                        0L,
                        0,
                        0L,
                        16777212
                );
                TextComposable.text(
                        subtitle,
                        subStyle,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        2, false, 1, 0,
                        subtitleTextModifier,
                        impl,
                        0, 3120, 55292
                );
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(454174673);
                impl.endReplaceGroup();
            }
            // This endNode closes the text column. The star node, when present, becomes the next
            // child of the outer row.
            impl.endNode();
            // The star column is added only for favourites. Its 0.06 weight against the text
            // column's 0.5 gives it 0.06 / 0.56, about 11%, of the width left after the avatar.
            if (item.favourite) {
                impl.startReplaceGroup(-318016154);
                float favWeight = 0.06f;
                if (!(favWeight > 0.0f)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                LayoutWeightElement favWeightElement = new LayoutWeightElement(
                        (favWeight > Float.MAX_VALUE ? Float.MAX_VALUE : favWeight),
                        true
                );
                Modifier favModifier = SizeModifiers.height(favWeightElement, 40.0f);
                // The star row is 40dp high, places its content at the end and centres it
                // vertically.
                MeasurePolicy favPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertical, impl, 54);
                int favHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap favLocals = impl.getCurrentCompositionLocalMap();
                Modifier favModifierWithDefaults = ComposedModifierKt.materializeModifier(impl, favModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                Base32Utils.set(impl, setMeasurePolicy, favPolicy);
                Base32Utils.set(impl, setCompositionLocals, favLocals);
                Base32Utils.set(impl, setHash, favHash); Base32Utils.reconcile(impl, setContent);
                Base32Utils.set(impl, setModifier, favModifierWithDefaults);

                Modifier iconModifier = SizeModifiers.size(fillModifier, 18.0f);
                // The ic_star drawable is drawn at 18dp, tinted pumpkin_orange_300, with a fixed
                // content description.
                IconButtons.icon(
                        PainterResources_androidKt.painterResource(R.drawable.ic_star, impl, 0),
                        "Favorite icon",
                        iconModifier,
                        ColorResources.colorResource(R.color.pumpkin_orange_300, impl),
                        impl,
                        440, 0
                );
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-317411685);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when this call can be recomposed on its own. The lambda
        // stored there re-invokes ChatItem with the same item and content.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            ComposableLambdaDispatch lambda = new ComposableLambdaDispatch(0);
            lambda.firstCapture = item;
            lambda.secondCapture = content;
            VarHandle.storeStoreFence();
            scope.updateScope((Function2) lambda);
        }
    }

    /**
     * Draws one floating-action strip 40dp tall. A remembered draw callback paints its background
     * in fabColor, a text label can appear, and a 40dp rounded icon surface sits at the end.
     * fabIndex goes to the surface content as the icon resource, fabIndex2 is the light-theme
     * colour resource for the icon background, and fabIndex3 is the label's string resource. The
     * label is shown only while isOpen is true and the remembered expanded state is true; expanded
     * starts false and is handed to a LaunchedEffect.
     */
    public static final void FABItem(long fabColor, Function0 content, float size, int fabIndex, int fabIndex2, ColorFilter icon, int fabIndex3, Modifier modifier, boolean isOpen, Composer composer, int changed) {
        content.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(485673222);
        // Each argument has a three-bit slot: fabColor bits 1-3, content 4-6, fabIndex 10-12,
        // fabIndex2 13-15, icon 16-18, fabIndex3 19-21, modifier 22-24, isOpen 25-27. size has no
        // bits here. The constant 12582912 sets bits 22 and 23 for modifier without a change
        // check.
        int flags = changed
                | (composer2.changed(fabColor) ? 4 : 2)
                | (composer2.changedInstance(content) ? 32 : 16)
                | (composer2.changed(fabIndex) ? 2048 : 1024)
                | (composer2.changed(fabIndex2) ? 16384 : 8192)
                | (composer2.changed(icon) ? 131072 : 65536)
                | (composer2.changed(fabIndex3) ? 1048576 : 524288)
                | 12582912
                | (composer2.changed(isOpen) ? 67108864 : 33554432);
        // 38347794 is the sum of each slot's unchanged value: 2, 16, 1024, 8192, 65536, 524288,
        // 4194304 and 33554432. The body can be skipped only when all those arguments are
        // unchanged and bit 0 is clear. A change in size alone does not run it.
        if (composer2.shouldExecute((38347795 & flags) != 38347794, (flags & 1) != 0 ? 1 : 0)) {
            Modifier.Companion companion = Modifier.Companion;
            ComposableKey key = ComposeRuntime.defaultKey;
            Object emptySlot = Composer.Companion.getEmpty();
            Object value = composer2.rememberedValue();
            Composer.Companion.getClass();
            if (value == emptySlot) {
                // expanded uses structural equality, so writing the value it already holds does
                // not trigger recomposition.
                Object falseState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                value = falseState;
                composer2.updateRememberedValue(falseState);
            }
            MutableState expanded = (MutableState) value;
            Configuration configuration = composer2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // (flags & 14) == 4 means fabColor changed. In that case the draw callback is rebuilt
            // around the new colour; otherwise the remembered callback is reused.
            int keyChanged = ((flags & 14) == 4) ? 1 : 0;
            Object captured = composer2.rememberedValue();
            if (keyChanged != 0 || captured == emptySlot) {
                FabRowBackground comparator = new FabRowBackground();
                captured = comparator;
                comparator.color = fabColor;
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(captured);
            }
            // open items span the screen width, closed ones stay 40dp wide
            Modifier sizedModifier = SizeModifiers.widthAndHeight(
                    DrawModifierKt.drawBehind(companion, (Function1) captured),
                    isOpen ? configuration.screenWidthDp : 40.0f,
                    40.0f
            );
            // The composed factory captures content. It runs when materializeModifier resolves
            // this modifier chain for the box node below.
            ComposableLambda4 lambda4 = new ComposableLambda4(0);
            lambda4.content = content;
            VarHandle.storeStoreFence();
            boolean localPadding = InspectableValueKt.isDebugInspectorInfoEnabled();
            sizedModifier = ComposedModifierKt.composed(sizedModifier, InspectableValueKt.getNoInspectorInfo(), lambda4);
            Color2.Companion.getClass();
            // The transparent rectangle background comes after the draw callback in the chain. The
            // visible colour comes from the drawBehind callback.
            Modifier backgroundModifier = BackgroundModifiers.background(
                    sizedModifier,
                    Color2.transparent,
                    RectangleShapeKt.getRectangleShape()
            );
            Alignment.Companion.getClass();
            // centerEnd places the inner row at the strip's end edge, centred vertically, so the
            // icon ends up at the trailing side.
            Alignment centerAlign = Alignments.centerEnd;
            MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlign, false);
            int centerHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap centerLocals = composer2.getCurrentCompositionLocalMap();
            Modifier centerModifier = ComposedModifierKt.materializeModifier(composer2, backgroundModifier);
            LayoutNodeConstants.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composer2, setPolicy, centerPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composer2, setLocals, centerLocals);
            Integer centerHashBoxed = centerHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composer2, setHash, centerHashBoxed);
            Function1 setContent = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.init(composer2, setContent);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composer2, setModifier, centerModifier);
            // The inner row centres its children horizontally and aligns them to the top: first
            // the label box, then the icon surface.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    Arrangement.INSTANCE.getCenter(),
                    Alignments.top,
                    composer2,
                    6
            );
            int rowHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            // The row is built on a plain Modifier. The modifier parameter is overwritten here, so
            // the restart lambda below also receives Modifier.Companion.
            modifier = companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Base32Utils.set(composer2, setPolicy, rowPolicy);
            Base32Utils.set(composer2, setLocals, rowLocals);
            Base32Utils.set(composer2, setHash, rowHash); Base32Utils.reconcile(composer2, setContent);
            Base32Utils.set(composer2, setModifier, rowModifier);
            // Two nested replace groups are used: the outer one on isOpen, the inner one on
            // expanded. Each has an empty group in its false case, so both levels always hold
            // exactly one group.
            if (isOpen) {
                composer2.startReplaceGroup(-1589183016);
                if ((Boolean) expanded.getValue()) {
                    composer2.startReplaceGroup(-1852377688);
                    // The label box is a fixed 160 x 40dp. The text inside is aligned to its
                    // centre-end, with 22dp end padding.
                    Modifier labelSize = SizeModifiers.widthAndHeight(companion, 160.0f, 40.0f);
                    MeasurePolicy labelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
                    int labelHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap labelLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier labelModifier = ComposedModifierKt.materializeModifier(composer2, labelSize);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Base32Utils.set(composer2, setPolicy, labelPolicy);
                    Base32Utils.set(composer2, setLocals, labelLocals);
                    Base32Utils.set(composer2, setHash, labelHash); Base32Utils.reconcile(composer2, setContent);
                    Base32Utils.set(composer2, setModifier, labelModifier);
                    long labelFontSize = ColorSchemes.fontSize(16, composer2);
                    Modifier labelPadding = PaddingModifiers.padding(
                            companion,
                            0.0f, 0.0f, 22.0f, 0.0f,
                            11
                    );
                    Modifier labelFinal = BoxScopeInstance.INSTANCE.align(labelPadding, centerAlign);
                    // fabIndex3 must be a string resource id. It is resolved on every composition
                    // while the label is shown.
                    String labelText = StringResources.string(fabIndex3, composer2);
                    TextStyle.Companion.getClass();
                    long labelTextColor;
                    if (ThemeCheck.isDarkTheme(composer2)) {
                        labelTextColor = ThemedColors.groupColor(composer2, -951406613, R.color.base_primary, composer2, false);
                    } else {
                        // dark on the light screen (neutral_100, near white, did not read on it)
                        labelTextColor = ThemedColors.groupColor(composer2, -951404344, R.color.foreground_1, composer2, false);
                    }
                    TextComposable.text(
                            labelText,
                            labelFinal,
                            labelTextColor,
                            labelFontSize,
                            null,
                            0L,
                            null,
                            0L,
                            2, false, 1, 0, null,
                            composer2,
                            0, 3120, 120816
                    );
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-1588310862);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1588296974);
                composer2.endReplaceGroup();
            }
            // The icon surface has 12dp rounded corners and is 40dp square. In dark theme both the
            // tint and the background are base_dark_foreground2. In light theme the tint is the
            // current content colour and the background is the colour resource fabIndex2.
            RoundedCornerShape shape = Shapes.rounded(12.0f);
            long iconTint;
            if (ThemeCheck.isDarkTheme(composer2)) {
                iconTint = ThemedColors.groupColor(composer2, -1852345325, R.color.base_dark_foreground2, composer2, false);
            } else {
                composer2.startReplaceGroup(-1852342377);
                iconTint = ContentColorLocal.current(composer2, 0);
                composer2.endReplaceGroup();
            }
            long iconBackground;
            if (ThemeCheck.isDarkTheme(composer2)) {
                iconBackground = ColorResources.colorResource(R.color.base_dark_foreground2, composer2);
            } else {
                iconBackground = ColorResources.colorResource(fabIndex2, composer2);
            }
            Modifier iconSize = SizeModifiers.size(companion, 40.0f);
            // ProviderState(1) carries the icon resource and the colour filter into the surface's
            // content lambda. rememberComposableLambda keeps one lambda per key and refreshes the
            // captured block on each composition.
            ProviderState iconState = new ProviderState(1);
            iconState.iconRes = fabIndex;
            iconState.icon = icon;
            VarHandle.storeStoreFence();
            Surfaces.surface(
                    iconSize,
                    shape,
                    iconTint,
                    iconBackground,
                    0.0f, 4.0f,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(518921811, true, iconState, composer2, 54),
                    composer2,
                    1769478, 16
            );
            composer2.endNode();
            composer2.endNode();
            // The effect block is created once from expanded. LaunchedEffect keyed on Unit starts
            // it on the first composition, never restarts it, and cancels it when FABItem leaves
            // composition.
            Object effectValue = composer2.rememberedValue();
            if (effectValue == emptySlot) {
                effectValue = FABItemKt.showAfterDelayEffect(expanded);
                composer2.updateRememberedValue(effectValue);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effectValue, composer2, 0);
            // size is reassigned after the layout, so the restart lambda re-invokes FABItem with
            // 24f whatever the caller passed. The body does not read size.
            size = 24.0f;
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // FloatingIconLambda captures every argument for the restart, including the
            // overwritten modifier and size.
            FloatingIconLambda lambda = new FloatingIconLambda();
            lambda.fabColor = fabColor;
            lambda.content = content;
            lambda.size = size;
            lambda.fabIndex = fabIndex;
            lambda.fabIndex2 = fabIndex2;
            lambda.icon = icon;
            lambda.fabIndex3 = fabIndex3;
            lambda.modifier = modifier;
            lambda.isOpen = isOpen;
            VarHandle.storeStoreFence();
            scope.updateScope(lambda);
        }
    }

    /**
     * Draws a 96 x 56dp transparent surface aligned to the bottom end of a box. Its content lambda
     * gets modifier, fabIndex2 as themeIndex, content as the click callback, fabColor as
     * tintColor, an icon size and a flag. When fabIndex is R.drawable.ic_close the size is 24f and
     * the flag is true; any other value gives 56f and false. fabIndex reaches the content only
     * through that comparison.
     */
    public static final void FabButton(Function0 content, int fabIndex, int fabIndex2, long fabColor, Modifier modifier, Composer composer, int changed) {
        content.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-190777472);
        // The constant 6 sets both low bits of content's slot. The mask below tests only bit 1
        // (value 2), so content always counts as unchanged. fabIndex, fabIndex2, fabColor and
        // modifier use slots 2-5: 128/256, 1024/2048, 8192/16384 and 65536/131072.
        int flags = changed
                | 6
                | (composer2.changed(fabIndex) ? 256 : 128)
                | (composer2.changed(fabIndex2) ? 2048 : 1024)
                | (composer2.changed(fabColor) ? 16384 : 8192)
                | (composer2.changed(modifier) ? 131072 : 65536);
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536. No check here writes the 16 bit, so the body
        // can be skipped only when the caller's changed argument carries it.
        if (composer2.shouldExecute((74899 & flags) != 74898, (flags & 1) != 0 ? 1 : 0)) {
            ComposableKey key = ComposeRuntime.defaultKey;
            // The icon resource id is compared with ic_close to choose between the 24f and 56f
            // sizes. The same result becomes the content's isOpen flag.
            boolean isClose = (fabIndex == R.drawable.ic_close);
            float iconSize = isClose ? 24.0f : 56.0f;
            Alignment.Companion.getClass();
            Modifier.Companion companion = Modifier.Companion;
            // bottomEnd is used twice: as the box's content alignment, and through BoxScope.align
            // on the surface itself.
            Alignment centerAlign = Alignments.bottomEnd;
            MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlign, false);
            int centerHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap centerLocals = composer2.getCurrentCompositionLocalMap();
            Modifier centerModifier = ComposedModifierKt.materializeModifier(composer2, companion);
            LayoutNodeConstants.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Base32Utils.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), centerPolicy);
            Base32Utils.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), centerLocals);
            Integer centerHashBoxed = centerHash;
            Base32Utils.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), centerHashBoxed);
            Base32Utils.init(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composer2, ComposeUiNode.Companion.getSetModifier(), centerModifier);
            RoundedCornerShape shape = Shapes.rounded(12.0f);
            long iconTint;
            // Dark theme tints with base_dark_foreground2. Light theme reads the current content
            // colour inside its own replace group.
            if (ThemeCheck.isDarkTheme(composer2)) {
                iconTint = ThemedColors.groupColor(composer2, -1289427395, R.color.base_dark_foreground2, composer2, false);
            } else {
                composer2.startReplaceGroup(-1289424447);
                iconTint = ContentColorLocal.current(composer2, 0);
                composer2.endReplaceGroup();
            }
            Color2.Companion.getClass();
            long background = Color2.transparent;
            // The surface is 96 x 56dp (its word on one line), transparent and aligned bottom end inside the box.
            Modifier sizeModifier = SizeModifiers.size(companion, 96.0f, 56.0f);
            sizeModifier = BoxScopeInstance.INSTANCE.align(sizeModifier, centerAlign);
            FloatingActionButtonContent iconState = new FloatingActionButtonContent();
            iconState.modifier = modifier;
            iconState.themeIndex = fabIndex2;
            iconState.onClick = content;
            iconState.size = iconSize;
            iconState.isOpen = isClose;
            iconState.tintColor = fabColor;
            VarHandle.storeStoreFence();
            Surfaces.surface(
                    sizeModifier,
                    shape,
                    iconTint,
                    background,
                    0.0f, 4.0f,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(733872951, true, iconState, composer2, 54),
                    composer2,
                    1772544, 16
            );
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            ForwardIconLambda lambda = new ForwardIconLambda();
            lambda.content = content;
            lambda.fabIndex = fabIndex;
            lambda.fabIndex2 = fabIndex2;
            lambda.fabColor = fabColor;
            lambda.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.updateScope(lambda);
        }
    }

    /**
     * Entry composable for the forward list. It resolves the view model when the caller leaves it
     * to its default, collects resolvedVm.state and branches on the state. The two tab states
     * render ForwardContent with TabsItem.ALL or TabsItem.FAVOURITE, the load-chat state starts a
     * coroutine, the loading state calls onLoading, and the empty state only logs. Any other state
     * throws. changed2 is the default mask: 4 means viewModel was not given, 8 means onLoading was
     * not given.
     */
    public static final void ForwardScreen(Modifier forwardModifier, Function1 content, ForwardListViewModel viewModel, Function0 onLoading, Composer composer, int changed, int changed2) {
        content.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-215868957);
        int flags = changed
                | (composer2.changed(forwardModifier) ? 4 : 2)
                | (composer2.changedInstance(content) ? 32 : 16);
        // viewModel's slot is bits 7-9 (128/256). When it is defaulted, changed2 & 4 skips the
        // changedInstance call and the slot reads as unchanged (128).
        int flags2 = flags | ((changed2 & 4) == 0 && composer2.changedInstance(viewModel) ? 256 : 128);
        ForwardListViewModel vm = viewModel;
        ForwardListViewModel resolvedVm;
        if ((changed2 & 8) != 0) {
            // A defaulted onLoading gets 3072, both low bits of slot 3. The mask below tests only
            // 1024 of them, so it counts as unchanged.
            flags2 |= 3072;
            resolvedVm = vm;
        } else {
            flags2 |= composer2.changedInstance(onLoading) ? 2048 : 1024;
            resolvedVm = vm;
        }
        // 1170 = 2 + 16 + 128 + 1024. The body may be skipped only when modifier, content,
        // viewModel and onLoading are all unchanged and bit 0 is clear.
        if (composer2.shouldExecute((flags2 & 1171) != 1170, (flags2 & 1) != 0 ? 1 : 0)) {
            // Defaulted arguments are resolved between startDefaults and endDefaults. On a restart
            // (bit 0 of changed set) with defaults still valid, the defaults group is skipped and
            // the passed values stand.
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((changed2 & 4) != 0) {
                    // -897 is ~896, which clears bits 7-9, viewModel's slot. The forwarded flags
                    // then carry 0 for the view model, so ForwardContent runs its own
                    // changedInstance check on it.
                    flags2 &= -897;
                }
            } else {
                // bit 4 of the default mask: no view model was passed in
                if ((changed2 & 4) != 0) {
                    // The owner is read from the composition. If none is provided,
                    // IllegalStateHelper.fail is called with the message and the function returns.
                    ViewModelStoreOwner owner = ViewModelOwners.current(composer2);
                    if (owner == null) {
                        IllegalStateHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelProvider.Factory provider = ViewModelHelper.defaultFactory(owner, composer2);
                    // Owners that offer default creation extras supply them; any other owner gets
                    // CreationExtras.Empty.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    // The view model is requested by its Kotlin class through the owner, its
                    // default factory and the extras, then cast to ForwardListViewModel.
                    Object vm2 = ViewModelHelper.viewModel(ImplLoader.factory.getOrCreateKotlinClass(ForwardListViewModel.class), owner, provider, extras, composer2);
                    resolvedVm = (ForwardListViewModel) vm2;
                    flags2 &= -897;
                }
                if ((changed2 & 8) != 0) {
                    // A defaulted onLoading becomes null. The loading branch checks for null
                    // before calling it.
                    onLoading = null;
                }
            }
            composer2.endDefaults();
            ComposableKey key = ComposeRuntime.defaultKey;
            // resolvedVm.state is collected as Compose state. Each new value recomposes this
            // function, which then picks its branch again.
            State stateProvider = SnapshotStateKt.collectAsState(resolvedVm.state, null, composer2, 0, 1);
            ForwardState temp = (ForwardState) stateProvider.getValue();
            // Each list branch reads stateProvider.getValue() again for every field and
            // null-checks it with getClass() before casting.
            if (temp instanceof ForwardStateTabsAll) {
                composer2.startReplaceGroup(-1385735395);
                Object value1 = stateProvider.getValue();
                value1.getClass();
                List tabsList = ((ForwardStateTabsAll) value1).chats;
                TabsItem item = TabsItem.ALL;
                Object value2 = stateProvider.getValue();
                value2.getClass();
                String query = ((ForwardStateTabsAll) value2).query;
                Object value3 = stateProvider.getValue();
                value3.getClass();
                boolean loading = ((ForwardStateTabsAll) value3).loading;
                Object value4 = stateProvider.getValue();
                value4.getClass();
                int selectedCount = ((ForwardStateTabsAll) value4).selectedCount;
                // Flags are forwarded slot by slot. modifier keeps slot 0 (flags2 & 14). viewModel
                // moves from bits 7-9 to 4-6 (>> 3, & 112). content moves from bits 4-6 to 16-18
                // (<< 12, & 458752). 3072 marks selectedTab's slot 3 as static. For example, a
                // changed content (32) becomes 32 << 12 = 131072, which is ForwardContent's
                // changed value for content.
                ForwardContent(
                        forwardModifier,
                        resolvedVm,
                        tabsList,
                        item,
                        query,
                        content,
                        loading,
                        selectedCount,
                        composer2,
                        (flags2 & 14)
                                | 3072
                                | ((flags2 >> 3) & 112)
                                | ((flags2 << 12) & 458752)
                );
                composer2.endReplaceGroup();
            } else if (temp instanceof ForwardStateFavourites) {
                composer2.startReplaceGroup(-1385236109);
                Object value1 = stateProvider.getValue();
                value1.getClass();
                List tabsList = ((ForwardStateFavourites) value1).chats;
                // This is the same call as the all-chats branch, but with TabsItem.FAVOURITE and
                // the favourites state's fields.
                TabsItem item = TabsItem.FAVOURITE;
                Object value2 = stateProvider.getValue();
                value2.getClass();
                String query = ((ForwardStateFavourites) value2).query;
                Object value3 = stateProvider.getValue();
                value3.getClass();
                boolean loading = ((ForwardStateFavourites) value3).loading;
                Object value4 = stateProvider.getValue();
                value4.getClass();
                int selectedCount = ((ForwardStateFavourites) value4).selectedCount;
                ForwardContent(
                        forwardModifier,
                        resolvedVm,
                        tabsList,
                        item,
                        query,
                        content,
                        loading,
                        selectedCount,
                        composer2,
                        (flags2 & 14)
                                | 3072
                                | ((flags2 >> 3) & 112)
                                | ((flags2 << 12) & 458752)
                );
                composer2.endReplaceGroup();
            } else if (temp instanceof ForwardStateLoadChat) {
                composer2.startReplaceGroup(-1384723245);
                // LoadChat renders nothing. It starts the loadChat coroutine once per entry into
                // this state, in the scope LifecycleScope gives for the view model.
                Object loadJob = composer2.rememberedValue();
                if (loadJob == Composer.Companion.getEmpty()) {
                    // The coroutine runs in the view model's scope, so it keeps running after this
                    // branch leaves composition. The remembered job only prevents a relaunch while
                    // the group stays in place.
                    loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(resolvedVm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactListViewModel$loadChat$1(resolvedVm, null));
                    composer2.updateRememberedValue(loadJob);
                }
                composer2.endReplaceGroup();
            } else if (Intrinsics.areEqual(temp, ForwardStateLoading.instance)) {
                composer2.startReplaceGroup(-1384619209);
                composer2.endReplaceGroup();
                // onLoading runs during composition. It is called on every composition that lands
                // on the loading state, not once per state change.
                if (onLoading != null) {
                    onLoading.invoke();
                }
            } else {
                if (!Intrinsics.areEqual(temp, ForwardStateEmpty.instance)) {
                    // Any ForwardState not matched above throws the exception built by
                    // ExceptionMessages.noBranch.
                    throw ExceptionMessages.noBranch(composer2, -1291628185, false);
                }
                composer2.startReplaceGroup(-1384557395);
                composer2.endReplaceGroup();
                // The empty state draws nothing and writes a trace log line tagged ForwardState.
                Logger.trace("ForwardState", "Empty state");
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // ForwardContentLambda(10) re-invokes ForwardScreen with the resolved view model and
            // the original changed2. A restart with defaults still valid therefore skips the
            // lookup.
            ForwardContentLambda lambda = new ForwardContentLambda(10);
            lambda.modifier = forwardModifier;
            lambda.content = content;
            lambda.viewModel = resolvedVm;
            lambda.onLoading = onLoading;
            lambda.defaults = changed2;
            VarHandle.storeStoreFence();
            scope.updateScope(lambda);
        }
    }

    /**
     * Lays out a full-size box filled with base_background. Inside are a collapsing-toolbar
     * scaffold and, while loading is true, a bottom-centred 24dp progress indicator drawn over it.
     * The toolbar lambda captures the view model. The body lambda captures the view model, chat
     * list, selected tab, content callback, selected count and focus manager. query is only
     * null-checked and passed to the restart lambda; the body does not read it.
     */
    public static final void ForwardContent(Modifier tabsModifier, ForwardListViewModel viewModel, List tabsList, TabsItem selectedTab, String query, Function1 content, boolean loading, int selectedCount, Composer composer, int changed) {
        // tabsModifier, query and content must be non-null. Each getClass() throws
        // NullPointerException otherwise, before any group starts.
        tabsModifier.getClass();
        query.getClass();
        content.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1566167022);
        int flags2 = changed;
        // Each slot is checked only when the caller left its bits at zero. ForwardScreen always
        // passes 3072 for slot 3, so selectedTab.ordinal() is not compared on that path.
        if ((changed & 6) == 0) {
            flags2 |= composer2.changed(tabsModifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            flags2 |= composer2.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags2 |= composer2.changedInstance(tabsList) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags2 |= composer2.changed(selectedTab.ordinal()) ? 2048 : 1024;
        }
        if ((196608 & changed) == 0) {
            flags2 |= composer2.changedInstance(content) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            flags2 |= composer2.changed(loading) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            flags2 |= composer2.changed(selectedCount) ? 8388608 : 4194304;
        }
        // 4785298 = 2 + 16 + 128 + 1024 + 65536 + 524288 + 4194304. Slots 0-3 and 5-7 must report
        // unchanged for a skip. Slot 4, query, takes no part in the test.
        if (composer2.shouldExecute((4785299 & flags2) != 4785298, (flags2 & 1) != 0 ? 1 : 0)) {
            ComposableKey key = ComposeRuntime.defaultKey;
            // The FocusManager from the composition goes into the body content under the field
            // name focusRequester.
            FocusManager focusRequester = composer2.consume(CompositionLocalsKt.getLocalFocusManager());
            Modifier fillModifier = SizeModifiers.fillMaxSize;
            // The caller's modifier comes first, then fillMaxSize, then the base_background fill
            // over a rectangle.
            Modifier backgroundModifier = BackgroundModifiers.background(
                    tabsModifier.then(fillModifier),
                    ColorResources.colorResource(R.color.base_background, composer2),
                    RectangleShapeKt.getRectangleShape()
            );
            Alignment.Companion.getClass();
            // The outer box places its children at the top start. The loading column is added
            // after the scaffold, so it is drawn on top of it.
            MeasurePolicy columnPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int columnHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, backgroundModifier);
            LayoutNodeConstants.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composer2, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composer2, setLocals, columnLocals);
            Integer columnHashBoxed = columnHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composer2, setHash, columnHashBoxed);
            Function1 setContent = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.init(composer2, setContent);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composer2, setModifier, columnModifier);
            // The collapsing toolbar's state is remembered, so its collapse position survives
            // recompositions of this function.
            CollapsingToolbarScaffoldState toolbarState = me.onebone.toolbar.CollapsingToolbarScaffoldKt.rememberCollapsingToolbarScaffoldState(composer2, 0);
            Modifier.Companion companion = Modifier.Companion;
            companion.getClass();
            ComposeLambdaDispatcher2 headerCallback = new ComposeLambdaDispatcher2(10);
            headerCallback.capturedValue = viewModel;
            VarHandle.storeStoreFence();
            // rememberComposableLambda with a fixed key returns the same lambda object on each
            // composition and updates its captured block.
            ComposableLambda headerLambda = ComposableLambdaKt.rememberComposableLambda(877227966, true, headerCallback, composer2, 54);
            ForwardTabsContent tabsContent = new ForwardTabsContent();
            tabsContent.forwardMessage = viewModel;
            tabsContent.tabs = tabsList;
            tabsContent.selectedTab = selectedTab;
            tabsContent.onTabSelected = content;
            // tabIndex receives selectedCount, not a tab index. The tab itself goes in
            // selectedTab.
            tabsContent.tabIndex = selectedCount;
            tabsContent.focusRequester = focusRequester;
            VarHandle.storeStoreFence();
            // The scaffold is given fillMaxSize, not tabsModifier. tabsModifier affects only the
            // outer box.
            me.onebone.toolbar.CollapsingToolbarScaffoldKt.CollapsingToolbarScaffold(
                    fillModifier,
                    toolbarState,
                    false,
                    null, (Function3) headerLambda,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1432867341, true, tabsContent, composer2, 54),
                    composer2, 1769862
            );
            // The loading overlay is a full-size column that pushes its child to the bottom and
            // centres it horizontally.
            if (loading) {
                composer2.startReplaceGroup(-1449715287);
                MeasurePolicy loadingPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getBottom(),
                        Alignments.centerHorizontally,
                        composer2,
                        54
                );
                int loadingHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap loadingLocals = composer2.getCurrentCompositionLocalMap();
                Modifier loadingModifier = ComposedModifierKt.materializeModifier(composer2, fillModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                Base32Utils.set(composer2, setPolicy, loadingPolicy);
                Base32Utils.set(composer2, setLocals, loadingLocals);
                Base32Utils.set(composer2, setHash, loadingHash); Base32Utils.reconcile(composer2, setContent);
                Base32Utils.set(composer2, setModifier, loadingModifier);

                long waveColor;
                // The spinner is kind_blue_light in dark theme and kind_blue_medium in light
                // theme. It is sized 24dp and kept square by a 1:1 aspect ratio.
                if (ThemeCheck.isDarkTheme(composer2)) {
                    waveColor = ColorResources.colorResource(R.color.kind_blue_light, composer2);
                } else {
                    waveColor = ColorResources.colorResource(R.color.kind_blue_medium, composer2);
                }
                Modifier waveModifier = SizeModifiers.size(companion, 24.0f);
                waveModifier = AspectRatioKt.aspectRatio(waveModifier, 1.0f, false);
                ProgressIndicators.circular(
                        waveModifier,
                        waveColor,
                        2.0f,
                        0L,
                        0,
                        0.0f,
                        composer2,
                        390,
                        56
                );
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1449155024);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // ForwardStateHolder(1) captures every argument and the original changed value, so a
            // restart reruns ForwardContent with the same inputs.
            ForwardStateHolder lambda = new ForwardStateHolder(1);
            lambda.modifier = tabsModifier;
            lambda.viewModel = viewModel;
            lambda.chats = tabsList;
            lambda.selectedTab = selectedTab;
            lambda.query = query;
            lambda.content = content;
            lambda.loading = loading;
            lambda.selectedCount = selectedCount;
            lambda.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(lambda);
        }
    }

    /**
     * Shows the chat list in a lazy column over a base_background fill. Two tabs are built from
     * the all and favourites_filter strings, and a remembered int state holds the selected tab
     * index. The list content callback, TabsListContent, captures items, the tabs, content, the
     * selected-index state, selectedCount, tabsFilter and onTabSelected. onScroll is called from
     * composition while the list is scrolling.
     */
    public static final void ForwardChatList(Function0 tabsFilter, List items, TabsItem selectedTab, Function1 content, Function1 onTabSelected, int selectedCount, Function0 onScroll, Composer composer, int changed) {
        tabsFilter.getClass();
        content.getClass();
        onTabSelected.getClass();
        onScroll.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1096004448);
        // Seven slots follow argument order: tabsFilter bits 1-3, items 4-6, selectedTab 7-9 (by
        // ordinal), content 10-12, onTabSelected 13-15, selectedCount 16-18, onScroll 19-21.
        int flags2 = changed
                | (composer2.changedInstance(tabsFilter) ? 4 : 2)
                | (composer2.changedInstance(items) ? 32 : 16)
                | (composer2.changed(selectedTab.ordinal()) ? 256 : 128)
                | (composer2.changedInstance(content) ? 2048 : 1024)
                | (composer2.changedInstance(onTabSelected) ? 16384 : 8192)
                | (composer2.changed(selectedCount) ? 131072 : 65536)
                | (composer2.changedInstance(onScroll) ? 1048576 : 524288);
        // 599186 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, so the body may be skipped only
        // when all seven slots report unchanged and bit 0 is clear.
        if (composer2.shouldExecute((599187 & flags2) != 599186, (flags2 & 1) != 0 ? 1 : 0)) {
            ComposableKey key = ComposeRuntime.defaultKey;
            Object value = composer2.rememberedValue();
            Composer.Companion.getClass();
            Object emptySlot = Composer.Companion.getEmpty();
            if (value == emptySlot) {
                // The state is seeded from selectedTab.ordinal() on the first composition only.
                // Later selectedTab arguments do not reset it; for example, a first call with
                // ordinal 1 keeps the state at 1 whatever later calls pass.
                Object intState = SnapshotStateKt.mutableStateOf(selectedTab.ordinal(), SnapshotStateKt.structuralEqualityPolicy());
                value = intState;
                composer2.updateRememberedValue(intState);
            }
            MutableState selectedState = (MutableState) value;
            // The tab list is rebuilt on every composition, with labels resolved from string
            // resources. Index 0 holds the all tab and index 1 holds favourites.
            List tabs = CollectionUtilsKt.listOfArray(new TabItem[]{
                    new TabItem(StringResources.string(R.string.all, composer2), null, 6),
                    new TabItem(StringResources.string(R.string.favourites_filter, composer2), null, 6)
            });
            // The list position starts at item 0 with offset 0 and is remembered across
            // recompositions.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
            // isScrollInProgress is read during composition, so scroll start and stop recompose
            // this function. onScroll runs on each such composition while scrolling is in
            // progress.
            if (listState.isScrollInProgress()) {
                onScroll.invoke();
            }
            Modifier filterModifier = BackgroundModifiers.background(
                    Modifier.Companion,
                    ColorResources.colorResource(R.color.base_background, composer2),
                    RectangleShapeKt.getRectangleShape()
            );
            boolean tabsChanged = composer2.changedInstance(tabs);
            // The masks map to slots as follows. listChanged tests slot 3 (mask 7168, 2048 meaning
            // changed), which is content, or a new items instance. indexChanged tests
            // selectedCount's slot, positionChanged tests tabsFilter's slot and selectedChanged
            // tests onTabSelected's slot. tabsChanged compares the tabs list by instance.
            boolean listChanged = (flags2 & 7168) == 2048 | composer2.changedInstance(items);
            boolean indexChanged = (458752 & flags2) == 131072;
            boolean positionChanged = (flags2 & 14) == 4;
            boolean selectedChanged = (flags2 & 57344) == 16384;
            Object filterCallback = composer2.rememberedValue();
            // The content callback is reused only when none of those inputs changed and a callback
            // is already remembered. Both paths then make the same lazyColumn call.
            if (!(tabsChanged | listChanged | indexChanged | positionChanged | selectedChanged)
                    && filterCallback != emptySlot) {
                Surface2.lazyColumn(filterModifier, listState, null, null, null, null, false, null, (Function1) filterCallback, composer2, 0, 508);
            } else {
                // A new TabsListContent is built with all of its captures and stored before it is
                // handed to the lazy column.
                TabsListContent filterCallback2 = new TabsListContent();
                filterCallback = filterCallback2;
                filterCallback2.items = items;
                filterCallback2.tabs = tabs;
                filterCallback2.content = content;
                filterCallback2.selectedState = selectedState;
                filterCallback2.selectedCount = selectedCount;
                filterCallback2.tabsFilter = tabsFilter;
                filterCallback2.onTabSelected = onTabSelected;
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(filterCallback);
                Surface2.lazyColumn(filterModifier, listState, null, null, null, null, false, null, (Function1) filterCallback, composer2, 0, 508);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // ForwardTabsListener(2) captures all seven arguments for the restart.
            ForwardTabsListener lambda = new ForwardTabsListener(2);
            lambda.tabsFilter = tabsFilter;
            lambda.items = items;
            lambda.selectedTab = selectedTab;
            lambda.content = content;
            lambda.onTabSelected = onTabSelected;
            lambda.selectedCount = selectedCount;
            lambda.onScroll = onScroll;
            VarHandle.storeStoreFence();
            scope.updateScope(lambda);
        }
    }

}
