package unnamed;

/**
 * What ReactionsListFragment is to its ReactionsListAdapter: the adapter is handed the fragment as
 * its FlexibleAdapter listener. It declares no members; FlexibleAdapter registers whichever of its
 * listener interfaces an implementation also has.
 */
public interface ReactionsListCallback {
}
