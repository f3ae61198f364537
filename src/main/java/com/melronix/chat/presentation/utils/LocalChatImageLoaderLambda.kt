/*
 * Supplies no image: every call, for any message, returns null.
 */
package com.melronix.chat.presentation.utils

internal class LocalChatImageLoaderLambda {
    suspend operator fun invoke(messageId: String): Any? = null
}
