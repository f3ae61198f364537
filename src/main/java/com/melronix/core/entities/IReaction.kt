/*
 * Contract for a mutable reaction entry with an optional emoji, user and message, which can be
 * updated or stored.
 */
package com.melronix.core.entities

import java.util.Date

interface IReaction {
    var id: String

    var reaction: String

    var emoji: String?

    var action: String

    var timestamp: Date

    var user: IUser?

    var message: ITextMessage?

    fun update()

    fun store()
}
