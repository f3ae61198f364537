/*
 * Callback interface that exposes a ContextScope and takes a kotlin Result of T.
 */
package unnamed

public interface Continuation2 <in T> {

    public val context: ContextScope

    public fun resumeWith(result: kotlin.Result<T>)

}
