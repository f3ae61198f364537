/*
 * Collects three required FirelogInfo properties plus their set flags and builds the value only
 * when all are present.
 */
package unnamed;

public final class FirelogInfoBuilder extends FirelogInfoBase {
    public String libraryName;
    public boolean enableFirelog;
    public int firelogEventType;
    /**
     * Bit value 1 records that enableFirelog was set and bit value 2 that firelogEventType was
     * set. build needs exactly 3.
     */
    public byte initBits;

    public final FirelogInfo build() {
        if (this.initBits == 3 && this.libraryName != null) {
            return new FirelogInfo(this.libraryName, this.enableFirelog, this.firelogEventType, null);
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

        // For example, libraryName set with initBits 1 gives "Missing required properties:
        // firelogEventType".
        IllegalStateHelper.fail("Missing required properties:".concat(sb.toString()));
        return null;
    }
}
