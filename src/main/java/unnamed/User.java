/*
 * Immutable participant record for a user that holds an id, name, department, job title and roles,
 * with equality and hashing over all five fields. The superclass receives the department, the job
 * title, an empty string and the roles, while this class keeps its own fields, which its getters
 * return.
 */
package unnamed;

import java.util.List;

public final class User extends Participant {
    public final String department;
    public final String jobTitle;
    public final String name;
    public final List roles;
    public final String userId;

    public User(String userId, String name, String department, String jobTitle, List roles) {
        super(department, jobTitle, "", roles);
        // Throws NullPointerException here if roles is null, after super() has already received
        // it.
        roles.getClass();
        this.userId = userId;
        this.name = name;
        this.department = department;
        this.jobTitle = jobTitle;
        this.roles = roles;
    }

    @Override
    public final String getId() {
        return this.userId;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getDepartment() {
        return this.department;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof User)) {
                return false;
            }
            User user = (User) obj;
            // The four strings are compared with equals, so a null in any of them on this object
            // throws; roles go through safeEquals.
            if (!this.userId.equals(user.userId) || !this.name.equals(user.name) || !this.department.equals(user.department) || !this.jobTitle.equals(user.jobTitle) || !TextUtils2.safeEquals(this.roles, user.roles)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final List getRoles() {
        return this.roles;
    }

    public final int hashCode() {
        // Folds userId, name, department and jobTitle in that order through combineHash with
        // multiplier 31, then adds the roles hash.
        return this.roles.hashCode() + ExceptionMessages.combineHash(ExceptionMessages.combineHash(ExceptionMessages.combineHash(this.userId.hashCode() * 31, 31, this.name), 31, this.department), 31, this.jobTitle);
    }

    @Override
    public final String getJobTitle() {
        return this.jobTitle;
    }

    public final String toString() {
        // Builds User(id=..., name=..., department=..., jobTitle=..., roles=...) across three
        // helper calls.
        StringBuilder s = StringFormatter.startBuilder("User(id=", this.userId, ", name=", this.name, ", department=");
        StringFormatter.appendPairs(s, this.department, ", jobTitle=", this.jobTitle, ", roles=");
        return CommonUtils.appendListAndString(")", s, this.roles);
    }
}
