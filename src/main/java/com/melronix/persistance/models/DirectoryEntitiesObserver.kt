/*
 * Builds reactive Boolean flows from DAO count observers, which tell whether the directory holds
 * anything to show.
 */
package com.melronix.persistance.models

import com.melronix.persistance.MelronixDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

object DirectoryEntitiesObserver {

    @JvmStatic
    fun observeUserHasChatOrListEntities(database: MelronixDatabase?): Flow<Boolean> {
        val userDao = database?.userDao()
        val circleDao = database?.circleDao()
        val roleDao = database?.roleDao()

        // With no DAOs at all, the result is a constant false instead of combining four empty
        // sources.
        if (userDao == null && circleDao == null && roleDao == null) {
            return kotlinx.coroutines.flow.flowOf(false)
        }

        val contactCountFlow = userDao?.observeContactCount() ?: kotlinx.coroutines.flow.flowOf(0)
        val botCountFlow = userDao?.observeBotCount() ?: kotlinx.coroutines.flow.flowOf(0)
        val circleCountFlow = circleDao?.observeCircleCount() ?: kotlinx.coroutines.flow.flowOf(0)
        val roleCountFlow = roleDao?.observeRoleCount() ?: kotlinx.coroutines.flow.flowOf(0)

        // A missing DAO contributes flowOf(0), so combine still emits. True needs more than one
        // contact or at least one bot, circle or role; contacts=1 with everything else 0 gives
        // false.
        return combine(contactCountFlow, botCountFlow, circleCountFlow, roleCountFlow) { contacts, bots, circles, roles ->
            contacts > 1 || bots > 0 || circles > 0 || roles > 0
        }
    }

    @JvmStatic
    fun observeUserHasContacts(database: MelronixDatabase?): kotlinx.coroutines.flow.Flow<Boolean> {
        // Unlike the combined flow, this one drops repeated values, so collectors see only changes
        // between true and false.
        return database?.userDao()?.observeContactCount()?.map { it > 1 }?.distinctUntilChanged()
            ?: kotlinx.coroutines.flow.flowOf(false)
    }
}
