package unnamed

import com.melronix.chat.presentation.chatmembers.model.SelectableItem

/**
 * Base of the member directory entries the member lists show (CircleItem and its siblings): two
 * name slots, tags, the member count and a description; each entry supplies its own id and name.
 */
abstract class DirectoryEntry(
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val tags: List<*>,
    @JvmField val memberCount: Int,
    description: String,
) : SelectableItem {
    abstract override val id: String
    abstract override val name: String
    open val description: String = description
}
