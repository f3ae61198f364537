/*
 * Log event record with public mutable fields, whose equality and hash cover all nine fields. Null
 * fields count as equal only to null, and sourceExtension is compared by array content. toString
 * lists each field in the same order that equals checks them.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent2 extends LowLevelLogEvent {

    public ComplianceInfo complianceData;
    public long eventTimeMs;
    public long eventUptimeMs;
    public byte[] sourceExtension;
    public String sourceExtensionJsonProto3;
    public long timezoneOffsetSeconds;
    public NetworkConnectionData networkConnectionInfo;
    public ExperimentBase experimentIds;
    public Integer eventCode;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            if ((obj instanceof LowLevelLogEvent)) {
                LowLevelLogEvent lowlevellogevent = (LowLevelLogEvent) obj;
                LogEvent2 other = (LogEvent2) lowlevellogevent;
                if (eventTimeMs == other.eventTimeMs && (eventCode == null ? other.eventCode == null : eventCode.equals(other.eventCode)) && (complianceData == null ? other.complianceData == null : complianceData.equals(other.complianceData)) && eventUptimeMs == other.eventUptimeMs
                        && Arrays.equals(sourceExtension, lowlevellogevent instanceof LogEvent2 ? ((LogEvent2) lowlevellogevent).sourceExtension : other.sourceExtension)) {
                    if ((sourceExtensionJsonProto3 == null ? other.sourceExtensionJsonProto3 == null : sourceExtensionJsonProto3.equals(other.sourceExtensionJsonProto3)) && timezoneOffsetSeconds == other.timezoneOffsetSeconds && (networkConnectionInfo == null ? other.networkConnectionInfo == null : networkConnectionInfo.equals(other.networkConnectionInfo)) && (experimentIds == null ? other.experimentIds == null : experimentIds.equals(other.experimentIds))) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public final int hashCode() {
        long l = eventTimeMs;
        int hashcode = eventCode == null ? 0 : eventCode.hashCode();
        // Each field is folded in as h = (h ^ fieldHash) * 1000003, starting from the eventTimeMs
        // hash ^ 1000003. A long hashes as (int)(v ^ (v >>> 32)). Example: eventTimeMs 0 gives
        // 1000003, which is then multiplied and xored with eventCode's hash.
        int i = (((int) (l ^ (l >>> 32)) ^ 1000003) * 1000003 ^ hashcode) * 1000003;
        int hashCode2 = complianceData == null ? 0 : complianceData.hashCode();
        int i1 = (i ^ hashCode2) * 1000003;
        long l2 = eventUptimeMs;
        // Content hashing matches the Arrays.equals check in equals, so equal byte contents hash
        // alike; a null array hashes to 0.
        int hashCode3 = Arrays.hashCode(sourceExtension);
        int i2 = ((i1 ^ (int) (l2 ^ (l2 >>> 32))) * 1000003 ^ hashCode3) * 1000003;
        String s = sourceExtensionJsonProto3;
        int i3 = (i2 ^ (s == null ? 0 : s.hashCode())) * 1000003;
        long l3 = timezoneOffsetSeconds;
        int hashCode4 = networkConnectionInfo == null ? 0 : networkConnectionInfo.hashCode();
        int i4 = ((i3 ^ (int) (l3 ^ (l3 >>> 32))) * 1000003 ^ hashCode4) * 1000003;
        // The last field is xored in without the trailing multiply.
        return i4 ^ (experimentIds != null ? experimentIds.hashCode() : 0);
    }

    public final String toString() {
        return "LogEvent{eventTimeMs=" + eventTimeMs + ", eventCode=" + eventCode + ", complianceData=" + complianceData + ", eventUptimeMs=" + eventUptimeMs + ", sourceExtension=" + Arrays.toString(sourceExtension) + ", sourceExtensionJsonProto3=" + sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + timezoneOffsetSeconds + ", networkConnectionInfo=" + networkConnectionInfo + ", experimentIds=" + experimentIds + "}";
    }
}
