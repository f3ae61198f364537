package com.melronix.persistance.models;

import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper methods build ChatAdmin pairs from chats and users and pass them to the abstract
 * persistence operations.
 */
public abstract class ChatAdminsDao {

    public abstract List<User> getChatAdminUsers(String chatId);

    public abstract List<User> getChatAdminUsers(String chatId, int offset, int limit);

    public abstract List<ChatAdmin> getChatAdmins(String chatId);

    public abstract List<ChatAdmin> getChatAdmins(String chatId, int offset, int limit);

    public abstract List<String> getChatAdminIds(String chatId);

    public abstract boolean isChatAdmin(String chatId, String userId);

    public abstract void insertChatAdmins(List<ChatAdmin> chatAdmins);

    public abstract void insertChatAdmins(ChatAdmin... chatAdmins);

    public abstract void insertChatAdmin(ChatAdmin chatAdmin);

    public abstract void deleteChatAdmins(List<ChatAdmin> chatAdmins);

    public abstract void deleteChatAdmins(ChatAdmin... chatAdmins);

    public abstract void deleteChatAdmin(ChatAdmin chatAdmin);

    public abstract void deleteChatAdminById(String chatId, String userId);

    public abstract void deleteAllChatAdmins(String chatId);

    /**
     * Adds a specified user to the group admins of the specified chat.
     *
     * @param chat chat to which the changes should be applied
     * @param user user to be added to the list of the group administrators
     */
    public void addChatAdminUser(IChat chat, IUser user) {
        final ChatAdmin chatAdmin = new ChatAdmin();
        chatAdmin.chatId = chat.getChatId();
        chatAdmin.userId = user.getUserId();
        insertChatAdmin(chatAdmin);
    }

    /**
     * Adds specified list of users to group admins.
     *
     * @param chat           chat to which changes should be applied
     * @param admins admins to be stored
     */
    public void addChatAdminUsers(IChat chat, List<? extends IUser> admins) {
        final List<ChatAdmin> chatAdmins = new ArrayList<>();
        for (IUser admin : admins) {
            final ChatAdmin chatAdmin = new ChatAdmin();
            chatAdmin.chatId = chat.getChatId();
            chatAdmin.userId = admin.getUserId();
            chatAdmins.add(chatAdmin);
        }
        insertChatAdmins(chatAdmins);
    }

    /**
     * Removes specified user from group admins of the specified chat.
     *
     * @param chat chat to which changes should be applied
     * @param user user to be removed from the list of the group administrators
     */
    public void removeChatAdminUser(IChat chat, IUser user) {
        final ChatAdmin chatAdmin = new ChatAdmin();
        chatAdmin.chatId = chat.getChatId();
        chatAdmin.userId = user.getUserId();
        // The pair is built from ids only, so deleting it relies on matching by chatId and userId.
        deleteChatAdmin(chatAdmin);
    }

    /**
     * Removes specified users from group admins of the specified chat.
     *
     * @param chat chat to which changes should be applied
     * @param admins admins to be removed from the list of the group administrators
     */
    public void removeChatAdminUsers(IChat chat, List<? extends IUser> admins) {
        final List<ChatAdmin> chatAdminsToDelete = new ArrayList<>();
        for (IUser chatAdmin : admins) {
            final ChatAdmin tmpChatAdmin = new ChatAdmin();
            tmpChatAdmin.chatId = chat.getChatId();
            tmpChatAdmin.userId = chatAdmin.getUserId();
            chatAdminsToDelete.add(tmpChatAdmin);
        }
        deleteChatAdmins(chatAdminsToDelete);
    }

    /**
     * Removes all previously assigned group admins and sets new ones.
     *
     * @param chat           chat to which the changes should be applied
     * @param admins new admins to be associated with chat
     */
    public void setChatAdminUsers(IChat chat, List<? extends IUser> admins) {
        // Every pair is built before the delete. A failure while reading ids therefore leaves the
        // existing admins untouched.
        final List<ChatAdmin> chatAdmins = new ArrayList<>();
        for (IUser admin : admins) {
            final ChatAdmin chatAdmin = new ChatAdmin();
            chatAdmin.chatId = chat.getChatId();
            chatAdmin.userId = admin.getUserId();
            chatAdmins.add(chatAdmin);
        }
        // Delete first and insert second. In the reverse order, the new admins would be wiped as
        // well.
        deleteAllChatAdmins(chat.getChatId());
        insertChatAdmins(chatAdmins);
    }

    /**
     * Removes all previously assigned group admins and sets new ones.
     *
     * @param chatId chat to which the changes should be applied
     * @param admins new admins to be associated with chat
     */
    public void setChatAdmins(String chatId, List<ChatAdmin> admins) {
        // An empty list leaves the chat with no admins.
        deleteAllChatAdmins(chatId);
        insertChatAdmins(admins);
    }

    /**
     * Removes all previously assigned group admins and sets new ones.
     *
     * @param chatId chat to which the changes should be applied
     * @param adminIds new admins ids to be associated with chat
     */
    public void setChatAdminsIds(String chatId, List<String> adminIds) {
        // Ids are inserted one at a time after the wipe. A failure part way through leaves only
        // the ids already inserted.
        deleteAllChatAdmins(chatId);

        for (String adminId : adminIds) {
            final ChatAdmin chatAdmin = new ChatAdmin();
            chatAdmin.chatId = chatId;
            chatAdmin.userId = adminId;
            insertChatAdmin(chatAdmin);
        }
    }
}
