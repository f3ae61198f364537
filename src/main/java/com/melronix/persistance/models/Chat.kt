/*
 * Holds a chat's state as one mutable record, where every property has a default and @JvmField
 * exposes each one to Java as a public field instead of through getters and setters.
 */
package com.melronix.persistance.models

import java.util.Date

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor on the
 * JVM. The data-class equals, hashCode and copy use every constructor property, so changing any
 * field changes the hash, and copy is shallow, so copies share the same Date objects. lastRead and
 * lastSeenReactions start at Date(0), the epoch, so any later real time compares after them.
 * isOneToOneChat can be null, true or false and starts as null, and status is nullable but starts
 * as "active".
 */
data class Chat(@JvmField var chatVersion: Long = 0,
                @JvmField var chatId: String = "",
                @JvmField var secret: String = "",
                @JvmField var lastMessageId: String? = null,
                @JvmField var title: String? = null,
                @JvmField var isDisabled: Boolean = false,
                @JvmField var isUserTitled: Boolean = false,
                @JvmField var teaser: String? = null,
                @JvmField var hasUnreadAlerts: Boolean = false,
                @JvmField var isOneToOneChat: Boolean? = null,
                @JvmField var timestamp: Long = 0,
                @JvmField var publicUrl: String? = null,
                @JvmField var lastRead: Date = Date(0),
                @JvmField var lastSeenReactions: Date = Date(0),
                @JvmField var hasUnseenReactions: Boolean = false,
                @JvmField var hasNewReactions: Boolean = false,
                @JvmField var unreadCount: Long = 0,
                @JvmField var allowSending: Boolean = true,
                @JvmField var allowMuteNotifications: Boolean = true,
                @JvmField var isPublic: Boolean = false,
                @JvmField var hasAvatar: Boolean = false,
                @JvmField var avatarModifiedAt: Date? = null,
                @JvmField var isUserArchived: Boolean = false,
                @JvmField var isMuted: Boolean = false,
                @JvmField var isClosed: Boolean = false,
                @JvmField var draft: String = "",
                @JvmField var draftType: String = "",
                @JvmField var status: String? = "active",
                @JvmField var unread: Boolean = false,
                @JvmField var favourite: Boolean = false,
                @JvmField var pinned: Boolean = false,
                @JvmField var pinnedPosition: Int = 0,
                @JvmField var mentionsDraft: String = "",
                @JvmField var draftTimestamp: Long = 0,
                @JvmField var isFederated: Boolean = false,
                @JvmField var allowFederation: Boolean = false,
                @JvmField var federationName: String? = null)
