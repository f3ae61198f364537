/*
 * Writes a boolean to one DataStore setting picked by settingId each time apply runs; dataStore
 * must be set first.
 */
package unnamed;

import com.melronix.core.data.DataStore;

public final class DataStoreSettingSetter implements BooleanCallback {

	public DataStore dataStore;

	public final int settingId;

    public DataStoreSettingSetter(int settingId) {
        this.settingId = settingId;
    }

	@Override
	public final void apply(boolean flag) {

	    int index = this.settingId;
	    DataStore dataStore = this.dataStore;

	    switch (index) {

		    case 0:
			    dataStore.setSettingSound(flag);
			    break;

		    case 1:
			    dataStore.setSettingVibration(flag);
			    break;

			case 2:
				dataStore.setSettingAutoSaveMedia(flag);
				break;

			// Any id other than 0, 1 or 2, such as 3 or -1, sets notification text previews.
			default:
				dataStore.setNotificationTextPreviewEnabled(flag);
				break;
	    }
    }
}
