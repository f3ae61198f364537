/*
 * Search callback for three member-picking screens, selected by variant. It turns the current tab
 * index into that screen's Tabs value, calls onSearch with the tab and the query, then stores the
 * query in queryState. Variants 0 and 1 read the tab index from pagerState, and any other variant
 * reads it from selectedTab.
 */
package unnamed;

import com.melronix.lists.presentation.addlistmembers.model.Tabs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class TabSelectionLambda implements Function1 {
    public Function2 onSearch;
    public androidx.compose.foundation.pager.PagerState pagerState;
    public androidx.compose.runtime.MutableState queryState;
    /** The selected tab of the one-to-one new-chat sheet (ChatMembersScreen, variant 2), which has no pager. */
    public androidx.compose.runtime.MutableIntState selectedTab;
    public final int variant;

    public TabSelectionLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                String query = (String) obj;
                // A null query fails here with a NullPointerException, before onSearch runs.
                query.getClass();
                Tabs.Companion companion = Tabs.Companion;
                int page = this.pagerState.getCurrentPage();
                companion.getClass();
                // onSearch runs before queryState is updated, so during that call queryState still
                // holds the previous query.
                this.onSearch.invoke(Tabs.fromIndex(page), query);
                this.queryState.setValue(query);
                return unit;
            }
            case 1: {
                String query = (String) obj;
                query.getClass();
                // Same steps as variant 0, but with the edit-list screen's Tabs type, so the page
                // index is mapped through that type's own fromIndex.
                com.melronix.lists.presentation.editlistmembers.model.Tabs.Companion companion2 = com.melronix.lists.presentation.editlistmembers.model.Tabs.Companion;
                int page2 = this.pagerState.getCurrentPage();
                companion2.getClass();
                this.onSearch.invoke(com.melronix.lists.presentation.editlistmembers.model.Tabs.fromIndex(page2), query);
                this.queryState.setValue(query);
                return unit;
            }
            default: {
                String query = (String) obj;
                query.getClass();
                com.melronix.inbox.presentation.onetoone.model.Tabs.Companion companion3 = com.melronix.inbox.presentation.onetoone.model.Tabs.Companion;
                // Here the tab index comes from selectedTab instead of a pager.
                int page3 = this.selectedTab.getIntValue();
                companion3.getClass();
                this.onSearch.invoke(com.melronix.inbox.presentation.onetoone.model.Tabs.fromIndex(page3), query);
                this.queryState.setValue(query);
                return unit;
            }
        }
    }
}
