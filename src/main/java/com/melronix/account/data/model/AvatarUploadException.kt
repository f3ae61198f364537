/*
 * Defines a closed set of avatar upload failures, each a singleton that carries the string
 * resource a caller shows the user.
 */
package com.melronix.account.data.model

import com.melronix.messenger.R

sealed class AvatarUploadException(val messageRes: Int) : Exception() {
    data object BadRequest : AvatarUploadException(R.string.request_error_unknown)
    data object ServerProblem : AvatarUploadException(R.string.server_problem)
    /**
     * Shares its message with NotAuthorized.
     */
    data object ForcePasswordChange : AvatarUploadException(R.string.generic_error)
    data object NotAuthorized : AvatarUploadException(R.string.generic_error)
    data object NetworkError : AvatarUploadException(R.string.snackbar_no_network)
}
