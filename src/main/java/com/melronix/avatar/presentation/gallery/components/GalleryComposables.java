/*
 * Builds the gallery screen in Compose. GalleryScreen wires a view model's back handling, a
 * one-shot start effect and the view model's state flow into GalleryScaffold. GalleryScaffold lays
 * out a Scaffold with a snackbar host and a content slot built from the state and the callback.
 * GalleryContent emits a centered Box holding a loading indicator. When the gallery settings are
 * enabled, GalleryContent also composes an effect keyed on the lifecycle owner that receives a
 * photo-picker launcher whose results go to a callback holding content. Each composable follows
 * the compiler's pattern of change flags, remembered slots read in a fixed order and a restart
 * scope.
 */
package com.melronix.avatar.presentation.gallery.components;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.melronix.avatar.presentation.gallery.viewmodel.GalleryScreenViewModel;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import unnamed.Alignments;
import unnamed.Base32Utils;
import unnamed.LoadingIndicator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ColorTheme;
import unnamed.ColorTokens2;
import unnamed.ColorValue;
import unnamed.CommonUtils;
import unnamed.ComposableContentLambda;
import unnamed.ComposableKey;
import unnamed.ComposableLambdaDispatch;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeCallbacks;
import unnamed.ComposeContentLambda2;
import unnamed.ComposeDefaults;
import unnamed.ComposeLambda;
import unnamed.Dispatcher2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.FactoryThunk;
import unnamed.GalleryAvatarInvoker;
import unnamed.GallerySettingsSuccess;
import unnamed.GalleryState;
import unnamed.GalleryStateDefaults;
import androidx.activity.compose.ManagedActivityResultLauncher;
import unnamed.LaunchInput;
import unnamed.LayoutNodeConstants;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ResultCallbackLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Scaffolds;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.lifecycle.LifecycleOwner;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import unnamed.SnackbarStates;

public abstract class GalleryComposables {
    public static final void GalleryContent(final Modifier modifier, final GallerySettingsSuccess settings, final Function1 content, final Composer composer, int changed) {
        modifier.getClass();
        settings.getClass();
        content.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-533482481);
        // The marker, taken before any group opens, lets the disabled path below close every group
        // opened since then in one endToMarker call.
        int marker = $composer.getCurrentMarker();
        // Three parameters use the bit pairs 4/2, 32/16 and 256/128; the body may be skipped only
        // when all three read unchanged, which masks 0x93 to 146.
        int $changed = changed | ($composer.changed(modifier) ? 4 : 2) | ($composer.changed(settings) ? 32 : 16) | ($composer.changedInstance(content) ? 256 : 128);
        if ($composer.shouldExecute(($changed & 0x93) != 146, $changed & 1)) {
            final ComposableKey key = ComposeDefaults.DEFAULT_KEY;
            // The lifecycle owner from the composition locals becomes the effect key below, so a
            // new owner relaunches the effect.
            LifecycleOwner lifecycleOwner = $composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            ActivityResultContracts.PickVisualMedia contract = new ActivityResultContracts.PickVisualMedia();
            boolean contentChanged = ($changed & 0x380) == 256;
            Object onResultValue = $composer.rememberedValue();
            // The result callback holds content and is rebuilt only when content is reported
            // changed; the launcher keeps delivering results to the latest callback.
            if (contentChanged || onResultValue == Composer.Companion.getEmpty()) {
                ResultCallbackLambda onResult = new ResultCallbackLambda(1);
                onResultValue = onResult;
                onResult.callback = content;
                $composer.updateRememberedValue(onResultValue);
            }
            // rememberLauncherForActivityResult registers the PickVisualMedia contract with the
            // activity result registry and keeps the same launcher across recompositions, even
            // though a new contract object is made on each pass.
            ManagedActivityResultLauncher launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) onResultValue, $composer, 0);
            Modifier modifier_1 = modifier.then(ColorTheme.FillBoth);
            Alignment.Companion.getClass();
            // The Box measures with centered alignment and with propagateMinConstraints off.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier_1);
            LayoutNodeConstants.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Inlined Box node: a new layout node is created while inserting, otherwise the
            // existing one is reused. Its measure policy, composition locals, key hash and
            // modifier are then set.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Base32Utils.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = compositeKeyHash;
            Base32Utils.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            Base32Utils.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            $composer.startReplaceGroup(1084673023);
            // The loading indicator is emitted on both paths, before the settings check.
            LoadingIndicator.render(0, 1, $composer, null);
            // When the picker is disabled no effect is composed, so switching from enabled to
            // disabled removes the effect and cancels its coroutine.
            if (!settings.gallerySettings.enabled) {
                // Leave the box groups early when the picker is disabled
                $composer.endToMarker(marker);
                // This path must register its own restart scope because it returns before the
                // common one at the end of the method.
                ScopeUpdateScope earlyRestartGroup = $composer.endRestartGroup();
                if (earlyRestartGroup != null) {
                    GalleryAvatarInvoker restart = new GalleryAvatarInvoker(0);
                    restart.modifier = modifier;
                    restart.settings = settings;
                    restart.onAction = content;
                    earlyRestartGroup.updateScope(restart);
                }
                return;
            }
            // The effect block is rebuilt when the launcher or the LaunchInput.DEFAULT instance
            // changes. LaunchedEffect, keyed only on the lifecycle owner, restarts only when that
            // owner changes and not for a rebuilt block.
            boolean effectInvalid = $composer.changedInstance(LaunchInput.DEFAULT) | $composer.changedInstance(launcher);
            Object effectValue = $composer.rememberedValue();
            if (effectInvalid || effectValue == Composer.Companion.getEmpty()) {
                effectValue = new GalleryContentKt$GalleryContent$1$1$1(launcher, null);
                $composer.updateRememberedValue(effectValue);
            }
            EffectsKt.LaunchedEffect(lifecycleOwner, (Function2) effectValue, $composer, 0);
            // The replace group and then the node are closed in reverse of the order they were
            // opened; the early-return path skips these calls because endToMarker has already
            // closed both.
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        GalleryAvatarInvoker updateChangedFlags = new GalleryAvatarInvoker(1);
        updateChangedFlags.modifier = modifier;
        updateChangedFlags.settings = settings;
        updateChangedFlags.onAction = content;
        endRestartGroup.updateScope(updateChangedFlags);
    }

    public static final void GalleryScreen(final GalleryScreenViewModel viewModel, final Composer composer, int changed) {
        viewModel.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(244990890);
        int $changed = changed | ($composer.changedInstance(viewModel) ? 4 : 2);
        // With a single parameter the mask is 3: the body may be skipped only when the view model
        // reads unchanged (2) and no forced pass is requested.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            final ComposableKey key = ComposeDefaults.DEFAULT_KEY;
            boolean invalid = $composer.changedInstance(viewModel);
            Object onBackValue = $composer.rememberedValue();
            if (invalid || onBackValue == Composer.Companion.getEmpty()) {
                FactoryThunk onBack = new FactoryThunk(25);
                onBackValue = onBack;
                onBack.target = viewModel;
                $composer.updateRememberedValue(onBackValue);
            }
            // The default mask 1 leaves BackHandler's enabled flag at its default; the back
            // callback captures the view model and is rebuilt only for a new instance.
            BackHandlerKt.BackHandler(false, (Function0) onBackValue, $composer, 0, 1);
            boolean effectInvalid = $composer.changedInstance(viewModel);
            Object effectValue = $composer.rememberedValue();
            if (effectInvalid || effectValue == Composer.Companion.getEmpty()) {
                effectValue = new GalleryScreenKt$GalleryScreen$2$1(viewModel, null);
                $composer.updateRememberedValue(effectValue);
            }
            // Keyed on Unit, the start effect runs once per entry into composition; a block
            // rebuilt for a new view model does not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effectValue, $composer, 0);
            // Collects the view model's state only while the lifecycle is at least started,
            // beginning from GalleryStateDefaults.INITIAL.
            GalleryState galleryState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getState(), GalleryStateDefaults.INITIAL, (LifecycleOwner) null, null, null, $composer, 48, 14).getValue();
            boolean onContentInvalid = $composer.changedInstance(viewModel);
            Object onContentValue = $composer.rememberedValue();
            if (onContentInvalid || onContentValue == Composer.Companion.getEmpty()) {
                // The callback captures the view model and stays the same instance until the view
                // model changes, so GalleryScaffold's content parameter reads unchanged between
                // passes.
                ComposeCallbacks onContent = new ComposeCallbacks(11);
                onContentValue = onContent;
                onContent.target = viewModel;
                $composer.updateRememberedValue(onContentValue);
            }
            GalleryScaffold(galleryState, (Function1) onContentValue, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback captures the view model and lets Compose rerun GalleryScreen
            // alone.
            ComposableContentLambda restart = new ComposableContentLambda(24);
            restart.payload = viewModel;
            endRestartGroup.updateScope(restart);
        }
    }

    public static final void GalleryScaffold(final GalleryState state, final Function1 content, final Composer composer, int changed) {
        state.getClass();
        content.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-839522453);
        int $changed = changed | ($composer.changed(state) ? 4 : 2) | ($composer.changedInstance(content) ? 32 : 16);
        if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            final ComposableKey key = ComposeDefaults.DEFAULT_KEY;
            Object themeValue = $composer.rememberedValue();
            // On first composition the slot is empty, and SnackbarStates.rememberHostState
            // supplies the SnackbarHostState; later passes reuse the stored value.
            SnackbarHostState themeColors = (SnackbarHostState) (themeValue == Composer.Companion.getEmpty() ? SnackbarStates.rememberHostState($composer) : themeValue);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier backgroundColor = ColorTheme.FillBoth;
            modifier.then(backgroundColor);
            long color = ColorTokens2.CONTAINER_COLOR;
            ComposeLambda snackbarHost = new ComposeLambda(13);
            snackbarHost.content = themeColors;
            ComposableLambda snackbarHost_1 = ComposableLambdaKt.rememberComposableLambda(-1279656399, true, snackbarHost, $composer, 54);
            ComposeContentLambda2 scaffoldContent = new ComposeContentLambda2(10);
            scaffoldContent.capturedFirst = state;
            scaffoldContent.capturedSecond = content;
            // No top bar is passed; the snackbar host goes in the fourth slot, and the content
            // lambda captures both the state and the callback.
            Scaffolds.Scaffold(backgroundColor, null, null, (Function2) snackbarHost_1, null, 0, color, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1094510086, true, scaffoldContent, $composer, 54), $composer, 805309446, 438);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback captures the state and content and lets Compose rerun
            // GalleryScaffold alone.
            ComposableLambdaDispatch updateChangedFlags = new ComposableLambdaDispatch(2);
            updateChangedFlags.secondCapture = state;
            updateChangedFlags.firstCapture = content;
            endRestartGroup.updateScope((Function2) updateChangedFlags);
        }
    }
}
