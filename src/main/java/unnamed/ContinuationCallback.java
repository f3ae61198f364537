/*
 * Bridges Retrofit's callback to a suspended coroutine by resuming the continuation field with the
 * response, a failure result or a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationCallback implements Callback {
	public CancellableContinuation continuation;

	public void resumeWithBitmap(Bitmap bitmap) {
		CancellableContinuation continuation = this.continuation;
		// Only an active continuation is resumed, so a bitmap that arrives after cancellation or
		// completion is dropped.
		if (continuation.isActive()) {
			continuation.resumeWith(bitmap);
		}
	}

	@Override
	public void onFailure(Call call, Throwable th) {
		// Wrapped as a failure result so the waiting coroutine sees the throwable thrown.
		continuation.resumeWith(kotlin.ResultKt.createFailure(th));
	}

	@Override
	public void onResponse(Call call, Response response) {
		continuation.resumeWith(response);
	}
}
