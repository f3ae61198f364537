/*
 * Central chat contract: a chat owns messages; individual, group, role and bot subscribers;
 * admins; and per-user state such as unread, pinned, muted, archived, drafts and reaction teasers.
 * Membership can be read whole or in pages through the offset and limit overloads, and store and
 * delete persist changes. Chat metadata can be applied in one step through either setChatInfo
 * overload. The default isUnsupported compares the chat's version with the newest version this
 * code handles.
 */
package com.melronix.core.entities;

import java.util.Date;
import java.util.List;

public interface IChat {

    /**
     * Named boolean constants, implicitly public static final, so call sites read as words instead
     * of bare true or false.
     */
    boolean SEND_MESSAGES_ALLOWED = true;
    boolean NOT_ALERT_CHAT = false;
    /**
     * Highest chat version this code understands; see isUnsupported.
     */
    long SUPPORTED_CHAT_VERSION = 0L;

    String REACTION_TEASER_PREFIX = "";
    String REACTION_TEASER_ACTOR_PREFIX = "";
    String REACTION_TEASER_ACTOR_PREFIX_END = "";

    /**
     * Three fixed status strings; compare them with equals rather than ==, as a status read back
     * from elsewhere need not be the same String object.
     */
    String STATUS_READ_WRITE = "readwrite";
    String STATUS_READ_ONLY = "readonly";
    String STATUS_UNFEDERATED = "unfederated";

    String getChatId();

    List<? extends IMessage> getMessages();

    ITextMessage getLastMessage();

    ISysMessage getLastSysMessage();

    List<? extends IUser> getSubscribers();

    void addSubscriber(IUser subscriber);

    void removeSubscribers(List<? extends IUser> subscribers);

    void addSubscribers(List<? extends IUser> subscribers);

    void addGroupSubscriber(IGroup subscriber);

    void setSubscribers(List<? extends IUser> subscribers);

    List<? extends IGroup> getGroupSubscribers();

    /**
     * Paged variant of the list getter above, taking an offset and a limit.
     */
    List<? extends IGroup> getGroupSubscribers(int offset, int limit);

    void addGroupSubscribers(List<? extends IGroup> groupSubscribers);

    void removeGroupSubscribers(List<? extends IGroup> groupSubscribers);

    void setGroupSubscribers(List<? extends IGroup> groupSubscribers);

    long countAllSubscribers();

    List<? extends IUser> getAllSubscribers();

    List<? extends IUser> getAllSubscribersExcept(IUser userToExclude);

    long timeSinceLastMessage();

    Date getLastRead();

    void setLastRead(Date lastRead);

    /**
     * getUnread returns a boxed Boolean while setUnread takes a primitive, so the getter may
     * report null although the setter can never pass one.
     */
    Boolean getUnread();

    void setUnread(boolean unread);

    boolean hasUnreadMessages();

    /**
     * getPinned and isPin are separate readers: getPinned is boxed and may be null, while isPin is
     * primitive.
     */
    Boolean getPinned();

    boolean isPin();

    void setPinned(boolean isPinned);

    int getPinnedPosition();

    void setPinnedPosition(int pinnedPosition);

    Boolean getFavourite();

    void setFavourite(boolean isFavourite);

    Boolean getHasNewReactions();

    void setHasNewReactions(Boolean hasNewReactions);

    Boolean getHasUnseenReactions();

    void setHasUnseenReactions(Boolean hasUnseenReactions);

    Boolean isMuted();

    void setIsMuted(boolean muted);

    IGroup getGroup();

    void setDraft(String draftString);

    void setMentionsDraft(String mentions);

    String getDraft();

    String getMentionsDraft();

    Date getDraftDate();

    String getEncryptionSecret();

    void setDraftType(String draftType);

    String getDraftType();

    void setLastSeenReactions(Date lastSeenReactions);

    Date getLastSeenReactions();

    void resetUnread();

    /**
     * Returns messages that carry attachments of one AttachmentType, paged by offset and limit.
     */
    List<? extends ITextMessageWithRawAttachments> getAttachments(IAttachment.AttachmentType attachmentType, int offset, int limit);

    void setTitle(String title);

    String getTitle();

    void setStatus(String status);

    String getStatus();

    void setTeaser(String sysMessageTeaserString);

    String getTeaser();

    void setIsOneOnOneChat(boolean isOneOnOneChat);

    boolean isOneOnOneChat();

    void setReactionTeaser(String reactionTeaserString);

    void setReactionTeaser(String reactionTeaserString, int numberOfTeasers);

    boolean isReactionTeaser();

    boolean hasUnreadAlertMessages();

    Date getLastUpdated();

    void setHasUnreadAlertMessages(boolean hasUnreadAlertMessage);

    void updateTimestampIfNeeded(Long lastReadTimestampFromStorage);

    boolean isAdmin(IUser user);

    int getReactionTeaserActorNameLength();

    List<? extends IUser> getAdmins();

    void setAdmins(List<? extends IUser> admins);

    void addAdmin(IUser admin);

    /**
     * Unlike addAdmin, removal takes the chat as an explicit argument besides the admin.
     */
    void removeAdmin(IChat chat, IUser admin);

    void addBot(IUser bot);

    void removeAdmins(List<? extends IUser> admins);

    boolean isSubscriber(IUser user);

    boolean canUserLeaveChat(IUser user);

    List<String> getAdminIds();

    Boolean isUserArchived();

    List<? extends IUser> getBots();

    void removeBot(IUser bot);

    void setIsUserArchived(boolean isArchived);

    boolean isUserInChatRole(IUser user);

    boolean isUserInChatCircle(IUser user);

    Boolean isDisabled();

    void refreshDisabledStateIfNeeded();

    String getPublicUrl();

    void setIsPublic(boolean isPublic);

    Boolean getIsPublic();

    void setClosed(boolean isClosed);

    Boolean isClosed();

    void setAvatarModifiedAt(Date avatarModifiedAt);

    Date getAvatarModifiedAt();

    long getChatVersion();

    void setChatInfo(IChatInfo chatInfo);

    /**
     * Flattened alternative to setChatInfo(IChatInfo): admins come as id strings and the avatar
     * time as a boxed Long rather than a Date, and it also carries a mute flag that IChatInfo has
     * no getter for.
     */
    void setChatInfo(String chatId, List<String> admins, Long avatarModifiedAt, boolean allowSending, boolean allowMuteNotifications, boolean isPublic, boolean isClosed, boolean hasAvatar);

    void setHasAvatar(boolean hasAvatar);

    Boolean hasAvatar();

    void setSubscribersChanged(boolean subscribersChanged);

    /**
     * A chat is unsupported whenever its version is above SUPPORTED_CHAT_VERSION: version 0 gives
     * 0 > 0, which is false, so it is supported; version 1 gives 1 > 0, which is true.
     */
    default boolean isUnsupported() {
        return getChatVersion() > SUPPORTED_CHAT_VERSION;
    }

    boolean isFederated();

    void setFederated(boolean isFederated);

    boolean isLeftChat();

    void setLeftChat(boolean leftChat);

    void setFederationName(String federationName);

    /**
     * Boxed Boolean; ChatInfo(IChat) unboxes it directly in a condition, so an implementation must
     * not return null here.
     */
    Boolean isUserTitled();

    /**
     * Primitive, unlike the other chat flags, so it never yields null.
     */
    boolean getAllowSending();

    void allowFederated(Boolean canFederate);

    Long getUnreadCount();

    void setUnreadCount(Long unread);

    void addRole(IRole role);

    void removeRole(IRole role);

    void addCircle(IGroup circle);

    void removeCircle(IGroup circle);

    void addUser(IUser user);

    void removeUser(IUser user);

    void removeMessage(IMessage message);

    void removeIndividual(IUser user);

    void addMessages(List<? extends IMessage> messages);

    void addMessage(IMessage message);

    void updateMessage(IMessage message);

    void setAllowSending(boolean allowSending);

    List<String> getRoleSubscriberIds();

    void setRoleSubscriberIds(List<String> roleSubscriberIds);

    void delete();

    void store();

    List<? extends IGroup> getCircles();

    List<? extends IMessage> getMessages(int offset, int limit);

    boolean hasTextMessages();

    List<? extends IUser> getUsers();

    boolean isTemporaryHidden();

    void setTemporaryHide(boolean isTemporaryHide);

    List<? extends IUser> getSubscribers(int offset, int limit);

    List<? extends IUser> getAllMembersOrderedByFirstName();

    List<? extends IUser> getAdmins(int offset, int limit);

    /**
     * Four chat kinds: one-to-one, group, broadcast and federated.
     */
    enum CHAT_TYPE {
        ONE_TO_ONE,
        GROUP,
        BROADCAST,
        FEDERATED
    }

}
