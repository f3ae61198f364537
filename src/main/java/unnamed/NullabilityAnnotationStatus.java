/*
 * An immutable value holding a report level for before a version, that version and a report level
 * for after it. Equality, hashing and the text form all use these three fields, and the version
 * may be null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

public final class NullabilityAnnotationStatus {
    public static final NullabilityAnnotationStatusCompanion Companion = new NullabilityAnnotationStatusCompanion();
    /**
     * Mask 6 has the bit for value 2 set, so the default gets version 1.0.0 with STRICT as both
     * levels.
     */
    public static final NullabilityAnnotationStatus DEFAULT_STATUS = new NullabilityAnnotationStatus(ReportLevel.STRICT, 6);
    public final Version sinceVersion;
    public final ReportLevel reportLevelAfter;
    public final ReportLevel reportLevelBefore;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullabilityAnnotationStatus)) {
            return false;
        }
        NullabilityAnnotationStatus status = (NullabilityAnnotationStatus) other;
        if (this.reportLevelBefore != status.reportLevelBefore) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.sinceVersion, status.sinceVersion)) {
            return false;
        }
        return this.reportLevelAfter == status.reportLevelAfter;
    }

    public final int hashCode() {
        // Computes (before.hashCode()*31 + packed)*31 + after.hashCode(), where a null version
        // adds 0. Both levels must be non-null, or this throws NullPointerException.
        int result = this.reportLevelBefore.hashCode() * 31;
        Version version = this.sinceVersion;
        int versionHash = version == null ? 0 : version.packed;
        return (result + versionHash) * 31 + this.reportLevelAfter.hashCode();
    }

    public final String toString() {
        ReportLevel before = this.reportLevelBefore;
        Version version = this.sinceVersion;
        ReportLevel after = this.reportLevelAfter;
        StringBuilder sb = new StringBuilder();
        sb.append("JavaNullabilityAnnotationsStatus(reportLevelBefore=");
        sb.append(before);
        sb.append(", sinceVersion=");
        sb.append(version);
        sb.append(", reportLevelAfter=");
        sb.append(after);
        sb.append(")");
        return sb.toString();
    }

    public NullabilityAnnotationStatus(ReportLevel before, Version version, ReportLevel after) {
        this.reportLevelBefore = before;
        this.sinceVersion = version;
        this.reportLevelAfter = after;
    }

    // Bit 2 of the mask selects the default since-version 1.0.0
    public NullabilityAnnotationStatus(ReportLevel level, int mask) {
        // A mask without that bit, such as 4, gives a null version, and the one level serves as
        // both before and after.
        this(level, (mask & 2) != 0 ? new Version(1, 0, 0) : null, level);
    }
}
