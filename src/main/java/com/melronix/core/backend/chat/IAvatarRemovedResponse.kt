/*
 * Chat event for a removed avatar, with a non-null modification date and a removal flag.
 */
package com.melronix.core.backend.chat

import java.util.Date

interface IAvatarRemovedResponse : IChatBaseResponse {
    val modifiedAt: Date
    val isRemovedAvatar: Boolean

}
