/*
 * Selection entry pairing a Member2 with the Tabs value it was chosen under and an isRemote flag,
 * with value equality over all three.
 */
package unnamed;

import com.melronix.lists.presentation.addlistmembers.model.Tabs;

public final class SelectedMember implements SelectionItem {
    public Member2 member;
    public Tabs tab;
    public boolean isRemote;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SelectedMember)) {
            return false;
        } else {
            SelectedMember other = (SelectedMember) object;
            // member is compared null-safely through TextUtils2.safeEquals, while tab is compared
            // by reference.
            if (!TextUtils2.safeEquals(this.member, other.member)) {
                return false;
            } else if (this.tab != other.tab) {
                return false;
            } else {
                return this.isRemote == other.isRemote;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines member, tab and isRemote with multiplier 31 in that order. Unlike equals, it
        // dereferences member and tab, so both must be non-null to hash.
        return Boolean.hashCode(this.isRemote) + ((this.tab.hashCode() + (this.member.hashCode()) * 31) * 31);
    }

    @Override
    public final String toString() {
        Member2 member = this.member;
        Tabs tab = this.tab;
        boolean isRemote = this.isRemote;
        StringBuilder builder = (new StringBuilder("SelectMember(member=")).append(member).append(", tab=").append(tab).append(", isRemote=");
        return CommonUtils.appendBooleanAndString(builder, ")", isRemote);
    }
}
