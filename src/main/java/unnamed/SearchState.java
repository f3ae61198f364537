/*
 * Inbox state for a search, holding the selected tab and the query text, with equality, hash and
 * text form built from both fields.
 */
package unnamed;

import com.melronix.inbox.presentation.onetoone.model.Tabs;

public final class SearchState implements InboxState {
    public  Tabs tab;
    public  String query;


    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchState)) {
            return false;
        }

        SearchState search = (SearchState)other;
        // Tabs are compared by reference, while the query is compared with
        // `TextUtils2.safeEquals`.
        if (this.tab != search.tab) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.query, search.query)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        int tab = this.tab.hashCode();
        // Combines the two hashes as 31 × tab hash + query hash, so swapping equal hashes between
        // fields changes the result.
        int result = 31 * tab;
        int query = this.query.hashCode();
        return result + query;
    }


    public final String toString() {
        Tabs tab = this.tab;
        String query = this.query;
        // Produces text such as `Search(tab=ALL, query=abc)`.
        return "Search(tab=" + tab + ", query=" + query + ")";
    }
}
