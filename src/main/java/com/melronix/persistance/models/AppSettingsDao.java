/*
 * Declares the storage operations on AppSettingsDict records: inserting one or many, deleting one
 * or all, listing all or by type, and fetching one.
 */
package com.melronix.persistance.models;

import java.util.List;

public interface AppSettingsDao {

    void insertAppSetting(AppSettingsDict setting);

    void insertAppSettings(AppSettingsDict... settings);

    void deleteAppSetting(AppSettingsDict setting);

    List<AppSettingsDict> getAllAppSettings();

    List<AppSettingsDict> getAppSettingsByType(String type);

    void deleteAllAppSettings();

    AppSettingsDict getBackendAppSettings();
}
