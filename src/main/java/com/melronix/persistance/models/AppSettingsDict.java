package com.melronix.persistance.models;

import com.melronix.core.entities.IAppSettings;
import com.melronix.persistance.Utils;

import java.util.Date;

/**
 * Objects of this class hold the app settings.
 */
public class AppSettingsDict implements IAppSettings {

    /**
     * Reported by this class as its settings type; copy() never sets it, so a copy always keeps
     * this default.
     */
    public String type = "backend";

    public Boolean requiresPin = false;

    public Long pinInterval = 0L;

    public Long messagesRetentionPeriod = 0L;

    public String appColor = "";

    public Boolean logoEnabled = false;

    public Date logoUpdatedAt = new Date(0);

    /**
     * The timestamp when the server created this entry.
     */
    public Date createdAt = new Date(0);

    /**
     * The timestamp when this entry was updated.
     */
    public Date updatedAt = new Date(0);

    public Boolean symbolRequired = true;

    public Boolean numberRequired = true;

    public Boolean upperCaseRequired = true;

    public Boolean lowerCaseRequired = true;

    /**
     * Defaults to -1, which getPasswordDuration() also returns when the field is null.
     */
    public Integer passwordDuration = -1;

    public Integer minLengthRequired = 8;

    /**
     * The same constant getMaxChatMembers() falls back to, so null and a fresh object read alike.
     */
    public Integer maxChatMembers = MAX_NUMBER_OF_CONTACTS;

    public Integer showContactData = SHOW_CONTACT_DATA_EVERYBODY;

    public Integer maxAllowedPinnedChats = 5;

    public Integer maxAllowedPinnedMessagesPerChat = 5;

    public Boolean rolesEnabled = false;

    public Integer maxRolesPerUser = 0;

    public Integer rolesReminderDelay = 0;

    /**
     * Defaults to false, matching the fallback in isRemindAtLogin().
     */
    public Boolean remindAtLogin = false;

    /**
     * Clones the given object into a new AppSettingsDict.
     *
     * @param appSettings The app settings which should be cloned.
     * @return The new clone.
     */
    public static AppSettingsDict copy(IAppSettings appSettings) {
        // Copies through the getters, so null fields of the source arrive here as the getters'
        // fallback values, not as null; getters without a fallback pass null straight through.
        AppSettingsDict appSettingsDict = new AppSettingsDict();
        appSettingsDict.requiresPin = appSettings.getRequirePin();
        appSettingsDict.pinInterval = appSettings.getPinInterval();
        appSettingsDict.messagesRetentionPeriod = appSettings.getMessagesRetentionPeriod();

        appSettingsDict.appColor = appSettings.getAppColor();
        appSettingsDict.logoEnabled = appSettings.getLogoEnabled();
        appSettingsDict.logoUpdatedAt = appSettings.getLogoUpdatedAt();
        appSettingsDict.createdAt = appSettings.getCreatedAt();
        appSettingsDict.updatedAt = appSettings.getUpdatedAt();

        appSettingsDict.symbolRequired = appSettings.isSymbolRequired();
        appSettingsDict.numberRequired = appSettings.isNumberRequired();
        appSettingsDict.upperCaseRequired = appSettings.isUpperCaseRequired();
        appSettingsDict.lowerCaseRequired = appSettings.isLowerCaseRequired();
        appSettingsDict.passwordDuration = appSettings.getPasswordDuration();
        appSettingsDict.minLengthRequired = appSettings.getMinLengthRequired();
        appSettingsDict.maxChatMembers = appSettings.getMaxChatMembers();
        appSettingsDict.showContactData = appSettings.getShowContactData();
        appSettingsDict.maxAllowedPinnedChats = appSettings.getMaxAllowedPinnedChats();
        appSettingsDict.maxAllowedPinnedMessagesPerChat = appSettings.getMaxAllowedPinnedMessagesPerChat();
        appSettingsDict.rolesEnabled = appSettings.isRolesEnabled();
        appSettingsDict.maxRolesPerUser = appSettings.getMaxRolesPerUser();
        appSettingsDict.rolesReminderDelay = appSettings.getRolesReminderDelay();
        appSettingsDict.remindAtLogin = appSettings.isRemindAtLogin();
        return appSettingsDict;
    }

    /**
     * Returns the app color string.
     *
     * @return The color of type String.
     */
    @Override
    public String getAppColor() {
        return appColor;
    }

    /**
     * Returns the timestamp when the server created this entry.
     */
    @Override
    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns true if the app has a logo.
     */
    @Override
    public Boolean getLogoEnabled() {
        return logoEnabled;
    }

    /**
     * Returns the timestamp of the last logo update.
     */
    @Override
    public Date getLogoUpdatedAt() {
        return logoUpdatedAt;
    }

    /**
     * The maximum number of pinned chats.
     */
    @Override
    public Integer getMaxAllowedPinnedChats() {
        return maxAllowedPinnedChats;
    }

    /**
     * The maximum number of pinned messages per chat.
     */
    @Override
    public Integer getMaxAllowedPinnedMessagesPerChat() {
        return maxAllowedPinnedMessagesPerChat;
    }

    /**
     * Falls back to MAX_NUMBER_OF_CONTACTS when the field was set to null, for example through
     * merge or a stored record.
     */
    @Override
    public Integer getMaxChatMembers() {
        return maxChatMembers != null ? maxChatMembers : MAX_NUMBER_OF_CONTACTS;
    }

    /**
     * The maximum number of roles a user can have.
     *
     * @return the max roles, 0 if not set
     */
    @Override
    public Integer getMaxRolesPerUser() {
        return maxRolesPerUser != null ? maxRolesPerUser : 0;
    }

    /**
     * Returns the message retention period.
     */
    @Override
    public Long getMessagesRetentionPeriod() {
        return messagesRetentionPeriod;
    }

    /**
     * A null minimum length reads as 8, the field's default.
     */
    @Override
    public Integer getMinLengthRequired() {
        return minLengthRequired != null ? minLengthRequired : 8;
    }

    /**
     * A null password duration reads as -1, the field's default.
     */
    @Override
    public Integer getPasswordDuration() {
        return passwordDuration != null ? passwordDuration : -1;
    }

    /**
     * Returns the interval after which the app asks for its PIN again.
     */
    @Override
    public Long getPinInterval() {
        return pinInterval;
    }

    /**
     * Returns true if the app requires a PIN.
     */
    @Override
    public Boolean getRequirePin() {
        return requiresPin;
    }

    /**
     * The delay before roles reminders are shown, 0 if not set.
     */
    @Override
    public Integer getRolesReminderDelay() {
        return rolesReminderDelay != null ? rolesReminderDelay : 0;
    }

    /**
     * Returns the contact data visibility setting.
     *
     * @return the setting, or SHOW_CONTACT_DATA_EVERYBODY if not set
     */
    @Override
    public Integer getShowContactData() {
        return showContactData != null ? showContactData : SHOW_CONTACT_DATA_EVERYBODY;
    }

    /**
     * Returns the timestamp when this entry was updated.
     */
    @Override
    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * The four character-class rules read as required when null, matching their true defaults.
     */
    @Override
    public Boolean isLowerCaseRequired() {
        return Utils.INSTANCE.trueIfNull(lowerCaseRequired);
    }

    @Override
    public Boolean isNumberRequired() {
        return Utils.INSTANCE.trueIfNull(numberRequired);
    }

    /**
     * Returns false for null, unlike isRolesEnabled(), which returns the raw field and may give
     * null.
     */
    @Override
    public Boolean isRemindAtLogin() {
        return remindAtLogin != null ? remindAtLogin : false;
    }

    /**
     * Roles enabled flag.
     *
     * @return roles enabled flag
     */
    @Override
    public Boolean isRolesEnabled() {
        return rolesEnabled;
    }

    @Override
    public Boolean isSymbolRequired() {
        return Utils.INSTANCE.trueIfNull(symbolRequired);
    }

    @Override
    public Boolean isUpperCaseRequired() {
        return Utils.INSTANCE.trueIfNull(upperCaseRequired);
    }

    /**
     * Merge the given AppSettings into this class.
     *
     * @param appSettings The IAppSettings object which contains the new fields.
     * @return This object.
     */
    @Override
    public IAppSettings merge(IAppSettings appSettings) {
        // Only non-null values overwrite fields, so merge can never clear a setting; a null
        // argument leaves this object unchanged.
        if (appSettings != null) {
            if (appSettings.getRequirePin() != null) {
                requiresPin = appSettings.getRequirePin();
            }

            if (appSettings.getPinInterval() != null) {
                pinInterval = appSettings.getPinInterval();
            }

            if (appSettings.getMessagesRetentionPeriod() != null) {
                messagesRetentionPeriod = appSettings.getMessagesRetentionPeriod();
            }

            if (appSettings.getAppColor() != null) {
                appColor = appSettings.getAppColor();
            }

            if (appSettings.getLogoEnabled() != null) {
                logoEnabled = appSettings.getLogoEnabled();
            }

            if (appSettings.getLogoUpdatedAt() != null) {
                logoUpdatedAt = appSettings.getLogoUpdatedAt();
            }

            if (appSettings.getCreatedAt() != null) {
                createdAt = appSettings.getCreatedAt();
            }

            if (appSettings.getUpdatedAt() != null) {
                updatedAt = appSettings.getUpdatedAt();
            }

            if (appSettings.isSymbolRequired() != null) {
                symbolRequired = appSettings.isSymbolRequired();
            }

            if (appSettings.isNumberRequired() != null) {
                numberRequired = appSettings.isNumberRequired();
            }

            if (appSettings.isUpperCaseRequired() != null) {
                upperCaseRequired = appSettings.isUpperCaseRequired();
            }

            if (appSettings.isLowerCaseRequired() != null) {
                lowerCaseRequired = appSettings.isLowerCaseRequired();
            }

            if (appSettings.getPasswordDuration() != null) {
                passwordDuration = appSettings.getPasswordDuration();
            }

            if (appSettings.getMinLengthRequired() != null) {
                minLengthRequired = appSettings.getMinLengthRequired();
            }

            // getMaxChatMembers() of another AppSettingsDict is never null, so merging one always
            // overwrites this field, even when its field was null.
            if (appSettings.getMaxChatMembers() != null) {
                maxChatMembers = appSettings.getMaxChatMembers();
            }

            if (appSettings.getShowContactData() != null) {
                showContactData = appSettings.getShowContactData();
            }

            if (appSettings.getMaxAllowedPinnedChats() != null) {
                maxAllowedPinnedChats = appSettings.getMaxAllowedPinnedChats();
            }

            if (appSettings.getMaxAllowedPinnedMessagesPerChat() != null) {
                maxAllowedPinnedMessagesPerChat = appSettings.getMaxAllowedPinnedMessagesPerChat();
            }

            // Merging another AppSettingsDict whose rolesEnabled is null keeps the current value
            // here.
            if (appSettings.isRolesEnabled() != null) {
                rolesEnabled = appSettings.isRolesEnabled();
            }

            if (appSettings.getMaxRolesPerUser() != null) {
                maxRolesPerUser = appSettings.getMaxRolesPerUser();
            }

            if (appSettings.getRolesReminderDelay() != null) {
                rolesReminderDelay = appSettings.getRolesReminderDelay();
            }

            if (appSettings.isRemindAtLogin() != null) {
                remindAtLogin = appSettings.isRemindAtLogin();
            }
        }
        // Returns this object itself, not a copy, so callers that chain on the result change this
        // instance.
        return this;
    }

    /**
     * Sets the app color string.
     *
     * @param color The color string.
     */
    @Override
    public void setAppColor(String color) {
        this.appColor = color;
    }

    /**
     * Sets the timestamp when the server created this entry.
     *
     * @param createdAt The timestamp when the server created this entry.
     */
    @Override
    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Sets if the app has a logo.
     *
     * @param logoEnabled The state of the logo.
     */
    @Override
    public void setLogoEnabled(Boolean logoEnabled) {
        this.logoEnabled = logoEnabled;
    }

    /**
     * Sets the timestamp of the last logo update.
     *
     * @param logoUpdatedAt The timestamp of the last logo update.
     */
    @Override
    public void setLogoUpdatedAt(Date logoUpdatedAt) {
        this.logoUpdatedAt = logoUpdatedAt;
    }

    /**
     * The maximum number of roles a user can have.
     *
     * @param max the max roles per user value
     */
    @Override
    public void setMaxRolesPerUser(Integer max) {
        this.maxRolesPerUser = max;
    }

    /**
     * Sets the message retention period.
     *
     * @param period The retention period for all messages.
     */
    @Override
    public void setMessagesRetentionPeriod(Long period) {
        this.messagesRetentionPeriod = period;
    }

    /**
     * Sets the interval for the app to request the PIN again.
     *
     * @param pinInterval The new PIN interval.
     */
    @Override
    public void setPinInterval(Long pinInterval) {
        this.pinInterval = pinInterval;
    }

    /**
     * Sets the remind at login flag.
     *
     * @param remindAtLogin The new remind at login value.
     */
    @Override
    public void setRemindAtLogin(Boolean remindAtLogin) {
        this.remindAtLogin = remindAtLogin;
    }

    /**
     * Sets whether the app requires a PIN.
     *
     * @param requirePin The new flag to indicate if a PIN is needed.
     */
    @Override
    public void setRequirePin(Boolean requirePin) {
        this.requiresPin = requirePin;
    }

    @Override
    public void setRolesEnabled(Boolean enabled) {
        this.rolesEnabled = enabled;
    }

    /**
     * Sets the delay before roles reminders are shown.
     */
    @Override
    public void setRolesReminderDelay(Integer delay) {
        this.rolesReminderDelay = delay;
    }

    /**
     * Sets the timestamp when this entry was updated.
     */
    @Override
    public void setUpdatedAt(Date date) {
        this.updatedAt = date;
    }
}
