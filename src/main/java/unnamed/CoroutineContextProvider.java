/*
 * Interface with one method, getCoroutineContext, that returns a ValueTransform.
 */
package unnamed;

public interface CoroutineContextProvider {
    public ValueTransform getCoroutineContext();
}
