/*
 * Declares the text-producing operations a platform must supply; callers reach it through the
 * platform utilities' getPlatformStrings method. Every method returns a String. Some take no
 * arguments, while others build text from users, lists of users or groups, reactions with
 * attachments or text, titles, or call details. Several names come in pairs: one variant takes an
 * extra user, such as an inviter, remover or adder, and the other does not. List parameters use
 * wildcard element types, so lists of any subtype of the user or group entity can be passed.
 */
package com.melronix.core.utils;

import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;

import java.util.List;

public interface IPlatformStrings {
    String getAndNOthersString();

    String getDeletedContactString();

    String getDeletedMessagesString();

    String getIncompatibleMessageString();

    String getYouDeletedMessagesString();

    /**
     * Takes the call duration as an int and the start time as a long; the interface does not fix
     * their units, so implementations define them.
     */
    String generateCallMessage(String from, int callDuration, long callStartedAt, boolean hasTransferedAudio);

    String generateReactionInboxPreviewMedia(IUser sender, String reaction, String attachment);

    String generateOwnReactionInboxPreviewMedia(String reaction, String attachment);

    String generateReactionInboxPreview(IUser sender, String reaction, String text);

    String generateOwnReactionInboxPreview(String reaction, String text);

    String generateXRemovedChatAvatarString(IUser remover);

    String generateYouRemovedChatAvatarString();

    String generateXUpdatedChatAvatarString(IUser updater);

    String generateYouUpdatedChatAvatarString();

    /**
     * Overloaded by the next declaration, which drops the inviter argument.
     */
    String generateGroupsJoinedTheConversationString(List<? extends IGroup> groups, IUser inviter);

    String generateGroupsJoinedTheConversationString(List<? extends IGroup> groups);

    String youJoinedTheConversationString(IUser inviter);

    String youJoinedTheConversationString();

    String generateYouInvitedUsersFromConversationString(List<? extends IUser> users);

    String generateUsersJoinedTheConversationString(List<? extends IUser> users, IUser inviter);

    String generateUsersJoinedTheConversationString(List<? extends IUser> users);

    String generateUserHasLeftTheConversationString(IUser user);

    String generateGroupHaveLeftTheConversationString(List<? extends IGroup> groups, IUser remover);

    String generateUserHasLeftTheConversationString(IUser user, IUser remover);

    String generateUsersHaveLeftTheConversationString(List<? extends IUser> users, IUser remover);

    String generateUsersHaveLeftTheConversationString(List<? extends IUser> users);

    String generateYouRemovedUsersFromConversationString(List<? extends IUser> users);

    String generateUserHasTitledTheConversationString(IUser user, String title);

    /**
     * Unlike the user variant above, receives the title text through a parameter named buffer.
     */
    String generateYouHaveTitledTheConversationString(String buffer);

    String generateUserHasDeletedTheTitleString(IUser user);

    String youHaveDeletedTheTitleString();

    String generateYouRemovedAdminString(IUser admin);

    String generateXHasSetNormalChatString(IUser user);

    String generateYouHaveSetNormalChatString();

    String generateXHasSetBroadcastChatString(IUser user);

    String generateYouHaveSetBroadcastChatString();

    String generateRemovedAdminString(IUser admin, IUser remover);

    String generateYouAddedAdminString(IUser added);

    String generateYouAddedAdminString(IUser added, IUser adder);

    String generateYouWereRemovedAsAdminString(IUser revoker);

    /**
     * Both call-start methods take the caller and a numeric call identifier.
     */
    String generateStartedVoiceCallString(IUser caller, long callId);

    String generateStartedVideoCallString(IUser caller, long callId);

    String generatePinMessageString(IUser pinner);

    /**
     * Takes a group name string as well as the user, unlike the matching pin method, which takes
     * only the user.
     */
    String generateUnpinMessageString(String groupName, IUser pinner);
}
