package unnamed;

import com.facebook.react.bridge.Promise;

public final class PromiseResolver implements ResultCallback {
    public Promise promise;
    public ResultSource source;

    /** Rejects the promise with the given exception, or resolves it with the source's result when there is none. */
    @Override
    public final void accept(Object th) {
        Exception e = (Exception) th;
        Promise promise = this.promise;
        if (e != null) {
            promise.reject(e);
            return;
        }
        // The source's result is read only when no exception came in.
        promise.resolve(this.source.result());
    }
}
