package com.melronix.inbox.presentation.onetoone.viewmodel

/**
 * The kind of a member in the member lists: a human user, a bot (IUser.Type.USER/BOT) or a guest.
 * Instances of the same kind are equal, so a type can be compared with a new instance.
 */
sealed class MemberOrgAdmins {
  class User : MemberOrgAdmins()

  class Bot : MemberOrgAdmins()

  class Guest : MemberOrgAdmins()

  /** Only regular users are human users; guests and bots are not. */
  fun isHumanUser(): Boolean = this is User

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()
}
