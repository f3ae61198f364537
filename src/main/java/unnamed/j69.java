/*
 * Cancels, on a background task, the OkHttp call whose request tag equals the given request id.
 * Queued calls are searched first, and a match there ends the search; otherwise the running calls
 * are searched. At most one call is cancelled.
 */
package unnamed;

import com.facebook.react.bridge.GuardedAsyncTask;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.network.NetworkingModule;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class j69 extends GuardedAsyncTask<Void, Void> {
  public final NetworkingModule b;
  public final int a;

  public j69(NetworkingModule module, ReactApplicationContext context, int requestId) {
    super(context);
    this.b = module;
    this.a = requestId;
  }

  @Override
  public final void doInBackgroundGuarded(Void... params) {
    OkHttpClient client = NetworkingModule.b(this.b);
    Integer requestId = this.a;
    Dispatcher dispatcher = client.dispatcher();
    for (Call call : dispatcher.queuedCalls()) {
      // The tag must be an Integer with this value; Integer.equals is false for a Long or String
      // tag.
      if (requestId.equals(call.request().tag())) {
        call.cancel();
        return;
      }
    }

    for (Call call : dispatcher.runningCalls()) {
      if (requestId.equals(call.request().tag())) {
        call.cancel();
        break;
      }
    }
  }
}
