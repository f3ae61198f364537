/*
 * Span and user id of one user mention; the secondary constructor defaults id to empty, not null.
 */
package com.melronix.persistance.models

import com.melronix.core.backend.IMentionUser

class MentionUserModel() : IMentionUser {
    override var span: Array<Int?> = arrayOf()
    override var id: String? = null

    constructor(span: Array<Int?> = arrayOf(),
                id: String? = "") : this() {
        this.span = span
        this.id = id
    }
}
