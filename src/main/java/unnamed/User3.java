/*
 * Immutable user record holding an id, name, department, job title, roles and organization, with
 * value-based equals, hashCode and toString. The department, job title, organization and roles are
 * also passed to the UserBase constructor.
 */
package unnamed;

import java.util.List;

public final class User3 extends UserBase {
    public final String userId;
    public final String userName;
    public final String department;
    public final String jobTitle;
    public final List roles;
    public final String organization;

    public User3(String str, String str2, String str3, String str4, List list, String str5) {
        super(str3, str4, str5, list);
        // Only the roles list is null-checked here, after the super call has already received it.
        // equals and hashCode dereference every String field, so a null String field throws
        // NullPointerException there.
        list.getClass();
        this.userId = str;
        this.userName = str2;
        this.department = str3;
        this.jobTitle = str4;
        this.roles = list;
        this.organization = str5;
    }

    @Override
    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final String getUserName() {
        return this.userName;
    }

    @Override
    public final String getDepartment() {
        return this.department;
    }

    @Override
    public final String getJobTitle() {
        return this.jobTitle;
    }

    @Override
    public final String getOrganization() {
        return this.organization;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof User3) {
                User3 user = (User3) obj;
                // Roles are compared through TextUtils2.safeEquals, while the String fields use
                // String.equals.
                if (this.userId.equals(user.userId) && this.userName.equals(user.userName) && this.department.equals(user.department) && this.jobTitle.equals(user.jobTitle) && TextUtils2.safeEquals(this.roles, user.roles) && this.organization.equals(user.organization)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order id, name, department, jobTitle, roles, organization,
        // multiplying by 31 before each addition: ((((id*31 + name)*31 + department)*31 +
        // jobTitle)*31 + roles)*31 + organization.
        int i = (((this.jobTitle.hashCode() + ((this.department.hashCode() + ((this.userName.hashCode() + (this.userId.hashCode() * 31)) * 31)) * 31)) * 31) + this.roles.hashCode()) * 31;
        String str = this.organization;
        return i + str.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with "User(" rather than the class name.
        return "User(id=" + this.userId + ", name=" + this.userName + ", department=" + this.department + ", jobTitle=" + this.jobTitle + ", roles=" + this.roles + ", organization=" + this.organization + ")";
    }
}
