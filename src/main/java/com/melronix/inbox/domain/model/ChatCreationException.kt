/*
 * Exception that carries two resource ids, one for a title and one for a message.
 */
package com.melronix.inbox.domain.model

data class ChatCreationException(
    var titleResId: Int,
    var messageResId: Int,
) : Exception()
