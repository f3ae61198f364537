/*
 * Mutable holder for a WorkManager database reference, which is null until assigned.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public WorkDatabase workDatabase;
}
