package com.melronix.core.entities;

/**
 * Interface of all the application permissions.
 *
 */
public interface IPermissions {

    /**
     * Whether the user is allowed to change his password
     */
    Boolean getAllowChangePassword();

    /**
     * Whether the user is allowed to use the attachments
     */
    Boolean getAllowAttachments();

    /**
     * Whether the user is allowed to delete messages
     */
    Boolean getAllowDeleteMessages();

    /**
     * Whether the user is allowed to close a session
     */
    Boolean getAllowCloseSessions();

    /**
     * Whether the user is allowed to close chats manually
     */
    Boolean getAllowCloseChats();

    /**
     * Gets the portal item URL of the organization, which can be opened in the client.
     */
    String getPortalItemUrl();

    /**
     * Gets the id of the group that SOS / emergency broadcasts go to when the managed
     * configuration (EMM) fixes it; null when it is not set there (only the EMM restrictions carry
     * this key, so the backend and stored permissions have none).
     */
    default String getEmergencyBroadcastGroupId() {
        return null;
    }

    /**
     * Whether the user is allowed to use interactive attachments
     */
    Boolean getAllowInteractiveAttachments();

    /**
     * Whether the user is allowed to copy and paste chat messages
     */
    Boolean getAllowCopyPaste();

    /**
     * Whether the user is required to enter the security PIN before entering the app.
     */
    Boolean getUserAccessCode();

    /**
     * Gets the interval after which the security PIN must be entered and user authenticated to use the app
     */
    Long getUserAccessCodeInterval();

    /**
     * Gets if the SOS button is enabled and users can trigger a SOS message from the client
     * @return true if SOS button is allowed
     */
    Boolean enableSOSButton();

    /**
     * Gets if the alerting button is enabled and users can trigger a alert message from the client
     * @return true if alerting is allowed
     */
    Boolean enableAlerting();

    /**
     * Whether the user can access the camera from our application.
     * @return True if yes, false otherwise
     */
    Boolean getAllowAccessCamera();

    /**
     * Whether the user can access the photos/library/gallery from the application.
     * @return True if yes, false otherwise
     */
    Boolean getAllowAccessPhotos();

    /**
     * Whether the user can access the microphone from our application.
     * @return True if yes, false otherwise
     */
    Boolean getAllowAccessMicrophone();

    /**
     * Whether the user can access the calendar from the application.
     * @return True if yes, false otherwise
     */
    Boolean getAllowAccessCalendar();

    /**
     * Whether the user can video record with our application.
     * @return True if yes, false otherwise
     */
    Boolean getAllowAccessVideos();

    /**
     * Gets the license string of the user.
     */
    String getLicenseString();

    /**
     * Whether the user is allowed to share his location
     */
    Boolean getAllowAccessLocation();

    /**
     * Whether the user can open files with other applications
     */
    Boolean getAllowOpenIn();

    /**
     * Whether the user can auto save media from the application.
     * @return True if yes, false otherwise
     */
    Boolean getAllowAutoSaveMedia();

    /**
     * Whether the user is allowed to make calls
     */
    Boolean getAllowVoipCalls();

    /**
     * Whether the user is allowed to make group calls
     */
    Boolean getAllowVoipGroupCalls();

    /**
     * Whether the user is allowed to send files
     */
    Boolean getAllowFileSharing();

    /**
     * Whether the user is allowed to share live locations
     */
    Boolean getAllowLiveLocation();

    /**
     * Whether the user is allowed to block users
     */
    Boolean getAllowBlockingUsers();

    /**
     *  Whether the user is allowed disable sending read receipts
     */
    Boolean getAllowDisableReadReceipts();

    /**
     * Whether the user is allowed to reply from the notifications
     */
    Boolean getAllowReplyFromNotifications();

    /**
     * Whether the user is allowed to open the internal browser
     */
    Boolean getAllowInternalBrowser();

    /**
     * Max allowed number of members for group calls
     */
    Integer getMaxGroupCallMembers();

    /**
     * Whether the user is allowed to invite new members in a chat
     */
    Boolean getAllowInviteMembers();

    /**
     * Whether its allowed to leave a conversation
     */
    Boolean getAllowLeaveConversation();

    /**
     * Whether the user is allowed to email a conversation, following the naming of the other allow
     * flags. The boxed return type means a null is possible, so callers should not unbox it
     * blindly.
     */
    Boolean getAllowEmailConversation();

    /**
     * Whether the user is allowed to use push to talk. Like the other flags, it is a boxed Boolean
     * that callers must null-check before unboxing.
     */
    Boolean getAllowPushToTalk();

    /**
     * whether push notifications should contain the message text
     * @return true if setting allows it
     */
    Boolean getAllowNotificationPreview();
}
