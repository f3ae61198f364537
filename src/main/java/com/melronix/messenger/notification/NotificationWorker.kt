/*
 * Runs as a WorkManager coroutine job for one push payload. It waits for the app to initialize,
 * then ends quietly when the user is signed out or a full sync is running. Otherwise it parses the
 * JSON under message_metadata into a PushMessage and hands it to at most one handler. Transient
 * failures return retry until the attempt count reaches 2, so a push is run at most three times
 * before failing. Every catch rethrows cancellation, so stopping the job is never turned into a
 * retry or failure result.
 */
package com.melronix.messenger.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.melronix.core.utils.Logger
import com.melronix.messenger.awaitApplicationInitialization
import com.melronix.twandroid.Melronix
import java.util.concurrent.CancellationException
import unnamed.CallNotificationHandler
import unnamed.LastReadUpdateHandler
import unnamed.SyncState
import unnamed.PushMessage
import unnamed.MessageNotificationHandler
import com.google.gson.Gson

/**
 * Processes incoming push notification data and dispatches it by notification type,
 * including call messages and chat setting updates.
 */
internal class NotificationWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
    }

    override suspend fun doWork(): Result {
        // Logs the start time in milliseconds for call latency measurement.
        Logger.debug("NotificationWorker", "[CallLatency] NotificationWorker.doWork: %d", System.currentTimeMillis())

        val isInitialized = try {
            // Waits up to 30 seconds; any exception other than cancellation is logged and counts
            // as not initialized.
            awaitApplicationInitialization(applicationContext, 30000L)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.error("NotificationWorker", "Application initialization failed: %s", e.message)
            false
        }

        if (!isInitialized) {
            // runAttemptCount starts at 0, so attempts 0 and 1 retry and attempt 2 fails.
            return if (runAttemptCount < 2) {
                Result.retry()
            } else {
                Result.failure()
            }
        }

        // Signed-out pushes are reported as success, so WorkManager does not retry them.
        if (!Melronix.isAuthenticated()) {
            return Result.success()
        }

        // Pushes that arrive during a full sync are dropped as success rather than retried.
        if (SyncState.fullSyncRunning.get()) {
            Logger.warn("NotificationWorker", "Dropping push, a full sync is in progress")
            return Result.success()
        }

        // Deserialize notification message
        val messageMetadata: PushMessage = try {
            val json = inputData.getString("message_metadata")
            // A missing payload fails at once with no retry, while malformed JSON throws into the
            // catch below and is retried like other errors.
            if (json == null) {
                return Result.failure()
            }
            Gson().fromJson(json, PushMessage::class.java)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return if (runAttemptCount < 2) {
                Result.retry()
            } else {
                Result.failure()
            }
        }

        // Handle notification message
        try {
            // Only the first non-null section is handled, checked in the order message, call,
            // threadUpdate, lastReadUpdate; metadata with none of them still succeeds.
            when {
                messageMetadata.message != null -> {
                    MessageNotificationHandler(
                        context,
                        Melronix.getInstance().chatsHandler
                    ).handle(messageMetadata)
                }
                messageMetadata.call != null -> {
                    CallNotificationHandler(context).handleCallMessage(messageMetadata)
                }
                messageMetadata.threadUpdate != null -> {
                    val chatsHandler = Melronix.getInstance().chatsHandler
                    messageMetadata.threadUpdate?.let { threadMetadata ->
                        val chat = chatsHandler.getChat(threadMetadata.chatId)
                        if (chat != null) {
                            // A null field in the update keeps the chat's current value, and an
                            // update for a chat the handler does not know is ignored.
                            val isArchived = threadMetadata.isUserArchived ?: chat.isUserArchived
                            val isMuted = threadMetadata.isMuted ?: chat.isMuted
                            chatsHandler.locallyUpdateUserChatSettings(chat, isArchived, isMuted)
                        }
                    }
                }
                messageMetadata.lastReadUpdate != null -> {
                    LastReadUpdateHandler(
                        context,
                        Melronix.getInstance().chatsHandler
                    ).handle(messageMetadata)
                }
            }
            return Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A handler error follows the same retry budget as initialization and parsing.
            return if (runAttemptCount < 2) {
                Result.retry()
            } else {
                Result.failure()
            }
        }
    }
}
