package com.melronix.messenger.livelocation

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.melronix.core.utils.Logger
import java.util.Date

/**
 * Worker that stops sharing the live location for the chat given in its input data.
 *
 * @param appContext the application context
 * @param workerParams the worker params of this work
 */
class StopLiveLocationServiceWork(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    /**
     * The ID is null when the input data has no CHAT_ID, and it is passed on as it is.
     */
    private val chatId = workerParams.inputData.getString(CHAT_ID)

    override fun doWork(): Result {
        Logger.trace(
            workName,
            "Stop service work started at %s",
            Date().toString()
        )
        LiveLocationService.stopTrackingChat(appContext, chatId)
        // The work always reports success, so WorkManager never retries it.
        return Result.success()
    }

    companion object {
        const val workName = "StopLiveLocationServiceWork"
        const val CHAT_ID = "CHAT_ID"
    }
}
