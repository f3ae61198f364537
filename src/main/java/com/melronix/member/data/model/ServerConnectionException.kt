/*
 * Data-layer error holding a message string resource, by default the connection-problem text.
 */
package com.melronix.member.data.model

import com.melronix.messenger.R

data class ServerConnectionException(
    val messageResId: Int = R.string.snackbar_connection_problem,
) : Exception()
