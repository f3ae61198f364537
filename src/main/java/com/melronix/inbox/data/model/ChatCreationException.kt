/*
 * Pairs each kind of chat creation failure with a title and a message string resource, so code
 * catching the base type can read both ids without checking the case. Each case is a singleton
 * data object.
 */
package com.melronix.inbox.data.model

import androidx.annotation.StringRes
import com.melronix.messenger.R

// Data-layer sealed class for chat creation failures.
// Used internally by repository implementations to propagate errors
// before mapping them to the domain-layer ChatCreationException.
sealed class ChatCreationException(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int
) : Exception() {
    data object InvalidRecipientsException : ChatCreationException(
        titleResId = R.string.invalid_recipients,
        messageResId = R.string.send_message_failed
    )

    /**
     * SenderBlockedException and NotAllowedException share the 403 title and differ only in their
     * message id.
     */
    data object SenderBlockedException : ChatCreationException(
        titleResId = R.string.server_403,
        messageResId = R.string.sender_blocked
    )

    data object NotAllowedException : ChatCreationException(
        titleResId = R.string.server_403,
        messageResId = R.string.send_message_failed
    )

    data object ServerErrorException : ChatCreationException(
        titleResId = R.string.server_500,
        messageResId = R.string.send_message_failed
    )

    /**
     * Network and timeout failures carry identical resource pairs, both asking the user to try
     * again, so only the type tells them apart.
     */
    data object NetworkErrorException : ChatCreationException(
        titleResId = R.string.server_problem,
        messageResId = R.string.send_message_failed_try_again
    )

    data object TimeoutException : ChatCreationException(
        titleResId = R.string.server_problem,
        messageResId = R.string.send_message_failed_try_again
    )

    /**
     * Uses the same pair as ServerErrorException.
     */
    data object UnknownException : ChatCreationException(
        titleResId = R.string.server_500,
        messageResId = R.string.send_message_failed
    )
}
