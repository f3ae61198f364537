package unnamed

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melronix.messenger.R
import com.melronix.messenger.chat.AttentionMessagesActivity

/**
 * Tab titles of the attention-messages pager, in the order AttentionMessagesActivity adds its
 * pages: alerts, announcements, notes.
 */
class TabTitleStrategy(private val activity: AttentionMessagesActivity) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = activity.getString(
            when (position) {
                0 -> R.string.alerts
                1 -> R.string.announcements
                else -> R.string.notes
            }
        )
    }
}
