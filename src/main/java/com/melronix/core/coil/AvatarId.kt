/*
 * Identifies an avatar by id, treated as a user avatar unless a chat type is given.
 */
package com.melronix.core.coil

data class AvatarId(
    val id: String,
    val type: AvatarType = AvatarType.USER,
) {
    enum class AvatarType {
        USER,
        CHAT,
    }
}
