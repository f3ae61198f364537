package com.melronix.core

import android.content.Context
import com.melronix.core.backend.ILinkPreview
import com.melronix.core.backend.IMentionsList
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IChat
import com.melronix.core.entities.ITextMessage

/**
 * Sends outgoing messages. uuid is the client-side message id that the store later uses to find
 * the message, for example through getMessageByUuid.
 */
interface ISendMessageHandler {

    /**
     * General send entry point. Text, attachments, link preview, mentions, forwarding and reply
     * all have defaults, so callers give only what they use; type is null unless the caller sets
     * it.
     */
    fun sendMessage(context: Context? = null, chat: IChat?,
                    text: String? = "", uuid: String, type: Int? = null,
                    attachments: List<IAttachment>? = null,
                    linkPreview: ILinkPreview? = null,
                    mentionsList: IMentionsList? = null,
                    isForwardMessage: Boolean = false,
                    replyMessage: String? = null,
                    roleNames: List<String>? = null,
    )

    /**
     * Sends a text message to the corresponding chat.
     *
     * @param chat the corresponding chat
     * @param text the text message
     * @param uuid message UUID
     * @param roleNames the role names of the sender
     */
    fun sendTextMessage(chat: IChat?, text: String, uuid: String, roleNames: List<String>? = null)

    /**
     * Function to forward a message to a another chat/ multiple chats
     *
     * @param context           current execution context
     * @param forwardedChat  chat to which the message should be sent
     * @param message           message to be forwarded
     */
    fun forwardMessage(context: Context, forwardedChat: IChat, message: ITextMessage)

    /**
     * Sends attachments to chat [forwardedChat] .
     *
     * @param context The current [Context].
     * @param forwardedChat  The [IChat] the attachments are sent to.
     * @param uuid message UUID
     * @param attachments The [List] of [IAttachment] we want to send.
     */
    fun sendAttachments(context: Context? = null, forwardedChat: IChat, uuid: String, attachments: List<IAttachment>,
                        isForwardMessage : Boolean = false,
                        replyMessage : String? = null,
                        roleNames : List<String>? = null,
    )
}
