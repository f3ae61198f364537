/*
 * Page-change listener that keeps a TabLayout, held through a weak reference, in step with a
 * pager. It keeps the last two scroll states, and their values decide how the indicator and the
 * selection update. Mode 0 calls the tab layout's methods directly and mirrors the scroll state
 * into it. Any other mode moves the indicator only in state 1 or in state 2 reached from 1, and
 * selects tabs through a reflective method.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;

public final class TabLayoutSyncListener implements PageChangeListener {
    public WeakReference tabLayoutRef;
    /**
     * Holds the scroll state before the latest change, not a page position.
     */
    public int previousPosition;
    public final int mode;
    public int scrollState;

    public TabLayoutSyncListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onPageScrolled(float positionOffset, int position) {
        int i = this.mode;
        if (i == 0) {
            TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
            if (tabLayout != null) {
                int i2 = this.scrollState;
                // Flags passed to n: the first is false only in state 2 after a state other than
                // 1, the second only in state 2 right after 0; e.g. states 1 then 2 give true,
                // true, while 0 then 2 give false, false.
                boolean z = i2 != 2 || this.previousPosition == 1;
                boolean z2 = i2 != 2 || this.previousPosition != 0;
                tabLayout.n(position, positionOffset, z, z2, false);
            }
        } else {
            TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
            if (tabLayout != null) {
                int i2 = this.scrollState;
                // Only state 1, or state 2 reached from 1, moves anything, so the last argument is
                // always true here.
                if (i2 == 1 || (i2 == 2 && this.previousPosition == 1)) {
                    tabLayout.m(positionOffset, position, i2 == 1 || (i2 == 2 && this.previousPosition == 1));
                }
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        int i = this.mode;
        if (i == 0) {
            // The current state shifts into previousPosition before the new one is stored, so the
            // other callbacks read a two-step history.
            this.previousPosition = this.scrollState;
            this.scrollState = state;
            TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
            if (tabLayout != null) {
                tabLayout.U = this.scrollState;
            }
        } else {
            this.previousPosition = this.scrollState;
            this.scrollState = state;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        int i = this.mode;
        if (i == 0) {
            TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
            // Skips when the tab is already selected or the position is past the last tab.
            if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                int i2 = this.scrollState;
                // The second argument is true in state 0, or in state 2 right after state 0.
                tabLayout.k(tabLayout.g(position), i2 == 0 || (i2 == 2 && this.previousPosition == 0));
            }
        } else {
            TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
            if (tabLayout != null && tabLayout.getSelectedTabPosition() != position) {
                TabEntry tab = tabLayout.g(position);
                boolean z = this.scrollState == 0;
                try {
                    // The flag passed is true only in state 0.
                    TabSelectReflection.selectTabMethod.invoke(tabLayout, tab, z);
                } catch (IllegalAccessException e) {
                    new IllegalStateException(e);
                } catch (InvocationTargetException e2) {
                    // Unchecked causes are rethrown unchanged; any other cause goes through
                    // ErrorThrower.
                    Throwable cause = e2.getTargetException();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    ErrorThrower.throwWrapped(cause);
                }
            }
        }
    }
}
