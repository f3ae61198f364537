/*
 * Callbacks for when a support action mode starts and finishes, plus a hook that may return the
 * mode to use for a callback.
 */
package unnamed;

public interface SupportActionModeCallbacks {
  void onSupportActionModeFinished(SupportActionMode mode);

  void onSupportActionModeStarted(SupportActionMode mode);

  SupportActionMode onWindowStartingSupportActionMode(SupportActionModeCallback callback);
}
