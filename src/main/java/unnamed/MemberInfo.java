/*
 * Immutable value object that describes a member by id, name, department, job title and a list of
 * roles, with equality over all five fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MemberInfo {
    public final String department;
    public final String id;
    public final String jobTitle;
    public final String name;
    public final List roles;

    public MemberInfo(String id, String name, String department, String jobTitle, List roles) {
        this.id = id;
        this.name = name;
        this.department = department;
        this.jobTitle = jobTitle;
        this.roles = roles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberInfo)) {
            return false;
        }
        // Each field comparison is null-safe, so two members whose matching fields are both null
        // still compare equal.
        if (!Intrinsics.areEqual(this.id, ((MemberInfo) obj).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((MemberInfo) obj).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.department, ((MemberInfo) obj).department)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jobTitle, ((MemberInfo) obj).jobTitle)) {
            return false;
        }
        if (Intrinsics.areEqual(this.roles, ((MemberInfo) obj).roles)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on id and roles directly, so both must be non-null to
        // hash. name, department and jobTitle are passed to the helper instead.
        return this.roles.hashCode() + HashCodes.addString(HashCodes.addString(HashCodes.addString(this.id.hashCode() * 31, 31, this.name), 31, this.department), 31, this.jobTitle);
    }

    @Override
    public final String toString() {
        // Produces text such as Member(id=..., name=..., department=..., jobTitle=..., roles=...),
        // labelled Member rather than with the class name.
        StringBuilder sb = StringBuilders.of("Member(id=", this.id, ", name=", this.name, ", department=");
        StringBuilders.appendPair(sb, this.department, ", jobTitle=", this.jobTitle, ", roles=");
        return StringBuilders.finishWithObject(")", sb, this.roles);
    }
}
