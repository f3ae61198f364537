/*
 * Keeps a remote list service and a local store in step when lists are created, removed, renamed
 * or given new members. Each method calls dataSource first and then writes the local side. Create,
 * rename and member updates write the local side from the record the remote call returns. Removal
 * uses only the id. Local list and member rows go through database.dao(), and database.cacheList
 * receives the full record.
 */
package com.melronix.lists.data.repository

import com.melronix.lists.data.datasource.ListsDataSource
import com.melronix.persistance.models.ListInfo
import unnamed.ListsLocalDataSource
import unnamed.ListRecord

class ListsRepositoryImp(
    private val dataSource: ListsDataSource,
    private val database: ListsLocalDataSource,
) {

    suspend fun createList(record: ListRecord) {
        // The input is rebuilt field by field and sent remotely. Local writes then use the
        // returned listData, so the stored id and name are the ones the service gives back.
        val listData =
            dataSource.createList(
                ListRecord(
                    record.id,
                    record.name,
                    record.userIds,
                    record.botIds,
                    record.circleIds,
                    record.roleIds,
                ),
            )
        // The ListInfo row holds only id and name, and it is written before cacheList receives the
        // full record.
        database.dao().insertList(
            ListInfo(listData.id, listData.name),
        )
        database.cacheList(listData)
    }

    suspend fun removeList(listId: String) {
        // The remote call comes first, so if it throws, no local rows have been deleted yet.
        dataSource.removeList(listId)
        database.dao().deleteUserMembersByListId(listId)
        database.dao().deleteBotMembersByListId(listId)
        database.dao().deleteCircleMembersByListId(listId)
        database.dao().deleteRoleMembersByListId(listId)
        database.dao().deleteList(listId)
    }

    suspend fun renameList(listId: String, newName: String) {
        // Members come from the local copy, so the remote update sends the stored membership with
        // only the name changed.
        val listData = database.getList(listId)
        val newListData =
            ListRecord(
                listData.id,
                newName,
                listData.userIds,
                listData.botIds,
                listData.circleIds,
                listData.roleIds,
            )
        val updatedList = dataSource.updateList(newListData)
        database.dao().updateList(ListInfo(updatedList.id, updatedList.name))
        // All four member kinds are cleared for this list before cacheList receives updatedList,
        // so rows from the old membership are gone before it runs.
        database.dao().deleteUserMembersByListId(updatedList.id)
        database.dao().deleteBotMembersByListId(updatedList.id)
        database.dao().deleteCircleMembersByListId(updatedList.id)
        database.dao().deleteRoleMembersByListId(updatedList.id)
        database.cacheList(updatedList)
    }

    /**
     * Works like renameList, but the caller supplies the whole record, name and members, and
     * nothing is read locally first.
     */
    suspend fun updateListMembers(record: ListRecord) {
        val listData =
            dataSource.updateList(
                ListRecord(
                    record.id,
                    record.name,
                    record.userIds,
                    record.botIds,
                    record.circleIds,
                    record.roleIds,
                ),
            )
        database.dao().updateList(ListInfo(listData.id, listData.name))
        database.dao().deleteUserMembersByListId(listData.id)
        database.dao().deleteBotMembersByListId(listData.id)
        database.dao().deleteCircleMembersByListId(listData.id)
        database.dao().deleteRoleMembersByListId(listData.id)
        database.cacheList(listData)
    }
}
