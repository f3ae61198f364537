/*
 * Shared contract for synced groups, which the circle, chat group and list types extend: identity
 * and ownership, the full member and sub-group id lists, and separate lists of added and deleted
 * entries.
 */
package com.melronix.core.backend

import com.melronix.core.entities.IGroup

interface ISyncedGroup {
    val id: String
    val ownerId: String?
    val organisationId: String?
    val title: String?
    val addedMemberIds: List<String>
    val deletedMemberIds: List<String>
    val addedSubGroups: List<String>
    val deletedSubGroupIds: List<String>
    val memberIds: List<String>
    val subGroupIds: List<String>

    val type: IGroup.Type
    val isDeleted: Boolean
    val isPublic: Boolean
    /**
     * These ids are Ints, unlike the String ids used for members and sub-groups.
     */
    val groupIds: List<Int>
}
