/*
 * Two avatar change outcomes: created or updated.
 */
package com.melronix.backend.models.chat.avatar

enum class AvatarState {
    AvatarCreated,
    AvatarUpdated
}
