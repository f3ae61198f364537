/*
 * Mentions list with all entries and user entries, mapped by Jackson to the keys all and users.
 * The setters take interface lists but cast each element to the model class, so an element of any
 * other IMentionChat or IMentionUser implementation throws ClassCastException.
 */
package com.melronix.persistance.models

import com.fasterxml.jackson.annotation.JsonGetter
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.melronix.core.backend.IMentionChat
import com.melronix.core.backend.IMentionUser
import com.melronix.core.backend.IMentionsList

data class MentionsListModel(
        @JsonProperty("all") var all: List<MentionChatModel> = listOf(),
        @JsonProperty("users") var users: List<MentionUserModel> = listOf()) : IMentionsList {

    @JsonGetter("all")
    override fun getAllList(): List<MentionChatModel> {
        return all
    }

    @JsonGetter("users")
    override fun getUsersList(): List<MentionUserModel> {
        return users
    }

    @JsonSetter("all")
    override fun setAllList(all: List<IMentionChat>) {
        this.all = all.map { it as MentionChatModel }
    }

    @JsonSetter("users")
    override fun setUserList(users: List<IMentionUser>) {
        this.users = users.map { it as MentionUserModel }
    }
}
