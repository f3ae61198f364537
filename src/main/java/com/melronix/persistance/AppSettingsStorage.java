/*
 * Returns the app settings kept by the secure storage, or a new default AppSettingsDict when it
 * holds none, so get never yields null; set hands the given settings straight to the secure
 * storage.
 */
package com.melronix.persistance;

import com.melronix.core.data.ISecureStorage;
import com.melronix.core.entities.IAppSettings;
import com.melronix.core.entities.IAppSettingsStorage;
import com.melronix.persistance.models.AppSettingsDict;

public class AppSettingsStorage implements IAppSettingsStorage {

    private final ISecureStorage mSecureStorage;

    public AppSettingsStorage(ISecureStorage secureStorage) {
        mSecureStorage = secureStorage;
    }

    @Override
    public IAppSettings get() {
        IAppSettings appSettings = mSecureStorage.getAppSettings();

        if (appSettings != null) {
            return appSettings;
        }

        // A new default object is built on each such call, so edits to it are kept only if passed
        // to set.
        return new AppSettingsDict();
    }

    @Override
    public void set(IAppSettings settings) {
        mSecureStorage.setAppSettings(settings);
    }

}
