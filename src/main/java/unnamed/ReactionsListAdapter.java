package unnamed;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Adapter of the reactions list (ReactionsUpdateTask builds it): the reaction header rows and the
 * member rows under them, with the fragment as listener. rows and fragment keep what the
 * constructor was given.
 */
public final class ReactionsListAdapter extends FlexibleAdapter {
    public List rows;
    public ReactionsListCallback fragment;

    public ReactionsListAdapter(List rows, ReactionsListCallback fragment, boolean stableIds) {
        super(rows, fragment, stableIds);
        this.rows = rows;
        this.fragment = fragment;
    }
}
