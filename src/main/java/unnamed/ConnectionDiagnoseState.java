/*
 * Holds one snapshot of connection diagnostics: build, memory and storage figures, the URL,
 * database and cache operation text, request time, error details and the connection and websocket
 * statuses. Instances are immutable, and copy$default derives a new one by replacing chosen
 * fields. equals, hashCode and toString all cover the same eleven fields in constructor order.
 */
package unnamed;

import com.melronix.messenger.settings.about.connection.ConnectionStatus;

public final class ConnectionDiagnoseState {
    public final String buildVersion;
    public final String cacheOperations;
    public final ConnectionStatus connectionStatus;
    public final String dbOperations;
    public final String error;
    public final String errorMessage;
    public final String freeMemory;
    public final String freeStorage;
    /**
     * requestTime is the only primitive field, so equals compares it with == and hashCode mixes it
     * in through BuilderUtils.hashLongMix.
     */
    public final long requestTime;
    public final String url;
    public final ConnectionStatus websocketStatus;

    /**
     * Takes no copies and does no null checks; the parameter order, not the alphabetical field
     * order, is the one that copy$default's mask bits, equals, hashCode and toString follow.
     */
    public ConnectionDiagnoseState(String buildVersion, String freeMemory, String freeStorage, String url, String dbOperations, String cacheOperations, long requestTime, String error, String errorMessage, ConnectionStatus connectionStatus, ConnectionStatus websocketStatus) {
        this.buildVersion = buildVersion;
        this.freeMemory = freeMemory;
        this.freeStorage = freeStorage;
        this.url = url;
        this.dbOperations = dbOperations;
        this.cacheOperations = cacheOperations;
        this.requestTime = requestTime;
        this.error = error;
        this.errorMessage = errorMessage;
        this.connectionStatus = connectionStatus;
        this.websocketStatus = websocketStatus;
    }

    /**
     * Each mask bit, from 1 for buildVersion up to 1024 for websocketStatus in constructor order,
     * keeps the old field when set and takes the new argument when clear. Example: mask 65 (1 +
     * 64) keeps buildVersion and requestTime and replaces the other nine fields with the
     * arguments.
     */
    public static ConnectionDiagnoseState copy$default(ConnectionDiagnoseState connectionDiagnoseState, String newBuildVersion, String newFreeMemory, String newFreeStorage, String newUrl, String newDbOperations, String newCacheOperations, long newRequestTime, String newError, String newErrorMessage, ConnectionStatus newConnectionStatus, ConnectionStatus newWebsocketStatus, int mask) {
        String buildVersion = (mask & 1) != 0 ? connectionDiagnoseState.buildVersion : newBuildVersion;
        String freeMemory = (mask & 2) != 0 ? connectionDiagnoseState.freeMemory : newFreeMemory;
        String freeStorage = (mask & 4) != 0 ? connectionDiagnoseState.freeStorage : newFreeStorage;
        String url = (mask & 8) != 0 ? connectionDiagnoseState.url : newUrl;
        String dbOperations = (mask & 16) != 0 ? connectionDiagnoseState.dbOperations : newDbOperations;
        String cacheOperations = (mask & 32) != 0 ? connectionDiagnoseState.cacheOperations : newCacheOperations;
        long requestTime = (mask & 64) != 0 ? connectionDiagnoseState.requestTime : newRequestTime;
        String error = (mask & 128) != 0 ? connectionDiagnoseState.error : newError;
        String errorMessage = (mask & 256) != 0 ? connectionDiagnoseState.errorMessage : newErrorMessage;
        ConnectionStatus connectionStatus = (mask & 512) != 0 ? connectionDiagnoseState.connectionStatus : newConnectionStatus;
        ConnectionStatus websocketStatus = (mask & 1024) != 0 ? connectionDiagnoseState.websocketStatus : newWebsocketStatus;
        connectionDiagnoseState.getClass();
        return new ConnectionDiagnoseState(buildVersion, freeMemory, freeStorage, url, dbOperations, cacheOperations, requestTime, error, errorMessage, connectionStatus, websocketStatus);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionDiagnoseState)) {
            return false;
        }
        ConnectionDiagnoseState connectionDiagnoseState = (ConnectionDiagnoseState) obj;
        // Every String field of this object is dereferenced, so none may be null on the receiver;
        // the two statuses are compared by reference and requestTime by value.
        return this.buildVersion.equals(connectionDiagnoseState.buildVersion) && this.freeMemory.equals(connectionDiagnoseState.freeMemory) && this.freeStorage.equals(connectionDiagnoseState.freeStorage) && this.url.equals(connectionDiagnoseState.url) && this.dbOperations.equals(connectionDiagnoseState.dbOperations) && this.cacheOperations.equals(connectionDiagnoseState.cacheOperations) && this.requestTime == connectionDiagnoseState.requestTime && this.error.equals(connectionDiagnoseState.error) && this.errorMessage.equals(connectionDiagnoseState.errorMessage) && this.connectionStatus == connectionDiagnoseState.connectionStatus && this.websocketStatus == connectionDiagnoseState.websocketStatus;
    }

    public final int hashCode() {
        // Folds the fields in constructor order, passing 31 as the multiplier at each step, and
        // uses exactly the fields that equals compares, so equal states get equal hashes;
        // buildVersion and both statuses are dereferenced and must be non-null.
        return this.websocketStatus.hashCode() + ((this.connectionStatus.hashCode() + ExceptionMessages.combineHash(ExceptionMessages.combineHash(BuilderUtils.hashLongMix(ExceptionMessages.combineHash(ExceptionMessages.combineHash(ExceptionMessages.combineHash(ExceptionMessages.combineHash(ExceptionMessages.combineHash(this.buildVersion.hashCode() * 31, 31, this.freeMemory), 31, this.freeStorage), 31, this.url), 31, this.dbOperations), 31, this.cacheOperations), 31, this.requestTime), 31, this.error), 31, this.errorMessage)) * 31);
    }

    public final String toString() {
        // Produces ConnectionDiagnoseState(buildVersion=..., freeMemory=..., ...,
        // websocketStatus=...) with fields in constructor order; begin and appendFields add the
        // first six labels and values, and the rest are appended one by one.
        StringBuilder builder = StringFormatter.begin("ConnectionDiagnoseState(buildVersion=", this.buildVersion, ", freeMemory=", this.freeMemory, ", freeStorage=");
        StringFormatter.appendFields(builder, this.freeStorage, ", url=", this.url, ", dbOperations=");
        StringFormatter.appendFields(builder, this.dbOperations, ", cacheOperations=", this.cacheOperations, ", requestTime=");
        builder.append(this.requestTime);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", connectionStatus=");
        builder.append(this.connectionStatus);
        builder.append(", websocketStatus=");
        builder.append(this.websocketStatus);
        builder.append(")");
        return builder.toString();
    }
}
