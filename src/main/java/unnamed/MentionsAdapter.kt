package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melronix.core.entities.IUser
import com.melronix.messenger.uicomponents.workspace.mentions.MentionUserView

/**
 * Rows of the mention picker (MentionsListView): one MentionUserView per user in items; a row
 * click passes its user to clickListener. kind tells which list the adapter was made for; it is
 * not read.
 */
class MentionsAdapter(val kind: Int) : RecyclerView.Adapter<MentionsAdapter.Holder>() {

    var items: ArrayList<IUser> = ArrayList()

    var clickListener: ClickCallback? = null

    class Holder(val view: MentionUserView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(MentionUserView(parent.context, null))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.view.setUser(items[position])
        holder.view.setOnUserClickListener(ClickCallback { clickListener?.call(it) })
    }

    override fun getItemCount(): Int = items.size

    /** Redraws all rows after items was changed in place. */
    fun refresh() {
        notifyDataSetChanged()
    }
}
