/*
 * Sets the shared SettingsFlags.changed flag to true on every content change; the Handler argument
 * is ignored.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsChangeObserver extends ContentObserver {

  public SettingsChangeObserver(Handler handler) {
    super(null);
  }

    @Override
    public final void onChange(boolean selfChange) {
        SettingsFlags.changed.set(true);
    }
}
