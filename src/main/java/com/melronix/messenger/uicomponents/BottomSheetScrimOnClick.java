package com.melronix.messenger.uicomponents;

import unnamed.CoroutineLauncher;
import unnamed.CoroutineContextProvider;
import unnamed.DismissCallback;
import unnamed.MutableStateHolder2;
import unnamed.Unit2;
import unnamed.NoArgFunction;

/**
 * Scrim tap handler: hides the sheet first, then runs onDismiss in a coroutine.
 */
public final class BottomSheetScrimOnClick implements NoArgFunction {
  public CoroutineContextProvider scope;
  public MutableStateHolder2 sheetVisible;
  public DismissCallback onDismiss;

  @Override
  public final Object invoke() {
    // State is cleared synchronously so the sheet hides before the launched dismiss work runs.
    this.sheetVisible.setValue(Boolean.FALSE);
    CoroutineLauncher.launch(this.scope, null, null, new ComponentsKt$BottomSheetScrim$1$1$1(this.onDismiss, null), 3);
    return Unit2.INSTANCE;
  }
}
