/*
 * Composes a full-size box tagged for tests and registers an activity-result launcher whose result
 * callback forwards to onFilesSelected. Unless the package name contains "test", it also starts an
 * effect, keyed on the lifecycle owner, that receives the launcher. The callback wrapper and the
 * effect block are each kept in composer slots and rebuilt only when their input instance changes
 * or the slot is still empty. After the group ends it registers a restart lambda holding the same
 * three arguments so this composable can be re-run on its own.
 */
package com.melronix.media.presentation.filepicker.component;

import android.content.Context;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.invoke.VarHandle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import unnamed.Alignments;
import unnamed.Base32Utils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ColorTheme;
import unnamed.ComposableKey;
import unnamed.ComposableSlot;
import unnamed.ComposeDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.Dispatcher2;
import unnamed.FilePickerScreenViewState;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.LayoutNodeConstants;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ResultCallbackLambda;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.StartActivityForResultContract;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import unnamed.SizeModifiers;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public abstract class FilePickerComponentKt {
	public static final void FilePickerScreen(
			Modifier modifier, FilePickerScreenViewState uiState, Function1 onFilesSelected, Composer composer, int changed
	) {
		modifier.getClass();
		uiState.getClass();
		onFilesSelected.getClass();
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(750258559);
		// Each argument gets two flag bits, the high one when the composer saw a change and the
		// low one when it saw none: modifier uses 4/2, the callback 256/128, so an unchanged
		// modifier with a new callback gives changed|2|256.
		int dirty =
				changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(onFilesSelected) ? 256 : 128);
		// 131 keeps bits 0, 1 and 7; they equal 130 (2|128) only when both arguments are unchanged
		// and bit 0 is clear, the one case where the body may be skipped.
		if (!composerImpl.shouldExecute((dirty & 131) != 130, dirty & 1)) {
			composerImpl.skipToGroupEnd();
		} else {
			ComposableKey key = ComposeDefaults.DEFAULT_KEY;
			LifecycleOwner owner = composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
			StartActivityForResultContract
					contract = new StartActivityForResultContract(0);
			// 896 isolates the callback's flag bits, so the result equals 256 only when
			// changedInstance reported a new callback.
			int callbackBits = dirty & 896;
			boolean callbackChanged = callbackBits == 256;
			Object o = composerImpl.rememberedValue();
			Object composerSlots = Composer.Companion.getEmpty();
			l0:
			{
				// The remembered wrapper is kept unless the callback changed or the slot is empty
				// on first composition, giving the launcher a stable callback.
				if (!callbackChanged) {
					Composer.Companion.getClass();
					if (o != composerSlots) {
						break l0;
					}
				}
				ResultCallbackLambda lambda = new ResultCallbackLambda(
						15);
				o = lambda;
				lambda.onResult = onFilesSelected;
				VarHandle.storeStoreFence();
				composerImpl.updateRememberedValue(o);
			}
			Function1 callback3 = (Function1) o;
			ManagedActivityResultLauncher launcher =
					ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, callback3, composerImpl, 0);
			Context context = composerImpl.consume(
					AndroidCompositionLocals_androidKt.getLocalContext());
			String packageName = context.getPackageName();
			packageName.getClass();
			// Packages containing "test" do not launch the picker automatically
			boolean isTestBuild = StringsKt.contains(packageName, "test", false);
			Modifier
					wrapContentSize$default =
					TestTagKt.testTag(
							modifier.then(
									SizeModifiers.fillMaxSize),
							"file_picker_screen_success");
			Alignment.Companion.getClass();
			MeasurePolicy boxMeasurePolicy =
					BoxKt.maybeCachedBoxMeasurePolicy(
							Alignments.TOP_START,
							false);
			// Long.hashCode folds the 64-bit key hash to an int by XOR-ing its two halves.
			int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, wrapContentSize$default);
			ComposeUiNode.Companion.getClass();
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			composerImpl.startReusableNode();
			// On first insertion a new layout node is created; on later passes the existing node
			// is reused.
			if (composerImpl.getInserting()) {
				composerImpl.createNode(constructor);
			} else {
				composerImpl.useNode();
			}
			Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
			Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
			Integer valueOf = compoundKeyHash;
			Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
			Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
			Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized2);
			Function2 lambda2;
			// The two branches use different replace-group keys, so switching between them swaps
			// the group contents instead of reusing each other's slots.
			if (isTestBuild) {
				composerImpl.startReplaceGroup(-38436823);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(-38541572);
				boolean launcherChanged = composerImpl.changedInstance(launcher);
				Object o2 = composerImpl.rememberedValue();
				l1:
				{
					if (!launcherChanged) {
						Composer.Companion.getClass();
						if (o2 != composerSlots) {
							break l1;
						}
					}
					lambda2 = new ContentKt$Content$1$1$1(launcher, null);
					o2 = lambda2;
					composerImpl.updateRememberedValue(o2);
				}
				lambda2 = (Function2) o2;
				// Keyed only on the lifecycle owner, so the effect starts on entering composition
				// and restarts when the owner changes.
				EffectsKt.LaunchedEffect(owner, lambda2, composerImpl, 0);
				composerImpl.endReplaceGroup();
			}
			composerImpl.endNode();
		}
		ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
		if (restartScope != null) {
			ComposableSlot lambda3 = new ComposableSlot(11);
			lambda3.capturedD = modifier;
			lambda3.capturedB = uiState;
			lambda3.capturedC = onFilesSelected;
			VarHandle.storeStoreFence();
			restartScope.updateScope((Function2) lambda3);
		}
	}
}
