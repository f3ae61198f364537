/*
 * Reads the favourite, pinned, unread, archived and muted chat lists from JSON and exposes them as
 * IChatIdModel lists. Any JSON field not mapped to one of these lists is stored through the
 * any-setter. The any-getter writes those stored fields back out.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.IPreferencesResponse
import com.melronix.core.backend.chat.IChatIdModel

class PreferencesResponse : IPreferencesResponse {

    @JsonProperty("favouriteChats")
    private var favouriteChats = listOf<ChatIdModel>()

    /**
     * Each list initializer takes the previous field's value, so all five start as the same empty
     * list until Jackson replaces them.
     */
    @JsonProperty("pinnedChats")
    private var pinnedChats = favouriteChats

    @JsonProperty("unreadChats")
    private var unreadChats = pinnedChats

    @JsonProperty("archivedChats")
    private var archivedChats = unreadChats

    @JsonProperty("mutedChats")
    private var mutedChats = archivedChats

    @JsonIgnore
    private val additionalProperties = HashMap<String, Any>()

    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any> = additionalProperties

    override fun getArchivedChats(): List<IChatIdModel> = this.archivedChats

    override fun getFavouriteChats(): List<IChatIdModel> = this.favouriteChats

    override fun getMutedChats(): List<IChatIdModel> = this.mutedChats

    override fun getPinnedChats(): List<IChatIdModel> = this.pinnedChats

    override fun getUnreadChats(): List<IChatIdModel> = this.unreadChats

    /**
     * Jackson calls this for each unmapped field, and a repeated name overwrites the earlier
     * value.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any) {
        additionalProperties[name] = value
    }

}
