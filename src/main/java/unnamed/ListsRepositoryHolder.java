/*
 * Carries one lists repository reference in a public, mutable field.
 */
package unnamed;

import com.melronix.lists.data.repository.ListsRepositoryImp;

public final class ListsRepositoryHolder {
    public ListsRepositoryImp repository;
}
