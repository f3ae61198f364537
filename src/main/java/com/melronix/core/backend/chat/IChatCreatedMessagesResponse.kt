/*
 * Chat-created event in the base response form. It adds the col value, version, thread info, group
 * info and a subscription system message, and each of these may be null.
 */
package com.melronix.core.backend.chat

import com.melronix.core.backend.IGroupResponse
import com.melronix.core.backend.ISysMessageMtSubscribeResponse

interface IChatCreatedMessagesResponse : IChatBaseResponse {
    val colValue: String?
    val chatVersionValue: Long?
    val threadInform: IChatInfoResponse?
    val groupInfo: IGroupResponse?
    val sysMessageMtSubscribeResponse: ISysMessageMtSubscribeResponse?
}
