/*
 * Reads and writes the current user's backend settings, keyed by the stored public id and the
 * "mobile" argument, to learn or record whether the role tutorial dialog has been shown. Both
 * calls run the blocking execute() on the IO dispatcher.
 */
package com.melronix.roles.data.datasource

import com.melronix.backend.TWBackend
import com.melronix.backend.models.UserSettings
import com.melronix.core.data.DataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RoleTutorialDataSource(
    private val dataStore: DataStore,
    private val apiRoles: TWBackend
) {

    /**
     * Returns the whole settings object, so the caller must read the tutorial flag itself.
     */
    suspend fun isTutorialShown(): Result<UserSettings> {
        val response = withContext(Dispatchers.IO) {
            apiRoles.getUserSettings(dataStore.publicId, "mobile").execute()
        }
        return response
    }

    suspend fun setTutorialShown(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            apiRoles.putUserSettings(
                dataStore.publicId,
                UserSettings(hasShownTutorialDialog = true),
                "mobile"
            ).execute()
        }
    }
}
