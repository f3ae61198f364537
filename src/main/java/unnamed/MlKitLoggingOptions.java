/*
 * Immutable logging options made of a library name, a Firelog flag and an event type. Getters,
 * value equality, hashing and the text form all work over these three values.
 */
package unnamed;

public final class MlKitLoggingOptions
extends LoggingOptionsBase {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    /**
     * The values are stored exactly as given. libraryName must be non-null, since equals and
     * hashCode call methods on it.
     */
    public MlKitLoggingOptions(String string, boolean bl2, int n10, LoggingOptionsToken token) {
        this.libraryName = string;
        this.enableFirelog = bl2;
        this.firelogEventType = n10;
    }

    @Override
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean getEnableFirelog() {
        return this.enableFirelog;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any LoggingOptionsBase with the same three getter values counts as equal, not only this
        // class.
        if (object instanceof LoggingOptionsBase) {
            LoggingOptionsBase other = (LoggingOptionsBase) object;
            return this.libraryName.equals(other.getLibraryName())
                    && this.enableFirelog == other.getEnableFirelog()
                    && this.firelogEventType == other.getFirelogEventType();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n10 = 1000003;
        int n11 = this.libraryName.hashCode();
        // Each step XORs in a field and multiplies by 1000003, letting overflow wrap. A true flag
        // contributes 1231 and a false one 1237, the same values Boolean.hashCode uses.
        n11 = (n11 ^ n10) * n10;
        int n12 = 1237;
        if (this.enableFirelog) {
            n12 = 1231;
        }
        n11 ^= n12;
        return (n11 * n10) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MLKitLoggingOptions{libraryName=");
        stringBuilder.append(this.libraryName);
        stringBuilder.append(", enableFirelog=");
        stringBuilder.append(this.enableFirelog);
        stringBuilder.append(", firelogEventType=");
        return CommonUtils.appendIntAndString(this.firelogEventType, "}", stringBuilder);
    }
}
