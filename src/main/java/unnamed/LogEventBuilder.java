/*
 * Builds MlKitLoggingOptions once the library name and both bit-tracked fields are set; otherwise
 * it fails with a list of every missing property.
 */
package unnamed;

public final class LogEventBuilder extends LoggingOptionsBuilderBase {
    public String libraryName;
    public boolean enableFirelog;
    public int firelogEventType;
    /**
     * Bit 1 records that enableFirelog was set and bit 2 that firelogEventType was set, so 3 means
     * both.
     */
    public byte initBits;

    public final MlKitLoggingOptions build() {
        String str;
        if (this.initBits == 3 && (str = this.libraryName) != null) {
            return new MlKitLoggingOptions(str, this.enableFirelog, this.firelogEventType, null);
        }
        StringBuilder sb = new StringBuilder();
        if (this.libraryName == null) {
            sb.append(" libraryName");
        }
        if ((this.initBits & 1) == 0) {
            sb.append(" enableFirelog");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" firelogEventType");
        }
        // Example: with libraryName set and initBits 1, the message is "Missing required
        // properties: firelogEventType".
        IllegalStateHelper.throwIllegalState("Missing required properties:".concat(String.valueOf(sb)));
        return null;
    }
}
