package unnamed

import com.melronix.messenger.settings.about.connection.ConnectionStatus

/**
 * The actions of the connection diagnosis screen, handled by ServerHealthViewModel.dispatch.
 */
sealed interface HealthAction

/** Starts a diagnosis run. */
enum class HealthActions : HealthAction {
    CHECK;

    companion object {
        /** The name the screen's effect uses for CHECK. */
        @JvmField
        val StartDiagnose = CHECK
    }
}

/** The status of the backend health check (the state's connectionStatus). */
data class InProgressAction(val status: ConnectionStatus) : HealthAction

/** The status of the websocket (the state's websocketStatus). */
data class StatusAction(val status: ConnectionStatus) : HealthAction

/** The device and build facts shown above the checks. */
data class HealthInfoAction(
    val buildVersion: String,
    val freeMemory: String,
    val freeStorage: String,
    val url: String?
) : HealthAction

/** The result of the backend health call. */
data class HealthResultAction(
    val dbOperations: String?,
    val cacheOperations: String?,
    val error: String,
    val errorDetails: String,
    val requestTime: Long
) : HealthAction

/**
 * The Kotlin copy of the Java ConnectionDiagnoseState, by the names the view model uses: dbStatus
 * is the backend check's status, cacheStatus the websocket's, errorDetails the error message.
 */
internal fun ConnectionDiagnoseState.copy(
    buildVersion: String? = this.buildVersion,
    freeMemory: String? = this.freeMemory,
    freeStorage: String? = this.freeStorage,
    url: String? = this.url,
    dbOperations: String? = this.dbOperations,
    cacheOperations: String? = this.cacheOperations,
    requestTime: Long = this.requestTime,
    error: String? = this.error,
    errorDetails: String? = this.errorMessage,
    dbStatus: ConnectionStatus? = this.connectionStatus,
    cacheStatus: ConnectionStatus? = this.websocketStatus
): ConnectionDiagnoseState = ConnectionDiagnoseState(
    buildVersion, freeMemory, freeStorage, url, dbOperations, cacheOperations, requestTime, error,
    errorDetails, dbStatus, cacheStatus
)
