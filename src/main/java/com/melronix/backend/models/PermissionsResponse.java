/*
 * Holds the permission flags and app settings read from a JSON body and serves them through
 * IPermissions and IAppSettings. Jackson fills the annotated fields directly, and any key without
 * a field lands in additionalProperties so it is written back on serialization. The three date
 * fields are stored as raw strings: getters parse them on each call with a UTC pattern, and
 * setters and merge format Date values back into that pattern. Role settings live in a nested
 * RolesSettingsResponse that getters read with fallbacks and setters create on demand. merge
 * overlays a subset of settings from another IAppSettings onto this instance.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.entities.IAppSettings;
import com.melronix.core.entities.IPermissions;
import com.melronix.core.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Null fields are left out when serializing. The listed names are written first in that order, and
 * any other property follows. With an any-setter present, keys that match no field go to
 * setAdditionalProperty rather than being dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"allowAccessPhotos", "allowAccessVideos",
        "allowAccessMicrophone", "allowAccessLocation", "allowLiveLocation", "allowAccessCalendar", "allowFileSharing",
        "allowOpenIn", "allowCopyPaste", "allowEmailConversation", "allowInviteMembers", "allowLeaveConversation",
        "allowAttachments", "allowAccessCamera", "allowNotificationPreview", "allowBlockingUsers",
        "allowInteractiveAttachments", "allowAutoSaveMedia", "allowCloseSessions", "allowChangePassword",
        "allowCloseChats", "allowReplyFromNotifications", "allowLiveLocation", "allowDeleteMessages",
        "allowDisableReadReceipts", "allowInternalBrowser", "allowVoipCalls", "userAccessCode",
        "userAccessCodeInterval", "enableAlerting", "enableSOSButton", "require_pin", "pin_interval",
        "messages_retention_period", "app_color", "logo", "logo_updated_at", "created_at", "updated_at",
        "symbolRequired", "numberRequired", "upperCaseRequired", "lowerCaseRequired", "passwordDuration",
        "minLengthRequired", "maxChatMembers", "showContactData", "arcgis"})
public class PermissionsResponse implements IPermissions, IAppSettings {
    // Tag passed to Logger when a date string fails to parse.
    private static final String TAG = "PermissionsResponse";
    // Wrapper Boolean rather than boolean, so a key missing from the JSON stays null and can be
    // told apart from an explicit false.
    @JsonProperty("allowAccessCalendar")
    private Boolean allowAccessCalendar;
    @JsonProperty("allowAccessCamera")
    private Boolean allowAccessCamera;
    @JsonProperty("allowAccessLocation")
    private Boolean allowAccessLocation;
    @JsonProperty("allowAccessMicrophone")
    private Boolean allowAccessMicrophone;
    @JsonProperty("allowAccessPhotos")
    private Boolean allowAccessPhotos;
    @JsonProperty("allowAccessVideos")
    private Boolean allowAccessVideos;
    @JsonProperty("allowAttachments")
    private Boolean allowAttachments;
    @JsonProperty("allowAutoSaveMedia")
    private Boolean allowAutoSaveMedia;
    @JsonProperty("allowBlockingUsers")
    private Boolean allowBlockingUsers;
    @JsonProperty("allowChangePassword")
    private Boolean allowChangePassword;
    @JsonProperty("allowCloseChats")
    private Boolean allowCloseChats;
    @JsonProperty("allowCloseSessions")
    private Boolean allowCloseSessions;
    @JsonProperty("allowCopyPaste")
    private Boolean allowCopyPaste;
    @JsonProperty("allowDeleteMessages")
    private Boolean allowDeleteMessages;
    @JsonProperty("allowDisableReadReceipts")
    private Boolean allowDisableReadReceipts;
    @JsonProperty("allowEmailConversation")
    private Boolean allowEmailConversation;
    @JsonProperty("allowFileSharing")
    private Boolean allowFileSharing;
    @JsonProperty("allowInteractiveAttachments")
    private Boolean allowInteractiveAttachments;
    @JsonProperty("allowInternalBrowser")
    private Boolean allowInternalBrowser;
    @JsonProperty("allowInviteMembers")
    private Boolean allowInviteMembers;
    @JsonProperty("allowLeaveConversation")
    private Boolean allowLeaveConversation;
    @JsonProperty("allowLiveLocation")
    private Boolean allowLiveLocation;
    @JsonProperty("allowNotificationPreview")
    private Boolean allowNotificationPreview;
    @JsonProperty("allowOpenIn")
    private Boolean allowOpenIn;
    @JsonProperty("allowReplyFromNotifications")
    private Boolean allowReplyFromNotifications;
    @JsonProperty("allowVoipCalls")
    private Boolean allowVoipCalls;
    @JsonProperty("allowVoipGroupCalls")
    private Boolean allowVoipGroupCalls;
    // Stored and returned exactly as received; no format check is done here.
    @JsonProperty("app_color")
    private String appColor;

    /* arcgis ArcGIS configuration settings */
    @JsonProperty("arcgis")
    private ArcgisResponse arcgis;

    // Kept as the wire string. getCreatedAt parses it on demand, and setCreatedAt and merge write
    // it back through stringifyDate.
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("enableAlerting")
    private Boolean enableAlerting;
    @JsonProperty("enableSOSButton")
    private Boolean enableSOSButton;
    // Primitive boolean, unlike the other flags: a missing "logo" key leaves it false, and
    // getLogoEnabled never returns null.
    @JsonProperty("logo")
    private boolean logoEnabled;
    @JsonProperty("logo_updated_at")
    private String logoUpdatedAt;
    @JsonProperty("lowerCaseRequired")
    private Boolean lowerCaseRequired;
    @JsonProperty("maxAllowedPinnedChats")
    private Integer maxAllowedPinnedChats;
    @JsonProperty("maxAllowedPinnedMessagesPerChat")
    private Integer maxAllowedPinnedMessagesPerChat;
    @JsonProperty("maxChatMembers")
    private Integer maxChatMembers;
    @JsonProperty("maxGroupCallMembers")
    private Integer maxGroupCallMembers;
    // May be null after deserialization, but getMessagesRetentionPeriod reports null as 0.
    @JsonProperty("messages_retention_period")
    private Long messagesRetentionPeriod;
    @JsonProperty("minLengthRequired")
    private Integer minLengthRequired;
    @JsonProperty("numberRequired")
    private Boolean numberRequired;
    @JsonProperty("passwordDuration")
    private Integer passwordDuration;
    // Null is reported as 0 by getPinInterval and by getUserAccessCodeInterval, which delegates to
    // it.
    @JsonProperty("pin_interval")
    private Long pinInterval;
    @JsonProperty("require_pin")
    private Boolean requirePin;

    // Returned as-is by isRolesEnabled, so it can be null, unlike the role values read from
    // rolesSettings.
    @JsonProperty("roles_enabled")
    private Boolean rolesEnabled;

    // Stays null until the JSON supplies "roles_settings" or one of the role setters creates it.
    @JsonProperty("roles_settings")
    private RolesSettingsResponse rolesSettings;

    @JsonProperty("showContactData")
    private Integer showContactData;
    @JsonProperty("symbolRequired")
    private Boolean symbolRequired;
    @JsonProperty("updated_at")
    private String updatedAt;
    @JsonProperty("upperCaseRequired")
    private Boolean upperCaseRequired;
    // Read only by toString; getUserAccessCode returns the requirePin value, not this field.
    @JsonProperty("userAccessCode")
    private Boolean userAccessCode;
    // Read only by toString; getUserAccessCodeInterval reports pinInterval instead.
    @JsonProperty("userAccessCodeInterval")
    private Long userAccessCodeInterval;
    @JsonProperty("allowPushToTalk")
    private Boolean allowPushToTalk;

    // Filled by setAdditionalProperty during deserialization and emitted by
    // getAdditionalProperties on serialization, so unknown keys survive a read-then-write round
    // trip.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // A new formatter is built on each call because SimpleDateFormat keeps mutable state. The
    // fixed UK locale and the UTC zone make parsing and formatting independent of the device
    // defaults. The trailing 'Z' is a literal, not a zone pattern, so the zone always comes from
    // setTimeZone.
    private SimpleDateFormat getDateFormat() {
        SimpleDateFormat simpleDateFormat
                = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }

    // A null input gives null without logging. A string that does not fit the pattern is logged
    // and also gives null, so callers cannot tell a missing date from a malformed one.
    private Date parseDate(String date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = getDateFormat();
        try {
            return simpleDateFormat.parse(date);
        } catch (ParseException ex) {
            Logger.error(TAG, "Date parse error:" + ex.getLocalizedMessage());
        }
        return null;
    }

    // A null Date maps to a null string, so passing null to a date setter clears the field and
    // NON_NULL drops it from the output.
    private String stringifyDate(Date date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = getDateFormat();
        return simpleDateFormat.format(date);
    }

    // Plain accessor without the get prefix, returning null when the key was absent.
    @Override
    public Boolean enableAlerting() {
        return this.enableAlerting;
    }

    @Override
    public Boolean enableSOSButton() {
        return this.enableSOSButton;
    }

    // Returns the live map, not a copy, so changes made through it show up in later serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Like the other permission getters, returns the raw wrapper value, which is null when the
    // server omitted the key.
    @Override
    public Boolean getAllowAccessCalendar() {
        return this.allowAccessCalendar;
    }

    @Override
    public Boolean getAllowAccessCamera() {
        return this.allowAccessCamera;
    }

    @Override
    public Boolean getAllowAccessLocation() {
        return this.allowAccessLocation;
    }

    @Override
    public Boolean getAllowAccessMicrophone() {
        return this.allowAccessMicrophone;
    }

    @Override
    public Boolean getAllowAccessPhotos() {
        return this.allowAccessPhotos;
    }

    @Override
    public Boolean getAllowAccessVideos() {
        return this.allowAccessVideos;
    }

    @Override
    public Boolean getAllowAttachments() {
        return this.allowAttachments;
    }

    @Override
    public Boolean getAllowAutoSaveMedia() {
        return this.allowAutoSaveMedia;
    }

    @Override
    public Boolean getAllowBlockingUsers() {
        return this.allowBlockingUsers;
    }

    @Override
    public Boolean getAllowChangePassword() {
        return this.allowChangePassword;
    }

    @Override
    public Boolean getAllowCloseChats() {
        return this.allowCloseChats;
    }

    @Override
    public Boolean getAllowCloseSessions() {
        return this.allowCloseSessions;
    }

    @Override
    public Boolean getAllowCopyPaste() {
        return this.allowCopyPaste;
    }

    @Override
    public Boolean getAllowDeleteMessages() {
        return this.allowDeleteMessages;
    }

    @Override
    public Boolean getAllowDisableReadReceipts() {
        return this.allowDisableReadReceipts;
    }

    @Override
    public Boolean getAllowEmailConversation() {
        return this.allowEmailConversation;
    }

    @Override
    public Boolean getAllowFileSharing() {
        return this.allowFileSharing;
    }

    @Override
    public Boolean getAllowInteractiveAttachments() {
        return this.allowInteractiveAttachments;
    }

    @Override
    public Boolean getAllowInternalBrowser() {
        return this.allowInternalBrowser;
    }

    @Override
    public Boolean getAllowInviteMembers() {
        return this.allowInviteMembers;
    }

    @Override
    public Boolean getAllowLeaveConversation() {
        return this.allowLeaveConversation;
    }

    @Override
    public Boolean getAllowLiveLocation() {
        return this.allowLiveLocation;
    }

    @Override
    public Boolean getAllowNotificationPreview() {
        return this.allowNotificationPreview;
    }

    @Override
    public Boolean getAllowOpenIn() {
        return this.allowOpenIn;
    }

    @Override
    public Boolean getAllowPushToTalk() {
        return allowPushToTalk;
    }

    @Override
    public Boolean getAllowReplyFromNotifications() {
        return this.allowReplyFromNotifications;
    }

    @Override
    public Boolean getAllowVoipCalls() {
        return this.allowVoipCalls;
    }

    @Override
    public Boolean getAllowVoipGroupCalls() {
        return allowVoipGroupCalls;
    }

    @Override
    public String getAppColor() {
        return this.appColor;
    }

    // Parses on every call and returns a new Date each time. The result is null when the string is
    // absent or fails to parse.
    @Override
    public Date getCreatedAt() {
        return parseDate(this.createdAt);
    }

    // Delegates to the nested ArcGIS block and gives null when that block was not sent.
    @Override
    public String getLicenseString() {
        return this.arcgis != null ? this.arcgis.getLicenseString() : null;
    }

    // Autoboxes the primitive field, so the result is never null.
    @Override
    public Boolean getLogoEnabled() {
        return this.logoEnabled;
    }

    @Override
    public Date getLogoUpdatedAt() {
        return parseDate(this.logoUpdatedAt);
    }

    @Override
    public Integer getMaxAllowedPinnedChats() {
        return maxAllowedPinnedChats;
    }

    @Override
    public Integer getMaxAllowedPinnedMessagesPerChat() {
        return maxAllowedPinnedMessagesPerChat;
    }

    @Override
    public Integer getMaxChatMembers() {
        return this.maxChatMembers;
    }

    @Override
    public Integer getMaxGroupCallMembers() {
        return this.maxGroupCallMembers;
    }

    // Falls back to 0 when either the nested object or its value is missing. As a result, this
    // getter never returns null, and merge's null check on it always passes when the source is a
    // PermissionsResponse.
    @Override
    public Integer getMaxRolesPerUser() {
        return (this.rolesSettings != null && this.rolesSettings.maxRolesPerUser != null)
                ? this.rolesSettings.maxRolesPerUser
                : 0;
    }

    // Null maps to 0, so the result is never null.
    @Override
    public Long getMessagesRetentionPeriod() {
        return (this.messagesRetentionPeriod == null) ? 0L : this.messagesRetentionPeriod;
    }

    @Override
    public Integer getMinLengthRequired() {
        return this.minLengthRequired;
    }

    @Override
    public Integer getPasswordDuration() {
        return this.passwordDuration;
    }

    // Null maps to 0, for example when "pin_interval" was absent from the JSON.
    @Override
    public Long getPinInterval() {
        return (this.pinInterval == null) ? 0L : this.pinInterval;
    }

    // Like getLicenseString, this is null when no "arcgis" object was received.
    @Override
    public String getPortalItemUrl() {
        return this.arcgis != null ? this.arcgis.getPortalItemUrl() : null;
    }

    @Override
    public Boolean getRequirePin() {
        return this.requirePin;
    }

    // Falls back to 0 when rolesSettings or its reminderDelay is null.
    @Override
    public Integer getRolesReminderDelay() {
        return (this.rolesSettings != null && this.rolesSettings.reminderDelay != null)
                ? this.rolesSettings.reminderDelay
                : 0;
    }

    // Returns the raw Integer, which can be null. merge copies it without a null check.
    @Override
    public Integer getShowContactData() {
        return this.showContactData;
    }

    @Override
    public Date getUpdatedAt() {
        return parseDate(this.updatedAt);
    }

    /**
     * Returns the user access
     * code boolean value, taken from getRequirePin().
     *
     * @return Boolean
     */
    @Override
    public Boolean getUserAccessCode() {
        // Unlike the interval variant, this can return null, because getRequirePin does no
        // defaulting.
        return getRequirePin();
    }

    /**
     * Returns the user access
     * code interval value, taken from getPinInterval().
     *
     * @return Long
     */
    @Override
    public Long getUserAccessCodeInterval() {
        // Never null, because getPinInterval turns a missing interval into 0.
        return getPinInterval();
    }

    @Override
    public Boolean isLowerCaseRequired() {
        return this.lowerCaseRequired;
    }

    @Override
    public Boolean isNumberRequired() {
        return this.numberRequired;
    }

    // Falls back to false when rolesSettings or its remindAtLogin is null.
    @Override
    public Boolean isRemindAtLogin() {
        return (this.rolesSettings != null && this.rolesSettings.remindAtLogin != null)
                ? this.rolesSettings.remindAtLogin
                : false;
    }

    @Override
    public Boolean isRolesEnabled() {
        return rolesEnabled;
    }

    @Override
    public Boolean isSymbolRequired() {
        return this.symbolRequired;
    }

    @Override
    public Boolean isUpperCaseRequired() {
        return this.upperCaseRequired;
    }

    // Copies selected settings from the source into this object and returns this, so the call
    // changes the receiver. A null source leaves everything unchanged. Permission flags, password
    // rules and additional properties are never touched; only the app settings checked below are.
    @Override
    public IAppSettings merge(IAppSettings appSettings) {
        if (appSettings != null) {
            if (appSettings.getRequirePin() != null) {
                this.requirePin = appSettings.getRequirePin();
            }
            if (appSettings.getPinInterval() != null) {
                this.pinInterval = appSettings.getPinInterval();
            }
            if (appSettings.getMessagesRetentionPeriod() != null) {
                this.messagesRetentionPeriod = appSettings.getMessagesRetentionPeriod();
            }
            if (appSettings.getAppColor() != null) {
                this.appColor = appSettings.getAppColor();
            }
            // The null check also keeps a null Boolean from being unboxed into the primitive
            // logoEnabled field.
            if (appSettings.getLogoEnabled() != null) {
                this.logoEnabled = appSettings.getLogoEnabled();
            }
            // Source dates are formatted back into the stored string pattern, so later getters
            // parse them with the same format.
            if (appSettings.getLogoUpdatedAt() != null) {
                this.logoUpdatedAt = stringifyDate(appSettings.getLogoUpdatedAt());
            }
            if (appSettings.getCreatedAt() != null) {
                this.createdAt = stringifyDate(appSettings.getCreatedAt());
            }
            if (appSettings.getUpdatedAt() != null) {
                this.updatedAt = stringifyDate(appSettings.getUpdatedAt());
            }
            if (appSettings.getMaxChatMembers() != null) {
                this.maxChatMembers = appSettings.getMaxChatMembers();
            }

            // Copied without a null check, so a null source value clears the current one. For
            // example, a current value of 2 with a source value of null leaves null.
            this.showContactData = appSettings.getShowContactData();

            // If the source is a PermissionsResponse, the three role getters return 0 or false
            // instead of null. Those defaults are then always copied, and rolesSettings gets
            // created even when the source had none.
            if (appSettings.getRolesReminderDelay() != null) {
                this.setRolesReminderDelay(appSettings.getRolesReminderDelay());
            }

            if (appSettings.getMaxRolesPerUser() != null) {
                this.setMaxRolesPerUser(appSettings.getMaxRolesPerUser());
            }

            if (appSettings.isRemindAtLogin() != null) {
                this.setRemindAtLogin(appSettings.isRemindAtLogin());
            }

        }
        return this;
    }

    // A repeated key overwrites the earlier value in the map.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public void setAppColor(String colorHexCode) {
        this.appColor = colorHexCode;
    }

    // Stores the formatted string. A null Date clears the field, and getCreatedAt then returns
    // null.
    @Override
    public void setCreatedAt(Date createdAt) {
        this.createdAt = stringifyDate(createdAt);
    }

    @Override
    public void setLogoEnabled(Boolean enabled) {
        // Unboxes into the primitive field, so a null argument throws NullPointerException.
        this.logoEnabled = enabled;
    }

    @Override
    public void setLogoUpdatedAt(Date logoUpdatedAt) {
        this.logoUpdatedAt = stringifyDate(logoUpdatedAt);
    }

    // Creates the nested object on first use. Other values already in it, such as remindAtLogin,
    // are kept.
    @Override
    public void setMaxRolesPerUser(Integer maxPerUser) {
        if (this.rolesSettings == null) {
            this.rolesSettings = new RolesSettingsResponse();
        }

        this.rolesSettings.maxRolesPerUser = maxPerUser;
    }

    @Override
    public void setMessagesRetentionPeriod(Long period) {
        this.messagesRetentionPeriod = period;
    }

    @Override
    public void setPinInterval(Long pinInterval) {
        this.pinInterval = pinInterval;
    }

    @Override
    public void setRemindAtLogin(Boolean remindAtLogin) {
        // The same lazy creation as in setMaxRolesPerUser, so the role setters can be called in
        // any order.
        if (this.rolesSettings == null) {
            this.rolesSettings = new RolesSettingsResponse();
        }

        this.rolesSettings.remindAtLogin = remindAtLogin;
    }

    @Override
    public void setRequirePin(Boolean requirePin) {
        this.requirePin = requirePin;
    }

    @Override
    public void setRolesEnabled(Boolean enabled) {
        this.rolesEnabled = enabled;
    }

    // Changes only reminderDelay; a null argument makes getRolesReminderDelay fall back to 0.
    @Override
    public void setRolesReminderDelay(Integer reminderDelay) {
        if (this.rolesSettings == null) {
            this.rolesSettings = new RolesSettingsResponse();
        }

        this.rolesSettings.reminderDelay = reminderDelay;
    }

    @Override
    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = stringifyDate(updatedAt);
    }

    // Builds a multi-line debug dump of the raw fields, printing null for absent values. The
    // userAccessCode lines show the unused fields, not the getter results. The arcgis block goes
    // through the delegating getters, so a missing block prints null for both entries. Dates, PIN
    // and role settings are not included.
    @Override
    public String toString() {
        return ("{\n" + "\tallowAccessPhotos: " + this.allowAccessPhotos
                + "\n" + "\tallowAccessVideos: " + this.allowAccessVideos
                + "\n" + "\tallowAccessMicrophone: " + this.allowAccessMicrophone
                + "\n" + "\tallowAccessLocation: " + this.allowAccessLocation
                + "\n" + "\tallowAccessCalendar: " + this.allowAccessCalendar
                + "\n" + "\tallowFileSharing: " + this.allowFileSharing
                + "\n" + "\tallowOpenIn: " + this.allowOpenIn
                + "\n" + "\tallowCopyPaste: " + this.allowCopyPaste
                + "\n" + "\tallowEmailConversation: " + this.allowEmailConversation
                + "\n" + "\tallowInviteMembers: " + this.allowInviteMembers
                + "\n" + "\tallowLeaveConversation: " + this.allowLeaveConversation
                + "\n" + "\tallowAttachments: " + this.allowAttachments
                + "\n" + "\tallowAccessCamera: " + this.allowAccessCamera
                + "\n" + "\tallowNotificationPreview: " + this.allowNotificationPreview
                + "\n" + "\tallowBlockingUsers: " + this.allowBlockingUsers
                + "\n" + "\tallowInteractiveAttachments: " + this.allowInteractiveAttachments
                + "\n" + "\tallowAutoSaveMedia: " + this.allowAutoSaveMedia
                + "\n" + "\tallowCloseSessions: " + this.allowCloseSessions
                + "\n" + "\tallowChangePassword: " + this.allowChangePassword
                + "\n" + "\tallowCloseChats: " + this.allowCloseChats
                + "\n" + "\tallowLiveLocation: " + this.allowLiveLocation
                + "\n" + "\tallowDeleteMessages: " + this.allowDeleteMessages
                + "\n" + "\tallowDisableReadReceipts: " + this.allowDisableReadReceipts
                + "\n" + "\tenableAlerting: " + this.enableAlerting
                + "\n" + "\tenableSOSButton: " + this.enableSOSButton
                + "\n" + "\tuserAccessCode: " + this.userAccessCode
                + "\n" + "\tuserAccessCodeInterval: " + this.userAccessCodeInterval
                + "\n" + "\tallowReplyFromNotifications: " + this.allowReplyFromNotifications
                + "\n" + "\tallowPushToTalk: " + this.allowPushToTalk
                + "\n" + "\tsymbolRequired: " + this.symbolRequired
                + "\n" + "\tnumberRequired: " + this.numberRequired
                + "\n" + "\tupperCaseRequired: " + this.upperCaseRequired
                + "\n" + "\tlowerCaseRequired: " + this.lowerCaseRequired
                + "\n" + "\tpasswordDuration: " + this.passwordDuration
                + "\n" + "\tminLengthRequired: " + this.minLengthRequired
                + "\n" + "\tmaxChatMembers: " + this.maxChatMembers
                + "\n" + "\tallowVoipCalls: " + this.allowVoipCalls
                + "\n" + "\tallowVoipGroupCalls: " + this.allowVoipGroupCalls
                + "\n" + "\tmaxGroupCallMembers: " + this.maxGroupCallMembers
                + "\n" + "\tshowContactData: " + this.showContactData
                + "\n" + "\tmaxAllowedPinnedChats: " + this.maxAllowedPinnedChats
                + "\n" + "\tmaxAllowedPinnedMessagesPerChat: " + this.maxAllowedPinnedMessagesPerChat
                + "\n" + "\tarcgis: " + "{" + "\n"
                + "\t\tportalItemUrl: " + getPortalItemUrl()
                + "\n"
                + "\t\tlicenseString: " + getLicenseString()
                + "\n" + "\t} " + "\n" + "}");
    }

    // Nested "roles_settings" object with public fields that the outer class reads and writes
    // directly. Unknown keys inside it are ignored, and null is a valid value for every field.
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RolesSettingsResponse {
        @JsonProperty("max_roles_per_user")
        public Integer maxRolesPerUser;

        @JsonProperty("remind_at_login")
        public Boolean remindAtLogin;

        @JsonProperty("reminder_delay")
        public Integer reminderDelay;

        /**
         * Bound from JSON, but none of the outer class's getters or setters use it.
         */
        @JsonProperty("unlink_on_logout")
        public Boolean unlinkOnLogout;
    }
}
