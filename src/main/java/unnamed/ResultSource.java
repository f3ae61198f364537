/*
 * Closable source whose produce call takes a flag, a two-argument block and a coroutine
 * continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public interface ResultSource extends AutoCloseable {
   Object produce(boolean flag, Function2 block, Continuation continuation);
}
