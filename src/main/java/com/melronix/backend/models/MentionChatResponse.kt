package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.IMentionChat

/**
 * equals is not overridden, so two instances compare equal only when they share the same span
 * array.
 */
data class MentionChatResponse(
    @JsonProperty("span")
    override val span: Array<Int?>
) : IMentionChat {

    // Identity hash of the array, consistent with the reference equality used by equals
    override fun hashCode(): Int = span.hashCode()
}
