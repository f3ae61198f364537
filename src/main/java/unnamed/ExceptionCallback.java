/*
 * Single-method callback that hands a failure to its receiver as an Exception.
 */
package unnamed;

public interface ExceptionCallback {
    void onError(Exception exc);
}
