/*
 * Relays the outcome of a token request into a Tasks completion source, so a caller waiting on
 * that task gets the result or the matching API exception.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Passes the received {@link Status} and {@link Bundle} to
 * {@link TaskUtil#trySetResultOrApiException} to complete the {@link TaskCompletionSource}.
 */
public final class TaskStatusCallback extends GetTokenWithDetailsStub {
  public final TaskCompletionSource completionSource;

  /**
   * Only the completion source is kept from the arguments.
   */
  public TaskStatusCallback(TokenApi tokenApi, TaskCompletionSource source) {
    super();
    this.completionSource = source;
  }

  @Override
  public final void onTokenReceived(Status status, Bundle bundle) {
    Api api = TokenApi.API;
    // The task completes only once; a second delivery makes this return false, which is logged as
    // a warning instead of being thrown.
    if (!TaskUtil.trySetResultOrApiException(status, bundle, completionSource)) {
      TokenApi.LOGGER.w("The task is already complete.");
    }
  }
}
