package unnamed;

import kotlin.jvm.functions.Function0;

/** Drops its callback on clear and rethrows any error unchanged. */
public final class ClearableObserver extends DisposableCallback {

  public Function0 action;

  @Override
  public final void clear() {
    action = null;
  }

  @Override
  public final void onError(Throwable t) {
    throw rethrowUnchecked(t);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
