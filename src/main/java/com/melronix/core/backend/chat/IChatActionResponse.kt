/*
 * Chat event carrying optional chat info and an optional list of individual change actions.
 */
package com.melronix.core.backend.chat

interface IChatActionResponse : IChatBaseResponse {
    // chat information
    val chatInfoResponse: IChatInfoResponse?

    val valueChatAction: List<IChatChangesActionResponse>?
}
