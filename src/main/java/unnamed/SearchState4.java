/*
 * Search state that pairs a selected Tabs value with a query string. equals, hashCode and toString
 * all use these two fields.
 */
package unnamed;

import com.melronix.chat.presentation.addmembers.model.Tabs;

public final class SearchState4 implements SearchModel {

    public Tabs tab;
    public String query;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchState4)) {
            return false;
        }
        SearchState4 other = (SearchState4) obj;
        // Tabs are compared by reference with != and not through equals.
        if (this.tab != other.tab) {
            return false;
        }
        // The query comparison goes through safeEquals, which the null-query branch of hashCode
        // mirrors.
        if (!TextUtils2.safeEquals(this.query, other.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The tab must be non-null here; a null query hashes to zero, as equals accepts it.
        return (this.tab.hashCode() * 31) + (this.query == null ? 0 : this.query.hashCode());
    }

    @Override
    public final String toString() {
        Tabs tab_ = this.tab;
        String query_ = this.query;
        return "Search(tab=" + tab_ + ", query=" + query_ + ")";
    }
}
