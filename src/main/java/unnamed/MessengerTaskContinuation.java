/*
 * Continuation that follows a send task. Unless that task succeeded with a bundle holding the
 * "google.messenger" key, it returns the task unchanged. Otherwise it sends the stored extras
 * again through the client and returns the new task, mapped by ResponseExtractor on the client's
 * executor.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class MessengerTaskContinuation implements Continuation {
    public final CloudMessagingClient client;
    public final Bundle extras;

    public MessengerTaskContinuation(CloudMessagingClient client, Bundle extras) {
        this.client = client;
        this.extras = extras;
    }

    @Override
    public final Object then(Task sendTask) {
        CloudMessagingClient client = this.client;
        // getClass() throws NullPointerException here when client is null, before the task is
        // inspected.
        client.getClass();
        if (!sendTask.isSuccessful()) {
            return sendTask;
        }
        Bundle responseData = (Bundle) sendTask.getResult();
        if (responseData == null || !responseData.containsKey("google.messenger")) {
            return sendTask;
        }
        Task renewToken = client.sendRequest(extras).onSuccessTask(CloudMessagingClient.executor, ResponseExtractor.INSTANCE);
        return renewToken;
    }
}
