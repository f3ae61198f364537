/*
 * Chat event for an updated avatar; it adds only the non-null modification date.
 */
package com.melronix.core.backend.chat

import java.util.Date

interface IAvatarUpdatedResponse : IChatBaseResponse {
    val modifiedAt: Date

}
