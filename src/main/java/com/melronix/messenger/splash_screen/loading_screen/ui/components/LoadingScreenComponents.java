/*
 * Composables that draw the inbox loading screen. loadingScreen resolves a LoadingDataViewModel,
 * collects its loading state and passes that, the bitmap and the completion callback to
 * loadingContent. loadingContent remembers a SnackbarHostState and builds a Scaffold whose slot
 * lambdas capture these values. updatingInboxScreen draws a full-screen box whose remembered
 * visibility flag, driven by launched effects, switches between logo, bitmap, title and spinner in
 * a column. Each function builds per-parameter changed bits, skips when all inputs are unchanged,
 * and registers a restart lambda holding the same arguments so it can recompose on its own.
 */
package com.melronix.messenger.splash_screen.loading_screen.ui.components;


import androidx.lifecycle.viewmodel.CreationExtras;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;

import androidx.compose.animation.EnterExitTransitionKt;
import unnamed.ColorAnimations;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.melronix.core.repository.cache.states.LoadingStates;
import com.melronix.messenger.R;
import com.melronix.messenger.splash_screen.loading_screen.ui.LoadingDataViewModel;

import java.lang.invoke.VarHandle;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Alignments;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.animation.core.AnimationSpec;
import unnamed.Base32Utils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ChatInfoComposable;
import unnamed.Color2;
import unnamed.ColorTheme;
import unnamed.ColorUtils;
import unnamed.ComposableInvoker4;
import unnamed.ComposableKey;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposableSlot;
import unnamed.ComposeDefaults;
import unnamed.ComposeLambda;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.ComposeListUtils;
import unnamed.ComposeScreenLambda;
import unnamed.ComposeContentLambda;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.CommonUtils;
import unnamed.DarkThemeCheck;
import unnamed.ExitContentLambda;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import unnamed.LayoutAndFileUtils;
import unnamed.LayoutNodeConstants;
import unnamed.ColorResources;
import unnamed.BackgroundModifiers;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.ExitTransitions;
import unnamed.SpacerComposable;
import unnamed.StringFormatter;
import unnamed.StringResources;
import unnamed.TextAlignCompanion;
import unnamed.TextComposable;
import unnamed.TransformOrigin;
import unnamed.TransitionData;
import androidx.compose.runtime.State;
import unnamed.Dispatcher2;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ViewModelHelper;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.ImplLoader;
import unnamed.ViewModelOwners;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.IllegalStateHelper;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import unnamed.Scaffolds;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class LoadingScreenComponents {
    /**
     * Wraps the screen in a Scaffold, keeping one SnackbarHostState in the composition slot table
     * so it survives recomposition.
     */
    public static final void loadingContent(LoadingStates loadingState, Bitmap bitmap, Function0 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1396518061);
        int dirty;
        // Each parameter owns a three-bit field: the first uses bits 1-2 (mask 6), the next masks
        // 0x30 and 0x180. A zero field means the caller gave no information, so the instance is
        // compared here; 4, 32 or 256 marks it changed and 2, 16 or 128 marks it the same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(loadingState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(bitmap) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }

        // Mask 0x93 takes bit 0 plus the low "same" bit of each of the three fields, and 146 is
        // 2|16|128. Only when all three are reported the same and bit 0 is clear, for example
        // dirty 146, is the body skipped.
        if (composerImpl.shouldExecute(((dirty & 0x93) != 146), dirty & 1)) {
            ComposableKey rememberedKey = ComposeDefaults.defaultKey;
            Object themeValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (themeValue == Composer.Companion.getEmpty()) {
                // The host state is built only when the slot is still empty, so later runs cast
                // the stored object back instead of creating a new one.
                themeValue = CommonUtils.createAndRemember(composerImpl);
            }
            SnackbarHostState theme = (SnackbarHostState) themeValue;

            Modifier.Companion ns = Modifier.Companion;
            Modifier c = ColorTheme.FillBoth;
            ns.then(c);

            ComposeLambda innerLambda = new ComposeLambda(14);
            innerLambda.content = theme;
            // The fence orders the captured-field stores before the lambda object is handed on, so
            // a reader on another thread sees the values set just above.
            VarHandle.storeStoreFence();

            // rememberComposableLambda keeps the lambda under key -854658663 across recompositions
            // and swaps in the new capture, so Scaffold receives a stable instance.
            ComposableLambda rememberedLambda = ComposableLambdaKt.rememberComposableLambda(-854658663, true, innerLambda, composerImpl, 54);

            ComposeScreenLambda screenLambda = new ComposeScreenLambda(6);
            screenLambda.secondCapture = loadingState;
            screenLambda.thirdCapture = bitmap;
            screenLambda.fourthCapture = content;
            screenLambda.firstCapture = theme;
            VarHandle.storeStoreFence();

            // The content lambda captures the loading state, bitmap, callback and host state, so
            // it redraws with the newest values without being rebuilt as a different slot.
            ComposableLambda screenComposable = ComposableLambdaKt.rememberComposableLambda(2004033698, true, screenLambda, composerImpl, 54);

            // The fill modifier and the two remembered lambdas go into Scaffold; the trailing int
            // arguments are the changed and default masks for its parameters.
            Scaffolds.Scaffold(c, null, null, (Function2) rememberedLambda, null, 0, 0L, 0L, null, (Function3) screenComposable, composerImpl, 0x30000c06, 502);

        } else {
            composerImpl.skipToGroupEnd();
        }

        // A non-null scope means this group can be recomposed alone; the invoker records the same
        // three arguments and the caller's original flags so it can call back in.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ComposableInvoker4 invoker = new ComposableInvoker4(13);
            invoker.firstArg = loadingState;
            invoker.secondArg = bitmap;
            invoker.thirdArg = content;
            invoker.changedFlags = changed;

            VarHandle.storeStoreFence();
            scope.updateScope(invoker);
        }
    }

    /**
     * Resolves the view model from the current ViewModelStoreOwner, collects its loading state and
     * forwards it to loadingContent. A non-null content is required.
     */
    public static final void loadingScreen(Bitmap bitmap, Function0 content, LoadingDataViewModel loadingDataViewModel, Composer composer, int changed) {
        // getClass throws NullPointerException on a null content before any composer group is
        // opened.
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1678237902);
        int dirty;

        // The bitmap field takes 4 or 2 and the content field 32 or 16. The view model field is
        // set to 0x80, its "same" value, so the view model alone never forces a run.
        dirty = changed | (composerImpl.changedInstance(bitmap) ? 4 : 2);
        dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        dirty |= 0x80;

        // Same skip test as loadingContent: 0x93 against 146 passes only when the bitmap and
        // content are both unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(((dirty & 0x93) != 146), dirty & 1)) {
            composerImpl.startDefaults();

            // Between startDefaults and endDefaults the default values are computed. When bit 0 of
            // the incoming flags is set and defaults are still valid, that group is skipped and
            // the earlier view model is kept.
            if (((changed & 1) != 0) && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Without this owner no view model store is reachable, so the error helper is
                // called with the message and the method returns.
                ViewModelStoreOwner owner = ViewModelOwners.current(composerImpl);

                if (owner == null) {
                    IllegalStateHelper.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                // The factory comes from the owner, and the creation extras come from the owner's
                // defaults when it provides them, otherwise from the empty instance. Both are
                // passed on so the view model is created or looked up in the owner's store.
                ViewModelProvider.Factory key = ViewModelHelper.keyOf(owner, composerImpl);

                CreationExtras extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }

                // In this branch the resolved view model replaces whatever value was passed in.
                loadingDataViewModel = (LoadingDataViewModel) ViewModelHelper.viewModel(ImplLoader.instance.getOrCreateKotlinClass(LoadingDataViewModel.class), owner, key, extras, composerImpl);
            }

            // 896 is 0x380, the view model's three-bit field; clearing it leaves only the bitmap
            // and content bits for the shift below.
            dirty &= ~896;
            composerImpl.endDefaults();

            ComposableKey rememberedKey = ComposeDefaults.defaultKey;

            // collectAsState subscribes to the view model's state flow and returns its current
            // value, so a new loading state recomposes this group.
            Object state = SnapshotStateKt.collectAsState(loadingDataViewModel.getLoadingState(), null, composerImpl, 0, 1).getValue();

            // Shifting by 3 moves the bitmap bits (1-3) to loadingContent's second field (4-6) and
            // the content bits (4-6) to its third (7-9); mask 0x3f0 keeps just those. Example:
            // bitmap same (2) and content changed (32) give 16|256 = 272. The loading state field
            // stays zero, so loadingContent compares it itself.
            loadingContent((LoadingStates) state, bitmap, content, composerImpl, (dirty << 3) & 0x3f0);

        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart slot keeps the bitmap, the callback and the resolved view model so a
            // lone recomposition reuses them.
            ComposableSlot slot = new ComposableSlot(20);
            slot.capturedD = bitmap;
            slot.capturedB = content;
            slot.capturedC = loadingDataViewModel;

            VarHandle.storeStoreFence();
            scope.updateScope((Function2) slot);
        }
    }

    /**
     * Lays out the full-screen loading box and its column. The remembered visibility state decides
     * whether the logo and bitmap or the background image and final content are shown. A non-null
     * activityContext hides the logo and, once hidden, starts the error effect.
     */
    public static final void updatingInboxScreen(Modifier modifier, LoadingStates loadingState, Bitmap bitmap, Function0 content, SnackbarHostState activityContext, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(629001517);

        // Five fields, three bits each: modifier 4/2, loading state 32/16, bitmap 256/128, content
        // 2048/1024 and activityContext 16384/8192, all ORed into the caller's flags.
        int dirty = changed;
        dirty |= composerImpl.changed(modifier) ? 4 : 2;
        dirty |= composerImpl.changedInstance(loadingState) ? 32 : 16;
        dirty |= composerImpl.changedInstance(bitmap) ? 256 : 128;
        dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        dirty |= composerImpl.changed(activityContext) ? 16384 : 8192;

        // 0x2493 selects bit 0 and each field's low "same" bit; 0x2492 is all five reported same,
        // the only case that skips.
        if (composerImpl.shouldExecute(((dirty & 0x2493) != 0x2492), dirty & 1)) {
            ComposableKey rememberedKey = ComposeDefaults.defaultKey;
            Activity activity = composerImpl.consume(androidx.activity.compose.LocalActivityKt.getLocalActivity());

            Object startTimeValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptySlot = Composer.Companion.getEmpty();

            if (startTimeValue == emptySlot) {
                // The start time is taken once, when the slot is empty, so later recompositions
                // keep measuring from when this screen first appeared.
                startTimeValue = SystemClock.elapsedRealtime();
                composerImpl.updateRememberedValue(startTimeValue);
            }

            Number start = (Number) startTimeValue;
            long startTime = start.longValue();

            boolean isComplete = loadingState instanceof LoadingStates.LoadingComplete;
            // The drawable id is chosen on every run, so a theme change picks the other
            // background.
            int bgColorValue = DarkThemeCheck.isDark(composerImpl) ? R.drawable.inbox_loading_background_dark : R.drawable.inbox_loading_background_light;

            Object visibleValue = composerImpl.rememberedValue();
            if (visibleValue == emptySlot) {
                // Visibility starts false, and all later reads of this state share the remembered
                // instance.
                visibleValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(visibleValue);
            }

            MutableState visibleState = (MutableState) visibleValue;

            Boolean key1 = isComplete;
            boolean invalidKey1 = composerImpl.changed(isComplete);
            Object effectResult = composerImpl.rememberedValue();

            // The effect lambda is rebuilt only when the completion flag changes or nothing is
            // stored. It captures the flag, start time and visibility state.
            if (invalidKey1 || effectResult == emptySlot) {
                effectResult = new LoadingDataScreenKt$UpdatingInboxScreen$1$1(isComplete, startTime, visibleState, null);
                composerImpl.updateRememberedValue(effectResult);
            }
            // Keyed on the completion flag, so the effect is cancelled and relaunched each time
            // the loading state moves into or out of LoadingComplete.
            EffectsKt.LaunchedEffect(key1, (Function2) effectResult, composerImpl, 0);

            Boolean visible = (Boolean) visibleState.getValue();
            visible.getClass();

            // 0x1c00 is the content field; equal to 2048 means the caller's callback changed, so
            // the second effect lambda must capture the new callback.
            boolean invalidKey2 = (dirty & 0x1c00) == 2048;
            Object effectResult2 = composerImpl.rememberedValue();

            if (invalidKey2 || effectResult2 == emptySlot) {
                effectResult2 = new LoadingDataScreenKt$UpdatingInboxScreen$2$1(content, visibleState, null);
                composerImpl.updateRememberedValue(effectResult2);
            }
            // Keyed on the current visibility value, so this effect restarts whenever the shared
            // state flips.
            EffectsKt.LaunchedEffect(visible, (Function2) effectResult2, composerImpl, 0);

            int blueRes = R.color.kind_blue_raw;
            long blueColor = ColorResources.colorResource(blueRes, composerImpl);

            // A 500 ms fast-out-slow-in tween animates the background toward the blue resource
            // color.
            AnimationSpec spec = AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing());

            State animatedColor = ColorAnimations.animateColorAsState(blueColor, spec, composerImpl, 48, 12);

            Modifier c = ColorTheme.FillBoth;
            Modifier colorModifier = modifier.then(c);

            // The background is drawn with the animated color on a rectangle; padding comes after
            // it in the chain, so the color fills the padded area too.
            Modifier paddingModifier = BackgroundModifiers.background(colorModifier, ColorAnimations.packedValue(animatedColor), RectangleShapeKt.getRectangleShape());
            Modifier roundedModifier = PaddingModifiers.padding(paddingModifier, 0.0f, 0.0f, 0.0f, 12.0f, 7);

            Alignment.Companion.getClass();
            // The box and column nodes below are emitted by hand: start a reusable node, create it
            // while inserting or reuse the existing one otherwise, then set its properties.
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.boxAlignment, false);

            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerImpl, roundedModifier);

            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            // Measure policy, composition locals, key hash and modifier are applied to the current
            // node. The reconcile call between them runs the deactivated-node check before the
            // modifier is set.
            Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composerImpl, setMeasure, boxMeasure);

            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composerImpl, setLocals, locals);

            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composerImpl, setHash, hash);

            Function1 setKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(composerImpl, setKey);

            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composerImpl, setModifier, resolvedModifier);

            boolean isVisible = (Boolean) visibleState.getValue();

            EnterTransition enterTransition = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);

            ChatInfoComposable infoComposable = new ChatInfoComposable(0);
            infoComposable.value = bgColorValue;
            VarHandle.storeStoreFence();

            ComposableLambda animatedContent = ComposableLambdaKt.rememberComposableLambda(1674072591, true, infoComposable, composerImpl, 54);
            // The background image fades in over 500 ms once visibility turns true; the captured
            // drawable id chooses the dark or light variant.
            AnimatedVisibilityKt.AnimatedVisibility(isVisible, null, enterTransition, null, null, (Function3) animatedContent, composerImpl, 196992, 26);

            Modifier.Companion ns = Modifier.Companion;
            ns.getClass();

            Alignment.Horizontal verticalAlign = Alignments.columnAlignment;
            // The column fills the box and stacks from the top, using the shared constructor and
            // setters of the box node.
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), verticalAlign, composerImpl, 48);

            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnResolved = ComposedModifierKt.materializeModifier(composerImpl, c);

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            Base32Utils.set(composerImpl, setMeasure, columnMeasure);
            Base32Utils.set(composerImpl, setLocals, columnLocals);
            Base32Utils.set(composerImpl, setHash, columnHash); Base32Utils.reconcile(composerImpl, setKey);
            Base32Utils.set(composerImpl, setModifier, columnResolved);

            Modifier spacerHeight = SizeModifiers.height(ns, 16.0f);
            SpacerComposable.spacer(composerImpl, spacerHeight);

            Boolean hidden = (Boolean) visibleState.getValue();
            // The logo shows only while not yet visible and no activityContext is present; it
            // fades out over 500 ms when either changes.
            boolean exitVisible = !hidden && activityContext == null;

            ExitTransition exitTransition = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            ColumnScopeInstance animationScope = ColumnScopeInstance.INSTANCE;

            AnimatedVisibilityKt.AnimatedVisibility(animationScope, exitVisible, null, null, exitTransition, null, (Function3) LoadingScreenSlotsKt.LoadingLogoContent, composerImpl, 1597446, 22);

            // Equal weight-1 spacers above and below the middle content split the free height, so
            // the bitmap, title and spinner sit centered vertically.
            Modifier flexWeight = ColumnScopeInstance.INSTANCE.weight(ns, 1.0f, true);
            SpacerComposable.spacer(composerImpl, flexWeight);

            // Distinct replace-group keys for the null and non-null bitmap keep the slot table
            // consistent when the bitmap appears or disappears between runs.
            if (bitmap == null) {
                composerImpl.startReplaceGroup(776453848);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(776453849);

                boolean imageVisible = !(Boolean) visibleState.getValue();
                AnimationSpec animSpec = AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing());
                TransformOrigin.Companion.getClass();
                long origin = TransformOrigin.Center;

                // The bitmap shrinks to zero about its center while fading, both over 300 ms, once
                // visibility turns true.
                ExitTransition imageExitTransition = ExitTransitions.scaleOut(animSpec, 0.0f, origin).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));

                ComposeLambdaDispatcher2 imageDispatcher = new ComposeLambdaDispatcher2(15);
                imageDispatcher.capturedValue = bitmap;
                VarHandle.storeStoreFence();

                ComposableLambda imageContent = ComposableLambdaKt.rememberComposableLambda(-478681751, true, imageDispatcher, composerImpl, 54);
                AnimatedVisibilityKt.AnimatedVisibility(animationScope, imageVisible, null, null, imageExitTransition, null, (Function3) imageContent, composerImpl, 1597446, 22);

                composerImpl.endReplaceGroup();
            }

            Modifier spacerH2 = SizeModifiers.height(ns, 16.0f);
            SpacerComposable.spacer(composerImpl, spacerH2);

            Modifier textModifier = PaddingModifiers.padding(ns, 0.0f, 0.0f, 0.0f, 8.0f, 7);

            int titleResId = R.string.updating_inbox;
            String title = StringResources.string(titleResId, composerImpl);

            long fontSize = ColorUtils.textUnit(20);
            long lineHeight = ColorUtils.textUnit(24);
            FontWeight weight = new FontWeight(600);
            long letterSpacing = androidx.compose.ui.unit.TextUnitKt.getEm(0.4);

            TextAlignCompanion.Companion.getClass();
            TextAlign centerAlign = TextAlignCompanion.of(3);
            Boolean showVisible = (Boolean) visibleState.getValue();
            boolean isLight;

            // When visible, the title is black in the light theme and grey_10 in the dark; when
            // not visible it is always grey_10. The theme read sits in its own replace group so
            // the two branches keep separate slots.
            if (showVisible) {
                composerImpl.startReplaceGroup(-1360389305);
                isLight = !DarkThemeCheck.isDark(composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(777605742);
                composerImpl.endReplaceGroup();
                isLight = false;
            }

            long textColor = ColorResources.colorResource(isLight ? R.color.black : R.color.grey_10, composerImpl);

            // The title uses 20 sp text, 24 sp line height, weight 600 and 0.4 em letter spacing
            // with the color chosen above.
            TextComposable.text(title, textModifier, textColor, null, fontSize, null, weight, null, letterSpacing, centerAlign, lineHeight, 0, false, 0, 0, null, composerImpl, 102260784, 48, 258728);

            Boolean contentVisible = (Boolean) visibleState.getValue();
            contentVisible.getClass();

            Object onStateChanged = composerImpl.rememberedValue();
            if (onStateChanged == emptySlot) {
                // The transition lambda is created once and reused, so AnimatedContent always sees
                // the same function.
                onStateChanged = new ExitContentLambda(25);
                composerImpl.updateRememberedValue(onStateChanged);
            }

            // AnimatedContent is keyed on the visibility value and animates the spinner slot
            // between the false and true states.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(contentVisible, null, (Function1) onStateChanged, null, null, null, (kotlin.jvm.functions.Function4) LoadingScreenSlotsKt.LoadingSpinnerContent, composerImpl, 1573248, 58);

            spacerHeight = ColumnScopeInstance.INSTANCE.weight(ns, 1.0f, true);
            SpacerComposable.spacer(composerImpl, spacerHeight);

            Boolean finalVisible = (Boolean) visibleState.getValue();

            if (!finalVisible) {
                composerImpl.startReplaceGroup(778745524);

                // The error effect runs only while visibility is false and activityContext exists;
                // every other path opens an empty replace group so the group structure still
                // matches.
                if (activityContext != null) {
                    composerImpl.startReplaceGroup(778792179);

                    int errorResId = R.string.login_404_error;
                    String errorTitle = StringResources.string(errorResId, composerImpl);

                    // 0xe000 is the activityContext field, and 16384 means it changed; a changed
                    // message text or activity instance also rebuilds the effect lambda.
                    boolean errorKeyChanged = (dirty & 0xe000) == 16384;
                    errorKeyChanged = errorKeyChanged | composerImpl.changed(errorTitle) | composerImpl.changedInstance(activity);
                    Object errorState = composerImpl.rememberedValue();

                    if (errorKeyChanged || errorState == emptySlot) {
                        errorState = new LoadingDataScreenKt$UpdatingInboxScreen$3$2$3$1(activityContext, errorTitle, activity, null);
                        composerImpl.updateRememberedValue(errorState);
                    }

                    // Keyed on activityContext, so a new instance cancels and relaunches the
                    // effect with the error text and current activity.
                    EffectsKt.LaunchedEffect(activityContext, (Function2) errorState, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(779282289);
                    composerImpl.endReplaceGroup();
                }

                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(779296177);
                composerImpl.endReplaceGroup();
            }

            // The first endNode closes the column and the second closes the box, matching the two
            // startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps all five arguments so this screen can be recomposed without
            // its caller.
            ComposeContentLambda contentLambda = new ComposeContentLambda(15);
            contentLambda.first = modifier;
            contentLambda.second = loadingState;
            contentLambda.third = bitmap;
            contentLambda.fourth = content;
            contentLambda.fifth = activityContext;
            VarHandle.storeStoreFence();
            scope.updateScope(contentLambda);
        }
    }
}
