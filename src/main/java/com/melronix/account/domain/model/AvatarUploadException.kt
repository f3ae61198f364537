/*
 * Exception with no message whose integer error code is set after construction and defaults to
 * zero.
 */
package com.melronix.account.domain.model

class AvatarUploadException : Exception() {
    var errorCode: Int = 0
}
