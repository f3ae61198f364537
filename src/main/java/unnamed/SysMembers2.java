/*
 * Holds four lists, users, circles, groups and roles, with equals, hashCode and toString based on
 * all four fields.
 */
package unnamed;

import java.util.List;

public final class SysMembers2 {

    public List users;
    public List circles;
    public List groups;
    public List roles;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SysMembers2) {
                SysMembers2 sysMembers2 = (SysMembers2) obj;
                // users is compared directly, so it must be non-null on this object; the other
                // three go through TextUtils2.safeEquals.
                return this.users.equals(sysMembers2.users) && TextUtils2.safeEquals(this.circles, sysMembers2.circles) && TextUtils2.safeEquals(this.groups, sysMembers2.groups) && TextUtils2.safeEquals(this.roles, sysMembers2.roles);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain in field order, where null circles, groups or roles add 0
        // and a null users list throws. Example: with users hashing to h and the rest null, the
        // result is h*31*31*31 = h*29791.
        int hashCode = this.users.hashCode() * 31;
        List list = this.circles;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.groups;
        int hashCode3 = (hashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.roles;
        return hashCode3 + (list3 != null ? list3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        List list = this.users;
        List list2 = this.circles;
        List list3 = this.groups;
        List list4 = this.roles;
        // The text starts with SysMembers( rather than the class name, and null lists print as
        // null.
        StringBuilder sb = new StringBuilder("SysMembers(users=");
        sb.append(list);
        sb.append(", circles=");
        sb.append(list2);
        sb.append(", groups=");
        sb.append(list3);
        sb.append(", roles=");
        sb.append(list4);
        sb.append(")");
        return sb.toString();
    }
}
