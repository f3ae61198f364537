/*
 * Room type converter storing a mentions list as Gson JSON with nulls written out. Saving copies
 * each entry into MentionChatModel or MentionUserModel so Gson sees concrete classes; reading
 * parses back into MentionsListModel.
 */
package com.melronix.persistance.models

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.melronix.core.backend.IMentionsList

class MentionsListConverter {

    private val gson = GsonBuilder().serializeNulls().create()

    @TypeConverter
    fun fromModelToString(mentionsList: IMentionsList?): String {
        val allList = mutableListOf<MentionChatModel>()
        val usersList = mutableListOf<MentionUserModel>()

        mentionsList?.run {
            mentionsList.usersList.forEach { user ->
                usersList.add(MentionUserModel(user.span, user.id))
            }

            mentionsList.allList.forEach { all ->
                allList.add(MentionChatModel(all.span))
            }
            // Gson ignores the Jackson annotations on MentionsListModel, so the JSON keys are its
            // field names, all and users.
            return gson.toJson(MentionsListModel(allList, usersList), MentionsListModel::class.java)
        }
        // A null list is stored as an empty string, which fromStringToModel turns back into null.
        return ""
    }

    @TypeConverter
    fun fromStringToModel(mentionsList: String): IMentionsList? {
        if (mentionsList.isEmpty()) return null
        return gson.fromJson(mentionsList, MentionsListModel::class.java) as IMentionsList?
    }

}
