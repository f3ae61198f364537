/*
 * A Flow that can return a buffered version of itself, given a scope, a capacity and an overflow
 * policy.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;

public interface BufferedFlowSource extends Flow {
    Flow buffer(ContextScope scope, int capacity, BufferOverflow onBufferOverflow);
}
