/*
 * Composable content that, when the composer allows, emits one layout node. The node holds a
 * title, a surface and five checkable options: 0.5x, 1x, 1.25x, 1.5x and 2x. The option equal to
 * speed is shown checked. Each option's click action is a VideoSpeedOptionAction built with an
 * index from 0 to 4 and the captured onSpeedSelected, scope, sheetState and onDone. Each action is
 * remembered across recompositions. The five fields must be set before invoke runs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import com.melronix.messenger.R;
import com.melronix.openmedia.presentation.component.VideoSpeedOptionAction;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.SheetState;

public final class PlaybackSpeedContent implements Function3 {

	@Override
	public final Object invoke(Object arg1, Object arg2, Object arg3) {
		float speed = this.speed;
		Function1 onSpeedSelected = this.onSpeedSelected;
		CoroutineContextProvider scope = this.scope;
		SheetState sheetState = this.sheetState;
		Function0 onDone = this.onDone;
		AnimationScope animationScope = (AnimationScope) arg1;
		Composer composerRef = (Composer) arg2;
		int arg3Int = (Integer) arg3;
		animationScope.getClass();
		// shouldRender is false only when bit 4 is set and bit 0 is clear: 16 gives false, while
		// 17 and 0 give true. shouldExecute makes the final choice using bit 0.
		boolean shouldRender = (arg3Int & 0x11) != 16;
		int changed = arg3Int & 1;
		ComposerImpl composer = (ComposerImpl) composerRef;
		if (composer.shouldExecute(shouldRender, changed)) {
			ComposableKey companion3 = ComposeDefaults.defaultKey;
			Modifier.Companion companion = Modifier.Companion;
			Alignment.Companion.getClass();
			AlignmentValue alignment = Alignments.verticalBiasTop;
			// The node's measure policy comes from a top arrangement and
			// Alignments.verticalBiasTop.
			MeasurePolicy measurePolicy = RowPolicy.measure(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
			int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier c = ComposedModifierKt.materializeModifier(composer, companion);
			LayoutNodeConstants.Companion.getClass();
			Function0 factory = ComposeUiNode.Companion.getConstructor();

			// Everything emitted between startNode and endNode becomes a child of this node.
			composer.startNode();

			// A new node is created only while inserting; otherwise the existing node at this
			// position is reused.
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			// Each node setter is applied through updateIfChanged with the measure policy, locals,
			// key hash and modifier gathered above.
			Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
			Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
			Integer compositeKey = hashCode;
			Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
			Base32Utils.dispatchEvent(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
			Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetModifier(), c);
			Modifier horizontalAndVertical = PaddingModifiers.padding(companion, 16.0f, 8.0f);

			TextComposable.Text(StringResources.stringResource(R.string.playback_speed, composer), horizontalAndVertical, ColorTokens2.textColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
			SampleCodec.DrawElevatedSurface(null, 0.0f, ColorTokens2.dividerColor, composer, 0, 3);

			// speed 0.5x
			boolean changed0_5 = speed == 0.5F;
			// The non-short-circuit | makes all four change checks run on every composition, so
			// the composer's recorded values keep the same order. A change in any of them forces a
			// new action.
			boolean changed1 = composer.changed(onSpeedSelected) | composer.changedInstance(scope) | composer.changed(sheetState) | composer.changed(onDone);
			Object rememberedValue = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			remember0_5: {
				// The remembered action is reused only when nothing changed and a value was
				// already stored; otherwise a new one is built and remembered.
				if (!changed1) {
					Composer.Companion.getClass();
					if (rememberedValue != empty) {
						break remember0_5;
					}
				}
				VideoSpeedOptionAction action = new VideoSpeedOptionAction(0);
				rememberedValue = action;
				action.onSpeedSelected = onSpeedSelected;
				action.scope = scope;
				action.onDone = onDone;
				action.sheetState = sheetState;
				// The fence orders the action's field writes before it is stored in the
				// composition.
				VarHandle.storeStoreFence();
				composer.updateRememberedValue(rememberedValue);
			}
			// Checked only when speed is exactly 0.5, so a speed such as 0.75 checks none of the
			// five options. The remembered action becomes this option's callback.
			ChatUtils.CheckableItem("0.5x", changed0_5, (Function0) rememberedValue, composer, 6);

			// speed 1x
			boolean changed1x = speed == 1.0F;
			// Same pattern as 0.5x with index 1; each option keeps its own remembered slot, read
			// in this fixed order.
			boolean changed1_1 = composer.changed(onSpeedSelected) | composer.changedInstance(scope) | composer.changed(sheetState) | composer.changed(onDone);
			Object rememberedValue3 = composer.rememberedValue();
			remember1: {
				if (!changed1_1) {
					Composer.Companion.getClass();
					if (rememberedValue3 != empty) {
						break remember1;
					}
				}
				VideoSpeedOptionAction action = new VideoSpeedOptionAction(1);
				rememberedValue3 = action;
				action.onSpeedSelected = onSpeedSelected;
				action.scope = scope;
				action.onDone = onDone;
				action.sheetState = sheetState;
				VarHandle.storeStoreFence();
				composer.updateRememberedValue(rememberedValue3);
			}
			ChatUtils.CheckableItem("1x", changed1x, (Function0) rememberedValue3, composer, 6);

			// speed 1.25x
			boolean changed1_25 = speed == 1.25F;
			boolean changed2 = composer.changed(onSpeedSelected) | composer.changedInstance(scope) | composer.changed(sheetState) | composer.changed(onDone);
			Object rememberedValue5 = composer.rememberedValue();
			remember1_25: {
				if (!changed2) {
					Composer.Companion.getClass();
					if (rememberedValue5 != empty) {
						break remember1_25;
					}
				}
				// Index 2 for 1.25x; the indices follow the label order.
				VideoSpeedOptionAction action = new VideoSpeedOptionAction(2);
				rememberedValue5 = action;
				action.onSpeedSelected = onSpeedSelected;
				action.scope = scope;
				action.onDone = onDone;
				action.sheetState = sheetState;
				VarHandle.storeStoreFence();
				composer.updateRememberedValue(rememberedValue5);
			}
			ChatUtils.CheckableItem("1.25x", changed1_25, (Function0) rememberedValue5, composer, 6);

			// speed 1.5x
			boolean changed1_5 = speed == 1.5F;
			boolean changed3 = composer.changed(onSpeedSelected) | composer.changedInstance(scope) | composer.changed(sheetState) | composer.changed(onDone);
			Object rememberedValue7 = composer.rememberedValue();
			remember1_5: {
				if (!changed3) {
					Composer.Companion.getClass();
					if (rememberedValue7 != empty) {
						break remember1_5;
					}
				}
				// Index 3 for 1.5x.
				VideoSpeedOptionAction action = new VideoSpeedOptionAction(3);
				rememberedValue7 = action;
				action.onSpeedSelected = onSpeedSelected;
				action.scope = scope;
				action.onDone = onDone;
				action.sheetState = sheetState;
				VarHandle.storeStoreFence();
				composer.updateRememberedValue(rememberedValue7);
			}
			ChatUtils.CheckableItem("1.5x", changed1_5, (Function0) rememberedValue7, composer, 6);

			// speed 2x
			boolean changed2_0 = speed == 2.0F;
			boolean changed4 = composer.changed(onSpeedSelected) | composer.changedInstance(scope) | composer.changed(sheetState) | composer.changed(onDone);
			Object rememberedValue9 = composer.rememberedValue();
			remember2: {
				if (!changed4) {
					Composer.Companion.getClass();
					if (rememberedValue9 != empty) {
						break remember2;
					}
				}
				// Index 4 for 2x, the last option.
				VideoSpeedOptionAction action = new VideoSpeedOptionAction(4);
				rememberedValue9 = action;
				action.onSpeedSelected = onSpeedSelected;
				action.scope = scope;
				action.onDone = onDone;
				action.sheetState = sheetState;
				VarHandle.storeStoreFence();
				composer.updateRememberedValue(rememberedValue9);
			}
			ChatUtils.CheckableItem("2x", changed2_0, (Function0) rememberedValue9, composer, 6);
			// Closes the node opened by startNode once all five options are emitted.
			composer.endNode();
		} else {
			// When emission is skipped, the previously composed content stays as it was.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	/**
	 * The selected speed, compared exactly against each option's value.
	 */
	public float speed;
	/**
	 * These four are captured by every VideoSpeedOptionAction; a change in any one of them
	 * rebuilds all five actions.
	 */
	public Function1 onSpeedSelected;
	public CoroutineContextProvider scope;
	public SheetState sheetState;
	public Function0 onDone;
}
