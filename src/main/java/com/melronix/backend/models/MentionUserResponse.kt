/*
 * Holds a user mention: the span of text it covers and an optional user id.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.IMentionUser

data class MentionUserResponse(
    @JsonProperty("span")
    override val span: Array<Int?>,
    @JsonProperty("id")
    override val id: String? = null
) : IMentionUser {

    /**
     * Compares span by its contents, not by reference, so two mentions built from separate arrays
     * [0, 5] with the same id are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MentionUserResponse) return false
        if (!span.contentEquals(other.span)) return false
        return id == other.id
    }

    /**
     * Combines the content hash of span with the id hash, matching equals. For example, a null id
     * gives 31 × contentHash + 0.
     */
    override fun hashCode(): Int {
        var result = span.contentHashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }
}
