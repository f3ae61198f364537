/*
 * Value object holding an option id and title. equals compares both fields and tolerates nulls
 * through Intrinsics.areEqual. hashCode is 31 times the id's hash plus the title's, so it throws
 * NullPointerException if either field is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListOptions implements ChatSource {
    public String optionId;
    public String optionTitle;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListOptions)) {
            return false;
        }
        ListOptions optionsList = (ListOptions) o;
        return Intrinsics.areEqual(this.optionId, optionsList.optionId) && Intrinsics.areEqual(this.optionTitle, optionsList.optionTitle);
    }

    @Override
    public final int hashCode() {
        return this.optionTitle.hashCode() + (this.optionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.concatFive("ListOptions(id=", this.optionId, ", title=", this.optionTitle, ")");
    }
}
