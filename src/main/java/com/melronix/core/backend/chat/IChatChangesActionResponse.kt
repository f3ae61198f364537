package com.melronix.core.backend.chat

interface IChatChangesActionResponse {
    val chatAction: String
    /**
     * The value is untyped, so its type depends on chatAction.
     */
    val valueChatAction: Any
}
