/*
 * Runs as a background step in a loading series and checks whether the stored user data is marked
 * as upgraded to API version 17. If it is, the task adds one step to the loading screen's progress
 * and lets the series run its next task. If not, it resets the first-sync state and ends the
 * series. The value it read is kept in upgraded.
 */
package unnamed;

import com.melronix.core.data.DataStore;
import com.melronix.core.utils.BackgroundWorker;
import com.melronix.core.utils.BackgroundWorkerSeries;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.splash_screen.LoadingActivity;

public final class ApiUpgradeTask extends BackgroundWorker.Task {
    public boolean upgraded;
    public final DataStore dataStore;
    public final BackgroundWorkerSeries series;
    public final UpgradeProgress progress;
    public final ProxyDispatcher host;

    public ApiUpgradeTask(DataStore dataStore, BackgroundWorkerSeries series, UpgradeProgress progress, ProxyDispatcher host) {
        this.dataStore = dataStore;
        this.series = series;
        this.progress = progress;
        this.host = host;
    }

    @Override
    public final void doInBackground() {
        // The stored flag comes back as a boxed Boolean, so a null value throws
        // NullPointerException when it is unboxed on the next line.
        Boolean upgradedToApiVersion17 = this.dataStore.getUserData().getUpgradedToApiVersion17();
        boolean booleanValue = upgradedToApiVersion17.booleanValue();
        this.upgraded = booleanValue;
        Logger.trace("dl8", "Upgraded to API17 %s", String.valueOf(booleanValue));

        if (this.upgraded) {
            // Progress accumulates: with current at 40 and step at 10, the screen shows 50. The
            // host's owner argument must be a LoadingActivity, or the cast below throws.
            this.progress.current = this.progress.step.intValue() + this.progress.current;
            LoadingActivity activity = (LoadingActivity) this.host.owner.argument;
            activity.setLoadingProgress(this.progress.current);
            this.series.doNext();
            return;
        }

        // The first-sync state is reset before done() stops the series, so doNext is called only
        // on the upgraded path.
        this.dataStore.resetFirstSyncDone();
        this.series.done();
    }

    @Override
    public final void onFinish() {

    }
}
