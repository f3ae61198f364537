package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The response class for getting the subscriptions of the user
 */
data class SubscriptionsResponse(
    /**
     * List of subscriptions for this user
     */
    @JsonProperty("subscriptions") val subscriptions: List<InitialChatResponse>
)
