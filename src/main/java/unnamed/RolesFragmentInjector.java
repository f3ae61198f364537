package unnamed;

import com.melronix.roles.presentation.list.fragment.RolesFragment;

/**
 * The members injector of RolesFragment (Hilt's RolesFragment_GeneratedInjector): the fragment component the roles
 * page is attached to implements it.
 */
public interface RolesFragmentInjector {
    void injectRolesFragment(RolesFragment fragment);
}
