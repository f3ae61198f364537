/*
 * A mutable value pairing a member with a tab and compared by value: member through safeEquals and
 * tab by reference.
 */
package unnamed;

import com.melronix.chat.presentation.addmembers.model.Tabs;

public final class SelectMember implements SelectionContract {
    public MessageEntity member;
    public Tabs tab;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectMember)) {
            return false;
        }
        SelectMember selectMember = (SelectMember) obj;
        if (!TextUtils2.safeEquals(this.member, selectMember.member)) {
            return false;
        }
        return this.tab == selectMember.tab;
    }

    @Override
    public final int hashCode() {
        // Computed as member.hashCode()*31 + tab.hashCode(). Unlike equals, it throws
        // NullPointerException if either field is still null.
        return this.tab.hashCode() + (this.member.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints as SelectMember(member=..., tab=...), using each field's own toString.
        MessageEntity entity = this.member;
        Tabs tabs = this.tab;
        StringBuilder sb = new StringBuilder();
        sb.append("SelectMember(member=");
        sb.append(entity);
        sb.append(", tab=");
        sb.append(tabs);
        sb.append(")");
        return sb.toString();
    }
}
