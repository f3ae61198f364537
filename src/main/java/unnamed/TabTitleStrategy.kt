package unnamed

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melronix.messenger.R
import com.melronix.messenger.chat.AttentionMessagesActivity

/**
 * Tab titles of the attention-messages pager, in the order AttentionMessagesActivity adds its
 * pages: alerts, announcements, notes; each in the tab view whose label the tab listener
 * (TabSelectionListener 0) colours, the first one selected.
 */
class TabTitleStrategy(private val activity: AttentionMessagesActivity) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.directory_tab)
        val label = tab.view.findViewById<TextView>(R.id.tv_tab)
        label.setTextColor(activity.baseContext.getColor(if (position == 0) R.color.tab_selected_color else R.color.armour_gray))
        label.text = activity.getString(
            when (position) {
                0 -> R.string.alerts
                1 -> R.string.announcements
                else -> R.string.notes
            }
        )
    }
}
