package unnamed;

import com.melronix.lists.presentation.list.fragment.ListsFragment;

/**
 * The members injector of ListsFragment (Hilt's ListsFragment_GeneratedInjector): the fragment component the lists
 * page is attached to implements it.
 */
public interface ListsFragmentInjector {
    void injectListsFragment(ListsFragment fragment);
}
