/*
 * Profile entry for a user with id, name, department, job title and roles. It passes department,
 * job title, an empty string and the roles to its parent, and keeps its own fields for the
 * getters. Equality compares all five fields, and hashCode mixes id, name, department and job
 * title before adding the roles hash.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class User2 extends ProfileEntry {
    public final String id;
    public final String name;
    public final String department;
    public final String jobTitle;
    public final List roles;

    public User2(String id, String name, String department, String jobTitle, List roles) {
        // A null roles list throws NullPointerException here, before any field is assigned.
        super(department, jobTitle, "", Objects.requireNonNull(roles));
        this.id = id;
        this.name = name;
        this.department = department;
        this.jobTitle = jobTitle;
        this.roles = roles;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getDepartment() {
        return department;
    }

    @Override
    public final String getJobTitle() {
        return jobTitle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o instanceof User2) {
            User2 other = (User2) o;
            // The string fields are compared with equals, so a null id, name, department or job
            // title makes this throw.
            return this.id.equals(other.id) && this.name.equals(other.name)
                    && this.department.equals(other.department) && this.jobTitle.equals(other.jobTitle)
                    && TextUtils2.safeEquals(this.roles, other.roles);
        }
        return false;
    }

    @Override
    public final List getRoles() {
        return roles;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        return this.roles.hashCode() + CommonUtils.mixHash(CommonUtils.mixHash(CommonUtils.mixHash(result * 31, 31,
                this.name), 31, this.department), 31, this.jobTitle);
    }

    @Override
    public final String toString() {
        // Produces text of the form User(id=..., name=..., department=..., jobTitle=...,
        // roles=...).
        StringBuilder sb = StringFormatter.startBuilder("User(id=", this.id, ", name=", this.name, ", department=");
        StringFormatter.appendPairs(sb, this.department, ", jobTitle=", this.jobTitle, ", roles=");
        return BuilderHelper.appendAndClose(")", sb, this.roles);
    }
}
