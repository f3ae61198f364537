/*
 * Describes application-wide settings: PIN and password rules, limits on chat members, pinned
 * items and roles, logo and colour, message retention and contact visibility. merge combines two
 * settings objects into a returned IAppSettings, and some values can also be changed through
 * setters.
 */
package com.melronix.core.entities;

import java.util.Date;

public interface IAppSettings {

    /**
     * Interface fields are implicitly public static final; compare these boxed values with equals,
     * since == only works through the Integer cache, which covers 0 to 2 but not 2500.
     */
    Integer SHOW_CONTACT_DATA_NEVER = 0;

    Integer SHOW_CONTACT_DATA_ORGANISATION_ONLY = 1;

    Integer SHOW_CONTACT_DATA_EVERYBODY = 2;

    Integer MAX_NUMBER_OF_CONTACTS = 2500;

    Long getPinInterval();

    void setPinInterval(Long pinInterval);

    Boolean getRequirePin();

    void setRequirePin(Boolean requirePin);

    Integer getPasswordDuration();

    Integer getMinLengthRequired();

    Boolean isLowerCaseRequired();

    Boolean isUpperCaseRequired();

    Boolean isNumberRequired();

    Boolean isSymbolRequired();

    IAppSettings merge(IAppSettings settings);

    Integer getMaxChatMembers();

    Boolean getLogoEnabled();

    void setLogoEnabled(Boolean logoEnabled);

    Date getLogoUpdatedAt();

    void setLogoUpdatedAt(Date logoUpdatedAt);

    String getAppColor();

    void setAppColor(String appColor);

    void setMessagesRetentionPeriod(Long retentionPeriod);

    Long getMessagesRetentionPeriod();

    Date getUpdatedAt();

    Date getCreatedAt();

    void setUpdatedAt(Date updatedAt);

    void setCreatedAt(Date createdAt);

    Integer getShowContactData();

    Integer getMaxAllowedPinnedChats();

    Integer getMaxAllowedPinnedMessagesPerChat();

    Boolean isRolesEnabled();

    Integer getRolesReminderDelay();

    Boolean isRemindAtLogin();

    void setRolesEnabled(Boolean enabled);

    void setRolesReminderDelay(Integer days);

    void setRemindAtLogin(Boolean remindAtLogin);

    Integer getMaxRolesPerUser();

    void setMaxRolesPerUser(Integer maxRoles);

}
