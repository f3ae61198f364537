/*
 * Disk cache that keeps the resource ids known to be stored in an in-memory set guarded by lock,
 * and the byte and entry totals in a GatedCounter. put hashes the key into an id and calls
 * prepareInsert. prepareInsert rebuilds the totals from a storage scan when due, picks a size
 * limit from free disk space and evicts old entries when over it. The storage entry is then filled
 * from the candidate and committed. getResource, hasResource and tryInsert each try the list of
 * ids derived from a key, and keep the set in step with what they find.
 */
package unnamed;

import android.os.StatFs;
import android.os.SystemClock;

import com.facebook.common.file.FileUtils.CreateDirectoryException;
import com.facebook.common.statfs.StatFsHelper;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public final class DiskCache {
    public long defaultSizeLimit;
    public EntryEvictor entryEvictor;
    public CacheErrorLogger cacheErrorLogger;
    public GatedCounter cacheStats;
    public StorageInfoCache storageStatsHelper;
    public long lowDiskSizeLimit;
    public RetryCounter clock;
    public DiskStorage storage;
    /**
     * Set to the scan time after each successful rebuildStats. A value of -1 makes the next
     * rebuild scan regardless of age.
     */
    public long lastReindexTime;
    /**
     * Chosen by updateSizeLimit as either defaultSizeLimit or lowDiskSizeLimit.
     */
    public long sizeLimit;

    public HashSet resourceKeys;
    public Object lock;

    /**
     * Removes entries in sortEntries order until the freed bytes exceed total minus targetSize.
     * With total 120 and target 90, entries go until more than 30 bytes are freed. A target at or
     * above the total gives a negative goal, so nothing is removed.
     */
    public void evictAgedEntries(long targetSize) throws CreateDirectoryException {
        DiskStorage drv = storage;
        GatedCounter ctr = cacheStats;
        ArrayList sorted;
        try {
            sorted = sortEntries(drv.listEntries());
        } catch (IOException e) {
            e.getMessage();
            cacheErrorLogger.getClass();
            throw e;
        }
        final long total = ctr.getTotal();
        final long goal = total - targetSize;

        long removedSize = 0;
        int removedCount = 0;
        for(Object entryAsObj:sorted){
            FileTimestamp entry = (FileTimestamp)entryAsObj;
            // Checked before each removal, so freeing exactly the goal still removes one more
            // entry.
            if (removedSize > goal) {
                break;
            }

            long sz = drv.remove(entry.path);
            // The key leaves the in-memory set even when the removal frees nothing, but only
            // entries with a positive removed size count toward the stats.
            resourceKeys.remove(entry.path);

            if (sz > 0) {
                ++removedCount;
                removedSize += sz;
                PooledHolder.obtain().recycle();
            }
        }
        // Subtracts the freed bytes and removed entry count from the running totals.
        ctr.addIfEnabled(-removedSize, -(long)removedCount);

        drv.flush();
    }

    /**
     * Tries each id derived from the key until storage returns a file. IO failures give null
     * instead of an exception.
     */
    public FileRef getResource(CacheKey cacheKey) {
        PooledHolder holder = PooledHolder.obtain();
        FileRef resource = null;
        try {
            synchronized (lock) {
                ArrayList resourceIds = NativeUtils.toStringList(cacheKey);
                String resourceId = null;
                for(int i=0;i<resourceIds.size();++i) {
                    if(resource != null) {
                        break;
                    }
                    resourceId = (String)resourceIds.get(i);
                    resource = storage.getResource(cacheKey,resourceId);
                }
                // resourceId here is the last id tried. On a miss that id is dropped from the set,
                // and with an empty id list it is null. On a hit the matching id is added.
                if(resource == null) {
                    resourceKeys.remove(resourceId);
                } else {
                    resourceKeys.add(resourceId);
                }
                return resource;
            }
        } catch (IOException e) {
            cacheErrorLogger.getClass();
            return null;
        }finally {
            // The pooled holder is recycled on every path, including the early return and the
            // IOException.
            holder.recycle();
        }
    }

    /**
     * Returns entries more than 7,200,000 ms in the future first, in their input order, followed
     * by all other entries sorted with EntryComparator(4). The result is the removal order used by
     * evictAgedEntries.
     */
    public ArrayList sortEntries(final Collection entries) {
        clock.getClass();
        long now = System.currentTimeMillis();
        long twoHours = 1000 * 60 * 60 * 2;
        ArrayList futureEntries = new ArrayList(entries.size());
        ArrayList otherEntries = new ArrayList(entries.size());

        // Entries timestamped more than two hours ahead are placed before the sorted rest
        for(Object entryAsObj:entries) {
            FileTimestamp entry = (FileTimestamp)entryAsObj;
            long threshold = now + twoHours;
            if (entry.getLastModified() > threshold) {
                futureEntries.add(entry);
            } else {
                otherEntries.add(entry);
            }
        }

        entryEvictor.getClass();
        Collections.sort(otherEntries, new EntryComparator(4));
        futureEntries.addAll(otherEntries);
        return futureEntries;
    }

    /**
     * An id already in the set counts as success. Otherwise each derived id is offered to storage,
     * and only the first accepted id is recorded. Any IOException yields false.
     */
    public boolean tryInsert(final ResourceKey resourceKey) {
        synchronized (lock) {
            if(hasResource(resourceKey)) {
                return true;
            }
            try {
                ArrayList resourceIds = NativeUtils.toStringList(resourceKey);

                for(int i=0;i<resourceIds.size();++i) {
                    String resourceId = (String)resourceIds.get(i);
                    if(storage.insert(resourceId,resourceKey)) {
                        resourceKeys.add(resourceId);
                        return true;
                    }
                }
                return false;
            } catch (IOException e) {
                return false;
            }
        }
    }

    /**
     * Consults only the in-memory set and never touches disk, so it reflects ids recorded by
     * earlier lookups and inserts.
     */
    public boolean hasResource(final ResourceKey resourceKey) {
        synchronized (lock) {
            ArrayList resourceIds = NativeUtils.toStringList(resourceKey);

            for(int i=0;i<resourceIds.size();++i) {
                if(resourceKeys.contains(resourceIds.get(i))) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * The id is the SHA-1 Base64 form of the key, or of the first key for a MultiCacheKey. An
     * unsupported encoding becomes a RuntimeException.
     */
    public void put(CacheKey cacheKey, Candidate candidate) throws IOException {
        PooledHolder wrapper = PooledHolder.obtain();
        String resourceId;

        synchronized (lock) {
            cacheKey.getClass();
            try {
                if(cacheKey instanceof MultiCacheKey) {
                    resourceId = NativeUtils.sha1Base64((CacheKey) ((MultiCacheKey) cacheKey).cacheKeys.get(0));
                }else{
                    resourceId = NativeUtils.sha1Base64(cacheKey);
                }
            } catch (UnsupportedEncodingException exception) {
                throw new RuntimeException(exception);
            }
        }

        try {
            // Called outside this method's lock block because prepareInsert takes the lock itself
            // for its stats and eviction work.
            com.facebook.cache.disk.a inserter = prepareInsert(resourceId, cacheKey);
            try {
                FileRef committed = null;
                // The candidate is written first, then the commit, id registration and size
                // accounting happen together under lock, so the set and totals change as one step.
                inserter.b(candidate);
                synchronized (lock) {
                    committed = inserter.a();
                    resourceKeys.add(resourceId);
                    cacheStats.addIfEnabled(committed.file.length(), 1L);
                }
                committed.file.length();
                cacheStats.getTotal();
            } finally {
                // Runs after success or failure. A temp file that is still present is deleted, and
                // a failed delete is only logged.
                File tempFile = inserter.b;
                boolean deleted = !tempFile.exists() ? true : tempFile.delete();
                if (!deleted) {
                    Log3.error(DiskCache.class, "Failed to delete temp file");
                }
            }
        } catch (IOException e) {
            Log3.errorWithCause(DiskCache.class,"Failed inserting a file into the cache", e);
            throw e;
        } finally {
            wrapper.recycle();
        }
    }

    /**
     * Skips the scan and returns false while stats are enabled and the last rebuild was at most
     * 1,800,000 ms ago. Otherwise it counts all entries and sums their sizes. It returns true
     * after a successful scan and false on an IOException.
     */
    public boolean rebuildStats() {
        clock.getClass();

        long now = System.currentTimeMillis();
        GatedCounter stats = cacheStats;
        boolean statsEnabled;
        synchronized (stats) {
            statsEnabled = stats.enabled;
        }

        if(statsEnabled && lastReindexTime != -1L && now - lastReindexTime <= 1800000) {
            return false;
        }

        clock.getClass();
        long scanTime = System.currentTimeMillis();
        long futureThreshold = scanTime + 7200000L;
        long maxFutureOffset = -1L;
        int count = 0;
        long totalSize = 0;
        boolean foundFutureEntries = false;

        try {
            Iterator iterator = storage.listEntries().iterator();
            while(iterator.hasNext()) {
                FileTimestamp entry = (FileTimestamp)iterator.next();
                ++count;
                // A negative cachedValue marks a size not yet read, so the file length is fetched
                // once and kept on the entry.
                if(entry.cachedValue < 0) {
                    entry.cachedValue = entry.file.file.length();
                }

                totalSize += entry.cachedValue;
                if (entry.getLastModified() > futureThreshold) {
                    if(entry.cachedValue < 0) {
                        entry.cachedValue = entry.file.backingFile.length();
                    }
                    maxFutureOffset = Math.max(entry.getLastModified() - scanTime, maxFutureOffset);
                    foundFutureEntries = true;
                }
            }

            if(foundFutureEntries) {
                cacheErrorLogger.getClass();
            }

            GatedCounter countStats = cacheStats;
            long storedCount;
            synchronized(countStats) {
                storedCount = countStats.extraTotal;
            }

            // The counter is rewritten, and enabled set true, only when the scanned count or size
            // differs from the stored values.
            if(storedCount != count || cacheStats.getTotal() != totalSize) {
                GatedCounter updatedStats = cacheStats;
                synchronized(updatedStats) {
                    updatedStats.extraTotal = count;
                    updatedStats.total = totalSize;
                    updatedStats.enabled = true;
                }
            }
        } catch (IOException e) {
            e.getMessage();
            cacheErrorLogger.getClass();
            return false;
        }

        // Updated only on success, so a failed scan is retried on the next call.
        lastReindexTime = scanTime;
        return true;
    }

    /**
     * If the size is over the limit and the rebuild was skipped as recent, the counter is reset
     * and disabled. That disabling forces the second rebuildStats to scan. Eviction then uses the
     * size read before that reset: with a limit of 100 it evicts toward 90. The storage entry is
     * created after the lock is released.
     */
    public com.facebook.cache.disk.a prepareInsert(String resourceId, CacheKey cacheKey) throws IOException {
        synchronized (lock) {
            boolean rebuilt = rebuildStats();
            updateSizeLimit();
            long currentSize = cacheStats.getTotal();
            if(currentSize > sizeLimit && !rebuilt) {
                GatedCounter stats = cacheStats;
                synchronized (stats) {
                    stats.enabled = false;
                    stats.extraTotal = -1L;
                    stats.total = -1L;
                }
                rebuildStats();
            }

            if(currentSize > sizeLimit) {
                evictAgedEntries(sizeLimit * 9L / 10L);
            }
        }

        return storage.createEntry(cacheKey, resourceId);
    }

    /**
     * Uses the default limit when free space on the matching volume covers the default limit
     * minus the current cache size, and the low-disk limit otherwise.
     */
    public void updateSizeLimit() {
        StatFsHelper.StorageType storageType = StatFsHelper.StorageType.INTERNAL;
        if(storage.isExternal()) {
            storageType = StatFsHelper.StorageType.EXTERNAL;
        }

        StorageInfoCache statsHelper = storageStatsHelper;
        long requiredSpace = defaultSizeLimit - cacheStats.getTotal();
        long availableSpace = 0;

        statsHelper.initialize();
        statsHelper.initialize();

        // If another thread holds the lock, the cached StatFs objects are used without refreshing.
        if(statsHelper.lock.tryLock()) {
            try {
                long uptime = SystemClock.uptimeMillis();
                // The StatFs snapshots for both volumes are refreshed at most once every 120,000
                // ms of uptime.
                if(uptime - statsHelper.lastUpdateMillis > 120000) {
                    statsHelper.internalStatFs = StorageInfoCache.createStatFs(
                            statsHelper.internalStatFs, statsHelper.internalDir);
                    statsHelper.externalStatFs = StorageInfoCache.createStatFs(
                            statsHelper.externalStatFs, statsHelper.externalDir);
                    statsHelper.lastUpdateMillis = SystemClock.uptimeMillis();
                }
            } finally {
                statsHelper.lock.unlock();
            }
        }

        StatFs statFs = storageType == StatFsHelper.StorageType.INTERNAL ? statsHelper.internalStatFs : statsHelper.externalStatFs;
        // With no StatFs, available space stays 0, which selects the low-disk limit.
        if(statFs != null) {
            long blockSize = statFs.getBlockSizeLong();
            availableSpace = statFs.getAvailableBlocksLong() * blockSize;
        }

        // With a default of 40 and a cache of 10, 30 is required, so 25 free selects
        // lowDiskSizeLimit. A cache already above the default makes the requirement negative, so
        // any positive free space keeps the default.
        if(availableSpace > 0 && availableSpace >= requiredSpace) {
            sizeLimit = defaultSizeLimit;
        } else {
            sizeLimit = lowDiskSizeLimit;
        }
    }
}
