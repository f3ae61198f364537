/*
 * Builds a media viewer in Jetpack Compose. OpenMediaScreen collects the view model's UI state and
 * passes it to ScreenState, which shows a scaffold for the selected attachment, shows nothing
 * while loading, or sends a back intent when the gallery is empty. Content hosts a pager whose
 * pages can lock swiping, and FileAttachmentPreview picks a preview from the file extension.
 * VideoPlayer owns an ExoPlayer and keeps its duration, position and play state in remembered
 * snapshot states; TransitionOverlay, PlaybackControls and PlaybackTimeBar read those states
 * through small lambdas. Every composable opens a restart group, folds argument checks into a
 * change bitmask, runs or skips its body, and then registers a restart block that carries its
 * arguments.
 */
package com.melronix.openmedia.presentation.component;

import android.content.Context;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.melronix.openmedia.presentation.router.OpenMediaRouter;
import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Alignments;
import androidx.compose.runtime.MutableFloatState;
import unnamed.Arrangements;
import unnamed.AttachmentActionSheet;
import unnamed.AttachmentInfo;
import unnamed.Scaffolds;
import unnamed.BackHandlerCallback;
import androidx.compose.ui.draw.ClipKt;
import unnamed.BackgroundModifiers;
import unnamed.ClickableModifiers;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.BooleanStateLambda;
import unnamed.BottomBarContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import unnamed.ColorTokens2;
import unnamed.ComposableContentLambda;
import unnamed.ComposableKey;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposableSlot;
import unnamed.ComposeDefaults;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import unnamed.Base32Utils;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.MediaUiState;
import unnamed.GalleryEmpty;
import unnamed.ControlsContent;
import kotlinx.coroutines.CoroutineScope;
import unnamed.BackIntent;
import unnamed.Dispatcher2;
import unnamed.DocFile;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import unnamed.FilePreviewComposables;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.runtime.MutableIntState;
import unnamed.LoadingState;
import androidx.compose.runtime.MutableLongState;
import unnamed.LongStateReader;
import unnamed.ModifierFactory;
import unnamed.OtherFile;
import unnamed.PageCountLambda;
import unnamed.PagedContentBlock;
import unnamed.Pagers;
import unnamed.PagerPageContent;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.pager.PagerState;
import unnamed.PlayButtonOverlay;
import unnamed.PlayPauseButton;
import unnamed.PlayPauseToggle;
import unnamed.PlaybackControlsBlock;
import unnamed.PlaybackTimeBarBlock;
import unnamed.PlayerCommand;
import unnamed.PlayerListenerEffect;
import unnamed.PlayerViewFactory;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.Shapes;
import unnamed.ScreenBody;
import unnamed.ScreenComposables;
import unnamed.ScreenRestartBlock;
import unnamed.SeekCallback;
import unnamed.SizeFormatter;
import unnamed.SliderColorsBridge;
import unnamed.ComposeLambda;
import unnamed.SnackbarStates;
import unnamed.SpeedSelectionCallback;
import unnamed.SpeedSheet;
import unnamed.TextComposable;
import unnamed.TextUnits;
import unnamed.ThumbContent;
import unnamed.TransitionOverlayBlock;

import unnamed.VideoPlayerBlock;
import unnamed.ViewModelEventSink;
import androidx.compose.foundation.layout.RowScopeInstance;
import unnamed.ComposeErrors;
import unnamed.ZipFile;
import unnamed.ZoomLabelBlock;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.compose.runtime.EffectsKt;

/**
 * Composables of the media viewer: the paged content, per-type attachment previews, the screen itself,
 * the video player and its playback controls.
 */
public abstract class OpenMediaComposables {

    /**
     * Shows the given pages in a pager that starts at initialPage and takes its size from
     * pageCount, and reports page changes through two launched effects. The scrollLocked flag is
     * owned here and handed to each page's content. onCurrentPageChanged is not compared in the
     * mask built below, so its slot bits come only from the caller's $changed.
     */
    public static final void Content(
            Modifier modifier,
            ArrayList pages,
            int initialPage, int pageCount,
            final Function1 onChange, final Function1 onCurrentPageChanged,
            Composer composer, int $changed
    ) {
        // Each getClass call throws NullPointerException for a null required argument before any
        // group is opened.
        modifier.getClass();
        onChange.getClass();
        onCurrentPageChanged.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1365396285);
        // Each argument owns a three-bit slot, starting at bit 1 for slot 0, where 4 shifted left
        // by three per slot means different and 2 shifted the same way means same. For example,
        // pageCount is slot 3, so a new count sets 2048 and an equal count sets 1024.
        int changed = $changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(pages) ? 32 : 16)
                | (composerImpl.changed(initialPage) ? 256 : 128) | (composerImpl.changed(pageCount) ? 2048 : 1024)
                | (composerImpl.changedInstance(onChange) ? 16384 : 8192);
        // The mask picks bit 0 and the low bit of slots 0 to 5, and 74898 is that mask without bit
        // 0. The body is skipped only when bit 0 is clear and every one of those slots reads same
        // or static. A slot that reads different, such as pageCount changing (2048, with 1024
        // clear), forces a run, and so does a set bit 0.
        if (composerImpl.shouldExecute((0x12493 & changed) != 74898, changed & 1)) {
            ComposableKey marker = ComposeDefaults.marker;
            // On the first composition the slot holds Composer.Companion.getEmpty(), so the value
            // is built once and read back on every later pass. The same check-then-update pattern
            // repeats for each remembered value in this class.
            Object o = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                o = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o);
            }
            // While set, swiping between pages is disabled.
            MutableState scrollLocked = (MutableState) o;
            Object o2 = composerImpl.rememberedValue();
            if (o2 == empty) {
                // The coroutine scope is remembered once, so it lives as long as this call site
                // stays in the composition.
                o2 = Dispatcher2.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(o2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) o2;
            // This is true only when the pageCount slot reads different (2048 inside the 0x1c00
            // field). In that case the page-count provider is rebuilt with the new count; for
            // example, going from 5 to 6 pages replaces the PageCountLambda so rememberPagerState
            // sees 6.
            boolean pageCountChanged = (changed & 0x1c00) == 2048;
            Object o4 = composerImpl.rememberedValue();
            if (pageCountChanged || o4 == empty) {
                PageCountLambda pageCountLambda = new PageCountLambda(0);
                o4 = pageCountLambda;
                pageCountLambda.pageCount = pageCount;
                // The fence orders the field writes above before the object is stored in the slot
                // table, so any reader of the remembered object sees its fields filled in. Every
                // storeStoreFence in this class has this role.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(o4);
            }
            // changed >> 6 & 0xe moves initialPage's slot (slot 2, bits 7 to 9) into slot 0 of the
            // mask passed to rememberPagerState, so it knows whether initialPage changed.
            PagerState pagerState = PagerStateKt.rememberPagerState(initialPage, 0.0F, (Function0) o4, composerImpl,
                    changed >> 6 & 0xe, 2);
            // The first effect lambda is rebuilt when the scope or pager state instance changes.
            // Because the effect is keyed on Unit, its coroutine starts once when Content enters
            // composition and is not relaunched when the lambda is replaced.
            boolean firstEffectChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(pagerState);
            Object o5 = composerImpl.rememberedValue();
            if (firstEffectChanged || o5 == empty) {
                o5 = new ContentKt$Content$1$1(onCurrentPageChanged, coroutineScope, pagerState, null);
                composerImpl.updateRememberedValue(o5);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) o5, composerImpl, 0);
            // Reading currentPage subscribes this scope to page changes and keys the second
            // effect. That effect is cancelled and launched again for each new page; for example,
            // a swipe from page 2 to page 3 restarts it with key 3.
            Integer currentPage = pagerState.getCurrentPage();
            // (changed & 0xe000) == 16384 holds only when onChange's slot (slot 4) reads
            // different.
            boolean secondEffectChanged = (changed & 0xe000) == 16384 | composerImpl.changed(pagerState);
            Object o6 = composerImpl.rememberedValue();
            if (secondEffectChanged || o6 == empty) {
                o6 = new ContentKt$Content$2$1(onChange, pagerState, null);
                composerImpl.updateRememberedValue(o6);
            }
            EffectsKt.LaunchedEffect(currentPage, (Function2) o6, composerImpl, 0);

            // fillMaxSize is appended after the caller's modifier, so the caller's modifiers wrap
            // the full-size pager.
            Modifier other2 = modifier.then(SizeModifiers.fillMaxSize);
            boolean userScrollEnabled = !(Boolean) scrollLocked.getValue();
            // A new PagerPageContent is built on each pass. rememberComposableLambda keeps one
            // lambda identity under its key and swaps in this block, so the pager sees a stable
            // content lambda holding the current pages, pagerState and scrollLocked.
            PagerPageContent pageContent = new PagerPageContent(0);
            pageContent.pages = pages;
            pageContent.pagerState = pagerState;
            pageContent.scrollLocked = scrollLocked;
            VarHandle.storeStoreFence();
            // scrollLocked is read above in this same scope, so flipping it from a page recomposes
            // Content and calls the pager again with the updated scrolling flag.
            Pagers.pager(pagerState, other2, null, null, 0, 16.0F, null, null, userScrollEnabled, false, null, null,
                    null, null, (Function4) ComposableLambdaKt.rememberComposableLambda(1234993826, true, pageContent, composerImpl, 54), composerImpl,
                    196608, 24576, 16092);
        } else {
            // Skipping leaves every slot and child exactly as they were last composed.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it.
        // Otherwise the block built below holds the arguments the runtime uses to run Content
        // again by itself.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            PagedContentBlock block = new PagedContentBlock(0);
            block.modifier = modifier;
            block.pages = pages;
            block.initialPage = initialPage;
            block.pageCount = pageCount;
            block.onChange = onChange;
            block.stateSink = onCurrentPageChanged;

            VarHandle.storeStoreFence();
            scopeUpdate.updateScope(block);
        }
    }


    /**
     * Preview renderer for any attached file. Dispatches to the per-type composable based on
     * the file's extension string.
     */

    public static final void FileAttachmentPreview(AttachmentInfo attachment, Composer composer, int $changed) {
        // The fields are read before the group starts, so a null attachment throws
        // NullPointerException here.
        long fileSize = attachment.assetSize;
        String fileName = attachment.assetName;
        String extension = attachment.assetExtension;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(197345024);
        int changed = $changed | (composerImpl.changed(attachment) ? 4 : 2);
        render: {
            // The body runs unless bit 0 is clear and the attachment slot (bits 1 and 2 of the
            // mask 3) reads same or static.
            if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                ComposableKey marker = ComposeDefaults.marker;
                // Each branch compares the hash code first and then confirms with equals, so an
                // extension that only shares a hash falls through to the generic preview. The
                // match is case-sensitive: "PDF" or "Zip" reach OtherFile, and a null extension
                // throws NullPointerException here.
                int hashCode = extension.hashCode();
                if (hashCode != 99640) {
                    if (hashCode != 110834) {
                        if (hashCode == 120609 && extension.equals("zip")) {
                            // Each branch has its own replace-group key, so when a page switches
                            // from a zip to a doc, the new preview does not reuse slots remembered
                            // by the old one.
                            composerImpl.startReplaceGroup(-704498113);
                            FilePreviewComposables.filePreview(new ZipFile(fileName, extension, fileSize), composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            // Breaking out of the labeled block skips the fallback below; only an
                            // extension that matches none of the checks reaches it.
                            break render;
                        }
                    } else if (extension.equals("pdf")) {
                        composerImpl.startReplaceGroup(-704220725);
                        // Only the pdf branch opens the asset by its path; the other branches
                        // build a descriptor from name, extension and size.
                        ScreenComposables.pdfViewer(attachment.assetPath, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break render;
                    }
                } else if (extension.equals("doc")) {
                    composerImpl.startReplaceGroup(-704133057);
                    FilePreviewComposables.filePreview(new DocFile(fileName, extension, fileSize), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break render;
                }
                // This branch is reached by every extension not matched above, for example "txt"
                // or "DOC".
                composerImpl.startReplaceGroup(-703858211);
                FilePreviewComposables.filePreview(new OtherFile(fileName, extension, fileSize), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.skipToGroupEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block carries only the attachment, which is all this composable needs to
            // run again.
            ComposableContentLambda block = new ComposableContentLambda(14);
            block.payload = attachment;

            VarHandle.storeStoreFence();
            scopeUpdate.updateScope(block);
        }
    }

    /**
     * Connects the router and view model to ScreenState. It starts one effect with the router,
     * scope and view model, installs a back handler bound to the view model, collects the UI
     * state, and forwards events through a remembered sink. Both arguments are compared by
     * instance identity through changedInstance, not by equals.
     */
    public static final void OpenMediaScreen(OpenMediaRouter router, OpenMediaViewModel viewModel, Composer composer, int $changed) {
        router.getClass();
        viewModel.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1441536599);
        int changed = $changed | (composerImpl.changedInstance(router) ? 4 : 2) | (composerImpl.changedInstance(viewModel) ? 32 : 16);
        // The mask 0x13 checks bit 0 and the low bits of slot 0 (router) and slot 1 (viewModel);
        // 18 is the pattern where both read same or static.
        if (composerImpl.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            ComposableKey marker = ComposeDefaults.marker;
            Object o2 = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (o2 == empty) {
                o2 = Dispatcher2.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(o2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) o2;
            // The effect lambda is rebuilt if any of the three instances changes. Its Unit key
            // means the coroutine itself is launched once per entry into composition.
            boolean effectChanged = composerImpl.changedInstance(router) | composerImpl.changedInstance(coroutineScope)
                    | composerImpl.changedInstance(viewModel);
            Object o = composerImpl.rememberedValue();
            if (effectChanged || o == empty) {
                o = new OpenMediaScreenKt$OpenMediaScreen$1$1(router, coroutineScope, viewModel, null);
                composerImpl.updateRememberedValue(o);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) o, composerImpl, 0);
            // The back callback is rebuilt only for a new view model instance, so back presses
            // always reach the view model currently passed in.
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object o3 = composerImpl.rememberedValue();
            if (viewModelChanged || o3 == empty) {
                BackHandlerCallback backCallback = new BackHandlerCallback(19);
                o3 = backCallback;
                backCallback.viewModel = viewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(o3);
            }
            BackHandlerKt.BackHandler(false, (Function0) o3, composerImpl, 0, 1);
            // Until the flow emits, ScreenState receives LoadingState and draws nothing. The
            // collection follows the lifecycle, so it pauses while the lifecycle owner is below
            // the started state.
            Object value = FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), LoadingState.INSTANCE, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
            boolean viewModelChanged2 = composerImpl.changedInstance(viewModel);
            Object o4 = composerImpl.rememberedValue();
            if (viewModelChanged2 || o4 == empty) {
                // The sink holds the view model and serves as ScreenState's onEvent. It keeps one
                // identity per view model, so ScreenState's onEvent slot stays same across
                // recompositions.
                ViewModelEventSink eventSink = new ViewModelEventSink(1);
                o4 = eventSink;
                eventSink.viewModel = viewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(o4);
            }
            // Passing 0 leaves both slots uncertain, so ScreenState compares its arguments itself.
            ScreenState(value, (Function1) o4, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The block carries router and viewModel so this screen can recompose on its own.
            ScreenRestartBlock block = new ScreenRestartBlock(13);
            block.first = router;
            block.second = viewModel;

            VarHandle.storeStoreFence();
            scopeUpdate.updateScope(block);
        }
    }

    /**
     * Small clickable chip that shows [zoom] as a factor, e.g. "1x" or "1.5x".
     * [label] is invoked when the chip is clicked. The given [modifier] is not applied.
     */

    public static final void ZoomLabel(Modifier modifier, Function0 label, float zoom, Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-696516238);
        // OR-ing in 6 marks slot 0 as static, so the modifier never forces ZoomLabel to run. Only
        // zoom is compared here, in slot 2, and label's bits come from the caller.
        int changed = $changed | 6 | (composerImpl.changed(zoom) ? 256 : 128);
        Modifier restartModifier;
        // The mask 0x93 covers bit 0 and the low bits of slots 0 to 2; 146 is the skip pattern
        // without bit 0.
        if (composerImpl.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            ComposableKey marker = ComposeDefaults.marker;
            // Whole factors are shown without a fraction.
            String text = zoom % 1.0F == 0.0F ? (int) zoom + "x" : zoom + "x";
            // The text follows the rule above: 2.0 gives "2x", 1.5 gives "1.5x" and 0.75 gives
            // "0.75x". It is drawn at 12 sp.
            long fontSize = TextUnits.sp(12);
            long color = ColorTokens2.onOverlayText;
            // Modifiers apply from the outside in. The outer padding leaves space outside the
            // chip, the clip to the rounded shape makes the rectangle background look rounded, the
            // click area covers the clipped chip, and the inner 8-unit padding sits around the
            // text.
            TextComposable.text(text, PaddingModifiers.padding(ClickableModifiers.clickable(
                    BackgroundModifiers.background(ClipKt.clip(ModifierFactory.wrapContentSize(
                            PaddingModifiers.padding(companion, 16.0F, 12.0F)), Shapes.rounded(4.0F)),
                            ColorTokens2.zoomLabelBackground, RectangleShapeKt.getRectangleShape()), false,
                    null, null, label, 15), 8.0F, 0.0F, 2), color, null, fontSize, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 24576, 0, 262120);
            // After a run, the restart block receives Modifier.Companion, the modifier the body
            // actually used; after a skip it keeps the caller's modifier.
            restartModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            ZoomLabelBlock block = new ZoomLabelBlock(1);
            block.modifier = restartModifier;
            block.label = label;
            block.zoom = zoom;

            VarHandle.storeStoreFence();
            scopeUpdate.updateScope(block);
        }
    }

    /**
     * Lays the overlay over the video: a centered play button while playback is paused and the
     * controls are hidden, and the controls, which fade in and out with controlsVisible. State
     * arrives as lambdas, so the snapshot reads happen here and invalidate this scope rather than
     * the caller's. Only onPlayPause, onSeek and onSpeedChange are compared here; the other slots
     * rely on the caller's bits.
     */
    public static final void TransitionOverlay(Modifier modifier, Function0 controlsVisible, Function0 isPlaying,
            Function0 onPlayPause, Function0 durationMs, Function0 positionMs, Function1 onSeek,
            Function1 onSpeedChange, Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1952737286);
        // onPlayPause is slot 3 (2048 or 1024), onSeek is slot 6 (1048576 or 524288) and
        // onSpeedChange is slot 7 (8388608 or 4194304).
        int changed = $changed | (composerImpl.changedInstance(onPlayPause) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSeek) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onSpeedChange) ? 8388608 : 4194304);
        // The mask 0x492493 picks bit 0 and the low bits of slots 0 to 7; 4793490 is that pattern
        // without bit 0.
        if (composerImpl.shouldExecute((0x492493 & changed) != 4793490, changed & 1)) {
            ComposableKey marker = ComposeDefaults.marker;
            // Invoking controlsVisible reads the snapshot state, and changed compares the result
            // with the slot. A different value overwrites the remembered Boolean; otherwise the
            // stored value is reused.
            boolean visibleChanged = composerImpl.changed((Boolean) controlsVisible.invoke());
            Object o = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (!visibleChanged) {
                Composer.Companion.getClass();
                if (o == empty) {
                    o = (Boolean) controlsVisible.invoke();
                    o.getClass();
                    composerImpl.updateRememberedValue(o);
                }
            } else {
                o = (Boolean) controlsVisible.invoke();
                o.getClass();
                composerImpl.updateRememberedValue(o);
            }
            boolean visible = (Boolean) o;
            // isPlaying is cached the same way, so both flags used by the branch below come from
            // this pass's state reads.
            boolean playingChanged = composerImpl.changed((Boolean) isPlaying.invoke());
            Object o2 = composerImpl.rememberedValue();
            if (!playingChanged) {
                Composer.Companion.getClass();
                if (o2 == empty) {
                    o2 = (Boolean) isPlaying.invoke();
                    o2.getClass();
                    composerImpl.updateRememberedValue(o2);
                }
            } else {
                o2 = (Boolean) isPlaying.invoke();
                o2.getClass();
                composerImpl.updateRememberedValue(o2);
            }
            // The centered play button is shown only while paused and the controls are hidden.
            if (!(Boolean) o2 && !visible) {
                composerImpl.startReplaceGroup(-1335095621);
                // changed >> 9 & 0xe moves onPlayPause's slot (bits 10 to 12) into slot 0. OR-ing
                // in 0x30 marks slot 1, the isPlaying lambda, as static.
                PlayButtonOverlay.centerButton(onPlayPause, isPlaying, composerImpl, changed >> 9 & 0xe | 0x30);
                composerImpl.endReplaceGroup();
            } else {
                // The empty replace group keeps the group structure the same shape whichever
                // branch is taken.
                composerImpl.startReplaceGroup(-1334971652);
                composerImpl.endReplaceGroup();
            }
            // Both fades use a spring with damping ratio 1, which does not overshoot, and
            // stiffness 400. They start from and end at alpha 0.
            EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
            ExitTransition exit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
            // ControlsContent carries the six playback lambdas into the animated content, so its
            // state reads happen inside the animated content's scope.
            ControlsContent content = new ControlsContent(9);
            content.durationMs = durationMs;
            content.positionMs = positionMs;
            content.onSeek = onSeek;
            content.onPlayPause = onPlayPause;
            content.onSpeedChange = onSpeedChange;
            content.isPlaying = isPlaying;
            VarHandle.storeStoreFence();
            // AnimatedVisibility is driven by the cached visible flag, so toggling the controls
            // animates them instead of removing them at once.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1376889902, true, content, composerImpl, 54), composerImpl, 200112, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block carries all eight arguments so the overlay can recompose by
            // itself.
            TransitionOverlayBlock block = new TransitionOverlayBlock(3);
            block.modifier = modifier;
            block.controlsVisible = controlsVisible;
            block.isPlaying = isPlaying;
            block.onPlayPause = onPlayPause;
            block.durationMs = durationMs;
            block.positionMs = positionMs;
            block.onSeek = onSeek;
            block.onSpeedChange = onSpeedChange;

            VarHandle.storeStoreFence();
            scopeUpdate.updateScope(block);
        }
    }

    /**
     * Draws the screen for one UI state. A MediaUiState gets a scaffold with top bar, bottom bar,
     * snackbar host and body; LoadingState draws nothing; GalleryEmpty sends BackIntent; any other
     * value throws. contentState and onEvent must not be null.
     */
    public static final void ScreenState(Object contentState, Function1 onEvent, Composer composer, int $changed) {
        contentState.getClass();
        onEvent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1138930487);
        int changed = $changed | (composerImpl.changed(contentState) ? 4 : 2) | (composerImpl.changedInstance(onEvent) ? 32 : 16);
        if (composerImpl.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            ComposableKey marker = ComposeDefaults.marker;
            // The sheet state and the coroutine scope are remembered before the branches, so they
            // persist while the UI state moves between cases.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composerImpl, 0, 3);
            Object o = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                o = Dispatcher2.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(o);
            }
            CoroutineScope coroutineScope = (CoroutineScope) o;
            Object o2 = composerImpl.rememberedValue();
            // The snackbar host state comes from the slot if one is present; otherwise it is
            // obtained from SnackbarStates.rememberHostState. It is passed to both the snackbar
            // slot and the body.
            SnackbarHostState hostState = (SnackbarHostState) (o2 == empty ? SnackbarStates.rememberHostState(composerImpl) : o2);
            if (contentState instanceof MediaUiState) {
                composerImpl.startReplaceGroup(-363036886);
                MediaUiState contentChangeEvent = (MediaUiState) contentState;
                // The index must be within the assets list; otherwise List.get throws
                // IndexOutOfBoundsException during composition.
                AttachmentInfo attachmentInfo = (AttachmentInfo) contentChangeEvent.getAssets().get(contentChangeEvent.getIndex());
                String selectionKey = contentChangeEvent.getMessageId();
                int onEventBits = changed & 0x70;
                // The effect lambda is rebuilt when the contentState slot reads different (value 4
                // in the low field) or the onEvent slot reads different (32 in the 0x70 field).
                int firstEffectChanged = ((changed & 0xe) != 4 ? 0 : 1) | (onEventBits == 32 ? 1 : 0);
                Object o3 = composerImpl.rememberedValue();
                if (firstEffectChanged != 0 || o3 == empty) {
                    o3 = new OpenMediaScreenKt$ScreenState$1$1(contentState, onEvent, null);
                    composerImpl.updateRememberedValue(o3);
                }
                // The effect is keyed on the message id. A new MediaUiState with the same id keeps
                // the coroutine that is already running, and a different id cancels it and
                // launches the current lambda.
                EffectsKt.LaunchedEffect(selectionKey, (Function2) o3, composerImpl, 0);
                Object o4 = composerImpl.rememberedValue();
                if (o4 == empty) {
                    // This nullable state starts empty. It is shared by the bottom bar and the
                    // body and survives every MediaUiState update at this call site.
                    o4 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(o4);
                }
                MutableState mutableState = (MutableState) o4;
                if (false) {
                    composerImpl.startReplaceGroup(-362673318);
                    boolean sheetChanged = composerImpl.changed(sheetState);
                    Object o5 = composerImpl.rememberedValue();
                    if (sheetChanged || o5 == empty) {
                        o5 = new OpenMediaScreenKt$ScreenState$2$1(sheetState, null);
                        composerImpl.updateRememberedValue(o5);
                    }
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) o5, composerImpl, 0);
                    boolean dismissChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(sheetState)
                            | onEventBits == 32;
                    Object o6 = composerImpl.rememberedValue();
                    if (dismissChanged || o6 == empty) {
                        SheetDismissAction dismissAction = new SheetDismissAction();
                        o6 = dismissAction;
                        dismissAction.scope = coroutineScope;
                        dismissAction.sheetState = sheetState;
                        dismissAction.onResult = onEvent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(o6);
                    }
                    AttachmentActionSheet.show(sheetState, contentState, onEvent, (Function0) o6, composerImpl,
                            changed << 3 & 0x3f0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-362164949);
                    composerImpl.endReplaceGroup();
                }
                Modifier.Companion companion = Modifier.Companion;
                Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                companion.then(fillMaxSize);
                // The top bar receives the state, the selected attachment and onEvent. Its lambda
                // keeps one identity under key 1387210867 while its captured values are replaced
                // on each pass.
                ComposableSlot topBar = new ComposableSlot(22);
                topBar.capturedD = contentState;
                topBar.capturedB = attachmentInfo;
                topBar.capturedC = onEvent;
                VarHandle.storeStoreFence();
                ComposableLambda topBarLambda = ComposableLambdaKt.rememberComposableLambda(1387210867, true, topBar, composerImpl, 54);
                // The bottom bar holds the same menu state as the body, so changes made in one are
                // seen by the other.
                BottomBarContent bottomBar = new BottomBarContent(19);
                bottomBar.state = contentState;
                bottomBar.attachment = attachmentInfo;
                bottomBar.onEvent = onEvent;
                bottomBar.menuState = mutableState;
                VarHandle.storeStoreFence();
                ComposableLambda bottomBarLambda = ComposableLambdaKt.rememberComposableLambda(-1942193612, true, bottomBar, composerImpl, 54);
                ComposeLambda snackbar = new ComposeLambda(15);
                snackbar.content = hostState;
                VarHandle.storeStoreFence();
                ComposableLambda snackbarLambda = ComposableLambdaKt.rememberComposableLambda(-976630795, true, snackbar, composerImpl, 54);
                ScreenBody body = new ScreenBody(1);
                body.state = contentState;
                body.onEvent = onEvent;
                body.hostState = hostState;
                body.menuState = mutableState;
                VarHandle.storeStoreFence();
                // The Scaffold receives fillMaxSize directly, together with the three slot lambdas
                // and the body lambda that holds state, onEvent, host state and menu state.
                Scaffolds.Scaffold(fillMaxSize, (Function2) topBarLambda, (Function2) bottomBarLambda, (Function2) snackbarLambda, null, 0, 0L, 0L,
                        null, (Function3) ComposableLambdaKt.rememberComposableLambda(1610449022, true, body, composerImpl, 54), composerImpl,
                        805309878, 496);
                composerImpl.endReplaceGroup();
            } else if (contentState.equals(LoadingState.INSTANCE)) {
                composerImpl.startReplaceGroup(-358481498);
                composerImpl.endReplaceGroup();
            } else {
                if (!contentState.equals(GalleryEmpty.INSTANCE)) {
                    // Any state other than the three handled cases throws from composition.
                    throw ComposeErrors.noWhenBranch(composerImpl, -704449280, false);
                }
                composerImpl.startReplaceGroup(-358404587);
                composerImpl.endReplaceGroup();
                // onEvent is invoked directly during composition, so each pass that reaches this
                // branch sends BackIntent again.
                onEvent.invoke(BackIntent.INSTANCE);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The block carries contentState and onEvent so ScreenState can recompose by itself.
            ScreenRestartBlock block = new ScreenRestartBlock(14);
            block.first = contentState;
            block.second = onEvent;

            VarHandle.storeStoreFence();
            scopeUpdate.updateScope(block);
        }
    }

    /**
     * Plays the media at url in an ExoPlayer that is remembered per context and shown through an
     * AndroidView inside a box, with TransitionOverlay laid on top. Duration, position, play state
     * and playback state live in remembered snapshot states. Effects and listener code fill those
     * states, and lambdas that read them are passed down to the overlay.
     */
    public static final void VideoPlayer(Modifier modifier, String url, boolean playWhenReady, Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(919436654);
        // url is slot 1 (32 or 16) and playWhenReady is slot 2 (256 or 128). The modifier's slot
        // comes only from the caller.
        int changed = $changed | (composerImpl.changed(url) ? 32 : 16) | (composerImpl.changed(playWhenReady) ? 256 : 128);
        if (composerImpl.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            ComposableKey marker = ComposeDefaults.marker;
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composerImpl.changed(context);
            Object o = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            createPlayer: {
                // A new player is built on first composition or when the local context changes;
                // otherwise the remembered instance is reused.
                if (!contextChanged) {
                    Composer.Companion.getClass();
                    if (o != empty) {
                        break createPlayer;
                    }
                }
                o = new ExoPlayer.Builder(context).build();
                composerImpl.updateRememberedValue(o);
            }
            ExoPlayer exoPlayer = (ExoPlayer) o;
            exoPlayer.getClass();
            Object o2 = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (o2 == empty) {
                // Duration and position start at 0 and change only through the effects and the
                // listener that hold these states.
                o2 = SnapshotLongStateKt.mutableLongStateOf(0L);
                composerImpl.updateRememberedValue(o2);
            }
            MutableLongState durationState = (MutableLongState) o2;
            Object o3 = composerImpl.rememberedValue();
            if (o3 == empty) {
                o3 = SnapshotLongStateKt.mutableLongStateOf(0L);
                composerImpl.updateRememberedValue(o3);
            }
            MutableLongState positionState = (MutableLongState) o3;
            Object o4 = composerImpl.rememberedValue();
            if (o4 == empty) {
                o4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o4);
            }
            MutableState controlsVisible = (MutableState) o4;
            Object o5 = composerImpl.rememberedValue();
            if (o5 == empty) {
                // The playing flag and the playback state are seeded from the player once, when
                // first remembered. After that they change only through the code that holds them.
                o5 = SnapshotStateKt.mutableStateOf(exoPlayer.isPlaying(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o5);
            }
            MutableState isPlaying = (MutableState) o5;
            Object o6 = composerImpl.rememberedValue();
            if (o6 == empty) {
                o6 = SnapshotIntStateKt.mutableIntStateOf(exoPlayer.getPlaybackState());
                composerImpl.updateRememberedValue(o6);
            }
            MutableIntState playbackState = (MutableIntState) o6;
            // The url effect lambda is rebuilt when the url slot reads different or the player
            // instance changes. The effect is keyed on url, so a new url cancels the running
            // coroutine and launches a new one with that url.
            boolean urlEffectChanged = (changed & 0x70) == 32 | composerImpl.changedInstance(exoPlayer);
            Object o7 = composerImpl.rememberedValue();
            if (urlEffectChanged || o7 == empty) {
                o7 = new VideoPlayerKt$VideoPlayer$1$1(exoPlayer, url, null);
                composerImpl.updateRememberedValue(o7);
            }
            EffectsKt.LaunchedEffect(url, (Function2) o7, composerImpl, 0);
            Boolean playWhenReadyKey = playWhenReady;
            // playWhenReady gets its own effect, so changing it does not relaunch the url effect.
            boolean playEffectChanged = (changed & 0x380) == 256 | composerImpl.changedInstance(exoPlayer);
            Object o8 = composerImpl.rememberedValue();
            if (playEffectChanged || o8 == empty) {
                o8 = new VideoPlayerKt$VideoPlayer$2$1(playWhenReady, exoPlayer, null);
                composerImpl.updateRememberedValue(o8);
            }
            EffectsKt.LaunchedEffect(playWhenReadyKey, (Function2) o8, composerImpl, 0);
            // Reading isPlaying here subscribes VideoPlayer to it and keys the third effect. Each
            // play or pause recomposes this scope and relaunches that effect; for example, pausing
            // changes the key to false and cancels the coroutine started under true.
            Boolean playing = (Boolean) isPlaying.getValue();
            playing.booleanValue();
            boolean playerChanged = composerImpl.changedInstance(exoPlayer);
            Object o9 = composerImpl.rememberedValue();
            Object o10;
            if (!playerChanged && o9 != empty) {
                o10 = o9;
            } else {
                o10 = new VideoPlayerKt$VideoPlayer$3$1(exoPlayer, isPlaying, positionState, durationState, null);
                composerImpl.updateRememberedValue(o10);
            }
            EffectsKt.LaunchedEffect(playing, (Function2) o10, composerImpl, 0);

            Alignment.Companion.getClass();
            // The box measures its children with top-start alignment and without propagating
            // minimum constraints, so the player view and the overlay are stacked from the
            // top-left corner.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier qs = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The box's layout node is created when inserting and reused otherwise. The calls
            // below write the measure policy, composition locals, composite key hash and modifier
            // into it, and endNode later closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHash = hashCode;
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), qs);

            boolean playerChanged2 = composerImpl.changedInstance(exoPlayer);
            Object o11 = composerImpl.rememberedValue();
            if (playerChanged2 || o11 == empty) {
                PlayerListenerEffect listenerEffect = new PlayerListenerEffect(9);
                o11 = listenerEffect;
                listenerEffect.player = exoPlayer;
                listenerEffect.durationMs = durationState;
                listenerEffect.positionMs = positionState;
                listenerEffect.isPlaying = isPlaying;
                listenerEffect.playbackState = playbackState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(o11);
            }
            // The disposable effect is keyed on the player. It runs the listener setup with all
            // four states and, for a new player instance, disposes the old setup before running
            // again.
            EffectsKt.DisposableEffect(exoPlayer, (Function1) o11, composerImpl, 0);
            Modifier.Companion companion = Modifier.Companion;
            Object o12 = composerImpl.rememberedValue();
            if (o12 == empty) {
                // A click on the player view runs this lambda, which holds controlsVisible. It is
                // remembered once because the state it holds keeps one identity.
                BooleanStateLambda toggleControls = new BooleanStateLambda(3);
                o12 = toggleControls;
                toggleControls.state = controlsVisible;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(o12);
            }
            Modifier qs2 = ClickableModifiers.clickable(companion, false, null, null, (Function0) o12, 15);
            // The view factory holds the context and player and is rebuilt when either instance
            // changes.
            boolean factoryChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(exoPlayer);
            Object o13 = composerImpl.rememberedValue();
            if (factoryChanged || o13 == empty) {
                PlayerViewFactory playerViewFactory = new PlayerViewFactory(1);
                o13 = playerViewFactory;
                playerViewFactory.context = context;
                playerViewFactory.player = exoPlayer;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(o13);
            }
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((Function1) o13, qs2, null, composerImpl, 0, 4);

            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            Object o14 = composerImpl.rememberedValue();
            if (o14 == empty) {
                // The two Boolean readers and the two long readers below are remembered once,
                // since the states they read never change identity. The snapshot reads happen only
                // where the overlay calls them.
                BooleanStateLambda visibleReader = new BooleanStateLambda(4);
                o14 = visibleReader;
                visibleReader.state = controlsVisible;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(o14);
            }
            Function0 controlsVisibleLambda = (Function0) o14;
            Object o15 = composerImpl.rememberedValue();
            if (o15 == empty) {
                BooleanStateLambda playingReader = new BooleanStateLambda(5);
                o15 = playingReader;
                playingReader.state = isPlaying;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(o15);
            }
            Function0 isPlayingLambda = (Function0) o15;
            boolean playerChanged3 = composerImpl.changedInstance(exoPlayer);
            Object o16 = composerImpl.rememberedValue();
            if (playerChanged3 || o16 == empty) {
                // The play/pause lambda holds the player, playback state and playing flag, and is
                // rebuilt for a new player instance.
                PlayPauseToggle playPauseToggle = new PlayPauseToggle(18);
                o16 = playPauseToggle;
                playPauseToggle.player = exoPlayer;
                playPauseToggle.playbackState = playbackState;
                playPauseToggle.isPlaying = isPlaying;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(o16);
            }
            Function0 playPauseLambda = (Function0) o16;
            Object o17 = composerImpl.rememberedValue();
            if (o17 == empty) {
                LongStateReader durationReader = new LongStateReader(0);
                o17 = durationReader;
                durationReader.state = durationState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(o17);
            }
            Function0 durationLambda = (Function0) o17;
            Object o18 = composerImpl.rememberedValue();
            if (o18 == empty) {
                LongStateReader positionReader = new LongStateReader(1);
                o18 = positionReader;
                positionReader.state = positionState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(o18);
            }
            Function0 positionLambda = (Function0) o18;
            boolean playerChanged4 = composerImpl.changedInstance(exoPlayer);
            Object o19 = composerImpl.rememberedValue();
            if (playerChanged4 || o19 == empty) {
                // Both PlayerCommand instances hold only the player. Variant 0 is passed as onSeek
                // and variant 1 as onSpeedChange.
                PlayerCommand seekCommand = new PlayerCommand(0);
                o19 = seekCommand;
                seekCommand.player = exoPlayer;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(o19);
            }
            Function1 seekCallback = (Function1) o19;
            boolean playerChanged5 = composerImpl.changedInstance(exoPlayer);
            Object o20 = composerImpl.rememberedValue();
            if (playerChanged5 || o20 == empty) {
                PlayerCommand speedCommand = new PlayerCommand(1);
                o20 = speedCommand;
                speedCommand.player = exoPlayer;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(o20);
            }
            // 221622 marks slots 0, 1, 2, 4 and 5 as static (value 3 in each slot) and leaves
            // slots 3, 6 and 7 uncertain. Those three are onPlayPause, onSeek and onSpeedChange,
            // exactly the ones TransitionOverlay compares itself.
            TransitionOverlay(fillMaxSize, controlsVisibleLambda, isPlayingLambda, playPauseLambda, durationLambda,
                    positionLambda, seekCallback, (Function1) o20, composerImpl, 221622);
            // Closing the node here makes both the AndroidView and the overlay children of the
            // box.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The block carries modifier, url and playWhenReady so the player can recompose by
            // itself.
            VideoPlayerBlock block = new VideoPlayerBlock(5);
            block.modifier = modifier;
            block.url = url;
            block.playWhenReady = playWhenReady;

            VarHandle.storeStoreFence();
            scopeUpdate.updateScope(block);
        }
    }

    /**
     * Bottom bar of the video player: play/pause button, time bar and playback speed chip.
     * Clicking the speed chip opens a sheet for choosing the playback speed.
     */

    public static final void PlaybackControls(Modifier modifier, Function0 durationMs, Function0 positionMs,
                                              Function1 onSeek, Function0 isPlaying, Function1 onSpeedChange,
                                              Function0 onPlayPause, Composer composer, int $changed) {
        onSeek.getClass();
        isPlaying.getClass();
        onSpeedChange.getClass();
        onPlayPause.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(838504412);
        // The seven arguments take slots 0 to 6. For example, onSpeedChange is slot 5 (131072 or
        // 65536) and onPlayPause is slot 6 (1048576 or 524288).
        int changed = $changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(durationMs) ? 32 : 16)
                | (composerImpl.changedInstance(positionMs) ? 256 : 128) | (composerImpl.changedInstance(onSeek) ? 2048 : 1024)
                | (composerImpl.changedInstance(isPlaying) ? 16384 : 8192)
                | (composerImpl.changedInstance(onSpeedChange) ? 131072 : 65536)
                | (composerImpl.changedInstance(onPlayPause) ? 1048576 : 524288);
        // The mask 0x92493 covers bit 0 and the low bits of slots 0 to 6; 599186 is the skip
        // pattern without bit 0.
        if (composerImpl.shouldExecute((0x92493 & changed) != 599186, changed & 1)) {
            ComposableKey marker = ComposeDefaults.marker;
            Object o = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                o = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(o);
            }
            MutableState showSpeedSheet = (MutableState) o;
            Object o2 = composerImpl.rememberedValue();
            if (o2 == empty) {
                // The speed shown on the chip is held here, starting at 1.0, and is not read back
                // from any player. The chip therefore shows "1x" until a speed is chosen.
                o2 = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composerImpl.updateRememberedValue(o2);
            }
            MutableFloatState speed = (MutableFloatState) o2;
            // The bar fills the width of the caller's modifier and paints the controls background
            // behind the whole row.
            Modifier barModifier = BackgroundModifiers.background(SizeKt.fillMaxWidth(modifier, 1.0F),
                    ColorTokens2.controlsBackground, RectangleShapeKt.getRectangleShape());
            Alignment.Companion.getClass();
            // The row spaces its children with space-between and centers them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(),
                    Alignments.centerVertically, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier qs = ComposedModifierKt.materializeModifier(composerImpl, barModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The row's layout node is created or reused and configured the same way as the box in
            // VideoPlayer.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHash = hashCode;
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), qs);
            Modifier.Companion companion = Modifier.Companion;
            // The mask moves onPlayPause (slot 6, bits 19 to 21) right by 9 into bits 10 to 12,
            // which is slot 3, and moves isPlaying (slot 4) right by 6 into slot 2. 0x6036 marks
            // the two size modifiers and the literal true as static.
            PlayPauseButton.show(SizeModifiers.size(PaddingModifiers.padding(companion, 12.0F), 38.0F),
                    SizeModifiers.size(companion, 24.0F), isPlaying, onPlayPause, true, composerImpl,
                    changed >> 9 & 0x1c00 | (changed >> 6 & 0x380 | 0x6036));
            // The weight with fill true gives the time bar all width left between the button and
            // the chip. changed & 0x1ff0 passes slots 1 to 3 straight through because
            // PlaybackTimeBar has durationMs, positionMs and onSeek in the same slots. Slot 0
            // stays uncertain, so the weight modifier is compared there.
            PlaybackTimeBar(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), durationMs, positionMs, onSeek, composerImpl, changed & 0x1ff0);
            Object o3 = composerImpl.rememberedValue();
            if (o3 == empty) {
                BooleanStateLambda openSheet = new BooleanStateLambda(6);
                o3 = openSheet;
                openSheet.state = showSpeedSheet;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(o3);
            }
            // 48 marks slot 1 (the open-sheet lambda, remembered once) as static. ZoomLabel only
            // compares the speed value.
            ZoomLabel(null, (Function0) o3, speed.getFloatValue(), composerImpl, 48);
            // The row is closed before the sheet, so the sheet is not laid out as a row child.
            composerImpl.endNode();
            if ((Boolean) showSpeedSheet.getValue()) {
                composerImpl.startReplaceGroup(356442235);
                // The sheet state is created with the partially expanded stop skipped, so the
                // sheet opens fully. It is remembered only while this branch is composed.
                SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2);
                float currentSpeed = speed.getFloatValue();
                // The speed callback is rebuilt when the onSpeedChange slot reads different
                // (131072 within 0x70000). It holds both onSpeedChange and the local speed state.
                int speedCallbackChanged = (0x70000 & changed) == 131072 ? 1 : 0;
                Object o4 = composerImpl.rememberedValue();
                if (speedCallbackChanged != 0 || o4 == empty) {
                    SpeedSelectionCallback speedSelection = new SpeedSelectionCallback(17);
                    o4 = speedSelection;
                    speedSelection.onSpeedChange = onSpeedChange;
                    speedSelection.speed = speed;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(o4);
                }
                Function1 onSpeedSelected = (Function1) o4;
                Object o5 = composerImpl.rememberedValue();
                if (o5 == empty) {
                    BooleanStateLambda closeSheet = new BooleanStateLambda(7);
                    o5 = closeSheet;
                    closeSheet.state = showSpeedSheet;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(o5);
                }
                // 3072 marks slot 3, the remembered close lambda, as static.
                SpeedSheet.show(sheetState, currentSpeed, onSpeedSelected, (Function0) o5, composerImpl, 3072);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(356821830);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The block carries all seven arguments so the bar can recompose by itself.
            PlaybackControlsBlock block3 = new PlaybackControlsBlock(1);
            block3.modifier = modifier;
            block3.durationMs = durationMs;
            block3.positionMs = positionMs;
            block3.onSeek = onSeek;
            block3.isPlaying = isPlaying;
            block3.onSpeedChange = onSpeedChange;
            block3.onPlayPause = onPlayPause;
            VarHandle.storeStoreFence();
            scopeUpdate.updateScope(block3);
        }
    }

    /**
     * Draws the time row: the elapsed time, a slider over 0 to the duration with a custom thumb,
     * and the remaining time with a leading minus sign. Duration and position come from lambdas,
     * so the snapshot reads happen in this scope and position updates recompose only this row.
     * onSeek must not be null.
     */
    public static final void PlaybackTimeBar(Modifier modifier3, Function0 durationMs, Function0 positionMs, Function1 onSeek,
            Composer composer, int $changed) {
        onSeek.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1750807104);
        int changed;
        // A slot is compared here only when the caller left it uncertain (zero bits); a slot the
        // caller already stated is trusted. From PlaybackControls, only the modifier slot is
        // compared here.
        if (($changed & 6) == 0) {
            changed = (composerImpl.changed(modifier3) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 0x30) == 0) {
            changed |= composerImpl.changedInstance(durationMs) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changed |= composerImpl.changedInstance(positionMs) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            changed |= composerImpl.changedInstance(onSeek) ? 2048 : 1024;
        }
        int unchanged = 0;
        // The mask 0x493 covers bit 0 and the low bits of slots 0 to 3; 1170 is the skip pattern
        // without bit 0.
        if (composerImpl.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            ComposableKey marker = ComposeDefaults.marker;
            // Each lambda is invoked to read its state, and the result is cached in a slot. A
            // changed value rewrites the slot; an equal one reuses it.
            boolean durationChanged = composerImpl.changed(((Number) durationMs.invoke()).longValue());
            Object o = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (!durationChanged) {
                Composer.Companion.getClass();
                if (o == empty) {
                    o = ((Number) durationMs.invoke()).longValue();
                    composerImpl.updateRememberedValue(o);
                }
            } else {
                o = ((Number) durationMs.invoke()).longValue();
                composerImpl.updateRememberedValue(o);
            }
            long duration = ((Number) o).longValue();
            boolean positionChanged = composerImpl.changed(((Number) positionMs.invoke()).longValue());
            Object o2 = composerImpl.rememberedValue();
            if (!positionChanged) {
                Composer.Companion.getClass();
                if (o2 == empty) {
                    o2 = ((Number) positionMs.invoke()).longValue();
                    composerImpl.updateRememberedValue(o2);
                }
            } else {
                o2 = ((Number) positionMs.invoke()).longValue();
                composerImpl.updateRememberedValue(o2);
            }
            long position = ((Number) o2).longValue();
            // For example, a duration of 120000 and a position of 30000 give a remaining time of
            // 90000 and a progress of 0.25.
            long remaining = duration - position;
            // While the duration is 0 or below, progress stays 0 instead of dividing by that
            // duration.
            float progress = duration > 0L ? (float) position / duration : 0.0F;
            Alignment.Companion.getClass();
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // The row places its three children 8 units apart and centers them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), centerVertically,
                    composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier qs = ComposedModifierKt.materializeModifier(composerImpl, modifier3);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The row's layout node is created or reused and receives the same properties as the
            // other rows and boxes in this class.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHash = hashCode2;
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), qs);
            // The elapsed label shows the position as formatted by SizeFormatter.format, at 13 sp.
            String positionText = SizeFormatter.format(position);
            Modifier.Companion companion = Modifier.Companion;
            long textColor = ColorTokens2.onOverlayText;
            TextComposable.text(positionText, companion, textColor, null, TextUnits.sp(13), null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 24624, 0, 262120);
            // The slider has a fixed height of 8, padding on both sides, and weight 1, so it fills
            // the space between the two labels.
            Modifier sliderModifier = SizeModifiers.height(PaddingModifiers.padding(companion, 8.0F, 0.0F, 8.0F,
                    0.0F, 10), 8.0F).then(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true));
            long sliderColor = ColorTokens2.sliderColor;
            // All five colors passed to the bridge use one slider color.
            SliderColors sliderColors = SliderColorsBridge.colors(sliderColor, sliderColor, sliderColor, sliderColor, sliderColor, composerImpl, 0);
            float sliderValue = position;
            // The slider value is the position in the same units as its range, which runs from 0
            // to the duration; with a duration of 0 the range collapses to a single point.
            ClosedFloatingPointRange valueRange = RangesKt.rangeTo(0.0F, duration);
            // The seek callback is rebuilt only when the onSeek slot reads different (2048 within
            // 0x1c00).
            int seekChanged = (changed & 0x1c00) == 2048 ? 1 : unchanged;
            Object o3 = composerImpl.rememberedValue();
            createSeek: {
                if (seekChanged == 0) {
                    Composer.Companion.getClass();
                    if (o3 != empty) {
                        break createSeek;
                    }
                }
                SeekCallback seekCallback = new SeekCallback(9);
                o3 = seekCallback;
                seekCallback.onSeek = onSeek;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(o3);
            }
            Function1 onValueChange = (Function1) o3;
            // A new thumb block holding this pass's progress is built each time; the remembered
            // thumb lambda keeps its identity and takes this block.
            ThumbContent thumb = new ThumbContent(2);
            thumb.progress = progress;
            VarHandle.storeStoreFence();
            // 805306368 sets the two low bits of slot 9, marking the thumb lambda, the tenth
            // argument, as static.
            SliderKt.Slider(sliderValue, onValueChange, sliderModifier, false, null, sliderColors, null, 0, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1359140543, true, thumb, composerImpl, 54), valueRange, composerImpl,
                    805306368, 0, 472);
            // The remaining time is formatted the same way as the elapsed time and gets a leading
            // "-".
            TextComposable.text("-".concat(SizeFormatter.format(remaining)), companion, textColor, null, TextUnits.sp(13), null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24624, 0, 262120);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Unlike the other restart blocks, this one also carries the caller's $changed,
            // alongside the four arguments.
            PlaybackTimeBarBlock block = new PlaybackTimeBarBlock(19);
            block.modifier = modifier3;
            block.durationMs = durationMs;
            block.positionMs = positionMs;
            block.onSeek = onSeek;
            block.changed = $changed;

            VarHandle.storeStoreFence();
            scopeUpdate.updateScope(block);
        }
    }
}
