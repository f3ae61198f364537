/*
 * Holds the span of one entry in a mentions list's all list.
 */
package com.melronix.persistance.models

import com.melronix.core.backend.IMentionChat

class MentionChatModel() : IMentionChat {
    override var span: Array<Int?> = arrayOf()

    constructor(span: Array<Int?> = arrayOf()) : this() {
        this.span = span
    }
}
