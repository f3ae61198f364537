/*
 * Lets an implementing type convert itself to a kotlin.time Instant.
 */
package unnamed;

import kotlin.time.Instant;

public interface InstantProvider {
    Instant toInstant();
}
