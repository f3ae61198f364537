/*
 * Caches StatFs objects for the data directory and the external storage directory, filled once by
 * initialize using double-checked locking. The volatile initialized flag lets later calls return
 * without locking, while lock lets only one thread do the work. lock must be assigned before the
 * first initialize call.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

public final class StorageInfoCache {
    public static StorageInfoCache instance;

    public long lastUpdateMillis;
    public volatile StatFs internalStatFs;
    public volatile StatFs externalStatFs;
    public volatile File internalDir;
    public volatile File externalDir;
    public volatile boolean initialized;

    public ReentrantLock lock;

    /**
     * Refreshes statFs with restat when one is given, and creates one otherwise. Returns null when
     * file is null or missing, or when StatFs rejects the path with IllegalArgumentException.
     */
    public static StatFs createStatFs(StatFs statFs, File file) {
        if (file != null && file.exists()) {
            try {
                if (statFs == null) {
                    String absolutePath = file.getAbsolutePath();
                    return new StatFs(absolutePath);
                }
                statFs.restat(file.getAbsolutePath());
                return statFs;
            } catch (IllegalArgumentException e) {
            } catch (Throwable t) {
                zfg.f(t);
                throw null;
            }
        }
        return null;
    }

    public final void initialize() {
        if (!initialized) {
            lock.lock();
            try {
                if (!initialized) {
                    internalDir = Environment.getDataDirectory();
                    externalDir = Environment.getExternalStorageDirectory();
                    internalStatFs = createStatFs(internalStatFs, internalDir);
                    externalStatFs = createStatFs(externalStatFs, externalDir);
                    lastUpdateMillis = SystemClock.uptimeMillis();
                    // initialized is written last, so a thread that reads it as true through the
                    // volatile also sees the fields set above.
                    initialized = true;
                }
            } finally {
                lock.unlock();
            }
        }
    }
}
