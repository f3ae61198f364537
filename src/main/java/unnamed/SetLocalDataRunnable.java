/*
 * Guarded runnable that attaches a local data object to the shadow node registered under a view
 * tag, then flushes the UI manager's pending updates. An unknown tag only logs a warning and
 * returns, with no flush.
 */
package unnamed;

import com.facebook.react.bridge.GuardedRunnable;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.UIManagerModule;

public final class SetLocalDataRunnable extends GuardedRunnable {
  public final UIManagerModule uiManager;

  public final int tag;

  public final Object localData;

  public SetLocalDataRunnable(
      UIManagerModule uiManager, ReactApplicationContext reactContext, int tag, Object localData) {
    super(reactContext);
    this.uiManager = uiManager;
    this.tag = tag;
    this.localData = localData;
  }

  @Override
  public final void runGuarded() {
    UIManagerState uiManagerState = UIManagerModule.a(uiManager);
    ReactShadowNode mutator = uiManagerState.shadowNodeRegistry.getShadowNode(tag);
    if (mutator == null) {
      Log3.w("ReactNative", "Attempt to set local data for view with unknown tag: " + tag);
      return;
    }
    mutator.setLocalData(localData);
    uiManagerState.flushUpdates();
  }
}
