/*
 * Declares the chat data-access contract as abstract methods only, with no logic of its own. It
 * covers reading chats whole, by id, by group id, or in pages, counting chats and unread messages,
 * and inserting, updating and deleting chats singly or in bulk. It also manages the link rows that
 * tie a chat to user, circle, role and bot members, each with its own insert, delete and
 * id-listing methods.
 */
package com.melronix.persistance.models;

import java.util.List;

/**
 * Abstract so a concrete subclass supplies every query; a subclass can also add shared logic on
 * top of these methods.
 */
public abstract class ChatsDao {

    public abstract List<Chat> getChats();

    public abstract List<Chat> getAllChats();

    public abstract List<Chat> getAllPinnedChats();

    /**
     * Paged methods take offset first, then limit; an implementation must bind them in whatever
     * order its SQL uses.
     */
    public abstract List<Chat> getActiveChats(int offset, int limit);

    public abstract List<Chat> getChatsByIds(List<String> ids);

    /**
     * Bulk-id lookup with paging; an empty ids list is passed straight through to the
     * implementation.
     */
    public abstract List<Chat> getChatsByIds(List<String> ids, int offset, int limit);

    public abstract List<Chat> getOneToOneChatsForUser(String ids);

    public abstract List<Chat> getChats(int offset, int limit);

    /**
     * isArchived is a boxed Boolean, so callers may pass null.
     */
    public abstract List<Chat> getChats(Boolean isArchived, int offset, int limit);

    public abstract List<Chat> getFavouriteChats(int offset, int limit);

    public abstract int getNumberOfChats();

    public abstract List<Chat> getChatsMarkedAsUnread();

    public abstract List<Chat> getUnreadChats(int offset, int limit);

    public abstract List<Chat> getUnreadArchivedChats();

    public abstract List<Chat> getUnreadUnarchivedChat();

    public abstract int getNumberOfUnreadArchivedChats();

    public abstract int getNumberOfUnreadUnArchivedFavouriteChats();

    public abstract int getNumberOfUnreadUnArchivedChats();

    /**
     * The only counter returning long, unlike the int counts around it.
     */
    public abstract long getNumberOfUnreadMessages();

    public abstract Chat getChatById(String chatId);

    public abstract Chat getChatByGroupId(String groupId);

    public abstract List<Chat> getChatsByGroupIds(List<String> groupIds);

    public abstract List<String> getChatIdsByGroupIds(List<String> groupIds);

    public abstract void insertChat(Chat chat);

    public abstract void updateChat(Chat chat);

    public abstract void deleteChat(Chat chat);

    public abstract void insertChats(Chat... chats);

    public abstract void insertChats(List<Chat> chats);

    public abstract void updateChats(Chat... chats);

    public abstract void updateChats(List<Chat> chats);

    public abstract void deleteChats(Chat... chats);

    public abstract void deleteChats(List<Chat> chats);

    /**
     * Deletes by id alone, so callers need no Chat object.
     */
    public abstract void deleteChatById(String chatId);

    public abstract List<String> getChatUserIds(String chatId);

    public abstract List<String> getChatCircleIds(String chatId);

    public abstract void insertChatUserMember(ChatUserMember member);

    public abstract void insertChatUserMembers(List<ChatUserMember> members);

    /**
     * Removes a single chat-user link identified by the pair of ids.
     */
    public abstract void deleteChatUserMember(final String chatId, final String userId);

    /**
     * Clears every circle link of one chat in a single call.
     */
    public abstract void deleteAllChatCircleMembers(String chatId);

    public abstract void insertChatCircleMember(ChatCircleMember member);

    public abstract void insertChatCircleMembers(List<ChatCircleMember> members);

    public abstract void deleteChatCircleMember(final String chatId, final String circleId);

    public abstract int countPinnedChats();

    public abstract int countActiveChats();

    /**
     * Takes a whole list of circle ids and returns one total count.
     */
    public abstract int countChatCircleMembersForCircles(List<String> circleIds);

    public abstract int countChatsLinkedToCircles(List<String> circleIds);

    public abstract List<String> getChatRoleIds(String chatId);

    public abstract void insertChatRoleMember(ChatRoleMember member);

    public abstract void insertChatRoleMembers(List<ChatRoleMember> members);

    public abstract void deleteChatRoleMember(final String chatId, final String roleId);

    public abstract void deleteAllChatRoleMembers(String chatId);

    public abstract List<String> getChatBotIds(String chatId);

    public abstract void insertChatBotMember(ChatBotMember member);

    public abstract void insertChatBotMembers(List<ChatBotMember> members);

    public abstract void deleteChatBotMember(final String chatId, final String botId);

    public abstract List<Chat> searchChats(String query);

    /**
     * Takes a list of chat ids and returns the subset that satisfies the query, as ids.
     */
    public abstract List<String> getChatIdsWithMembersWithNoTitle(List<String> chatIds);
}
