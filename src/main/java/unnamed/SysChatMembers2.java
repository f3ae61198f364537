/*
 * System chat message describing a change to chat members. It holds sender, type, message and
 * thread ids, a timestamp, an optional editor, and lists of users, circles, groups and roles.
 * getName reports the type. equals treats from, type, mid and tid as required and the editor and
 * lists as optional, and hashCode mirrors that split.
 */
package unnamed;

import java.util.List;

public final class SysChatMembers2 extends NamedItem {
    public String from;
    public String type;
    public String mid;
    public double timestamp;
    public String editor;
    public String tid;
    public List users;
    public List circles;
    public List groups;
    public List roles;

    @Override
    public final String getName() {
        // The item's name is its type string.
        return type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SysChatMembers2)) {
            return false;
        } else {
            SysChatMembers2 that = (SysChatMembers2) other;
            // from, type, mid and tid are compared with equals on this object's value, so they
            // must be non-null here.
            if (!this.from.equals(that.from)) {
                return false;
            } else if (!this.type.equals(that.type)) {
                return false;
            } else if (!this.mid.equals(that.mid)) {
                return false;
            } else if (Double.compare(this.timestamp, that.timestamp) != 0) {
                return false;
            } else if (!TextUtils2.areEqual(this.editor, that.editor)) {
                return false;
            } else if (!this.tid.equals(that.tid)) {
                return false;
            } else if (!TextUtils2.areEqual(this.users, that.users)) {
                return false;
            } else if (!TextUtils2.areEqual(this.circles, that.circles)) {
                return false;
            } else if (!TextUtils2.areEqual(this.groups, that.groups)) {
                return false;
            } else {
                return TextUtils2.areEqual(this.roles, that.roles);
            }
        }
    }

    @Override
    public final int hashCode() {
        // 31-multiplier combination in the same field order that equals uses. Each nullable field
        // contributes 0 when null, and each list contributes its own element-based hash.
        int result = this.from.hashCode();
        result = 31 * result + this.type.hashCode();
        result = 31 * result + this.mid.hashCode();
        result = 31 * result + Double.hashCode(this.timestamp);
        result = 31 * result + (this.editor == null ? 0 : this.editor.hashCode());
        result = 31 * result + this.tid.hashCode();
        result = 31 * result + (this.users == null ? 0 : this.users.hashCode());
        result = 31 * result + (this.circles == null ? 0 : this.circles.hashCode());
        result = 31 * result + (this.groups == null ? 0 : this.groups.hashCode());
        result = 31 * result + (this.roles == null ? 0 : this.roles.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The label and the "ts" key differ from the class and field names, so log readers should
        // search for this text.
        return "SysChatMembers(from=" + this.from + ", type=" + this.type + ", mid=" + this.mid + ", ts=" + this.timestamp + ", editor=" + this.editor + ", tid=" + this.tid + ", users=" + this.users + ", circles=" + this.circles + ", groups=" + this.groups + ", roles=" + this.roles + ")";
    }
}
