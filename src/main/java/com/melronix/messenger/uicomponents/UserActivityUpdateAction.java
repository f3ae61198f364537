package com.melronix.messenger.uicomponents;

import unnamed.CoroutineLauncher;
import unnamed.NoArgFunction;
import unnamed.Unit2;

/**
 * Launches a UI refresh of the user activity view in that view's coroutine scope.
 */
public final class UserActivityUpdateAction implements NoArgFunction {
  public UserActivityView activityView;

  @Override
  public final Object invoke() {
    UserActivityView activityView = this.activityView;
    // Reads a static of UserActivityView, forcing its class initialization before the launch; the
    // value is unused.
    int i = UserActivityView.STATIC_INIT;
    CoroutineLauncher.launch(activityView.scope, null, null, new UserActivityView$updateUi$1(activityView, null), 3);
    return Unit2.INSTANCE;
  }
}
