/*
 * Three composables for the gallery screen. GalleryScreen installs a back handler and a one-time
 * effect for its view model, collects the view model's state with lifecycle awareness and hands
 * the value plus a selection callback to GalleryScaffold. GalleryScaffold keeps a snackbar host
 * state and draws a full-size scaffold with two remembered content lambdas capturing that state
 * and its arguments. GalleryContent draws a centered loading indicator, registers a media-pick
 * launcher forwarding results to its callback, and outside test packages picks the media type from
 * the state's photo and video flags before starting a launch effect.
 */
package com.melronix.media.presentation.gallery.component;

import kotlin.jvm.functions.Function3;
import android.content.Context;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.invoke.VarHandle;

import com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import unnamed.Alignments;
import unnamed.Base32Utils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ColorTheme;
import unnamed.ColorTokens2;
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
import unnamed.FactoryThunk;
import unnamed.LoadingIndicator;
import unnamed.GalleryContentRestarter;
import unnamed.PermissionState;
import unnamed.GalleryStateDefaults;
import androidx.activity.compose.ManagedActivityResultLauncher;
import unnamed.LayoutNodeConstants;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.Scaffolds;
import unnamed.PickMediaContract;
import unnamed.ResultCallbackLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import unnamed.SizeModifiers;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.lifecycle.LifecycleOwner;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public abstract class GalleryComponentKt {
	public static final void GalleryContent(
			Modifier gallerySuccessModifier, PermissionState state, Function1 onGalleryImagesSelected,
			Composer composer, int changed
	) {
		gallerySuccessModifier.getClass();
		state.getClass();
		// Holds state.allowVideos, which below decides whether videos are part of the requested
		// media type.
		boolean showCameraLaunchTile = state.allowVideos;
		onGalleryImagesSelected.getClass();
		ComposerImpl outerComposerImpl = (ComposerImpl) composer;
		outerComposerImpl.startRestartGroup(1944482491);
		// Recorded before any inner group opens so the early exit can close every group opened
		// after this point in one call.
		int compositeKeyHashCode = outerComposerImpl.getCurrentMarker();
		// Flag bits per argument, high on change and low otherwise: modifier 4/2, state 32/16,
		// callback 256/128.
		int changed2 =
				changed | (outerComposerImpl.changed(gallerySuccessModifier) ? 4 : 2) | (outerComposerImpl.changed(state) ? 32 : 16) | (outerComposerImpl.changedInstance(onGalleryImagesSelected) ? 256 : 128);
		// 147 keeps bits 0, 1, 4 and 7; the value 146 (2|16|128) means all three arguments are
		// unchanged and bit 0 is clear, the only case where the body may be skipped.
		if (!outerComposerImpl.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
			outerComposerImpl.skipToGroupEnd();
		} else {
			ComposableKey key = ComposeDefaults.DEFAULT_KEY;
			LifecycleOwner owner = outerComposerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
			PickMediaContract pickFilesContract = new PickMediaContract();
			VarHandle.storeStoreFence();
			// 896 isolates the callback's flag bits; 256 means a new callback instance.
			int callbackBits = changed2 & 896;
			boolean callbackChanged = callbackBits == 256;
			Object o = outerComposerImpl.rememberedValue();
			Object composerSlots = Composer.Companion.getEmpty();
			l0:
			{
				// The wrapper around the callback is rebuilt only for a new callback or an empty
				// slot, so otherwise the launcher sees a stable callback.
				if (!callbackChanged) {
					Composer.Companion.getClass();
					if (o != composerSlots) {
						break l0;
					}
				}
				ResultCallbackLambda lambda = new ResultCallbackLambda(
						16);
				o = lambda;
				lambda.onResult = onGalleryImagesSelected;
				VarHandle.storeStoreFence();
				outerComposerImpl.updateRememberedValue(o);
			}
			Function1 callback3 = (Function1) o;
			ManagedActivityResultLauncher launcher =
					androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(pickFilesContract, callback3, outerComposerImpl, 0);
			Context context = outerComposerImpl.consume(
					AndroidCompositionLocals_androidKt.getLocalContext());
			String packageName = context.getPackageName();
			packageName.getClass();
			// Packages containing "test" do not launch the picker automatically
			boolean isTestBuild = StringsKt.contains(packageName, "test", false);
			Modifier
					wrapContentSize$default =
					TestTagKt.testTag(
							gallerySuccessModifier.then(
									SizeModifiers.fillMaxSize),
							"gallery_screen_success");
			Alignment.Companion.getClass();
			// Content is centered in the box, and min constraints are not propagated to children.
			MeasurePolicy boxMeasurePolicy =
					BoxKt.maybeCachedBoxMeasurePolicy(
							Alignments.CENTER,
							false);
			int compoundKeyHash = Long.hashCode(outerComposerImpl.getCompositeKeyHashCode());
			CompositionLocalMap currentCompositionLocalMap = outerComposerImpl.getCurrentCompositionLocalMap();
			Modifier materialized2 = ComposedModifierKt.materializeModifier(outerComposerImpl, wrapContentSize$default);
			LayoutNodeConstants.Companion.getClass();
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			outerComposerImpl.startReusableNode();
			if (outerComposerImpl.getInserting()) {
				outerComposerImpl.createNode(constructor);
			} else {
				outerComposerImpl.useNode();
			}
			Base32Utils.updateIfChanged(outerComposerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
			Base32Utils.updateIfChanged(outerComposerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
			Integer valueOf = compoundKeyHash;
			Base32Utils.updateIfChanged(outerComposerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
			Base32Utils.dispatchEvent(outerComposerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
			Base32Utils.updateIfChanged(outerComposerImpl, ComposeUiNode.Companion.getSetModifier(), materialized2);
			// This replace group wraps the loading indicator and the branch below; the normal path
			// closes it just before the node ends.
			outerComposerImpl.startReplaceGroup(-958184420);
			// The indicator is emitted on every executed pass, including passes that then exit
			// early because no media type is allowed.
			LoadingIndicator.render(0, 1, outerComposerImpl, null);
			Function2 lambda2;
			if (isTestBuild) {
				outerComposerImpl.startReplaceGroup(-957686623);
				outerComposerImpl.endReplaceGroup();
			} else {
				outerComposerImpl.startReplaceGroup(-958154630);
				boolean allowGallery = state.allowPhotos;
				ActivityResultContracts.PickVisualMedia.VisualMediaType cameraLauncher;
				// Photos and videos give ImageAndVideo, photos alone ImageOnly, videos alone
				// VideoOnly; with neither flag set the effect is never started.
				if (allowGallery && showCameraLaunchTile) {
					cameraLauncher = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
				} else if (allowGallery) {
					cameraLauncher = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
				} else {
					if (showCameraLaunchTile) {
						cameraLauncher = ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE;
					} else {
						// Neither source is enabled: unwind the open groups and leave early
						outerComposerImpl.endToMarker(compositeKeyHashCode);
						// The restart lambda is still registered on this path so a later state
						// change can recompose the content.
						ScopeUpdateScope restartScope = outerComposerImpl.endRestartGroup();
						if (restartScope != null) {
							GalleryContentRestarter lambda3;
							lambda3 = new GalleryContentRestarter(
									0);
							lambda3.modifier = gallerySuccessModifier;
							lambda3.state = state;
							lambda3.onSelected = onGalleryImagesSelected;
							VarHandle.storeStoreFence();
							restartScope.updateScope(lambda3);
						}
						return;
					}
				}
				// The non-short-circuit | runs both checks on every pass, keeping the slots the
				// composer reads the same; a new launcher or media type rebuilds the effect block.
				boolean keysChanged = outerComposerImpl.changedInstance(launcher) | outerComposerImpl.changedInstance(
						cameraLauncher);
				Object o2 = outerComposerImpl.rememberedValue();
				l1:
				{
					if (!keysChanged) {
						Composer.Companion.getClass();
						if (o2 != composerSlots) {
							break l1;
						}
					}
					lambda2 =
							new ContentKt$Content$1$1$1(launcher, cameraLauncher, null);
					o2 = lambda2;
					outerComposerImpl.updateRememberedValue(o2);
				}
				// Keyed only on the lifecycle owner, so the effect starts on entering composition
				// and restarts when the owner changes.
				EffectsKt.LaunchedEffect(owner, (Function2) o2, outerComposerImpl, 0);
				outerComposerImpl.endReplaceGroup();
			}
			// Closes the outer replace group, then the layout node, in the reverse of the order
			// they were opened.
			outerComposerImpl.endReplaceGroup();
			outerComposerImpl.endNode();
		}
		// Registers a restart lambda holding the same three arguments so this scope can be
		// recomposed on its own.
		ScopeUpdateScope restartScope2 = outerComposerImpl.endRestartGroup();
		if (restartScope2 != null) {
			GalleryContentRestarter lambda2;
			lambda2 = new GalleryContentRestarter(
					1);
			lambda2.modifier = gallerySuccessModifier;
			lambda2.state = state;
			lambda2.onSelected = onGalleryImagesSelected;
			VarHandle.storeStoreFence();
			restartScope2.updateScope(lambda2);
		}
	}

	public static final void GalleryScreen(
			GalleryScreenViewModel viewModel, Composer composer, int changed
	) {
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(514510736);
		// The view model's flag bits are 4 when its instance changed and 2 otherwise.
		int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2);
		// Mask 3 equals 2 only for an unchanged view model with bit 0 clear; in that case the body
		// may be skipped.
		if (!composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			composerImpl.skipToGroupEnd();
		} else {
			ComposableKey key = ComposeDefaults.DEFAULT_KEY;
			boolean invalid = composerImpl.changedInstance(viewModel);
			Object o = composerImpl.rememberedValue();
			Object composerSlots = Composer.Companion.getEmpty();
			l0:
			{
				// The back callback is rebuilt only for a new view model instance or an empty
				// slot.
				if (!invalid) {
					Composer.Companion.getClass();
					if (o != composerSlots) {
						break l0;
					}
				}
				FactoryThunk lambda = new FactoryThunk(
						24);
				o = lambda;
				lambda.target = viewModel;
				VarHandle.storeStoreFence();
				composerImpl.updateRememberedValue(o);
			}
			// The trailing 1 marks the first argument as defaulted, so BackHandler uses its own
			// default for enabled rather than the false passed here.
			BackHandlerKt.BackHandler(false, (Function0) o, composerImpl, 0, 1);
			boolean invalid2 = composerImpl.changedInstance(viewModel);
			Object o2 = composerImpl.rememberedValue();
			l1:
			{
				if (!invalid2) {
					Composer.Companion.getClass();
					if (o2 != composerSlots) {
						break l1;
					}
				}
				// The effect block holding the view model is remembered per view model instance.
				o2 = new GalleryScreenKt$GalleryScreen$2$1(viewModel, null);
				composerImpl.updateRememberedValue(o2);
			}
			// Keyed on Unit, so the block runs once on entering composition and is not restarted
			// by recomposition.
			EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) o2, composerImpl, 0);
			// Collects the state flow with lifecycle awareness, starting from the defaults value
			// until the first emission arrives.
			Object value = FlowExtKt.collectAsStateWithLifecycle(viewModel.getState(), GalleryStateDefaults.DEFAULT, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
			boolean invalid3 = composerImpl.changedInstance(viewModel);
			Object o3 = composerImpl.rememberedValue();
			l2:
			{
				// The selection callback wrapping the view model is rebuilt only for a new view
				// model or an empty slot.
				if (!invalid3) {
					Composer.Companion.getClass();
					if (o3 != composerSlots) {
						break l2;
					}
				}
				ComposeCallbacks lambda2 =
						new ComposeCallbacks(10);
				o3 = lambda2;
				lambda2.target = viewModel;
				VarHandle.storeStoreFence();
				composerImpl.updateRememberedValue(o3);
			}
			// Reading the state value above makes GalleryScreen recompose on each new emission,
			// passing the latest value to the scaffold.
			GalleryScaffold(value, (Function1) o3, composerImpl, 0);
		}
		ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
		if (restartScope != null) {
			// The restart lambda keeps the view model so this scope can recompose on its own.
			ComposableContentLambda lambda3 = new ComposableContentLambda(23);
			lambda3.payload = viewModel;
			VarHandle.storeStoreFence();
			restartScope.updateScope(lambda3);
		}
	}

	public static final void GalleryScaffold(
			Object state, Function1 onGalleryImagesSelected, Composer composer, int changed
	) {
		state.getClass();
		onGalleryImagesSelected.getClass();
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(1080979345);
		// Flag bits are state 4/2 and callback 32/16; mask 19 equals 18 only when both are
		// unchanged and bit 0 is clear, which allows the skip.
		int dirty =
				changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onGalleryImagesSelected) ? 32 : 16);
		if (!composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
			composerImpl.skipToGroupEnd();
		} else {
			ComposableKey key = ComposeDefaults.DEFAULT_KEY;
			// When the slot is empty on first composition, CommonUtils.createAndRemember supplies
			// the snackbar host state; otherwise the slot's stored instance is reused.
			Object o = composerImpl.rememberedValue();
			Composer.Companion.getClass();
			Object composerSlots = Composer.Companion.getEmpty();
			if (o == composerSlots) {
				o = CommonUtils.createAndRemember(composerImpl);
			}
			SnackbarHostState scaffoldState = (SnackbarHostState) o;
			Modifier.Companion modifierCompanion = Modifier.Companion;
			Modifier fillMaxSize = SizeModifiers.fillMaxSize;
			modifierCompanion.then(fillMaxSize);
			long mediaBackground = ColorTokens2.MEDIA_BACKGROUND;
			ComposeLambda lambda =
					new ComposeLambda(12);
			lambda.content = scaffoldState;
			VarHandle.storeStoreFence();
			// Both content lambdas are remembered under fixed keys with tracking on, so their
			// identities stay stable across recompositions while the block they run is refreshed.
			ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-608862249, true, lambda, composerImpl, 54);
			ComposeContentLambda2 lambda2 =
					new ComposeContentLambda2(9);
			lambda2.capturedFirst = state;
			lambda2.capturedSecond = onGalleryImagesSelected;
			VarHandle.storeStoreFence();
			ComposableLambda composableLambda2 = ComposableLambdaKt.rememberComposableLambda(682949088, true, lambda2, composerImpl, 54);
			Scaffolds.Scaffold(fillMaxSize, null, null, (Function2) composableLambda, null, 0, mediaBackground, 0L, null, (Function3) composableLambda2, composerImpl, 805309446, 438);
		}
		// The restart lambda holds the state and callback so this scaffold can recompose on its
		// own.
		ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
		if (restartScope != null) {
			ComposableLambdaDispatch lambda3 = new ComposableLambdaDispatch(1);
			lambda3.firstCapture = state;
			lambda3.secondCapture = onGalleryImagesSelected;
			VarHandle.storeStoreFence();
			restartScope.updateScope((Function2) lambda3);
		}
	}
}
