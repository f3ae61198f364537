/*
 * Immutable role record with id, name, member count and two flags. The constructor rejects a null
 * id or name, equals compares all five fields, hashCode folds the same five into one value, and
 * toString prints them under the label Role.
 */
package unnamed;

public final class Role3 {
    public final String id;
    public final boolean isRestricted;
    public final String name;
    public final int membersCount;
    public final boolean allowedToJoin;

    /**
     * Parameter order differs from field order: membersCount comes second and name third, so
     * positional callers must follow this order.
     */
    public Role3(String id, int membersCount, String name, boolean allowedToJoin, boolean isRestricted) {
        // getClass throws NullPointerException on a null id or name before any field is assigned,
        // so an instance never holds null in either.
        id.getClass();
        name.getClass();
        this.id = id;
        this.name = name;
        this.membersCount = membersCount;
        this.allowedToJoin = allowedToJoin;
        this.isRestricted = isRestricted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Role3)) {
            return false;
        }
        Role3 role3 = (Role3) obj;
        // The two strings are compared first, then the count and both flags; all five must match
        // for equality.
        return TextUtils2.safeEquals(this.id, role3.id) && TextUtils2.safeEquals(this.name, role3.name) && this.membersCount == role3.membersCount && this.allowedToJoin == role3.allowedToJoin && this.isRestricted == role3.isRestricted;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, folds in name, membersCount and allowedToJoin in that
        // order through the helpers with multiplier 31, then adds isRestricted's Boolean hash;
        // these are the fields equals compares.
        return Boolean.hashCode(this.isRestricted) + ExceptionMessages.hashWithBoolean(ExceptionMessages.hashWithInt(this.membersCount, ExceptionMessages.hashWithString(this.id.hashCode() * 31, 31, this.name), 31), 31, this.allowedToJoin);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Role(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", membersCount=");
        sb.append(this.membersCount);
        sb.append(", allowedToJoin=");
        sb.append(this.allowedToJoin);
        sb.append(", isRestricted=");
        // The helper appends the last flag and the closing parenthesis.
        return CommonUtils.appendBooleanAndSuffix(sb, ")", this.isRestricted);
    }
}
