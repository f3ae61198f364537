package com.melronix.utils.exception

import androidx.annotation.StringRes

/**
 * The backend refused a change because it conflicts with existing data (HTTP 409); [messageRes]
 * is the message to show.
 */
class ConflictException(@StringRes val messageRes: Int) : Exception()
