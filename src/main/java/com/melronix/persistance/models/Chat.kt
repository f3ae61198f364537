package com.melronix.persistance.models

import java.util.Date

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor and a bare Chat()
 * is a valid empty record. Dates default to Date(0), the epoch, so any real timestamp compares as
 * later than an untouched lastRead or lastSeenReactions. Only isOneToOneChat, status and a few
 * optional fields are nullable. Equality and copy() span every field, including draft and unread
 * state.
 */
data class Chat(var chatVersion: Long = 0,
                var chatId: String = "",
                var secret: String = "",
                var lastMessageId: String? = null,
                var title: String? = null,
                var isDisabled: Boolean = false,
                var isUserTitled: Boolean = false,
                var teaser: String? = null,
                var hasUnreadAlerts: Boolean = false,
                var isOneToOneChat: Boolean? = null,
                var timestamp: Long = 0,
                var publicUrl: String? = null,
                var lastRead: Date = Date(0),
                var lastSeenReactions: Date = Date(0),
                var hasUnseenReactions: Boolean = false,
                var hasNewReactions: Boolean = false,
                var unreadCount: Long = 0,
                var allowSending: Boolean = true,
                var allowMuteNotifications: Boolean = true,
                var isPublic: Boolean = false,
                var hasAvatar: Boolean = false,
                var avatarModifiedAt: Date? = null,
                var isUserArchived: Boolean = false,
                var isMuted: Boolean = false,
                var isClosed: Boolean = false,
                var draft: String = "",
                var draftType: String = "",
                var status: String? = "active",
                var unread: Boolean = false,
                var favourite: Boolean = false,
                var pinned: Boolean = false,
                var pinnedPosition: Int = 0,
                var mentionsDraft: String = "",
                var draftTimestamp: Long = 0,
                var isFederated: Boolean = false,
                var allowFederation: Boolean = false,
                var federationName: String? = null)
