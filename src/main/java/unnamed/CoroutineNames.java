/*
 * Holds the domain name of the experimental coroutines Continuation class.
 */
package unnamed;

public abstract class CoroutineNames {
    public static final DomainName CONTINUATION_CLASS = new DomainName("kotlin.coroutines.experimental.Continuation");
}
