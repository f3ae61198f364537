package unnamed;

import com.melronix.core.IAppExecutors;
import com.melronix.twandroid.Melronix;

/**
 * The data upgrade (migration) that may have to run before the loading screen sets up the session,
 * on the disk executor. This version of the app registers no upgrade step, so none is needed.
 */
public final class UpgradeSettings {
    public static final IAppExecutors executors = Melronix.getInstance().getAppExecutors();

    private UpgradeSettings() {
    }

    public static boolean isMigrationNeeded() {
        return false;
    }
}
