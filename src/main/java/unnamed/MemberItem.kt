package unnamed

/**
 * One chip of MemberComponents.horizontalMemberChipsList / memberChip: a member, role or chat shown
 * by [name] with its avatar. The avatar is loaded as for a member row (MemberItemAvatar.kt): a local
 * (role) chip gets the roles placeholder, any other the avatar of [url] (the id) with [key] (the
 * name) for the placeholder. Every chip list is shown with a remove callback, so chips are removable.
 * [flags] is the value the callers pass first (4 for member and role chips, 12 for chat chips); no
 * reader of it is known.
 */
class MemberItem(
    @JvmField val flags: Int,
    @JvmField val url: String,
    @JvmField val name: String,
    @JvmField val isLocal: Boolean,
) {
    @JvmField
    val key: String = name

    @JvmField
    var removable: Boolean = true

    /** A chip that may be kept from removal (the chat add-members sheet's own and already-added members). */
    constructor(flags: Int, url: String, name: String, isLocal: Boolean, removable: Boolean) : this(flags, url, name, isLocal) {
        this.removable = removable
    }
}
