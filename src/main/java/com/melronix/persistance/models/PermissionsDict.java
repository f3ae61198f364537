/*
 * Holds one set of permission flags and settings as public boxed fields, exposes them through
 * getters, and can be built from any IPermissions through copy. A fresh instance has every allow
 * flag true, userAccessCode false with interval 0, and maxGroupCallMembers 2 until these are
 * overwritten. copy, the getters and toString all cover the same 35 fields. They leave out
 * updatedAt, type, enableArcgisMaps and arcgisApiKey.
 */
package com.melronix.persistance.models;

import com.melronix.core.entities.IPermissions;

import java.util.Date;

public class PermissionsDict implements IPermissions {
    /**
     * Each field is a boxed type, so it can hold null. A getter returns that null unchanged, and
     * unboxing it in a condition such as if (p.getAllowCopyPaste()) throws NullPointerException.
     */
    public Boolean allowAccessPhotos = true;
    public Boolean allowAccessVideos = true;
    public Boolean allowAccessMicrophone = true;
    public Boolean allowAccessLocation = true;
    public Boolean allowAccessCalendar = true;
    public Boolean allowFileSharing = true;
    public Boolean allowOpenIn = true;
    public Boolean allowCopyPaste = true;
    public Boolean allowEmailConversation = true;
    public Boolean allowInviteMembers = true;
    public Boolean allowLeaveConversation = true;
    public Boolean allowAttachments = true;
    public Boolean allowAccessCamera = true;
    public Boolean allowNotificationPreview = true;
    public Boolean allowBlockingUsers = true;
    public Boolean allowInteractiveAttachments = true;
    public Boolean allowAutoSaveMedia = true;
    public Boolean allowCloseSessions = true;
    public Boolean allowChangePassword = true;
    public Boolean allowCloseChats = true;
    public Boolean allowLiveLocation = true;
    public Boolean allowDeleteMessages = true;
    public Boolean allowDisableReadReceipts = true;
    public Boolean allowReplyFromNotifications = true;
    public Boolean allowPushToTalk = true;
    public Boolean allowInternalBrowser = true;
    public Boolean allowVoipCalls = true;
    public Boolean allowVoipGroupCalls = true;
    /**
     * Starts at 2; copy replaces it with whatever the source returns, including null.
     */
    public Integer maxGroupCallMembers = 2;

    public Boolean enableAlerting = true;
    public Boolean enableSOSButton = true;

    public Boolean userAccessCode = false;
    /**
     * Starts at 0 alongside userAccessCode false; only direct assignment or copy changes it.
     */
    public Long userAccessCodeInterval = 0L;

    /**
     * new Date(0) is the epoch instant. copy never sets this field, so every copied instance keeps
     * that value.
     */
    public Date updatedAt = new Date(0);
    /**
     * Defaults to "backend" and is not set by copy. A copy made from any source therefore reports
     * type "backend" unless the caller changes it afterwards.
     */
    public String type = "backend";
    /**
     * Neither this flag nor arcgisApiKey has a getter here, and copy leaves both at their
     * defaults.
     */
    public Boolean enableArcgisMaps = false;
    public String arcgisApiKey = "";
    /**
     * These two start as null, unlike the Boolean fields, and copy overwrites them from the
     * source.
     */
    public String portalItemUrl = null;
    public String licenseString = null;

    /**
     * Starts from a new default instance and overwrites 35 fields from the source's accessors. A
     * null argument throws NullPointerException at the first call. A source accessor that returns
     * null replaces the default with null: if getAllowOpenIn() returns null, the copy's
     * allowOpenIn is null, not true.
     */
    public static PermissionsDict copy(IPermissions permissionsObject) {
        PermissionsDict ret = new PermissionsDict();
        ret.allowAccessPhotos = permissionsObject.getAllowAccessPhotos();
        ret.allowAccessVideos = permissionsObject.getAllowAccessVideos();
        ret.allowAccessMicrophone = permissionsObject.getAllowAccessMicrophone();
        ret.allowAccessLocation = permissionsObject.getAllowAccessLocation();
        ret.allowAccessCalendar = permissionsObject.getAllowAccessCalendar();
        ret.allowFileSharing = permissionsObject.getAllowFileSharing();
        ret.allowOpenIn = permissionsObject.getAllowOpenIn();
        ret.allowCopyPaste = permissionsObject.getAllowCopyPaste();
        ret.allowEmailConversation = permissionsObject.getAllowEmailConversation();
        ret.allowInviteMembers = permissionsObject.getAllowInviteMembers();
        ret.allowLeaveConversation = permissionsObject.getAllowLeaveConversation();
        ret.allowAttachments = permissionsObject.getAllowAttachments();
        ret.allowAccessCamera = permissionsObject.getAllowAccessCamera();
        ret.allowNotificationPreview = permissionsObject.getAllowNotificationPreview();
        ret.allowBlockingUsers = permissionsObject.getAllowBlockingUsers();
        ret.allowInteractiveAttachments = permissionsObject.getAllowInteractiveAttachments();
        ret.allowAutoSaveMedia = permissionsObject.getAllowAutoSaveMedia();
        // These two are read from source methods without the get prefix, and the local accessors
        // below follow the same naming.
        ret.enableAlerting = permissionsObject.enableAlerting();
        ret.enableSOSButton = permissionsObject.enableSOSButton();
        ret.userAccessCode = permissionsObject.getUserAccessCode();
        ret.userAccessCodeInterval = permissionsObject.getUserAccessCodeInterval();
        ret.allowCloseSessions = permissionsObject.getAllowCloseSessions();
        ret.allowChangePassword = permissionsObject.getAllowChangePassword();
        ret.allowCloseChats = permissionsObject.getAllowCloseChats();
        ret.allowLiveLocation = permissionsObject.getAllowLiveLocation();
        ret.allowDeleteMessages = permissionsObject.getAllowDeleteMessages();
        ret.allowDisableReadReceipts = permissionsObject.getAllowDisableReadReceipts();
        ret.allowReplyFromNotifications = permissionsObject.getAllowReplyFromNotifications();
        ret.allowPushToTalk = permissionsObject.getAllowPushToTalk();
        ret.allowInternalBrowser = permissionsObject.getAllowInternalBrowser();
        ret.allowVoipCalls = permissionsObject.getAllowVoipCalls();
        ret.allowVoipGroupCalls =permissionsObject.getAllowVoipGroupCalls();
        ret.maxGroupCallMembers =permissionsObject.getMaxGroupCallMembers();
        ret.portalItemUrl = permissionsObject.getPortalItemUrl();
        ret.licenseString = permissionsObject.getLicenseString();
        return ret;
    }

    /**
     * Named without get, unlike every other accessor here, so callers reach these two values
     * through enableAlerting() and enableSOSButton().
     */
    public Boolean enableAlerting() {
        return enableAlerting;
    }

    public Boolean enableSOSButton() {
        return enableSOSButton;
    }

    /**
     * Each getter returns the stored field as is and applies no default. A field nulled by copy or
     * by direct assignment therefore reads back as null.
     */
    public Boolean getAllowAccessCalendar() {
        return allowAccessCalendar;
    }

    public Boolean getAllowAccessCamera() {
        return allowAccessCamera;
    }

    public Boolean getAllowAccessLocation() {
        return allowAccessLocation;
    }

    public Boolean getAllowAccessMicrophone() {
        return allowAccessMicrophone;
    }

    public Boolean getAllowAccessPhotos() {
        return allowAccessPhotos;
    }

    public Boolean getAllowAccessVideos() {
        return allowAccessVideos;
    }

    public Boolean getAllowAttachments() {
        return allowAttachments;
    }

    public Boolean getAllowAutoSaveMedia() {
        return allowAutoSaveMedia;
    }

    public Boolean getAllowBlockingUsers() {
        return allowBlockingUsers;
    }

    public Boolean getAllowChangePassword() {
        return allowChangePassword;
    }

    public Boolean getAllowCloseChats() {
        return allowCloseChats;
    }

    public Boolean getAllowCloseSessions() {
        return allowCloseSessions;
    }

    public Boolean getAllowCopyPaste() {
        return allowCopyPaste;
    }

    public Boolean getAllowDeleteMessages() {
        return allowDeleteMessages;
    }

    public Boolean getAllowDisableReadReceipts() {
        return allowDisableReadReceipts;
    }

    public Boolean getAllowEmailConversation() {
        return allowEmailConversation;
    }

    public Boolean getAllowFileSharing() {
        return allowFileSharing;
    }

    public Boolean getAllowInteractiveAttachments() {
        return allowInteractiveAttachments;
    }

    public Boolean getAllowInternalBrowser() {
        return allowInternalBrowser;
    }

    public Boolean getAllowInviteMembers() {
        return allowInviteMembers;
    }

    public Boolean getAllowLeaveConversation() {
        return allowLeaveConversation;
    }

    public Boolean getAllowLiveLocation() {
        return allowLiveLocation;
    }

    public Boolean getAllowNotificationPreview() {
        return allowNotificationPreview;
    }

    public Boolean getAllowOpenIn() {
        return allowOpenIn;
    }

    public Boolean getAllowPushToTalk() {
        return allowPushToTalk;
    }

    public Boolean getAllowReplyFromNotifications() {
        return allowReplyFromNotifications;
    }

    public Boolean getUserAccessCode() {
        return userAccessCode;
    }

    /**
     * Returns the Long as stored, which is 0 for a fresh instance.
     */
    public Long getUserAccessCodeInterval() {
        return userAccessCodeInterval;
    }

    public Boolean getAllowVoipCalls() {
        return allowVoipCalls;
    }

    public Boolean getAllowVoipGroupCalls() {
        return allowVoipGroupCalls;
    }

    public Integer getMaxGroupCallMembers() {
        return maxGroupCallMembers;
    }

    /**
     * This and getPortalItemUrl return null on a fresh instance because both fields start null.
     */
    public String getLicenseString() {
        return licenseString;
    }

    public String getPortalItemUrl() {
        return portalItemUrl;
    }

    /**
     * Builds a brace-wrapped block with one tab-indented "name: value" line per field. String
     * concatenation prints null fields as the word null, so a fresh instance shows portalItemUrl:
     * null. The line order differs from the field declarations. updatedAt, type, enableArcgisMaps
     * and arcgisApiKey are not listed.
     */
    @Override
    public String toString() {
        return "{\n" +
                "\tallowAccessPhotos: " + allowAccessPhotos + "\n" +
                "\tallowAccessVideos: " + allowAccessVideos + "\n" +
                "\tallowAccessMicrophone: " + allowAccessMicrophone + "\n" +
                "\tallowAccessLocation: " + allowAccessLocation + "\n" +
                "\tallowAccessCalendar: " + allowAccessCalendar + "\n" +
                "\tallowFileSharing: " + allowFileSharing + "\n" +
                "\tallowOpenIn: " + allowOpenIn + "\n" +
                "\tallowCopyPaste: " + allowCopyPaste + "\n" +
                "\tallowEmailConversation: " + allowEmailConversation + "\n" +
                "\tallowInviteMembers: " + allowInviteMembers + "\n" +
                "\tallowLeaveConversation: " + allowLeaveConversation + "\n" +
                "\tallowAttachments: " + allowAttachments + "\n" +
                "\tallowAccessCamera: " + allowAccessCamera + "\n" +
                "\tallowNotificationPreview: " + allowNotificationPreview + "\n" +
                "\tallowBlockingUsers: " + allowBlockingUsers + "\n" +
                "\tallowInteractiveAttachments: " + allowInteractiveAttachments + "\n" +
                "\tallowAutoSaveMedia: " + allowAutoSaveMedia + "\n" +
                "\tallowCloseSessions: " + allowCloseSessions + "\n" +
                "\tallowChangePassword: " + allowChangePassword + "\n" +
                "\tallowCloseChats: " + allowCloseChats + "\n" +
                "\tallowLiveLocation: " + allowLiveLocation + "\n" +
                "\tallowDeleteMessages: " + allowDeleteMessages + "\n" +
                "\tallowDisableReadReceipts: " + allowDisableReadReceipts + "\n" +
                "\tallowInternalBrowser: " + allowInternalBrowser + "\n" +
                "\tenableAlerting: " + enableAlerting + "\n" +
                "\tenableSOSButton: " + enableSOSButton + "\n" +
                "\tuserAccessCode: " + userAccessCode + "\n" +
                "\tuserAccessCodeInterval: " + userAccessCodeInterval + "\n" +
                "\tallowReplyFromNotifications: " + allowReplyFromNotifications + "\n" +
                "\tallowVoipCalls: " + allowVoipCalls + "\n" +
                "\tallowVoipGroupCalls: " + allowVoipGroupCalls + "\n" +
                "\tmaxGroupCallMembers: " + maxGroupCallMembers + "\n" +
                "\tallowPushToTalk: " + allowPushToTalk + "\n" +
                "\tportalItemUrl: " + portalItemUrl+ "\n" +
                "\tlicenseString: " + licenseString + "\n" +
                "}";

    }

}
