package com.melronix.core.entities;

/**
 * Storage with one getter and one setter for a whole IAppSettings object.
 */
public interface IAppSettingsStorage {

    IAppSettings get();

    void set(IAppSettings permissions);

}
