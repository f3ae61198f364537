/*
 * Renders the camera screen's bottom bar as a composable lambda that receives a layout scope, the
 * composer and change flags. It emits one full-size box aligned to the center-end. When mode tabs
 * are shown, the box holds a tab row bound to the pager and a set of keyed effects that keep the
 * selected page, the tab state and the pager in step. When the camera flip is shown, it also holds
 * a flip button that calls onFlipCamera. Each invocation reads the public fields into locals, and
 * each remembered effect block is rebuilt only when the composer reports a change in its keys or
 * finds its slot empty.
 */
package com.melronix.media.presentation.camera.component;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.m;

import java.lang.invoke.VarHandle;
import java.util.List;

import unnamed.ActionDispatcher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import unnamed.Alignments;
import unnamed.Base32Utils;
import unnamed.ButtonColors;
import unnamed.ButtonDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ColorTokens2;
import unnamed.ComparableUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposableSlotLambda;
import unnamed.ComposeUiNode;
import androidx.compose.runtime.CompositionContext;
import unnamed.DensityConverter;
import unnamed.Dispatcher2;
import unnamed.EmptyValue;
import kotlin.jvm.functions.Function3;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.LayoutDefault;
import unnamed.LayoutDefaults;
import unnamed.ModifierTransform;
import unnamed.MutableStateHolder;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import unnamed.SizeModifiers;
import unnamed.TabRowComposable;
import unnamed.TabStateHolder;
import androidx.compose.ui.platform.TestTagKt;
import unnamed.UtilsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.EffectsKt;

/**
 * The fields are captured state from the enclosing composable and must all be set before the first
 * invoke. The pagers, tab states and lists are shared with the effects launched below, which read
 * and write them.
 */
public final class BottomBarContent implements Function3 {
    public boolean showModeTabs;
    public PagerState pagerState;
    public TabStateHolder stateHolder;
    public boolean isMultiPhotoMode;
    public MutableIntState selectedPage;
    public SnapshotStateList pages;
    public Function1 onFlipCamera;
    public boolean showFlashToggle;
    public boolean showCameraFlip;
    public MutableIntState tabState;
    public List tabs;
    public MutableState selectedTabState;
    public MutableState isTabPressed;

    /**
     * Runs once per composition or recomposition of the bar. It returns Unit either after emitting
     * the box or after skipping it.
     */
    @Override
    public final Object invoke(Object modifierTransform, Object composer, Object changedFlags) {
        boolean showModeTabs = this.showModeTabs;
        PagerState pagerState = this.pagerState;
        TabStateHolder stateHolder = this.stateHolder;
        boolean isMultiPhotoMode = this.isMultiPhotoMode;
        MutableIntState selectedPage = this.selectedPage;
        SnapshotStateList pages = this.pages;
        Function1 onFlipCamera = this.onFlipCamera;
        boolean showFlashToggle = this.showFlashToggle;
        boolean showCameraFlip = this.showCameraFlip;
        MutableIntState tabState = this.tabState;
        List tabs = this.tabs;
        MutableState selectedTabState = this.selectedTabState;
        MutableState isTabPressed = this.isTabPressed;
        ModifierTransform scope = (ModifierTransform) modifierTransform;
        Composer composerArg = (Composer) composer;
        int flags = (Integer) changedFlags;
        scope.getClass();
        // The bar is treated as changed unless bit 4 is set and bit 0 is clear. For example, flags
        // 16 gives 16 & 0x11 = 16, so it counts as unchanged, while 17 or 0 counts as changed.
        boolean parametersChanged = (flags & 0x11) != 16;
        int skipFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composerArg;
        // If the composer says this may be skipped, execution jumps to skipToGroupEnd and the
        // previously emitted box is kept as it is.
        boolean shouldExecute = composerImpl.shouldExecute(parametersChanged, skipFlag);
        Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            LayoutDefault layoutDefault = LayoutDefaults.DEFAULT;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier container = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            Alignment.Companion.getClass();
            IntrinsicMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER_END, false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, container);
            ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // This opens a layout node that must be closed by the endNode call near the end of the
            // method. On first insertion a new node is created from the factory; otherwise the
            // existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // Each node property is written only when it differs from the stored value, so a
            // recomposition with equal inputs does not touch the node.
            Base32Utils.updateIfChanged(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.updateIfChanged(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext);
            Integer keyHash = compositeKeyHash;
            Base32Utils.updateIfChanged(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Base32Utils.dispatchEvent(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // This sentinel marks a remembered slot that has never been filled, so every remember
            // check below compares against it.
            Object empty = Composer.Companion.getEmpty();
            if (showModeTabs) {
                // Each branch opens a replace group with its own key, and each else branch opens
                // an empty group. This keeps the slot table aligned no matter which branch runs.
                composerImpl.startReplaceGroup(-712150680);
                // The tab size is tabState's int value divided by 2.6, converted to dp through the
                // density read from the composition local. For example, a value of 520 gives 200
                // px before conversion.
                float scaledTabSize = ((DensityConverter) composerImpl.consume(m.h)).pxToDp(tabState.getIntValue() / 2.6F);
                Modifier tabsModifier = TestTagKt.testTag(modifierCompanion, "camera_screen_camera_mode_tabs");
                int selectedTabIndex = selectedPage.getIntValue();
                long containerColor = ColorTokens2.tabRowContainer;
                ComposableSlotLambda tabsContent = new ComposableSlotLambda(1);
                tabsContent.capturedC = tabs;
                tabsContent.capturedD = selectedPage;
                tabsContent.capturedE = pages;
                tabsContent.capturedB = selectedTabState;
                // The fence makes the captured fields visible before the lambda object is handed
                // to the composer.
                VarHandle.storeStoreFence();
                // Remembering the slot lambda under a fixed key gives the tab row the same lambda
                // instance across recompositions.
                ComposableLambda tabsLambda = ComposableLambdaKt.rememberComposableLambda(205466513, true, tabsContent, composerImpl, 54);
                TabRowComposable.tabRow(selectedTabIndex, tabsModifier, pagerState, containerColor, 0L, scaledTabSize,
                        ComparableUtils.tabIndicator, ComparableUtils.tabDivider, 0.0F, tabsLambda, composerImpl, 819462192, 272);

                // While the pager is scrolling, a DisposableEffect keyed on Unit holds
                // selectedTabState. It is created once, and it is disposed when the scroll stops
                // and this group leaves the composition.
                if (pagerState.scrollState.isScrollInProgress()) {
                    composerImpl.startReplaceGroup(-710601641);
                    Object scrollDisposable = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (scrollDisposable == empty) {
                        MutableStateHolder holder = new MutableStateHolder(4);
                        scrollDisposable = holder;
                        holder.state = selectedTabState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(scrollDisposable);
                    }
                    EffectsKt.DisposableEffect(unit, (Function1) scrollDisposable, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-710464218);
                    composerImpl.endReplaceGroup();
                }

                // A bitwise OR is used so that every changed call runs on every composition. Each
                // call reads a composer slot, so short-circuiting would misalign the slots.
                boolean stateChanged = composerImpl.changedInstance(stateHolder) | composerImpl.changed(isMultiPhotoMode)
                        | composerImpl.changed(selectedPage);
                Object stateEffect = composerImpl.rememberedValue();
                if (stateChanged || stateEffect == empty) {
                    stateEffect = new BottomBarKt$BottomBar$3$1$3$1(stateHolder, isMultiPhotoMode, selectedTabState,
                            selectedPage, null);
                    composerImpl.updateRememberedValue(stateEffect);
                }
                // Keyed on stateHolder, this coroutine is restarted only when that instance
                // changes. A block rebuilt for the other keys is used on the next launch.
                EffectsKt.LaunchedEffect(stateHolder, (Function2) stateEffect, composerImpl, 0);

                // Re-runs whenever the selected page or the number of pages changes.
                Integer currentPage = selectedPage.getIntValue();
                Integer pageCount = pages.size();
                // The block is rebuilt when selectedPage or pagerState changes, while the launch
                // keys are the page value and the page count.
                boolean pageChanged = composerImpl.changed(selectedPage) | composerImpl.changed(pagerState);
                Object pageEffect = composerImpl.rememberedValue();
                if (pageChanged || pageEffect == empty) {
                    pageEffect = new BottomBarKt$BottomBar$3$1$4$1(pages, pagerState, tabState, selectedPage, null);
                    composerImpl.updateRememberedValue(pageEffect);
                }
                EffectsKt.LaunchedEffect(currentPage, pageCount, (Function2) pageEffect, composerImpl, 0);

                // Multi-photo mode adds three more things: a selection effect, drag tracking and a
                // settle effect.
                if (isMultiPhotoMode) {
                    composerImpl.startReplaceGroup(-709403615);
                    Integer selectedIndex = selectedPage.getIntValue();
                    boolean selectionChanged = composerImpl.changedInstance(stateHolder) | composerImpl.changed(selectedPage)
                            | composerImpl.changed(onFlipCamera) | composerImpl.changed(pagerState);
                    Object selectionEffect = composerImpl.rememberedValue();
                    if (selectionChanged || selectionEffect == empty) {
                        selectionEffect = new BottomBarKt$BottomBar$3$1$5$1(pages, stateHolder, pagerState, selectedPage,
                                onFlipCamera, tabState, null);
                        composerImpl.updateRememberedValue(selectionEffect);
                    }
                    EffectsKt.LaunchedEffect(selectedIndex, (Function2) selectionEffect, composerImpl, 0);

                    // The state read from the pager's interaction source is unboxed-checked and
                    // copied into isTabPressed on every composition of this branch. The settle
                    // effect below captures it.
                    Boolean isDragged = (Boolean) androidx.compose.foundation.interaction.a.a(pagerState.interactionSource, composerImpl).getValue();
                    isDragged.getClass();
                    isTabPressed.setValue(isDragged);

                    // Keying on the pager's current page restarts the settle coroutine each time
                    // the pager lands on a different page.
                    Integer settledPage = pagerState.currentPageState.getIntValue();
                    boolean settleChanged = composerImpl.changed(showFlashToggle) | composerImpl.changed(pagerState)
                            | composerImpl.changed(selectedPage);
                    Object settleEffect = composerImpl.rememberedValue();
                    if (settleChanged || settleEffect == empty) {
                        settleEffect = new BottomBarKt$BottomBar$3$1$7$1(showFlashToggle, pagerState, pages,
                                selectedTabState, selectedPage, isTabPressed, tabState, null);
                        composerImpl.updateRememberedValue(settleEffect);
                    }
                    EffectsKt.LaunchedEffect(settledPage, (Function2) settleEffect, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-706846394);
                    composerImpl.endReplaceGroup();
                }

                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-706832506);
                composerImpl.endReplaceGroup();
            }

            // The flip button is composed independently of the tab branch, so it can appear
            // without the mode tabs.
            if (showCameraFlip) {
                composerImpl.startReplaceGroup(-706755533);

                Modifier flipModifier = TestTagKt.testTag(
                        SizeModifiers.size(modifierCompanion, 38.0F),
                        "camera_screen_camera_flip"
                );

                PaddingValues flipPadding = ButtonDefaults.contentPadding;

                ButtonColors flipColors = ButtonDefaults.colors(
                        ColorTokens2.flipButtonContainer,
                        ColorTokens2.flipButtonContent,
                        0L,
                        0L,
                        composerImpl,
                        12
                );

                PaddingValues flipShape = UtilsKt.roundedCornerShape(3);
                // The click wrapper is rebuilt only when onFlipCamera changes, so a click always
                // reaches the latest callback without allocating on every recomposition.
                boolean flipChanged = composerImpl.changed(onFlipCamera);
                Object onFlipClick = composerImpl.rememberedValue();

                if (flipChanged || onFlipClick == empty) {
                    ActionDispatcher dispatcher = new ActionDispatcher(4);
                    onFlipClick = dispatcher;
                    dispatcher.callback = onFlipCamera;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(onFlipClick);
                }

                androidx.compose.material3.a.a(
                        (Function0) onFlipClick,
                        flipModifier,
                        showModeTabs,
                        null,
                        flipColors,
                        null,
                        flipShape,
                        ComparableUtils.flipIcon,
                        composerImpl,
                        817889328,
                        360
                );

                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-706046842);
                composerImpl.endReplaceGroup();
            }

            // This closes the node opened by startReusableNode, and it must run after both
            // optional children.
            composerImpl.endNode();
            return unit;
        }
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
