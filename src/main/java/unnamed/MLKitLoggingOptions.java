/*
 * Immutable value holding a library name, a Firelog flag and a Firelog event type, read through
 * the NetworkStatusSource getters. equals compares all three values through those getters, so it
 * can match another NetworkStatusSource implementation with the same values. hashCode mixes the
 * same three fields.
 */
package unnamed;

/** Logging options for library initialization. */
public final class MLKitLoggingOptions extends NetworkStatusSource {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public MLKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType, LoggingOptionsMarker marker) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int getFirelogEventType() {
        return firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    public final boolean isFirelogEnabled() {
        return enableFirelog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof NetworkStatusSource) {
                NetworkStatusSource networkStatusSource = (NetworkStatusSource) obj;
                if (libraryName.equals(networkStatusSource.getLibraryName()) && enableFirelog == networkStatusSource.isFirelogEnabled() && firelogEventType == networkStatusSource.getFirelogEventType())
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step xors in a field and multiplies by 1000003; the flag contributes 1231 when true
        // and 1237 when false, the values Boolean.hashCode uses.
        return ((((libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != enableFirelog ? 1237 : 1231)) * 1000003) ^ firelogEventType;
    }

    @Override
    public final String toString() {
        String str = libraryName;
        boolean z = enableFirelog;
        int i = firelogEventType;
        StringBuilder stringBuilder = new StringBuilder("MLKitLoggingOptions{libraryName=");
        stringBuilder.append(str);
        stringBuilder.append(", enableFirelog=");
        stringBuilder.append(z);
        stringBuilder.append(", firelogEventType=");
        return CommonUtils.appendIntAndString(i, "}", stringBuilder);
    }
}
