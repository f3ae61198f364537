/*
 * Profile item identified only by memberId, which drives its equality, hash and text form.
 */
package unnamed;

/**
 * Profile for a profile item.
 */
public final class Profile implements ProfileItem {

    /**
     * Member id.
     * */
    public String memberId;

    /**
     * Equal only to another Profile whose memberId matches under TextUtils2.safeEquals. Other
     * ProfileItem types never equal a Profile.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Profile)) {
            return false;
        } else {
            Profile that = (Profile)other;
            if (!TextUtils2.safeEquals(this.memberId, that.memberId)) {
                return false;
            } else {
                return true;
            }
        }
    }


    /**
     * Accepts a null memberId, as equals does.
     */
    public final int hashCode() {
        return this.memberId == null ? 0 : this.memberId.hashCode();
    }

    public final String toString() {
        return StringFormat.concat("Profile(memberId=", this.memberId, ")");
    }
}
