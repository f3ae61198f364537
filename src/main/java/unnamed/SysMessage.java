/*
 * Value object for a system message with a type, notification text and an optional flag, giving
 * field-wise equals, a matching hashCode and a readable toString.
 */
package unnamed;

public final class SysMessage implements LocationState {

    public String type;

    public String notificationText;

    public Boolean isInitiatedByThisUser;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SysMessage)) {
            return false;
        }
        SysMessage sysMessage = (SysMessage) obj;
        // type and the flag are compared null-safely, but notificationText is compared with equals
        // directly, so it must be non-null on this object.
        return TextUtils2.safeEquals(this.type, sysMessage.type) && this.notificationText.equals(sysMessage.notificationText) && TextUtils2.safeEquals(this.isInitiatedByThisUser, sysMessage.isInitiatedByThisUser);
    }

    @Override
    public final int hashCode() {
        // Equal objects give equal hashes, and a null type, which equals accepts, hashes as zero.
        int iHashCode = ExceptionMessages.hash((this.type == null ? 0 : this.type.hashCode()) * 31, 31, this.notificationText);
        Boolean bool = this.isInitiatedByThisUser;
        return iHashCode + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        // Produces output such as SysMessage(type=..., notificationText=...,
        // isInitiatedByThisUser=...).
        return StringFormatter.concat("SysMessage(type=", this.type, ", notificationText=", this.notificationText, ", isInitiatedByThisUser=")
                .append(this.isInitiatedByThisUser).append(")").toString();
    }
}
