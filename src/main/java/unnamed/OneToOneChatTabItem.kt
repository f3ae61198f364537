package unnamed

import androidx.annotation.StringRes
import com.melronix.messenger.R

/**
 * The pages of OneToOneChatFragment's pager in ChatPagerAdapter's order (0 contacts, 1 bots) with
 * their tab titles.
 */
enum class OneToOneChatTabItem(@StringRes val titleResId: Int) {
    CONTACTS(R.string.contacts),
    BOTS(R.string.bots)
}
