package com.melronix.sync.data.repository;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.DispatcherSource;
import unnamed.SyncCache;
import unnamed.SyncRepositoryCompanion;

public final class SyncRepository {
    public SyncCache cache;
    public DispatcherSource scope;
    public RolesSyncRepository remoteDataSource;
    public AtomicReference pendingJob;

    public static final SyncRepositoryCompanion Companion = new SyncRepositoryCompanion();
}
