package com.melronix.openmedia.presentation.component;

import androidx.compose.material3.n;

import unnamed.ComposeLambda;
import unnamed.ComposeLambdaWithParam;
import kotlinx.coroutines.BuildersKt;
import unnamed.DialogState;
import kotlin.Unit;

/**
 * One option of the video speed sheet; `speedIndex` (0–4) selects the playback speed.
 */
public final class VideoSpeedOptionAction implements ComposeLambda {

	public final int speedIndex;
	public ComposeLambda onDone;
	public DialogState scope;
	public ComposeLambdaWithParam onSpeedSelected;
	public n sheetState;

	public VideoSpeedOptionAction(int speedIndex) {
		this.speedIndex = speedIndex;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		// Indices map to 0.5, 1.0, 1.25, 1.5 and 2.0; any index above 3, or a negative one, falls
		// to 2.0.
		switch (this.speedIndex) {
			case 0:
				ComposeLambdaWithParam onSpeedSelected = this.onSpeedSelected;
				DialogState scope = this.scope;
				ComposeLambda onDone = this.onDone;
				n sheetState = this.sheetState;
				// The speed is applied first, then the sheet coroutine is launched, then onDone
				// runs without waiting for it.
				onSpeedSelected.invoke(0.5f);
				BuildersKt.launch$default(scope, null, null, new VideoPlaySpeedSheetKt$VideoPlaySpeedSheet$1$1$1$1$1(sheetState, null), 3, null);
				onDone.invoke();
				return unit;
			case 1:
				ComposeLambdaWithParam onSpeedSelected2 = this.onSpeedSelected;
				DialogState scope2 = this.scope;
				ComposeLambda onDone2 = this.onDone;
				n sheetState2 = this.sheetState;
				onSpeedSelected2.invoke(1.0f);
				BuildersKt.launch$default(scope2, null, null, new VideoPlaySpeedSheetKt$VideoPlaySpeedSheet$1$1$2$1$1(sheetState2, null), 3, null);
				onDone2.invoke();
				return unit;
			case 2:
				ComposeLambdaWithParam onSpeedSelected3 = this.onSpeedSelected;
				DialogState scope3 = this.scope;
				ComposeLambda onDone3 = this.onDone;
				n sheetState3 = this.sheetState;
				onSpeedSelected3.invoke(1.25f);
				BuildersKt.launch$default(scope3, null, null, new VideoPlaySpeedSheetKt$VideoPlaySpeedSheet$1$1$3$1$1(sheetState3, null), 3, null);
				onDone3.invoke();
				return unit;
			case 3:
				ComposeLambdaWithParam onSpeedSelected4 = this.onSpeedSelected;
				DialogState scope4 = this.scope;
				ComposeLambda onDone4 = this.onDone;
				n sheetState4 = this.sheetState;
				onSpeedSelected4.invoke(1.5f);
				BuildersKt.launch$default(scope4, null, null, new VideoPlaySpeedSheetKt$VideoPlaySpeedSheet$1$1$4$1$1(sheetState4, null), 3, null);
				onDone4.invoke();
				return unit;
			default:
				ComposeLambdaWithParam onSpeedSelected5 = this.onSpeedSelected;
				DialogState scope5 = this.scope;
				ComposeLambda onDone5 = this.onDone;
				n sheetState5 = this.sheetState;
				onSpeedSelected5.invoke(2.0f);
				BuildersKt.launch$default(scope5, null, null, new VideoPlaySpeedSheetKt$VideoPlaySpeedSheet$1$1$5$1$1(sheetState5, null), 3, null);
				onDone5.invoke();
				return unit;
		}
	}
}
