package com.melronix.member.domain.model

import androidx.annotation.StringRes

/**
 * Describes a server connection failure with a message string resource
 */
data class ServerConnectionException(
    @StringRes val messageResId: Int = 0
): Exception()
