package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import com.melronix.messenger.R
import com.melronix.persistance.mapper.LegacyReactionEmoji
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Section header of the reactions list (layout header_reactions_row): one per reaction
 * ("ok", "sos", ..., "no_response"), showing the reaction and how many members gave it. The rows
 * of that reaction carry it as their header; it is hidden when presentMembers is false (the only
 * member left in the section is this user).
 */
class ReactionHeader(
    val context: Context,
    val reaction: String,
    val amount: Int,
    val presentMembers: Boolean
) : AbstractHeaderItem<ReactionHeader.ViewHolder>() {

    init {
        isHidden = !presentMembers
    }

    override fun getLayoutRes(): Int = R.layout.header_reactions_row

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.title.text = "${LegacyReactionEmoji.toEmoji(reaction)} $amount"
        holder.itemView.visibility = if (presentMembers) View.VISIBLE else View.GONE
    }

    override fun equals(other: Any?): Boolean = other is ReactionHeader && other.reaction == reaction

    override fun hashCode(): Int = reaction.hashCode()

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter, true) {
        val title: TextView = view.findViewById(R.id.tv_header)
    }
}
