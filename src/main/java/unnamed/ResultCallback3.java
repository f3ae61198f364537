/*
 * Callback interface that receives either a successful result object or a failure Throwable.
 */
package unnamed;

public interface ResultCallback3 {
    void onSuccess(Object result);

    void onError(Throwable t);
}
