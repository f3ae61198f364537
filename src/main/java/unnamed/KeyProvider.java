/*
 * Declares Name-keyed lookups that return an item, a lookup result or a collection, plus three set
 * views.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface KeyProvider {
    Set getKeys();

    ItemResult findItem(Name name);

    LookupResult lookupItem(Name name);

    Collection getItems(Name name);

    Set getValues();

    Set getEntries();
}
