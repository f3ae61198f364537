/*
 * Base for lists whose change methods return another ImmutableList2. A subclass supplies indexing,
 * listIterator(int), the five changing methods and builder(), and gets iteration, membership and
 * sub-list views built on them.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Base for immutable lists whose modifying operations return new lists.
 */
public abstract class ImmutableList2 extends AbstractListBase 
{
	@Override
	public final Iterator iterator() 
	{
		// Both iterator forms start at index 0 of the subclass's listIterator(int).
		return listIterator(0);
	}

	@Override
	public final ListIterator listIterator() 
	{
		return listIterator(0);
	}
	
	@Override
	public final boolean contains(Object element) {
	    // Membership rests on the subclass's indexOf, where -1 means absent.
	    return indexOf(element) != -1;
	  }

	  @Override
	  public final boolean containsAll(Collection<?> targets) {
	    // Stops at the first missing element, and an empty targets collection returns true.
	    for (Object target : targets) {
	      if (!contains(target)) {
	        return false;
	      }
	    }
	    return true;
	  }

	  @Override
	  public final List subList(int fromIndex, int toIndex) {
	    // Returns a SubListView over this list and the given bounds rather than a newly built
	    // list.
	    return new SubListView(this, fromIndex, toIndex);
	  }
	  
	  public abstract ImmutableList2 replaceAt(int index, Object element);

	  public abstract ImmutableList2 removeAt(int index);

	  public abstract ImmutableList2 addAt(int index, Object newElement);

	  public abstract ImmutableList2 withAdded(Object newElement);

	  public abstract ImmutableList2 filtered(CollectionPredicate condition);

	  /**
	   * Returns a new list with the elements of {@code source} appended, built through a builder.
	   */
	  public ImmutableList2 withAll(Collection source) {
	    ImmutableListBuilder builder = builder();
	    builder.addAll(source);
	    return builder.build();
	  }

	  public abstract ImmutableListBuilder builder();

	public ImmutableList2()
	{
		super(0);
	}
}
