package unnamed

import com.melronix.chat.presentation.chatmembers.model.SelectableItem
import com.melronix.inbox.presentation.onetoone.viewmodel.MemberOrgAdmins

/**
 * A member as the member lists show it: names, position and tags for display and filtering.
 */
data class MemberUiModel @JvmOverloads constructor(
    override val id: String,
    val firstName: String,
    val lastName: String,
    val position: String = "",
    val email: String = "",
    val tags: List<String> = emptyList(),
    val hasAvatar: Boolean = false,
    val type: MemberOrgAdmins = MemberOrgAdmins.User(),
) : SelectableItem {
    /** The full name, as shown and sorted on. */
    override val name: String
        get() = "$firstName $lastName".trim()
}
