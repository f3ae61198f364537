/*
 * Declares the storage queries for lists and for their four member kinds: users, bots, circles and
 * roles. Each kind has its own id lookup, member rows, count, insert and delete-by-list call.
 * ListModel reads members, ids and counts through this interface on each call. Its store method
 * rewrites a kind's membership by deleting every row of the list and inserting the kept pairs.
 * getListsSubscription is the only reactive query; every other call returns its result directly.
 */
package com.melronix.persistance.models

import kotlinx.coroutines.flow.Flow

interface ListDao {

    // ───────────────── List Info ─────────────────

    fun getLists(): List<ListInfo>

    /**
     * Paged form of getLists; offset rows are skipped and at most limit are returned.
     */
    fun getLists(offset: Int, limit: Int): List<ListInfo>

    fun getList(id: String): ListInfo?

    fun insertList(list: ListInfo)

    fun updateList(list: ListInfo)

    fun deleteList(id: String)

    /**
     * Deletes several lists at once, given their ids.
     */
    fun deleteLists(id: List<String>)

    fun renameList(id: String, title: String)

    fun listWithTitleExists(title: String): Boolean

    fun searchLists(query: String): List<ListInfo>

    // ───────────────── User Members ─────────────────

    fun getUserMembers(listId: String): List<User>

    fun getUserMembers(listId: String, offset: Int, limit: Int): List<User>

    /**
     * Returns the list's user members without the user whose id is exceptUser.
     */
    fun getUserMembersExcept(listId: String, exceptUser: String): List<User>

    fun getUserMembersExcept(listId: String, exceptUser: String, offset: Int, limit: Int): List<User>

    fun getUserMemberIds(listId: String): List<String>

    /**
     * Backs ListModel.getMemberIds, which returns this result unchanged.
     */
    fun getMemberIds(listId: String): List<String>

    /**
     * ListModel passes searchText already passed through Helper.wrapSearchText.
     */
    fun searchUserMembersExcept(
        listId: String,
        searchText: String,
        exceptUser: String
    ): List<User>

    /**
     * ListModel uses this variant instead of searchUserMembersExcept when refinedSearch is true.
     */
    fun searchUserMembersWithRoleExcept(
        listId: String,
        searchText: String,
        exceptUser: String
    ): List<User>

    fun containsMember(listId: String, userId: String): Boolean

    /**
     * ListModel.store calls this for both kept and newly added members, so rows may already exist.
     */
    fun insertListUserMembers(members: List<ListUserMember>)

    /**
     * store pairs this with insertListUserMembers to rewrite the list's user rows.
     */
    fun deleteUserMembersByListId(listId: String)

    fun filterExistingUserIds(ids: List<String>): List<String>

    fun countUserMembers(listId: String): Long

    // ───────────────── Bot Members ─────────────────

    fun getBotMembers(listId: String): List<User>

    fun getBotMembers(listId: String, offset: Int, limit: Int): List<User>

    fun getBotMembersExcept(listId: String, exceptUser: String): List<User>

    fun getBotMembersExcept(listId: String, exceptUser: String, offset: Int, limit: Int): List<User>

    fun getBotMemberIds(listId: String): List<String>

    fun searchBotMembersExcept(
        listId: String,
        searchText: String,
        exceptUser: String
    ): List<User>

    fun searchBotMembersWithRoleExcept(
        listId: String,
        searchText: String,
        exceptUser: String
    ): List<User>

    fun insertListBotMembers(members: List<ListBotMember>)

    fun deleteBotMembersByListId(listId: String)

    fun countBotMembers(listId: String): Long

    // ───────────────── Circle Members ─────────────────

    fun getCircleMembers(listId: String): List<Circle>

    fun getCircleMembers(listId: String, offset: Int, limit: Int): List<Circle>

    fun getCircleMemberIds(listId: String): List<String>

    /**
     * Backs ListModel.containsMemberInSubGroups, queried with the member's user id.
     */
    fun containsMemberInCircles(listId: String, userId: String): Boolean

    fun insertListCircleMembers(members: List<ListCircleMember>)

    fun deleteCircleMembersByListId(listId: String)

    fun filterExistingCircleIds(ids: List<String>): List<String>

    fun countCircleMembers(listId: String): Long

    // ───────────────── Role Members ─────────────────

    fun getRoleMembers(listId: String): List<Role>

    fun getRoleMembers(listId: String, offset: Int, limit: Int): List<Role>

    fun getRoleMemberIds(listId: String): List<String>

    fun insertListRoleMembers(members: List<ListRoleMember>)

    fun deleteRoleMembersByListId(listId: String)

    fun filterExistingRoleIds(ids: List<String>): List<String>

    fun countRoleMembers(listId: String): Long

    // ───────────────── Misc ─────────────────

    fun getListIdsExcept(ids: List<String>): List<String>

    /**
     * ListModel.countAllMembers adds countCirclesMembers to this value; countMembers returns it
     * alone.
     */
    fun countMembers(listId: String): Long

    fun countCirclesMembers(listId: String): Long

    /**
     * Flow used to observe changes to lists.
     */
    fun getListsSubscription(): Flow<List<ListInfo>>
}
