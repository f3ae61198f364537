package com.melronix.sync.data.repository

import kotlinx.coroutines.ensureActive
import unnamed.RolesResult
import kotlin.coroutines.coroutineContext

/**
 * Loads the roles from the repository's data source and returns them as a RolesResult.
 */
class RolesResultLambda(private val repository: RolesSyncRepository) {
    /**
     * ensureActive runs after getRoles returns, so roles loaded after cancellation are dropped and
     * CancellationException is thrown instead.
     */
    suspend operator fun invoke(): RolesResult = repository.rolesSyncSource.getRoles().also { coroutineContext.ensureActive() }
}
