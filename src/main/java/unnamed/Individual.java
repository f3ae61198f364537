/*
 * Value type for a participant described by id, name and avatar. Equality, hashing and the text
 * form all use those three fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class Individual extends Participant {
    public String id;
    public String name;
    public Bitmap avatar;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another Individual can be equal; a Participant of any other type never matches.
        if (!(obj instanceof Individual)) {
            return false;
        }
        Individual individual = (Individual) obj;
        if (!TextUtils2.safeEquals(this.id, individual.id)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.name, individual.name)) {
            return false;
        }
        return TextUtils2.safeEquals(this.avatar, individual.avatar);
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 (0 when null) is combined with the name through combineHash. The
        // avatar hash (0 when null) is then added, so the same three fields always give the same
        // hash.
        int d = ExceptionMessages.combineHash((this.id == null ? 0 : this.id.hashCode()) * 31, 31, this.name);
        return (this.avatar == null ? 0 : this.avatar.hashCode()) + d;
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        Bitmap bitmap = this.avatar;
        StringBuilder sbBuild = StringFormatter.buildStringBuilder("Individual(id=", str, ", name=", str2, ", avatar=");
        sbBuild.append(bitmap);
        sbBuild.append(")");
        return sbBuild.toString();
    }
}
