/*
 * Immutable record of a person: id, name, department, job title and a list of roles. It also fills
 * the TitledListItem base with roles, department and job title. The list accessors map the label
 * to the department, the description to the job title and the items to the roles. The class has
 * value equality, a hash over the same five fields and a text form.
 */
package unnamed;

import java.util.List;

public final class ReportEntry extends TitledListItem {
    public final String id;
    public final String name;
    public final String department;
    public final String jobTitle;
    public final List roles;

    public ReportEntry(String id, String name, String department, String jobTitle, List roles) {
        // The base class gets the roles, department and job title in that order.
        super(roles, department, jobTitle);
        this.id = id;
        this.name = name;
        this.department = department;
        this.jobTitle = jobTitle;
        this.roles = roles;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReportEntry)) return false;
        ReportEntry entry = (ReportEntry) o;
        // The four string fields are dereferenced here, so they must be non-null on this side;
        // roles goes through safeEquals.
        if (!this.id.equals(entry.id)) return false;
        if (!this.name.equals(entry.name)) return false;
        if (!this.department.equals(entry.department)) return false;
        if (!this.jobTitle.equals(entry.jobTitle)) return false;
        if (!TextUtils2.safeEquals(this.roles, entry.roles)) return false;
        return true;
    }

    public final String getDescription() {
        return this.jobTitle;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        // The label shown for the entry is the department, not the name.
        return this.department;
    }

    public final String getName() {
        return this.name;
    }

    public final List getItems() {
        return this.roles;
    }

    public final int hashCode() {
        int i = this.id.hashCode() * 31;
        // The hash folds id, name, department and jobTitle in that order, each step with
        // multiplier 31.
        int i2 = ExceptionMessages.combineString(ExceptionMessages.combineString(ExceptionMessages.combineString(i, 31, this.name), 31, this.department), 31, this.jobTitle);
        // roles is dereferenced here, so it must be non-null whenever the entry is hashed.
        return this.roles.hashCode() + i2;
    }

    public final String toString() {
        // The text begins with "User(" rather than the class name.
        StringBuilder r = StringFormatter.buildStringBuilder("User(id=", this.id, ", name=", this.name, ", department=");
        StringFormatter.appendFourStrings(r, this.department, ", jobTitle=", this.jobTitle, ", roles=");
        return CommonUtils.appendListAndString(")", r, this.roles);
    }
}
