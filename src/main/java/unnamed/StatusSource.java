/*
 * Contract for a source that says whether it accepts a Request and exposes a Flow for an Observer.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface StatusSource {
    boolean accepts(Request request);

    Flow observe(Observer observer);
}
