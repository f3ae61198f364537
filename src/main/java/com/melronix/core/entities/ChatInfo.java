/*
 * Holds a snapshot of a chat's descriptive settings (title, sending permission, public and closed
 * flags, avatar state, admins) behind the read-only IChatInfo view. It can be filled in three
 * ways: with all values at once, by copying from a live IChat, or step by step through the nested
 * Builder, which writes into one ChatInfo through the public setters. Every field is a reference
 * type, so any value not supplied stays null.
 */
package com.melronix.core.entities;

import java.util.Date;
import java.util.List;

public class ChatInfo implements IChatInfo {
    private String mTitle;
    private Boolean mAllowSending;
    private Boolean mIsPublic;
    private Boolean mIsClosed;
    private Boolean mHasAvatar;
    private Date mAvatarModifiedAt;
    private List<? extends IUser> mAdmins;

    /**
     * Leaves every field null; Builder starts from this, and callers must set what they need
     * before reading.
     */
    public ChatInfo() {

    }

    public ChatInfo(String title, Boolean allowSending, Boolean isPublic, Boolean isClosed, Boolean hasAvatar, Date avatarModifiedAt, List<? extends IUser> admins) {
        mTitle = title;
        mAllowSending = allowSending;
        mIsPublic = isPublic;
        mIsClosed = isClosed;
        mHasAvatar = hasAvatar;
        mAvatarModifiedAt = avatarModifiedAt;
        mAdmins = admins;
    }

    /**
     * Copies the chat's current values; the admins list reference is stored as returned, not
     * copied here.
     */
    public ChatInfo(IChat chat) {

        // The title is kept only when the chat reports itself as user titled, otherwise it is
        // null, so getTitle returns null for chats without a set title.
        mTitle = chat.isUserTitled() ? chat.getTitle() : null;

        // getAllowSending returns a primitive boolean, so this field is never null when built from
        // a chat.
        mAllowSending = chat.getAllowSending();
        mIsPublic = chat.getIsPublic();
        mIsClosed = chat.isClosed();
        mHasAvatar = chat.hasAvatar();
        mAvatarModifiedAt = chat.getAvatarModifiedAt();
        mAdmins = chat.getAdmins();
    }

    @Override
    public Boolean allowSending() {
        return mAllowSending;
    }

    @Override
    public Date avatarModifiedAt() {
        return mAvatarModifiedAt;
    }

    @Override
    public List<? extends IUser> getAdmins() {
        return mAdmins;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public Boolean hasAvatar() {
        return mHasAvatar;
    }

    @Override
    public Boolean isClosed() {
        return mIsClosed;
    }

    @Override
    public Boolean isPublic() {
        return mIsPublic;
    }

    public void setAdmins(List<? extends IUser> admins) {
        mAdmins = admins;
    }

    public void setAllowSending(Boolean allowSending) {
        mAllowSending = allowSending;
    }

    public void setAvatarModifiedAt(Date avatarModifiedAt) {
        mAvatarModifiedAt = avatarModifiedAt;
    }

    public void setHasAvatar(Boolean hasAvatar) {
        mHasAvatar = hasAvatar;
    }

    public void setIsClosed(Boolean isClosed) {
        mIsClosed = isClosed;
    }

    public void setIsPublic(Boolean isPublic) {
        mIsPublic = isPublic;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Every setter returns the builder for chaining and writes straight into the one ChatInfo
     * created in the constructor.
     */
    public static class Builder {

        private final ChatInfo chatInfo;

        public Builder() {
            chatInfo = new ChatInfo();
        }

        public Builder setTitle(String title) {
            chatInfo.setTitle(title);
            return this;
        }

        public Builder setIsPublic(Boolean isPublic) {
            chatInfo.setIsPublic(isPublic);
            return this;
        }

        public Builder setHasAvatar(Boolean hasAvatar) {
            chatInfo.setHasAvatar(hasAvatar);
            return this;
        }

        public Builder setIsClosed(Boolean isClosed) {
            chatInfo.setIsClosed(isClosed);
            return this;
        }

        public Builder setAllowSending(Boolean allowSending) {
            chatInfo.setAllowSending(allowSending);
            return this;
        }

        public Builder setAvatarModifiedAt(Date avatarModifiedAt) {
            chatInfo.setAvatarModifiedAt(avatarModifiedAt);
            return this;
        }

        public Builder setAdmins(List<? extends IUser> admins) {
            chatInfo.setAdmins(admins);
            return this;
        }

        /**
         * Returns that same instance on every call, so a setter called after build changes objects
         * already handed out.
         */
        public ChatInfo build() {
            return chatInfo;
        }
    }
}
