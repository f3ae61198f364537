package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Subscriptions request for fetching the subscriptions of the given chats
 */
data class SubscriptionsRequest @JsonCreator constructor(
    /**
     * Ids of the chats to fetch the subscriptions for
     */
    @field:JsonProperty("thread_ids") @JsonProperty("thread_ids") val chatsIds: List<String>
)
