/*
 * Holds no data; getState returns AvatarUpdated on every call.
 */
package com.melronix.backend.models.chat.avatar

class IChatAvatarResponse {
    fun getState(): AvatarState {
        return AvatarState.AvatarUpdated
    }
}
