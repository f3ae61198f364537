/*
 * Turns an app init failure into a RuntimeException and does nothing on success.
 */
package unnamed;

public final class AppInitFailureHandler implements ContinuationCallback2 {

    @Override
    public final void onFailure() {
        throw new RuntimeException("App init error");
    }

    @Override
    public final void onSuccess() {
    }
}
