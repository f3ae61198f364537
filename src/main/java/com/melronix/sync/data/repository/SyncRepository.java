/*
 * Holds a sync cache, a coroutine dispatcher, a remote roles data source and an atomic reference
 * for a pending job, plus one shared companion instance; it declares no methods.
 */
package com.melronix.sync.data.repository;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.SyncCache;
import unnamed.SyncRepositoryCompanion;

public final class SyncRepository {
    public SyncCache cache;
    public CoroutineDispatcher scope;
    public RolesSyncRepository remoteDataSource;
    public AtomicReference pendingJob;

    public static final SyncRepositoryCompanion Companion = new SyncRepositoryCompanion();
}
