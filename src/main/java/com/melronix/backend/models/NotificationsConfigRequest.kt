/*
 * Three notification feature flags, each false unless set, written and read under snake_case JSON
 * names.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Field visibility ANY lets Jackson see the backing fields, whatever their access.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
data class NotificationsConfigRequest(

        @get:JsonProperty("enable_v18_notifications")
        var enableV18Notifications: Boolean = false,

        @get:JsonProperty("disable_silent_push")
        var disableSilentPush: Boolean = false,

        @get:JsonProperty("enable_v19_reactions")
        var enableV19Reactions: Boolean = false
)
