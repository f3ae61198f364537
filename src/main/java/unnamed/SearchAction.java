/*
 * A UI action that carries a search query and is compared and hashed by that query alone.
 */
package unnamed;

public final class SearchAction implements UiAction {
    /**
     * The query is mutable, so changing it while the action sits in a hash-based collection
     * changes its hash code.
     */
    public String query;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchAction)) return false;
        SearchAction that = (SearchAction) o;
        if (TextUtils2.safeEquals(this.query, that.query)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("Search(query=", this.query, ")");
    }
}
