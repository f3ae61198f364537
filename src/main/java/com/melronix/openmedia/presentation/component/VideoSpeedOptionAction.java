/*
 * A callback for one option of the speed sheet. invoke reports a fixed playback rate to the
 * selection callback, launches a coroutine on the sheet state in the stored scope, then runs the
 * completion callback. The index is fixed at construction, while the other fields must be set
 * before invoke.
 */
package com.melronix.openmedia.presentation.component;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One option of the video speed sheet; `speedIndex` (0–4) selects the playback speed.
 */
public final class VideoSpeedOptionAction implements Function0 {

	/**
	 * Index 0 gives 0.5x, 1 gives 1.0x, 2 gives 1.25x and 3 gives 1.5x. Any other value, including
	 * 4 or a negative index, falls to the default branch and gives 2.0x.
	 */
	public final int speedIndex;
	public Function0 onDone;
	public CoroutineScope scope;
	public Function1 onSpeedSelected;
	public SheetState sheetState;

	public VideoSpeedOptionAction(int speedIndex) {
		this.speedIndex = speedIndex;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		// Every branch keeps the same order: report the rate, launch the sheet coroutine, then
		// call onDone without waiting for that coroutine to finish.
		switch (this.speedIndex) {
			case 0:
				Function1 onSpeedSelected = this.onSpeedSelected;
				CoroutineScope scope = this.scope;
				Function0 onDone = this.onDone;
				SheetState sheetState = this.sheetState;
				// Example: index 0 reports 0.5f before the sheet coroutine has even been started.
				onSpeedSelected.invoke(0.5f);
				BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoPlaySpeedSheetKt$VideoPlaySpeedSheet$1$1$1$1$1(sheetState, null));
				onDone.invoke();
				return unit;
			case 1:
				Function1 onSpeedSelected2 = this.onSpeedSelected;
				CoroutineScope scope2 = this.scope;
				Function0 onDone2 = this.onDone;
				SheetState sheetState2 = this.sheetState;
				onSpeedSelected2.invoke(1.0f);
				BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoPlaySpeedSheetKt$VideoPlaySpeedSheet$1$1$2$1$1(sheetState2, null));
				onDone2.invoke();
				return unit;
			case 2:
				Function1 onSpeedSelected3 = this.onSpeedSelected;
				CoroutineScope scope3 = this.scope;
				Function0 onDone3 = this.onDone;
				SheetState sheetState3 = this.sheetState;
				onSpeedSelected3.invoke(1.25f);
				BuildersKt.launch(scope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoPlaySpeedSheetKt$VideoPlaySpeedSheet$1$1$3$1$1(sheetState3, null));
				onDone3.invoke();
				return unit;
			case 3:
				Function1 onSpeedSelected4 = this.onSpeedSelected;
				CoroutineScope scope4 = this.scope;
				Function0 onDone4 = this.onDone;
				SheetState sheetState4 = this.sheetState;
				onSpeedSelected4.invoke(1.5f);
				BuildersKt.launch(scope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoPlaySpeedSheetKt$VideoPlaySpeedSheet$1$1$4$1$1(sheetState4, null));
				onDone4.invoke();
				return unit;
			// Out-of-range indices are not rejected; they behave like the last option.
			default:
				Function1 onSpeedSelected5 = this.onSpeedSelected;
				CoroutineScope scope5 = this.scope;
				Function0 onDone5 = this.onDone;
				SheetState sheetState5 = this.sheetState;
				onSpeedSelected5.invoke(2.0f);
				BuildersKt.launch(scope5, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoPlaySpeedSheetKt$VideoPlaySpeedSheet$1$1$5$1$1(sheetState5, null));
				onDone5.invoke();
				return unit;
		}
	}
}
