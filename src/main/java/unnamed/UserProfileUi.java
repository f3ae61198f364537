/*
 * Value object for a user's profile: nine text fields, a roles list and ten permission or state
 * flags, compared, hashed and printed over all twenty fields in declaration order. equals calls
 * equals on userId, name and roles directly, so these three must be non-null, while the other
 * strings go through TextUtils2.safeEquals. hashCode follows the multiply-by-31 pattern, adding
 * nothing for a null optional string.
 */
package unnamed;

import java.util.List;

public final class UserProfileUi {

    /**
     * Must be non-null, as equals and hashCode call methods on it.
     */
    public String userId;
    /**
     * Must be non-null, since equals calls name.equals.
     */
    public String name;
    public String aboutMe;
    public String department;
    public String jobTitle;
    /**
     * Raw list compared with equals, so it must be non-null for equals to work.
     */
    public List roles;
    public String phoneNumber;
    public String email;
    public String federation;
    public String organization;

    public boolean isBlocked;
    public boolean isFederated;
    public boolean canStartChat;
    public boolean canMakeCall;
    public boolean canSendEmail;
    public boolean canBlockUser;
    public boolean isOwnProfile;
    public boolean voipEnabled;
    public boolean isBot;
    public boolean rolesEnabled;

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once, without any field checks.
        if (this != obj) {
            if (obj instanceof UserProfileUi) {
                UserProfileUi other = (UserProfileUi) obj;
                // Any differing field makes the profiles unequal; the checks stop at the first
                // mismatch, with strings and roles compared before the flags.
                if (!this.userId.equals(other.userId) || !this.name.equals(other.name) || !TextUtils2.safeEquals(this.aboutMe, other.aboutMe) || !TextUtils2.safeEquals(this.department, other.department) || !TextUtils2.safeEquals(this.jobTitle, other.jobTitle) || !this.roles.equals(other.roles) || !TextUtils2.safeEquals(this.phoneNumber, other.phoneNumber) || !TextUtils2.safeEquals(this.email, other.email) || !TextUtils2.safeEquals(this.federation, other.federation) || !TextUtils2.safeEquals(this.organization, other.organization) || this.isBlocked != other.isBlocked || this.isFederated != other.isFederated || this.canStartChat != other.canStartChat || this.canMakeCall != other.canMakeCall || this.canSendEmail != other.canSendEmail || this.canBlockUser != other.canBlockUser || this.isOwnProfile != other.isOwnProfile || this.voipEnabled != other.voipEnabled || this.isBot != other.isBot || this.rolesEnabled != other.rolesEnabled) {
                    return false;
                }
            } else {
                // Null and objects of any other class are never equal to a profile.
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // userId.hashCode() throws NullPointerException when userId is null.
        int result = ExceptionMessages.hashString(this.userId.hashCode() * 31, 31, this.name);
        String aboutMe = this.aboutMe;
        // Stays 0 when organization is null, so a missing organization adds nothing before the
        // final multiply.
        int organizationHash = 0;
        if (aboutMe != null) {
            result = result + aboutMe.hashCode();
        }
        // When aboutMe is null the value is only multiplied: a running value of 2 gives 62 for the
        // department stage.
        int result2 = result * 31;
        String department = this.department;
        if (department != null) {
            result2 = result2 + department.hashCode();
        }
        int resultJob = result2 * 31;
        String jobTitle = this.jobTitle;
        if (jobTitle != null) {
            resultJob = resultJob + jobTitle.hashCode();
        }
        int result3 = ExceptionMessages.hashList(resultJob * 31, 31, this.roles);
        String phoneNumber = this.phoneNumber;
        if (phoneNumber != null) {
            result3 = result3 + phoneNumber.hashCode();
        }
        int result4 = result3 * 31;
        String email = this.email;
        if (email != null) {
            result4 = result4 + email.hashCode();
        }
        int result5 = result4 * 31;
        String federation = this.federation;
        if (federation != null) {
            result5 = result5 + federation.hashCode();
        }
        int result6 = result5 * 31;
        String organization = this.organization;
        if (organization != null) {
            organizationHash = organization.hashCode();
        }
        // rolesEnabled is added last with Boolean.hashCode, which gives 1231 for true and 1237 for
        // false; the nine other flags are folded in before it, isBlocked first.
        return Boolean.hashCode(this.rolesEnabled) + ExceptionMessages.hashBoolean(ExceptionMessages.hashBoolean(ExceptionMessages.hashBoolean(ExceptionMessages.hashBoolean(ExceptionMessages.hashBoolean(ExceptionMessages.hashBoolean(ExceptionMessages.hashBoolean(ExceptionMessages.hashBoolean(ExceptionMessages.hashBoolean((result6 + organizationHash) * 31, 31, this.isBlocked), 31, this.isFederated), 31, this.canStartChat), 31, this.canMakeCall), 31, this.canSendEmail), 31, this.canBlockUser), 31, this.isOwnProfile), 31, this.voipEnabled), 31, this.isBot);
    }

    @Override
    public final String toString() {
        String userId = this.userId;
        String name = this.name;
        String aboutMe = this.aboutMe;
        String department = this.department;
        String jobTitle = this.jobTitle;
        List list = this.roles;
        String phoneNumber = this.phoneNumber;
        String email = this.email;
        String federation = this.federation;
        String organization = this.organization;
        boolean isBlocked = this.isBlocked;
        boolean isFederated = this.isFederated;
        boolean canStartChat = this.canStartChat;
        boolean canMakeCall = this.canMakeCall;
        boolean canSendEmail = this.canSendEmail;
        boolean canBlockUser = this.canBlockUser;
        boolean isOwnProfile = this.isOwnProfile;
        boolean voipEnabled = this.voipEnabled;
        boolean isBot = this.isBot;
        boolean rolesEnabled = this.rolesEnabled;
        // Builds text of the form UserProfileUi(userId=…, name=…, …) with labels in declaration
        // order; null strings are passed to the builder as they are.
        StringBuilder s = StringFormatter.startBuilder("UserProfileUi(userId=", userId, ", name=", name, ", aboutMe=");
        StringFormatter.appendPair(s, aboutMe, ", department=", department, ", jobTitle=");
        s.append(jobTitle);
        s.append(", roles=");
        s.append(list);
        s.append(", phoneNumber=");
        StringFormatter.appendPair(s, phoneNumber, ", email=", email, ", federation=");
        StringFormatter.appendPair(s, federation, ", organization=", organization, ", isBlocked=");
        StringFormat.appendBooleans(s, isBlocked, ", isFederated=", isFederated, ", canStartChat=");
        StringFormat.appendBooleans(s, canStartChat, ", canMakeCall=", canMakeCall, ", canSendEmail=");
        StringFormat.appendBooleans(s, canSendEmail, ", canBlockUser=", canBlockUser, ", isOwnProfile=");
        StringFormat.appendBooleans(s, isOwnProfile, ", voipEnabled=", voipEnabled, ", isBot=");
        s.append(isBot);
        s.append(", rolesEnabled=");
        s.append(rolesEnabled);
        s.append(")");
        return s.toString();
    }
}
