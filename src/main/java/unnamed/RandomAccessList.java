/*
 * List marked RandomAccess whose withCapacity returns another list of the same interface.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public abstract interface RandomAccessList extends List, RandomAccess
{
    public abstract RandomAccessList withCapacity(int i);
}
