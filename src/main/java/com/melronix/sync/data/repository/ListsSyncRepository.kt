/*
 * Copies the remote lists into local storage. Each list is inserted into the database as a
 * ListInfo and also cached. Both lateinit sources must be assigned before syncLists runs.
 */
package com.melronix.sync.data.repository

import com.melronix.core.utils.Logger
import com.melronix.lists.data.datasource.ListsDataSource
import com.melronix.persistance.models.ListInfo
import kotlinx.coroutines.ensureActive
import unnamed.ListsLocalDataSource
import kotlin.coroutines.coroutineContext

class ListsSyncRepository {

    private val TAG = "ListsSyncRepositoryImp"

    lateinit var listsDataSource: ListsDataSource

    lateinit var localStore: ListsLocalDataSource

    suspend fun syncLists() {
        Logger.trace(TAG,"TW-TRACE: Syncing lists ...")

        try {
            val lists = listsDataSource.getLists()

            // Cancellation is checked before each insert, so a cancelled sync can stop after some
            // lists are stored. Any failure, including cancellation, is logged and rethrown.
            coroutineContext.ensureActive()
            lists.forEach {
                coroutineContext.ensureActive()
                val listInfo = ListInfo(it.id, it.name)
                localStore.database().insertList(listInfo)
                localStore.cacheList(it)
            }

            Logger.trace(TAG,"TW-TRACE: Synced %d lists",lists.size)
        } catch (e: Exception) {
            Logger.error(TAG, "TW-ERROR: Lists sync failed: %s", e.message)
            throw e
        }
    }
}
