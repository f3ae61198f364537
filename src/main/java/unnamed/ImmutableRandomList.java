/*
 * Abstract AbstractListBase subclass that only adds the RandomAccess and ReadOnlyMarker
 * interfaces.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomList
        extends AbstractListBase
        implements RandomAccess,
        ReadOnlyMarker {
}
