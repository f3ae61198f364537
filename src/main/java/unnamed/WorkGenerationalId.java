/*
 * Identifies one generation of a work spec by pairing its id with a generation number; two ids are
 * equal only when both parts match.
 */
package unnamed;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        // getClass acts as a null check, so a null workSpecId fails at construction with
        // NullPointerException.
        workSpecId.getClass();
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        if (!TextUtils2.safeEquals(this.workSpecId, workGenerationalId.workSpecId)) {
            return false;
        }
        if (this.generation != workGenerationalId.generation) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For generation 2 the hash is 31 times workSpecId's hash plus 2, so the same spec in
        // different generations usually hashes differently.
        int i = this.workSpecId.hashCode() * 31;
        int i2 = this.generation;
        return i2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        return StringFormatter.appendAndClose(sb, this.generation, ')');
    }
}
