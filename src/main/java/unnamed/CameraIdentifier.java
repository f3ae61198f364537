/*
 * Holds a list of camera ids and an optional compat id. Equality, hashing and the printed form all
 * use both fields, so two identifiers with equal id lists and equal compat ids act as the same
 * key.
 */
package unnamed;

import java.util.ArrayList;

public final class CameraIdentifier {

    public static final i71 Companion = new i71();
    public ArrayList cameraIds;
    public y60 compatId;

    public final String getInternalId() {
        ArrayList cameraIds = this.cameraIds;
        // Only meant for a list of exactly one id; that condition and its message go to fgf.f
        // before the id is read through c32.J.
        fgf.f(cameraIds.size() == 1, "getInternalId() is only available for single-camera identifiers.");
        return (String) c32.J(cameraIds);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraIdentifier)) {
            return false;
        }
        CameraIdentifier cameraIdentifier = (CameraIdentifier) obj;
        return this.cameraIds.equals(cameraIdentifier.cameraIds) && mj6.d(this.compatId, cameraIdentifier.compatId);
    }

    @Override
    public final int hashCode() {
        ArrayList arrayList = this.cameraIds;
        int hashCode = arrayList.hashCode();
        y60 compatId = this.compatId;
        // The hash is the list hash times 31 plus the compat hash, or plus 0 when there is no
        // compat id; a list hash of 5 with no compat id gives 155.
        return (hashCode * 31) + (compatId != null ? compatId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CameraIdentifier{cameraIds=");
        sb.append(c32.R(this.cameraIds, ",", null, null, null, 62));
        y60 compatId = this.compatId;
        sb.append(compatId != null ? ", compatId=" + compatId : "");
        sb.append('}');
        return sb.toString();
    }
}
