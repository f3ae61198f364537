/*
 * Holds one AtomicInteger field, which stays null until a caller assigns it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter
{
    public AtomicInteger counter;
}
