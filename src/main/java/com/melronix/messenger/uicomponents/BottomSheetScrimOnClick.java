package com.melronix.messenger.uicomponents;

import kotlinx.coroutines.BuildersKt;
import unnamed.CoroutineContextProvider;
import unnamed.DismissCallback;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Scrim tap handler: hides the sheet first, then runs onDismiss in a coroutine.
 */
public final class BottomSheetScrimOnClick implements Function0 {
  public CoroutineContextProvider scope;
  public MutableState sheetVisible;
  public DismissCallback onDismiss;

  @Override
  public final Object invoke() {
    // State is cleared synchronously so the sheet hides before the launched dismiss work runs.
    this.sheetVisible.setValue(Boolean.FALSE);
    BuildersKt.launch$default(this.scope, null, null, new ComponentsKt$BottomSheetScrim$1$1$1(this.onDismiss, null), 3, null);
    return Unit.INSTANCE;
  }
}
