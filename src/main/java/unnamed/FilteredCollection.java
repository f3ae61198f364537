/*
 * Presents a filtered view of another Annotations source, where only entries whose domainName is
 * non-null and passes the predicate count. Iteration copies the matching entries into a new list
 * on each call. contains and find test the predicate on the queried name first and only then ask
 * source. source must also be an Iterable of AnnotationRef, or the casts throw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredCollection implements Annotations {

  public Annotations source;
  public DescriptorPredicate predicate;

  // Returns true as soon as one element's name passes the predicate.
  @Override
  public final boolean isEmpty() {
    Iterable source = (Iterable) this.source;
    boolean empty = source instanceof Collection;
    boolean z = false;
    // An empty Collection skips iteration and yields false.
    if (!empty || !((Collection) source).isEmpty()) {
      Iterator it = source.iterator();
      do {
        if (!it.hasNext()) {
          break;
        }
        // Entries with a null domainName never match.
        DomainName domainName = ((AnnotationRef) it.next()).domainName();
        if (domainName != null
            && (boolean) predicate.invoke(domainName)) {
          z = true;
          break;
        }
      } while (true);
    }
    return z;
  }

  @Override
  public final Iterator iterator() {
    Iterable source = (Iterable) this.source;
    // The returned iterator walks a snapshot, so later changes to source do not show through it.
    ArrayList list = new ArrayList();
    Iterator it = source.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      DomainName domainName = ((AnnotationRef) next).domainName();
      if (domainName != null
          && (boolean) predicate.invoke(domainName)) {
        list.add(next);
      }
    }
    return list.iterator();
  }

  @Override
  public final boolean contains(DomainName domainName) {
    // A null name throws NullPointerException before the predicate runs.
    domainName.getClass();
    if ((boolean) predicate.invoke(domainName)) {
      return source.contains(domainName);
    }
    return false;
  }

  @Override
  public final AnnotationRef find(DomainName domainName) {
    domainName.getClass();
    if ((boolean) predicate.invoke(domainName)) {
      return source.find(domainName);
    }
    // Names the predicate rejects return null even when source holds them.
    return null;
  }
}
