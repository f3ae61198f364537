/*
 * Holds the "all" chat mentions and "users" mentions of a response, both empty when absent, and
 * exposes them through IMentionsList.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.IMentionChat
import com.melronix.core.backend.IMentionUser
import com.melronix.core.backend.IMentionsList

data class MentionsListResponse(
        @JsonProperty("all") private var all: List<MentionChatResponse> = listOf(),
        @JsonProperty("users") private var users: List<MentionUserResponse> = listOf()
) : IMentionsList {

    override fun getAllList(): List<MentionChatResponse> {
        return all
    }

    override fun getUsersList(): List<MentionUserResponse> {
        return users
    }

    /**
     * Each element is cast to MentionChatResponse, so any other IMentionChat implementation throws
     * ClassCastException and the old list stays.
     */
    override fun setAllList(list: List<IMentionChat>) {
        this.all = list.map { it as MentionChatResponse }
    }

    /**
     * The same cast rule applies here with MentionUserResponse.
     */
    override fun setUserList(list: List<IMentionUser>) {
        this.users = list.map { it as MentionUserResponse }
    }
}
