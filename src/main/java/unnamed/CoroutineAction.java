/*
 * Abstracts running a two-argument block against a Kotlin continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface CoroutineAction {
    Object execute(Function2 block, Continuation continuation);
}
