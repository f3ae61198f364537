package unnamed

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import com.melronix.core.entities.IUser
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.AvatarView
import com.melronix.messenger.utils.`AvatarsHandler$AvatarType` as AvatarType
import com.melronix.persistance.mapper.LegacyReactionEmoji
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.Date

/**
 * One member's row in the reactions list (ReactionsUpdateTask builds them under their reaction's
 * ReactionHeader): the member's avatar and name, and the reaction given with its time. Members
 * without a reaction get the "no_response" reaction and no time, so only the name shows.
 * Laid out with contacts_row (avatar, name, and the label the reaction goes in).
 */
class ReactionRow(
    val context: Context,
    val user: IUser,
    val reaction: String,
    val timestamp: Date?,
    header: ReactionHeader
) : AbstractSectionableItem<ReactionRow.ViewHolder, ReactionHeader>(header) {

    override fun getLayoutRes(): Int = R.layout.contacts_row

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.name.text = user.fullName
        AvatarLoader.setAvatarContent(
            holder.avatar,
            user.fullName,
            AvatarType.USER,
            AvatarView.AvatarSize.MEDIUM,
            user.userId
        )
        if (timestamp != null) {
            holder.label.text = "${LegacyReactionEmoji.toEmoji(reaction)} ${DateFormat.getTimeFormat(context).format(timestamp)}"
            holder.label.visibility = View.VISIBLE
        } else {
            holder.label.visibility = View.GONE
        }
    }

    /** One row per member and reaction. */
    override fun equals(other: Any?): Boolean =
        other is ReactionRow && other.user.userId == user.userId && other.reaction == reaction

    override fun hashCode(): Int = user.userId.hashCode() * 31 + reaction.hashCode()

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val avatar: AvatarView = view.findViewById(R.id.avatar_image)
        val name: TextView = view.findViewById(R.id.contact_name)
        val label: TextView = view.findViewById(R.id.tv_admin)

        init {
            // The row selects nothing and shows no organisation: contacts_row's checkbox and
            // organisation label stay hidden, as in ContactRowItem.
            view.findViewById<View>(R.id.selected).visibility = View.GONE
            view.findViewById<View>(R.id.lv_organisation).visibility = View.GONE
        }
    }
}
