/*
 * Attaches a future's completer to the owning holder, in the capture slot when kind is 0 and in
 * the request slot otherwise, and returns a matching debug tag.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FutureResolver implements CallbackToFutureAdapter.Resolver {
  public FutureResolver(int i) {
    this.kind = i;
  }

  public final int kind;

  public CompleterHolder2 owner;

  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    switch (kind) {
      case 0:
        // owner must be set before attachCompleter runs.
        CompleterHolder2 holder = owner;
        holder.captureCompleter = completer;
        return "CaptureCompleteFuture";
      default:
        CompleterHolder2 requestOwner = owner;
        requestOwner.requestCompleter = completer;
        return "RequestCompleteFuture";
    }
  }
}
