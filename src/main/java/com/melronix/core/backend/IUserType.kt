/*
 * String constants for the two user kinds, "user" and "bot", reachable without an instance.
 */
package com.melronix.core.backend

interface IUserType {
    companion object {
        const val TYPE_USER = "user"
        const val TYPE_BOT = "bot"
    }
}
