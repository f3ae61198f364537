/*
 * Shows the user's lists in the shared contacts screen. getAllContacts and filterContacts fetch
 * lists from usersHandler and turn them into group contacts, the empty view explains what lists
 * are, and a lists footer is added only while filtering with at least one entry.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.melronix.core.entities.IContact
import com.melronix.messenger.R
import com.melronix.messenger.utils.enums.FooterType

open class ListsFragment2 : BaseContactsFragment() {

  companion object {}

  final override fun onBeforeLoad() {
    // The lists footer is only shown while filtering and when there are entries
    if (isViewCreated() && filterActive && contactsList.contactsCount != 0) {
      contactsList.addFooter(FooterType.LISTS)
    }
  }

  final override fun onContactSelected(contact: IContact) {}

  /**
   * filterActive reads isFiltering, which was just cleared, so the onBeforeLoad call here never
   * adds the footer.
   */
  override fun onListReady() {
    isFiltering = false
    onBeforeLoad()
  }

  /**
   * Every list the handler returns is turned into a group contact for the shared contact list.
   */
  final override fun getAllContacts(): ArrayList<IContact> {
    contactWrapper
    val usersHandler = this.usersHandler
    val groups = usersHandler.getLists()
    return groups.toGroupContacts()
  }

  /**
   * The empty image is optional in the layout, while the title and description views are looked up
   * and filled in directly.
   */
  final override fun onViewPrepared(view: View) {
    val emptyImage: ImageView? = view.findViewById(R.id.iv_empty_image)
    emptyImage?.let {
      emptyImage.setImageDrawable(
          requireContext().getDrawable(R.drawable.image_lists_neutral))
      emptyImage.visibility = View.VISIBLE
    }
      view.findViewById<TextView>(R.id.tv_no_chats_title).run {
        text = getString(R.string.about_lists_title)
        visibility = View.VISIBLE
      }
    view.findViewById<TextView>(R.id.tv_no_chats_description).run {
      text = getString(R.string.about_lists_description)
      visibility = View.VISIBLE
      }
  }

  /**
   * Searches the lists for every word of the filter.
   */
  final override fun filterContacts(filter: String): ArrayList<IContact> {
    val contents = ArrayList<IContact>()
    if (filter != null) {
      // Example: "team-a b" yields the terms "team", "a" and "b"; each is searched separately, so
      // a list that matches several terms may be added once per term before ContactSearch filters
      // against the whole filter.
      for (queryTerm in filter.split(" ", "-")) {
        contactWrapper
        val usersHandler = this.usersHandler
        val groups = usersHandler.searchLists(queryTerm)
        contents.addAll(groups.toGroupContacts())
      }
    }
    return ContactSearch.filterContacts(filter, contents) as ArrayList<IContact>
  }

  override val filterActive: Boolean
    get() = isFiltering

  final override fun onViewCreated(
      view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }
}
