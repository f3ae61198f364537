/*
 * Gives Iterable access to one untyped source object, choosing how to iterate it from the kind
 * fixed at construction. The caller must assign source, with the type that kind expects, before
 * calling iterator, or that branch's cast fails.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class KindedIterable implements Iterable, ReadOnlyIterable {
  public Object source;
  public final int kind;

  public KindedIterable(int kind) {
    this.kind = kind;
  }

  @Override
  public final Iterator iterator() {
    // Kind 0 expects an object array, 1 a function returning an iterator, 2 a List, 3 a
    // ChildrenSequence, and any other value an ItemSource.
    switch(kind) {
      case 0:
        return ArrayIterators.of((Object[]) source);
      case 1:
        Iterator iterator = (Iterator) ((Function0) source).invoke();
        IteratorWrapper wrapper = new IteratorWrapper(1);
        wrapper.delegate = iterator;
        // The fence orders the field writes before the returned reference, so a thread that
        // receives the wrapper through a later store sees delegate already set.
        VarHandle.storeStoreFence();
        return wrapper;
      case 2:
        ListIterators it;
        List l = (List) source;
        it = new ListIterators(2);
        it.container = l;
        VarHandle.storeStoreFence();
        return it;
      case 3:
        return ((ChildrenSequence) source).iterator();
      default:
        ItemSource itemSource = (ItemSource) source;
        ListIterators it2 = new ListIterators(3);
        it2.container = itemSource;
        it2.items = itemSource.items;
        VarHandle.storeStoreFence();
        return it2;
    }
  }
}
