/*
 * Combines ListenerInterface with a coroutine FlowCollector and adds an accepts predicate on
 * values.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public interface Emitter extends ListenerInterface, FlowCollector {
    boolean accepts(Object value);

    @Override
    Object emit(Object value, Continuation continuation);
}
