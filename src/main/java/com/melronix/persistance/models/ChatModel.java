/*
 * Adapts a Room chat row to the IChat interface. Scalar chat fields such as title, flags, drafts
 * and timestamps are read and written on the wrapped Chat entity in memory. Memberships, roles,
 * admins and messages go to their DAOs on each call. Any change to a scalar field stays in memory
 * until store() runs, so callers must call it after such changes. Each read rebuilds its result
 * from id lookups and wraps the rows through the ModelWrapper this class gets for its database.
 * Nothing is cached between calls.
 */
package com.melronix.persistance.models;

import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IChatInfo;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.IRole;
import com.melronix.core.entities.ISysMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.ITextMessageWithRawAttachments;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.IPlatformStrings;
import com.melronix.core.utils.Logger;
import com.melronix.persistance.MelronixDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Class that represents a chat.
 * It is this class' responsibility to retrieve and store data for a chat from and into the Room
 * database. The chat row itself is written by store(); members, admins and messages are written
 * when they are added or removed.
 */
public class ChatModel implements IChat {

    /**
     * Log tag for the error store() writes when no database is set.
     */
    private static final String TAG = ChatModel.class.getSimpleName();

    private final MelronixDatabase mDatabase;
    private final IPlatformStrings mStrings;
    /**
     * Not final: setWrappedChat swaps the entity, and with it the chat id every DAO call below
     * keys on.
     */
    private Chat mChat;

    /**
     * In-memory state only: these flags are not columns of the chat table.
     */
    private boolean mSubscribersChanged = false;
    private boolean mTemporaryHidden = false;
    private boolean mLeftChat = false;
    private boolean mReactionTeaser = false;
    /**
     * Set by setReactionTeaser and reset to 0 by setTeaser.
     */
    private int mReactionTeaserActorNameLength = 0;

    /**
     * Does no database work; the row is only read or written by later calls.
     */
    public ChatModel(Chat chat, MelronixDatabase database, IPlatformStrings strings) {
        mChat = chat;
        mDatabase = database;
        mStrings = strings;
    }

    /**
     * Writes the chat row: it is inserted when new and updated otherwise, so its member rows,
     * which cascade on a chat delete, are kept.
     */
    public static void storeChatModel(ChatModel chatModel) {
        // Both statements run in one Room transaction, so they commit or roll back together.
        chatModel.mDatabase.runInTransaction(() -> {
            chatModel.mDatabase.chatsDao().insertChat(chatModel.mChat);
            chatModel.mDatabase.chatsDao().updateChat(chatModel.mChat);
        });
    }

    /**
     * Orders users by their sorting name, ignoring case; users without one come last.
     */
    public static int compareBySortingName(IUser first, IUser second) {
        String firstName = first.getSortingName();
        String secondName = second.getSortingName();
        if (firstName == null) {
            return secondName == null ? 0 : 1;
        }
        if (secondName == null) {
            return -1;
        }
        // Example: "alice" and "Bob" give a negative value, so "alice" comes first, though a
        // case-sensitive compare would put "Bob" first.
        return firstName.compareToIgnoreCase(secondName);
    }

    public Chat getWrappedChat() {
        return mChat;
    }

    /**
     * Replacing the entity also changes what equals, hashCode and every DAO call see as this
     * chat's id.
     */
    public void setWrappedChat(Chat chat) {
        mChat = chat;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparing exact classes keeps equals symmetric: a subclass instance never equals a plain
        // ChatModel.
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        // Two models wrapping different Chat objects with the same id are equal, and two with null
        // ids are equal too.
        return Objects.equals(getChatId(), ((ChatModel) obj).getChatId());
    }

    @Override
    public int hashCode() {
        // Hashes the same id equals compares, so models work as set or map keys by chat id.
        return Objects.hashCode(getChatId());
    }

    @Override
    public String toString() {
        return "[ChatModel " + getChatId() + "]";
    }

    /**
     * Fetched through getInstance on each use rather than kept in a field.
     */
    private ModelWrapper wrapper() {
        return ModelWrapper.getInstance(mDatabase);
    }

    @Override
    public String getChatId() {
        return mChat.chatId;
    }

    //region messages

    @Override
    public List<? extends IMessage> getMessages() {
        List<MessageWithAttachments> messages = mDatabase.messagesDao().getMessagesForChat(getChatId());
        // A null DAO result becomes an empty mutable list, so callers need no null check.
        return messages != null ? wrapper().wrapMessages(messages) : new ArrayList<>();
    }

    @Override
    public List<? extends IMessage> getMessages(int offset, int limit) {
        // offset and limit are handed to the DAO as given; no paging happens in memory here.
        List<MessageWithAttachments> messages = mDatabase.messagesDao().getMessagesForChat(getChatId(), offset, limit);
        return messages != null ? wrapper().wrapMessages(messages) : new ArrayList<>();
    }

    @Override
    public ITextMessage getLastMessage() {
        MessageWithAttachments message = mDatabase.messagesDao().getLastMessageForChat(getChatId(), null);
        // Null when the DAO finds no row; otherwise the row is wrapped as a text message.
        return message != null ? wrapper().wrapTextMessage(message) : null;
    }

    @Override
    public ISysMessage getLastSysMessage() {
        MessageWithAttachments message = mDatabase.messagesDao().getLastSysMessageForChat(getChatId(), null);
        if (message == null) {
            return null;
        }
        IMessage wrapped = wrapper().wrapMessage(message);
        // A row that wraps to another message type yields null instead of a ClassCastException.
        return wrapped instanceof ISysMessage ? (ISysMessage) wrapped : null;
    }

    @Override
    public long timeSinceLastMessage() {
        // Milliseconds since the chat's timestamp; a timestamp 5 s before now gives 5000.
        return System.currentTimeMillis() - mChat.timestamp;
    }

    @Override
    public boolean hasTextMessages() {
        return mDatabase.messagesDao().hasTextMessages(getChatId());
    }

    @Override
    public List<? extends ITextMessageWithRawAttachments> getAttachments(IAttachment.AttachmentType attachmentType, int offset, int limit) {
        List<ITextMessageWithRawAttachments> result = new ArrayList<>();
        List<ITextMessage> messages = mDatabase.getChatsRepository().getAttachmentsForChat(this, attachmentType, offset, limit);
        if (messages != null) {
            for (ITextMessage message : messages) {
                // Only messages with raw attachments are kept, so the result can be shorter than
                // limit even when more rows exist.
                if (message instanceof ITextMessageWithRawAttachments) {
                    result.add((ITextMessageWithRawAttachments) message);
                }
            }
        }
        return result;
    }

    /**
     * The message is stored for this chat. A newer message moves the chat's timestamp, and a text
     * message becomes the chat's last message; store() then writes the chat row.
     */
    @Override
    public void addMessage(IMessage message) {
        if (message == null) {
            return;
        }
        // The chat is attached before store(), so the message is saved with this chat set.
        message.setChat(this);
        // The message is stored even when it is older than the chat's timestamp; only the chat's
        // fields depend on its date.
        message.store();
        Date date = message.getDate();
        // Example: chat timestamp 1000; a message at 1000 or later moves it and becomes last
        // message; one at 999 is stored and changes nothing else. A null date never moves the
        // timestamp.
        if (date != null && date.getTime() >= mChat.timestamp) {
            mChat.timestamp = date.getTime();
            // System messages move the timestamp but keep lastMessageId and the current teaser.
            if (!message.isSysMessage()) {
                mChat.lastMessageId = message.getMessageId();
                // A newer message ends a reaction's teaser: the list shows this message again (getTeaser).
                setTeaser(null);
            }
        }
    }

    @Override
    public void addMessages(List<? extends IMessage> messages) {
        if (messages == null) {
            return;
        }
        // Each message goes through addMessage in list order; with dates 2000 then 1500, the first
        // stays the last message.
        for (IMessage message : messages) {
            addMessage(message);
        }
    }

    @Override
    public void updateMessage(IMessage message) {
        // Unlike addMessage, the chat's timestamp and lastMessageId are left alone.
        if (message != null) {
            message.setChat(this);
            message.store();
        }
    }

    @Override
    public void removeMessage(IMessage message) {
        if (message == null) {
            return;
        }
        // The pointer is cleared, not moved to the previous message; it stays null until a later
        // addMessage sets it. The chat row itself is not stored here.
        if (message.getMessageId() != null && message.getMessageId().equals(mChat.lastMessageId)) {
            mChat.lastMessageId = null;
        }
        // The repository's deleteMessage(s) hand the message back to its chat's removeMessage: the row is deleted here.
        if (message instanceof MessageModel) {
            // Messages that are not MessageModel instances leave the database unchanged.
            mDatabase.messagesDao().deleteMessage(((MessageModel) message).getWrappedMessage());
        }
    }

    //endregion

    //region members

    @Override
    public List<? extends IUser> getSubscribers() {
        // Only direct user members: bots, circles and roles are not included.
        return getUsers();
    }

    @Override
    public List<? extends IUser> getSubscribers(int offset, int limit) {
        // Paging runs in memory over the full list. Example: 5 users, offset 3, limit 10 gives
        // subList(3, 5), two users; offset 5 gives an empty list.
        List<IUser> users = new ArrayList<>(getUsers());
        if (offset >= users.size()) {
            return new ArrayList<>();
        }
        // The page is copied, so the result shares no view with the full list.
        return new ArrayList<>(users.subList(offset, Math.min(users.size(), offset + limit)));
    }

    @Override
    public List<? extends IUser> getUsers() {
        // The member ids are copied into a new list for the user lookup; the order is whatever the
        // DAOs return.
        return wrapper().wrapUsers(mDatabase.userDao().getByUserIds(new ArrayList<>(mDatabase.chatsDao().getChatUserIds(getChatId()))));
    }

    @Override
    public void addSubscriber(IUser subscriber) {
        addIndividual(subscriber);
    }

    @Override
    public void addSubscribers(List<? extends IUser> subscribers) {
        // Each entry goes through addIndividual, which splits bots from users and skips null
        // entries.
        for (IUser subscriber : subscribers) {
            addIndividual(subscriber);
        }
    }

    @Override
    public void removeSubscribers(List<? extends IUser> subscribers) {
        // removeIndividual also drops each one's admin right.
        for (IUser subscriber : subscribers) {
            removeIndividual(subscriber);
        }
    }

    /**
     * Replaces the chat's users and bots with the given ones.
     */
    @Override
    public void setSubscribers(List<? extends IUser> subscribers) {
        // Rows are deleted one id at a time. Circle, role and admin rows are untouched, unlike
        // removeIndividual, which also drops admin rights.
        for (String userId : mDatabase.chatsDao().getChatUserIds(getChatId())) {
            mDatabase.chatsDao().deleteChatUserMember(getChatId(), userId);
        }
        for (String botId : mDatabase.chatsDao().getChatBotIds(getChatId())) {
            mDatabase.chatsDao().deleteChatBotMember(getChatId(), botId);
        }
        addSubscribers(subscribers);
    }

    private void addIndividual(IUser user) {
        if (user == null) {
            return;
        }
        // Only the BOT type goes to the bot table; every other type, or none, goes to the user
        // table.
        if (user.getType() == IUser.Type.BOT) {
            addBot(user);
        } else {
            addUser(user);
        }
    }

    @Override
    public void addUser(IUser user) {
        mDatabase.chatsDao().insertChatUserMember(new ChatUserMember(getChatId(), user.getUserId()));
    }

    @Override
    public void removeUser(IUser user) {
        mDatabase.chatsDao().deleteChatUserMember(getChatId(), user.getUserId());
    }

    @Override
    public void addBot(IUser bot) {
        mDatabase.chatsDao().insertChatBotMember(new ChatBotMember(getChatId(), bot.getUserId()));
    }

    @Override
    public void removeBot(IUser bot) {
        mDatabase.chatsDao().deleteChatBotMember(getChatId(), bot.getUserId());
    }

    /**
     * Removes a user or bot membership, and the admin right that went with it.
     */
    @Override
    public void removeIndividual(IUser user) {
        if (user == null) {
            return;
        }
        if (user.getType() == IUser.Type.BOT) {
            removeBot(user);
        } else {
            removeUser(user);
        }
        // Runs for bots and users alike, keyed on the user id.
        mDatabase.chatAdminsDao().deleteChatAdminById(getChatId(), user.getUserId());
    }

    @Override
    public List<? extends IUser> getBots() {
        return wrapper().wrapUsers(mDatabase.userDao().getByUserIds(new ArrayList<>(mDatabase.chatsDao().getChatBotIds(getChatId()))));
    }

    @Override
    public List<? extends IGroup> getGroupSubscribers() {
        return getCircles();
    }

    @Override
    public List<? extends IGroup> getGroupSubscribers(int offset, int limit) {
        // Paged by the DAO, unlike getSubscribers(offset, limit), which pages in memory.
        return wrapper().wrapCircles(mDatabase.circleDao().getByCircleIds(mDatabase.chatsDao().getChatCircleIds(getChatId()), offset, limit));
    }

    @Override
    public List<? extends IGroup> getCircles() {
        return wrapper().wrapCircles(mDatabase.circleDao().getByCircleIds(mDatabase.chatsDao().getChatCircleIds(getChatId())));
    }

    @Override
    public void addGroupSubscriber(IGroup subscriber) {
        addCircle(subscriber);
    }

    @Override
    public void addGroupSubscribers(List<? extends IGroup> groupSubscribers) {
        for (IGroup group : groupSubscribers) {
            addCircle(group);
        }
    }

    @Override
    public void removeGroupSubscribers(List<? extends IGroup> groupSubscribers) {
        for (IGroup group : groupSubscribers) {
            removeCircle(group);
        }
    }

    @Override
    public void setGroupSubscribers(List<? extends IGroup> groupSubscribers) {
        // One bulk delete replaces the circle memberships before the new ones are added.
        mDatabase.chatsDao().deleteAllChatCircleMembers(getChatId());
        addGroupSubscribers(groupSubscribers);
    }

    @Override
    public void addCircle(IGroup circle) {
        mDatabase.chatsDao().insertChatCircleMember(new ChatCircleMember(getChatId(), circle.getGroupId()));
    }

    @Override
    public void removeCircle(IGroup circle) {
        mDatabase.chatsDao().deleteChatCircleMember(getChatId(), circle.getGroupId());
    }

    @Override
    public List<String> getRoleSubscriberIds() {
        return mDatabase.chatsDao().getChatRoleIds(getChatId());
    }

    /**
     * Replaces the chat's roles; role ids that are not stored are left out.
     */
    @Override
    public void setRoleSubscriberIds(List<String> roleSubscriberIds) {
        mDatabase.chatsDao().deleteAllChatRoleMembers(getChatId());
        List<ChatRoleMember> members = new ArrayList<>();
        // Example: ids ["r1", "rX"] with only r1 stored give one member row. The old rows are
        // already gone, so unknown ids are simply dropped.
        for (String roleId : mDatabase.roleDao().getExistingRoleIds(roleSubscriberIds)) {
            members.add(new ChatRoleMember(getChatId(), roleId));
        }
        mDatabase.chatsDao().insertChatRoleMembers(members);
    }

    @Override
    public void addRole(IRole role) {
        mDatabase.chatsDao().insertChatRoleMember(new ChatRoleMember(getChatId(), role.getRoleId()));
    }

    @Override
    public void removeRole(IRole role) {
        mDatabase.chatsDao().deleteChatRoleMember(getChatId(), role.getRoleId());
    }

    /**
     * The users of the chat, the members of its circles and of its roles, each once, in that
     * order.
     */
    @Override
    public List<? extends IUser> getAllSubscribers() {
        // Keyed by user id in insertion order: a later put for the same id replaces the object but
        // keeps its first position.
        LinkedHashMap<String, IUser> all = new LinkedHashMap<>();
        for (IUser user : getUsers()) {
            all.put(user.getUserId(), user);
        }
        // Example: u1 is a direct member and in a circle; it stays at its direct-user position but
        // now holds the circle lookup's object. Bots are not included, since only getUsers feeds
        // the first loop.
        for (String circleId : mDatabase.chatsDao().getChatCircleIds(getChatId())) {
            for (IUser user : wrapper().wrapUsers(mDatabase.circleDao().getUsers(circleId))) {
                all.put(user.getUserId(), user);
            }
        }
        for (String roleId : getRoleSubscriberIds()) {
            List<String> memberIds = mDatabase.roleDao().getMemberIds(roleId);
            // Role members are resolved by id through the user table.
            for (IUser user : wrapper().wrapUsers(mDatabase.userDao().getByUserIds(new ArrayList<>(memberIds)))) {
                all.put(user.getUserId(), user);
            }
        }
        return new ArrayList<>(all.values());
    }

    @Override
    public List<? extends IUser> getAllSubscribersExcept(IUser userToExclude) {
        List<IUser> result = new ArrayList<>();
        for (IUser user : getAllSubscribers()) {
            // Matched by user id, not equals; a null userToExclude returns every subscriber.
            if (userToExclude == null || !user.getUserId().equals(userToExclude.getUserId())) {
                result.add(user);
            }
        }
        return result;
    }

    @Override
    public List<? extends IUser> getAllMembersOrderedByFirstName() {
        List<IUser> members = new ArrayList<>(getAllSubscribers());
        // Sorted by first name ignoring case, not by compareBySortingName.
        members.sort((first, second) -> first.getFirstName().compareToIgnoreCase(second.getFirstName()));
        return members;
    }

    @Override
    public long countAllSubscribers() {
        // Builds the full merged list just to count it, so it costs as much as getAllSubscribers.
        return getAllSubscribers().size();
    }

    @Override
    public boolean isSubscriber(IUser user) {
        if (user == null) {
            return false;
        }
        String userId = user.getUserId();
        // Checks direct users, bots, circles, then roles, and stops at the first match.
        return mDatabase.chatsDao().getChatUserIds(getChatId()).contains(userId)
                || mDatabase.chatsDao().getChatBotIds(getChatId()).contains(userId)
                || isUserInChatCircle(user)
                || isUserInChatRole(user);
    }

    @Override
    public boolean isUserInChatRole(IUser user) {
        // One member lookup per role until a match is found.
        for (String roleId : getRoleSubscriberIds()) {
            if (mDatabase.roleDao().getMemberIds(roleId).contains(user.getUserId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isUserInChatCircle(IUser user) {
        // One containsMember query per circle of the chat until a match is found.
        for (String circleId : mDatabase.chatsDao().getChatCircleIds(getChatId())) {
            if (mDatabase.circleDao().containsMember(circleId, user.getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A user who is a member through a circle or role can't leave the chat on their own.
     */
    @Override
    public boolean canUserLeaveChat(IUser user) {
        // Direct user or bot membership is not checked, so anyone outside every circle and role of
        // the chat gets true.
        return !isUserInChatCircle(user) && !isUserInChatRole(user);
    }

    @Override
    public void setSubscribersChanged(boolean subscribersChanged) {
        mSubscribersChanged = subscribersChanged;
    }

    //endregion

    //region admins

    @Override
    public List<? extends IUser> getAdmins() {
        return wrapper().wrapUsers(mDatabase.chatAdminsDao().getChatAdminUsers(getChatId()));
    }

    @Override
    public List<? extends IUser> getAdmins(int offset, int limit) {
        return wrapper().wrapUsers(mDatabase.chatAdminsDao().getChatAdminUsers(getChatId(), offset, limit));
    }

    @Override
    public List<String> getAdminIds() {
        return mDatabase.chatAdminsDao().getChatAdminIds(getChatId());
    }

    @Override
    public boolean isAdmin(IUser user) {
        return user != null && mDatabase.chatAdminsDao().isChatAdmin(getChatId(), user.getUserId());
    }

    @Override
    public void setAdmins(List<? extends IUser> admins) {
        mDatabase.chatAdminsDao().setChatAdminUsers(this, admins);
    }

    @Override
    public void addAdmin(IUser admin) {
        mDatabase.chatAdminsDao().addChatAdminUser(this, admin);
    }

    @Override
    public void removeAdmin(IChat chat, IUser admin) {
        // Acts on the given chat, not necessarily this one.
        mDatabase.chatAdminsDao().removeChatAdminUser(chat, admin);
    }

    @Override
    public void removeAdmins(List<? extends IUser> admins) {
        mDatabase.chatAdminsDao().removeChatAdminUsers(this, admins);
    }

    //endregion

    //region chat info

    @Override
    public IGroup getGroup() {
        // Looks up a group whose id is this chat's id.
        return mDatabase.getUsersRepository().getGroupById(getChatId());
    }

    @Override
    public void setChatInfo(IChatInfo chatInfo) {
        if (chatInfo == null) {
            return;
        }
        // The title is always applied, so a null title clears it. The other fields change only
        // when the info carries them: info with just isClosed set updates title and isClosed and
        // nothing else.
        setTitle(chatInfo.getTitle());
        if (chatInfo.getAdmins() != null) {
            setAdmins(chatInfo.getAdmins());
        }
        if (chatInfo.allowSending() != null) {
            mChat.allowSending = chatInfo.allowSending();
        }
        if (chatInfo.isPublic() != null) {
            mChat.isPublic = chatInfo.isPublic();
        }
        if (chatInfo.isClosed() != null) {
            mChat.isClosed = chatInfo.isClosed();
        }
        if (chatInfo.hasAvatar() != null) {
            mChat.hasAvatar = chatInfo.hasAvatar();
        }
        if (chatInfo.avatarModifiedAt() != null) {
            mChat.avatarModifiedAt = chatInfo.avatarModifiedAt();
        }
    }

    /**
     * The admin ids are stored for chatId, the id of this chat.
     */
    @Override
    public void setChatInfo(String chatId, List<String> admins, Long avatarModifiedAt, boolean allowSending, boolean allowMuteNotifications, boolean isPublic, boolean isClosed, boolean hasAvatar) {
        // A null list leaves admins as they are. Only ids of stored users become admin rows.
        if (admins != null) {
            List<ChatAdmin> chatAdmins = new ArrayList<>();
            for (String adminId : mDatabase.userDao().getExistingUserIds(new ArrayList<>(admins))) {
                ChatAdmin chatAdmin = new ChatAdmin();
                chatAdmin.chatId = chatId;
                chatAdmin.userId = adminId;
                chatAdmins.add(chatAdmin);
            }
            mDatabase.chatAdminsDao().setChatAdmins(chatId, chatAdmins);
        }
        // Unlike the fields below, a null avatar time clears the stored one; a Long is read as
        // epoch milliseconds.
        mChat.avatarModifiedAt = avatarModifiedAt != null ? new Date(avatarModifiedAt) : null;
        mChat.allowSending = allowSending;
        mChat.allowMuteNotifications = allowMuteNotifications;
        mChat.isPublic = isPublic;
        mChat.isClosed = isClosed;
        mChat.hasAvatar = hasAvatar;
    }

    /**
     * A null or empty title removes the user-given title.
     */
    @Override
    public void setTitle(String title) {
        mChat.title = title;
        // Example: "" stores an empty title with isUserTitled false.
        mChat.isUserTitled = title != null && !title.isEmpty();
    }

    @Override
    public String getTitle() {
        return mChat.title;
    }

    @Override
    public Boolean isUserTitled() {
        return mChat.isUserTitled;
    }

    @Override
    public void setStatus(String status) {
        mChat.status = status;
    }

    @Override
    public String getStatus() {
        return mChat.status;
    }

    @Override
    public long getChatVersion() {
        return mChat.chatVersion;
    }

    @Override
    public String getEncryptionSecret() {
        return mChat.secret;
    }

    @Override
    public String getPublicUrl() {
        return mChat.publicUrl;
    }

    @Override
    public void setIsPublic(boolean isPublic) {
        mChat.isPublic = isPublic;
    }

    @Override
    public Boolean getIsPublic() {
        return mChat.isPublic;
    }

    @Override
    public void setClosed(boolean isClosed) {
        mChat.isClosed = isClosed;
    }

    @Override
    public Boolean isClosed() {
        return mChat.isClosed;
    }

    @Override
    public Boolean isDisabled() {
        return mChat.isDisabled;
    }

    /**
     * A one-to-one chat is disabled once its other user is no longer stored.
     */
    @Override
    public void refreshDisabledStateIfNeeded() {
        if (!isOneOnOneChat()) {
            return;
        }
        // Fewer than two user rows mean disabled: 2 users keep the chat enabled, 1 disables it.
        boolean disabled = mDatabase.chatsDao().getChatUserIds(getChatId()).size() < 2;
        if (disabled != mChat.isDisabled) {
            mChat.isDisabled = disabled;
            // The row is written only when the flag flips, so repeated calls do no extra writes.
            store();
        }
    }

    @Override
    public void setAvatarModifiedAt(Date avatarModifiedAt) {
        mChat.avatarModifiedAt = avatarModifiedAt;
    }

    @Override
    public Date getAvatarModifiedAt() {
        return mChat.avatarModifiedAt;
    }

    @Override
    public void setHasAvatar(boolean hasAvatar) {
        mChat.hasAvatar = hasAvatar;
    }

    @Override
    public Boolean hasAvatar() {
        return mChat.hasAvatar;
    }

    @Override
    public void setIsOneOnOneChat(boolean isOneOnOneChat) {
        mChat.isOneToOneChat = isOneOnOneChat;
    }

    @Override
    public boolean isOneOnOneChat() {
        // A null column counts as not one-to-one.
        return Boolean.TRUE.equals(mChat.isOneToOneChat);
    }

    @Override
    public boolean isFederated() {
        return mChat.isFederated;
    }

    @Override
    public void setFederated(boolean isFederated) {
        mChat.isFederated = isFederated;
    }

    @Override
    public void allowFederated(Boolean canFederate) {
        // A null argument turns federation off.
        mChat.allowFederation = Boolean.TRUE.equals(canFederate);
    }

    @Override
    public void setFederationName(String federationName) {
        mChat.federationName = federationName;
    }

    @Override
    public boolean getAllowSending() {
        return mChat.allowSending;
    }

    @Override
    public void setAllowSending(boolean allowSending) {
        mChat.allowSending = allowSending;
    }

    @Override
    public boolean isLeftChat() {
        return mLeftChat;
    }

    @Override
    public void setLeftChat(boolean leftChat) {
        mLeftChat = leftChat;
    }

    @Override
    public boolean isTemporaryHidden() {
        return mTemporaryHidden;
    }

    @Override
    public void setTemporaryHide(boolean isTemporaryHide) {
        mTemporaryHidden = isTemporaryHide;
    }

    //endregion

    //region read state, flags and drafts

    @Override
    public Date getLastRead() {
        return mChat.lastRead;
    }

    @Override
    public void setLastRead(Date lastRead) {
        mChat.lastRead = lastRead;
    }

    @Override
    public Date getLastUpdated() {
        // The chat's timestamp, the one addMessage moves forward, as a Date.
        return new Date(mChat.timestamp);
    }

    /**
     * Moves lastRead forward to the stored read time when that one is newer.
     */
    @Override
    public void updateTimestampIfNeeded(Long lastReadTimestampFromStorage) {
        // Example: lastRead at 1500; a stored 2000 moves it to 2000, a stored 1000 leaves it. A
        // null argument changes nothing.
        if (lastReadTimestampFromStorage != null && lastReadTimestampFromStorage > mChat.lastRead.getTime()) {
            mChat.lastRead = new Date(lastReadTimestampFromStorage);
        }
    }

    @Override
    public Boolean getUnread() {
        return mChat.unread;
    }

    @Override
    public void setUnread(boolean unread) {
        mChat.unread = unread;
    }

    @Override
    public boolean hasUnreadMessages() {
        // Either the unread mark or a positive count is enough.
        return mChat.unread || mChat.unreadCount > 0;
    }

    @Override
    public Long getUnreadCount() {
        return mChat.unreadCount;
    }

    @Override
    public void setUnreadCount(Long unread) {
        // A null count is stored as 0.
        mChat.unreadCount = unread != null ? unread : 0L;
    }

    /**
     * Clears the unread mark and count, and the unread alert flag.
     */
    @Override
    public void resetUnread() {
        // lastRead and the reaction flags are not touched.
        mChat.unread = false;
        mChat.unreadCount = 0L;
        mChat.hasUnreadAlerts = false;
    }

    @Override
    public boolean hasUnreadAlertMessages() {
        return mChat.hasUnreadAlerts;
    }

    @Override
    public void setHasUnreadAlertMessages(boolean hasUnreadAlertMessage) {
        mChat.hasUnreadAlerts = hasUnreadAlertMessage;
    }

    @Override
    public Boolean getPinned() {
        return mChat.pinned;
    }

    @Override
    public boolean isPin() {
        return mChat.pinned;
    }

    @Override
    public void setPinned(boolean isPinned) {
        mChat.pinned = isPinned;
    }

    @Override
    public int getPinnedPosition() {
        return mChat.pinnedPosition;
    }

    @Override
    public void setPinnedPosition(int pinnedPosition) {
        mChat.pinnedPosition = pinnedPosition;
    }

    @Override
    public Boolean getFavourite() {
        return mChat.favourite;
    }

    @Override
    public void setFavourite(boolean isFavourite) {
        mChat.favourite = isFavourite;
    }

    @Override
    public Boolean isMuted() {
        return mChat.isMuted;
    }

    @Override
    public void setIsMuted(boolean muted) {
        mChat.isMuted = muted;
    }

    @Override
    public Boolean isUserArchived() {
        return mChat.isUserArchived;
    }

    @Override
    public void setIsUserArchived(boolean isArchived) {
        mChat.isUserArchived = isArchived;
    }

    @Override
    public Boolean getHasNewReactions() {
        return mChat.hasNewReactions;
    }

    @Override
    public void setHasNewReactions(Boolean hasNewReactions) {
        // Null is stored as false.
        mChat.hasNewReactions = Boolean.TRUE.equals(hasNewReactions);
    }

    @Override
    public Boolean getHasUnseenReactions() {
        return mChat.hasUnseenReactions;
    }

    @Override
    public void setHasUnseenReactions(Boolean hasUnseenReactions) {
        mChat.hasUnseenReactions = Boolean.TRUE.equals(hasUnseenReactions);
    }

    @Override
    public void setLastSeenReactions(Date lastSeenReactions) {
        mChat.lastSeenReactions = lastSeenReactions;
    }

    @Override
    public Date getLastSeenReactions() {
        return mChat.lastSeenReactions;
    }

    @Override
    public void setDraft(String draftString) {
        // A null draft is stored as "", and the draft time is set to now even when clearing.
        mChat.draft = draftString != null ? draftString : "";
        mChat.draftTimestamp = System.currentTimeMillis();
    }

    @Override
    public String getDraft() {
        return mChat.draft;
    }

    @Override
    public void setMentionsDraft(String mentions) {
        mChat.mentionsDraft = mentions != null ? mentions : "";
    }

    @Override
    public String getMentionsDraft() {
        return mChat.mentionsDraft;
    }

    @Override
    public Date getDraftDate() {
        return new Date(mChat.draftTimestamp);
    }

    @Override
    public void setDraftType(String draftType) {
        mChat.draftType = draftType != null ? draftType : "";
    }

    @Override
    public String getDraftType() {
        return mChat.draftType;
    }

    //endregion

    //region teasers

    @Override
    public void setTeaser(String sysMessageTeaserString) {
        // A plain teaser clears the reaction marker, so isReactionTeaser turns false even when a
        // reaction teaser was set before.
        mChat.teaser = sysMessageTeaserString;
        mReactionTeaser = false;
        mReactionTeaserActorNameLength = 0;
    }

    /**
     * The stored (reaction) teaser, else the last message as the chat list shows it: in a group chat after its
     * sender's first name, an attention message's type as its placeholder, then the message's preview.
     */
    @Override
    public String getTeaser() {
        // A stored teaser wins; the last message is queried only when none is stored.
        ITextMessage last = mChat.teaser == null ? getLastMessage() : null;
        if (last == null) {
            return mChat.teaser;
        }
        IUser sender = last.getFromUser();
        // No name prefix in one-to-one chats or when the sender is unknown. Example: group chat,
        // sender Ann, a NOTE message previewing "hi" gives "Ann: " + NOTE_PLACEHOLDER + "hi".
        String name = !isOneOnOneChat() && sender != null ? sender.getFirstName() + ": " : "";
        // Non-attention messages, and attention types other than the three below, get no
        // placeholder.
        String type = last.isAttentionMessage() ? last.getAlertType() : null;
        String placeholder = TextMessageModel.ALERT.equals(type) ? TextMessageModel.ALERT_PLACEHOLDER
                : TextMessageModel.ANNOUNCEMENT.equals(type) ? TextMessageModel.ANNOUNCEMENT_PLACEHOLDER
                : TextMessageModel.NOTE.equals(type) ? TextMessageModel.NOTE_PLACEHOLDER : "";
        return name + placeholder + last.getTextPreview();
    }

    @Override
    public void setReactionTeaser(String reactionTeaserString) {
        // Uses a name length of 0.
        setReactionTeaser(reactionTeaserString, 0);
    }

    /**
     * numberOfTeasers is the length of the actor's name at the start of the teaser.
     */
    @Override
    public void setReactionTeaser(String reactionTeaserString, int numberOfTeasers) {
        mChat.teaser = reactionTeaserString;
        // A null teaser is not counted as a reaction teaser.
        mReactionTeaser = reactionTeaserString != null;
        mReactionTeaserActorNameLength = numberOfTeasers;
    }

    @Override
    public boolean isReactionTeaser() {
        return mReactionTeaser;
    }

    @Override
    public int getReactionTeaserActorNameLength() {
        return mReactionTeaserActorNameLength;
    }

    //endregion

    @Override
    public void delete() {
        // Deletion goes through the chats repository, not the DAOs this class uses directly.
        mDatabase.getChatsRepository().deleteChat(this);
    }

    @Override
    public void store() {
        // Logs and returns instead of throwing, so in-memory changes are kept but not written.
        if (mDatabase == null) {
            Logger.error(TAG, "Cannot store chat %s without a database", getChatId());
            return;
        }
        storeChatModel(this);
    }
}
