/*
 * Collects diagnostics for a connection check and exposes them as Compose state. Calling dispatch
 * with CHECK reads build version, free RAM, free data storage and backend URL, starts a timer, and
 * asks the backend for a health check with this object as the callback. The websocket state goes
 * into cacheStatus. The onSuccess and onError callbacks set dbStatus and record the results and
 * elapsed time. Other actions only copy their fields into the state. startTimeMillis is shared
 * between CHECK and the callbacks, so a callback yields a meaningful requestTime only after a
 * CHECK.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.os.Environment
import android.os.StatFs
import android.text.format.Formatter
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.melronix.core.backend.IBackend
import com.melronix.messenger.R
import com.melronix.messenger.settings.about.connection.ConnectionStatus
import com.melronix.twandroid.Melronix
import javax.inject.Provider

class ServerHealthViewModel(private val application: Application, @JvmField val backendProvider: Provider<IBackend>) :
    ViewModel(),IBackend.ICheckHealthCallback {
    /**
     * Resolved on first use, so the provider's get runs at most once per instance.
     */
    private val backend: Lazy<IBackend> = lazy { backendProvider.get() }

    /**
     * Starts with empty texts, a zero request time and both statuses IN_PROGRESS until a check
     * reports.
     */
    private val _state = mutableStateOf(
        ConnectionDiagnoseState(
            "", "", "", "", "", "", 0,
            "", "",
            ConnectionStatus.IN_PROGRESS, ConnectionStatus.IN_PROGRESS
        )
    )
    val stateFlow: State<ConnectionDiagnoseState> = _state

    /**
     * Before any CHECK this stays 0, so the elapsed time would equal the current epoch
     * milliseconds.
     */
    private var startTimeMillis: Long = 0
    /**
     * Reducer: each branch replaces _state.value with a copy, so only the listed fields change,
     * and CHECK re-enters it for its sub-steps.
     */
    fun dispatch(action: HealthAction) {

        when (action) {
            HealthActions.CHECK -> {
                // InProgressAction writes dbStatus and StatusAction writes cacheStatus, so both
                // reset before a new check.
                dispatch(InProgressAction(ConnectionStatus.IN_PROGRESS))
                dispatch(StatusAction(ConnectionStatus.IN_PROGRESS))

                // Yields "7.1.1 (701010000)".
                val version = String.format("%s (%s)", "7.1.1", 701010000)

                val memoryInfo = ActivityManager.MemoryInfo()
                // "activity" is the ACTIVITY_SERVICE key.
                val activityManager = application.getSystemService("activity") as ActivityManager
                activityManager.getMemoryInfo(memoryInfo)
                val freeRamMemory = Formatter.formatFileSize(application, memoryInfo.availMem)

                val statFs = StatFs(Environment.getDataDirectory().path)
                val blockSize = statFs.blockSizeLong
                // Free bytes are available blocks times block size, e.g. 1000 × 4096 = 4,096,000.
                val freeStorage =
                    Formatter.formatFileSize(application, statFs.availableBlocksLong * blockSize)

                val url = Melronix.getInstance().backendUrl
                dispatch(
                    HealthInfoAction(
                        version,
                        freeRamMemory,
                        freeStorage,
                        url
                    )
                )

                startTimeMillis = System.currentTimeMillis()
                // The outcome comes back through onSuccess or onError on this object.
                backend.value.checkHealth(this@ServerHealthViewModel)

                // Read right after the request is issued, regardless of its outcome.
                var webSocket = ConnectionStatus.FAIlED
                if (Melronix.getInstance().webSockets.isConnected()) {
                    webSocket = ConnectionStatus.SUCCESSFUL
                }

                dispatch(StatusAction(webSocket))
            }
            is HealthInfoAction -> {
                _state.value = stateFlow.value.copy(
                    buildVersion = action.buildVersion,
                    freeMemory = action.freeMemory,
                    freeStorage = action.freeStorage,
                    url = action.url
                )
            }
            is HealthResultAction -> {
                _state.value = stateFlow.value.copy(
                    dbOperations = action.dbOperations,
                    cacheOperations = action.cacheOperations,
                    error = action.error,
                    errorDetails = action.errorDetails,
                    requestTime = action.requestTime,
                )
            }
            is InProgressAction -> {
                _state.value = stateFlow.value.copy(
                    dbStatus = action.status
                )
            }
            is StatusAction -> {
                _state.value = stateFlow.value.copy(
                    cacheStatus = action.status,
                )
            }
        }
    }

    /**
     * A null reason gives the text "null" as errorDetails; empty operation texts clear any earlier
     * results.
     */
    override fun onError(reason: IBackend.CheckHealthFailureReason?) {
        dispatch(InProgressAction(ConnectionStatus.FAIlED))

        val error = application.getString(R.string.error)
        val errorDetails = reason.toString()

        val timeSinceStart: Long = System.currentTimeMillis() - startTimeMillis
        dispatch(
            HealthResultAction(
                dbOperations = "",
                cacheOperations = "",
                error = error,
                requestTime = timeSinceStart,
                errorDetails = errorDetails
            )
        )
    }

    override fun onSuccess(result: String) {
        dispatch(InProgressAction(ConnectionStatus.SUCCESSFUL))

        val split = result.split(',')

        // Routes to onError, which overwrites the SUCCESSFUL dbStatus just set with FAIlED.
        if (split.size < 3) {
            onError(IBackend.CheckHealthFailureReason.SERVER_PROBLEM)
            return
        }

        // The second and third comma-separated parts hold the db and cache results; their third word is shown
        val dbStatusParts = split[1].split(" ")
        val cacheStatusParts = split[2].split(" ")
        // With a leading space, " db ok" splits into "", "db", "ok", giving "ok"; fewer than three
        // words gives null.
        val dbStatus = dbStatusParts.getOrNull(2)
        val cacheStatus = cacheStatusParts.getOrNull(2)
        val details = ""

        val timeSinceStart: Long = System.currentTimeMillis() - startTimeMillis
        dispatch(
            HealthResultAction(
                dbOperations = dbStatus,
                cacheOperations = cacheStatus,
                error = details,
                requestTime = timeSinceStart,
                errorDetails = ""
            )
        )

    }
}
