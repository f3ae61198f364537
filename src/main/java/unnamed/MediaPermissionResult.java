/*
 * Value result holding two permission flags. Its hash and text also include a fixed count of 10.
 */
package unnamed;

public final class MediaPermissionResult implements MediaAccessResult {

    public boolean imagesPermission;
    public boolean videosPermission;

    public final boolean equals(Object obj) {
        // Only the two flags are compared, because the 10 is the same in every instance.
        if (this == obj) return true;
        if (!(obj instanceof MediaPermissionResult)) return false;
        MediaPermissionResult other = (MediaPermissionResult)obj;
        if (imagesPermission != other.imagesPermission) return false;
        return videosPermission == other.videosPermission;
    }

    public final int hashCode() {
        // Starts from the hash of 10 and folds in each flag with multiplier 31. For true and false
        // this gives (10*31+1231)*31+1237 = 49008.
        int h = Integer.hashCode(10);

        int h2 = h * 31 + Boolean.hashCode(imagesPermission);
        int h3 = h2 * 31 + Boolean.hashCode(videosPermission);
        return h3;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Success(maxMediaFiles=");
        sb.append(10);
        sb.append(", imagesPermission=");
        sb.append(imagesPermission);
        sb.append(", videosPermission=");
        sb.append(videosPermission);
        sb.append(')');
        String s = sb.toString();
        return s;
    }
}
