/*
 * Supplies two fragment pages: position 0 shows a CalendarFragment and any other position an
 * EventsFragment. Each fragment is created on first request, receives a copy of the adapter's
 * items, is refreshed and is then cached. Later calls return the cached fragment. getCount returns
 * pageCount, which does not depend on how many fragments exist.
 */
package unnamed;

import java.util.ArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class TabPagerAdapter extends FragmentPagerBase {
    /**
     * The shared item list copied into each fragment when that fragment is created.
     */
    public ArrayList items;

    public CalendarFragment firstFragment;

    public EventsFragment secondFragment;

    public String[] titles;

    public int pageCount;

    @Override
    public final int getCount() {
        return pageCount;
    }

    @Override
    public final Fragment getItem(final int n) {
        final ArrayList items = this.items;
        // Only position 0 maps to the calendar page; every other position, including out-of-range
        // ones, returns the events page.
        if (n == 0) {
            if (this.firstFragment == null) {
                final CalendarFragment calendar = new CalendarFragment();
                this.firstFragment = calendar;
                // items must be non-null here; a null list fails before the fragment is filled.
                items.getClass();
                final ArrayList d = calendar.items;
                // Clearing before addAll makes the fragment's list equal the adapter's at
                // creation. Later changes to items do not reach an already created fragment.
                d.clear();
                d.addAll(items);
                calendar.refresh();
            }
            final CalendarFragment firstFragment = this.firstFragment;
            firstFragment.getClass();
            return firstFragment;
        }
        if (this.secondFragment == null) {
            final EventsFragment event = new EventsFragment();
            this.secondFragment = event;
            items.getClass();
            final ArrayList b = event.items;
            b.clear();
            b.addAll(items);
            event.refresh();
        }
        final EventsFragment secondFragment = this.secondFragment;
        secondFragment.getClass();
        return secondFragment;
    }

    public TabPagerAdapter(FragmentManager fragmentManager, PagerConfig config) {
        super(fragmentManager, config);
    }
}
