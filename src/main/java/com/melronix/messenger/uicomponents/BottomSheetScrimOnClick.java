/*
 * Handles a tap on a bottom sheet scrim: it hides the sheet, then runs the dismiss work in a
 * coroutine launched in the given scope.
 */
package com.melronix.messenger.uicomponents;

import kotlinx.coroutines.BuildersKt;
import unnamed.CoroutineContextProvider;
import unnamed.DismissCallback;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BottomSheetScrimOnClick implements Function0 {
  public CoroutineContextProvider scope;
  public MutableState sheetVisible;
  public DismissCallback onDismiss;

  @Override
  public final Object invoke() {
    // The visibility state is set to false before the coroutine is launched, so the sheet is
    // already hidden when the onDismiss work starts.
    this.sheetVisible.setValue(Boolean.FALSE);
    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComponentsKt$BottomSheetScrim$1$1$1(this.onDismiss, null));
    return Unit.INSTANCE;
  }
}
