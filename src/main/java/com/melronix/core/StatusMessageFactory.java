/*
 * Builds the text of system messages about admins, chat type, avatar, title, calls and pins by
 * choosing among IPlatformStrings generators. Whenever the acting user is the current user,
 * identified by mThisUserId, it chooses the "you" form. Most methods return only a String.
 * createTitleMessage also looks up the sender, makes an id if none is given and stores a new
 * system message through chatsLocalStore.
 */
package com.melronix.core;

import com.melronix.core.data.DataStore;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.IPlatformStrings;
import com.melronix.core.utils.IPlatformUtils;

import java.util.Date;
import java.util.Objects;

/**
 * Generates system message texts such as added or removed admins,
 * chat title changes, chat avatar changes and pinned messages.
 */
public class StatusMessageFactory implements SysMessageExecutor.IStatusMessageFactory {
    private static final String TAG = "StatusMessageFactory";
    private final IChatsLocalStore chatsLocalStore;
    private final IUsersLocalStore mUsersRepository;
    private final IPlatformUtils mUtils;
    private final IPlatformStrings mPlatformStrings;

    /**
     * Read from the DataStore once in the constructor. A null id makes isThisUser false, so every
     * text falls back to the third-person form.
     */
    private final String mThisUserId;

    public StatusMessageFactory(IChatsLocalStore chatsLocalStore, IUsersLocalStore usersRepository,
                                DataStore dataStore, IPlatformUtils utils) {
        this.chatsLocalStore = chatsLocalStore;
        mUsersRepository = usersRepository;
        mUtils = utils;
        mPlatformStrings = utils.getPlatformStrings();
        mThisUserId = dataStore.getThisUserId();
    }

    /**
     * Generate system message id
     *
     * @param chat      chat
     * @param date      date
     *
     * @return an id built from the chat id and the date's time
     */
    private String genSysMessageId(IChat chat, Date date) {
        return "sys_" + chat.getChatId() + "_" + date.getTime();
    }

    /**
     * Returns false whenever the current user id is null, even if target is also null.
     */
    private boolean isThisUser(String target) {
        return mThisUserId != null && Objects.equals(mThisUserId, target);
    }

    @Override
    public String createAddedAdminMessageString(IUser newAdmin, IUser creator) {
        // A null creator skips the single-argument overload and goes to the two-argument one, with
        // null passed as the creator.
        return (creator != null && isThisUser(creator.getUserId()))
               ? mPlatformStrings.generateYouAddedAdminString(newAdmin)
               : mPlatformStrings.generateYouAddedAdminString(creator, newAdmin);
    }

    @Override
    public String createCallStartedVideoMessageString(IUser usr, long duration) {
        return mPlatformStrings.generateStartedVideoCallString(usr, duration);
    }

    @Override
    public String createCallStartedVoiceMessageString(IUser usr, long duration) {
        return mPlatformStrings.generateStartedVoiceCallString(usr, duration);
    }

    @Override
    public String createChatTypeBroadcastMessageString(IUser user) {
        return (user != null && isThisUser(user.getUserId()))
               ? mPlatformStrings.generateYouHaveSetBroadcastChatString()
               : mPlatformStrings.generateXHasSetBroadcastChatString(user);
    }

    @Override
    public String createChatTypeNormalMessageString(IUser user) {
        return (user != null && isThisUser(user.getUserId()))
               ? mPlatformStrings.generateYouHaveSetNormalChatString()
               : mPlatformStrings.generateXHasSetNormalChatString(user);
    }

    @Override
    public String createCustomChatAvatarMessageString(boolean isUpdateMsg, IUser user) {
        // The flag picks updated versus removed, then the user check picks the "you" or "X" form,
        // giving four possible strings. A null user always gets the X form.
        return isUpdateMsg ?
               (user != null && isThisUser(user.getUserId()))
               ? mPlatformStrings.generateYouUpdatedChatAvatarString()
               : mPlatformStrings.generateXUpdatedChatAvatarString(user)
                           : (user != null && isThisUser(user.getUserId()))
                             ? mPlatformStrings.generateYouRemovedChatAvatarString()
                             : mPlatformStrings.generateXRemovedChatAvatarString(user);
    }

    @Override
    public String createRemovedAdminMessageString(IUser target, IUser creator) {
        // The creator check comes first. If the current user removed themselves, the "you removed"
        // form wins over "you were removed". When neither is the current user, both values go to
        // the generic form, even if null.
        return (creator != null && isThisUser(creator.getUserId()))
               ? mPlatformStrings.generateYouRemovedAdminString(target)
               : (target != null && isThisUser(target.getUserId()))
                 ? mPlatformStrings.generateYouWereRemovedAsAdminString(creator)
                 : mPlatformStrings.generateRemovedAdminString(creator, target);
    }

    @Override
    public IMessage createTitleMessage(IChat chat,
                                       String id,
                                       String title,
                                       String senderId,
                                       Date date) {
        // The sender is looked up before branching, but only the third-person strings use it.
        IUser sender = mUsersRepository.getUserById(senderId);
        String text;
        // Removing all whitespace means a title like "  \t " counts as erased. title must be
        // non-null here, unlike in createTitleMessageString.
        boolean eraseTitle = title.replaceAll("\\s+", "").isEmpty();
        if (isThisUser(senderId)) {
            text = eraseTitle ? mPlatformStrings.youHaveDeletedTheTitleString()
                              : mPlatformStrings.generateYouHaveTitledTheConversationString(title);
        } else {
            text = eraseTitle
                   ? mPlatformStrings.generateUserHasDeletedTheTitleString(sender)
                   : mPlatformStrings.generateUserHasTitledTheConversationString(sender, title);
        }

        // A null id is replaced by a generated one, so two calls for the same chat and the same
        // millisecond get identical ids.
        if (id == null) {
            id = genSysMessageId(chat, date);
        }
        // The "mt_update" type string is passed with every title message, whether the title was
        // set or erased.
        return chatsLocalStore.createNewSysMessage(chat, id, date, text,
                                                   "mt_update");
    }

    @Override
    public String createTitleMessageString(String title, IUser targetUser) {
        // Here a null title is treated like an empty one, so it produces a deleted-title text
        // instead of failing.
        boolean eraseTitle = title == null || title.replaceAll("\\s+", "").isEmpty();
        return (targetUser != null && isThisUser(targetUser.getUserId()))
               ? (eraseTitle
                  ? mPlatformStrings.youHaveDeletedTheTitleString()
                  : mPlatformStrings.generateYouHaveTitledTheConversationString(title)
                 )
               : eraseTitle
                 ? mPlatformStrings.generateUserHasDeletedTheTitleString(targetUser)
                 : mPlatformStrings.generateUserHasTitledTheConversationString(
                         targetUser, title);
    }

    @Override
    public String generateCallMessage(String id, int event, long time, boolean isGroup) {
        return mPlatformStrings.generateCallMessage(id, event, time, isGroup);
    }

    @Override
    public String generatePinMessageString(IUser user) {
        return mPlatformStrings.generatePinMessageString(user);
    }

    @Override
    public String generateUnpinMessageString(String messagePreview, IUser user) {
        return mPlatformStrings.generateUnpinMessageString(messagePreview, user);
    }
}
