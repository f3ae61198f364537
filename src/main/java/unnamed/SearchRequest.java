/*
 * Request value identified by its query text. equals compares queries with TextUtils2.safeEquals,
 * the hash comes from the query, and toString renders "Search(query=...)".
 */
package unnamed;

public final class SearchRequest implements Request2 {

    public String query;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SearchRequest)) return false;
        SearchRequest searchRequest = (SearchRequest) obj;
        if (!TextUtils2.safeEquals(this.query, searchRequest.query)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return query.hashCode();
    }

    @Override
    public String toString() {
        return StringFormat.concatThree("Search(query=", this.query, ")");
    }
}
