/*
 * A no-argument function object that asks the held UserActivityView to refresh its UI, then
 * returns Unit.
 */
package com.melronix.messenger.uicomponents;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class UserActivityUpdateAction implements Function0 {
  /**
   * Must be assigned before invoke, which calls updateUi on it.
   */
  public UserActivityView activityView;

  @Override
  public final Object invoke() {
    UserActivityView activityView = this.activityView;
    int i = UserActivityView.STATIC_INIT;
    activityView.updateUi();
    return Unit.INSTANCE;
  }
}
