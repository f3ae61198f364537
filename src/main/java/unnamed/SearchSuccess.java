/*
 * Immutable search-success value holding a title, a member list and an optional query. Equality
 * covers all three fields, and the text form is "Success(...)".
 */
package unnamed;

import java.util.List;

public final class SearchSuccess implements SearchResult {
    public final String title;
    public final List members;
    public final String query;

    /**
     * Arguments come members first, then title, unlike the field order.
     */
    public SearchSuccess(List members, String title, String query) {
        // Only title and members are checked; query may be null.
        title.getClass();
        members.getClass();
        this.title = title;
        this.members = members;
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchSuccess)) return false;
        SearchSuccess success = (SearchSuccess) other;
        if (!TextUtils2.safeEquals(this.title, success.title)) return false;
        if (!TextUtils2.safeEquals(this.members, success.members)) return false;
        return TextUtils2.safeEquals(this.query, success.query);
    }

    @Override
    public final int hashCode() {
        // Starts from the title hash times 31 and folds in members through accumulateHash. It then
        // adds the query hash, or 0 when query is null.
        int membersHash = ExceptionMessages.accumulateHash(this.title.hashCode() * 31, 31, this.members);
        return (this.query == null ? 0 : this.query.hashCode()) + membersHash;
    }

    @Override
    public final String toString() {
        // Produces Success(title=..., members=..., query=...), with the query and the closing
        // parenthesis appended through BuilderUtils.appendTwo.
        StringBuilder sb = new StringBuilder("Success(title=");
        sb.append(this.title);
        sb.append(", members=");
        sb.append(this.members);
        sb.append(", query=");
        return BuilderUtils.appendTwo(sb, this.query, ")");
    }
}
