package com.melronix.chat.presentation.model;

/**
 * Kind of a chat member as the members screens' sheets and actions tell them apart (ChatActionHelpers,
 * ChatActionTask, ContactDetails): users and bots have a profile and admin rights, circles, roles and
 * lists are groups whose members can be viewed.
 */
public enum MemberType {
    USER,
    BOT,
    CIRCLE,
    ROLE,
    LIST
}
