/*
 * Runs use-case work on the IO dispatcher and folds its outcome into a Result. wrapResult first
 * checks the message queue and web socket, then maps any thrown Exception through toErrorResult,
 * which also reports a failure state to the message queue; wrapResultSync skips the check and
 * returns the raw exception as ExceptionResult.
 */
package com.melronix.messenger.usecase.base

import com.melronix.core.ChatsHandler
import com.melronix.core.msgqueue.MessageQueue
import java.net.UnknownHostException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import unnamed.Result.ErrorResult
import unnamed.Result.ExceptionResult
import unnamed.Result
import unnamed.Result.SuccessResult

/**
 * checkNetwork only affects wrapResult; wrapResultSync never reads it.
 */
abstract class BaseUseCase(val chatsHandler: ChatsHandler, val checkNetwork: Boolean = true) {
    private val dispatcher = Dispatchers.IO

    suspend fun <T> wrapResult(block: suspend () -> T): Result<T, out Error> =
        withContext(dispatcher) {
            try {
                // Fail early when sending is not possible or the web socket is down
                if (checkNetwork && (!chatsHandler.messageQueue?.canSend()!! || !chatsHandler.isConnectedWebSocket)) {
                    // A plain Exception is not an UnknownHostException, so a failed check yields
                    // UNHANDLED_ERROR and marks the queue FAILED_SERVER.
                    toErrorResult(Exception("Network exception"))
                } else {
                    SuccessResult(block())
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                toErrorResult(throwable)
            }
        }

    suspend fun <T> wrapResultSync(block: suspend () -> T): Result<T, out Error> =
        withContext(dispatcher) {
            try {
                SuccessResult(block())
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                // Unlike wrapResult, this path leaves the message queue state untouched.
                ExceptionResult(throwable)
            }
        }

    /**
     * For example, an UnknownHostException gives CONNECTION_ERROR with queue state
     * FAILED_CONNECTION; any other exception gives UNHANDLED_ERROR with FAILED_SERVER.
     */
    fun <E> toErrorResult(e: Exception): ErrorResult<E, CustomError> {
        if (e is UnknownHostException) {
            chatsHandler.messageQueue?.commandFail(
                null,
                MessageQueue.QueueState.FAILED_CONNECTION
            )
            return ErrorResult(CustomError(TypeErrors.CONNECTION_ERROR))
        }
        chatsHandler.messageQueue?.commandFail(null, MessageQueue.QueueState.FAILED_SERVER)
        return ErrorResult(CustomError(TypeErrors.UNHANDLED_ERROR))
    }
}
