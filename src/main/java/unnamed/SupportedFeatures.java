/*
 * Wraps one feature group. equals compares the wrapped groups by reference, while hashCode calls
 * the group's own hashCode, so equal wrappers hash alike and a null group makes hashCode throw.
 */
package unnamed;

public final class SupportedFeatures implements FeatureResolution {
    public FeatureGroup resolvedFeatureGroup;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SupportedFeatures)) {
            return false;
        }
        return resolvedFeatureGroup == ((SupportedFeatures) object).resolvedFeatureGroup;
    }

    public final int hashCode() {
        return this.resolvedFeatureGroup.hashCode();
    }

    public final String toString() {
        return "Supported(resolvedFeatureGroup=" + this.resolvedFeatureGroup + ")";
    }
}
