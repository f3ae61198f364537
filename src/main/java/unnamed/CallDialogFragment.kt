/*
 * Dialog where the user picks chat participants for a group voice or video call. onViewCreated
 * binds the views, fills a ContactsAdapter with the chat's subscribers other than the current user
 * and wires search and start-call listeners. Picks arrive through onSelectionChanged, and removals
 * from the horizontal strip of selected contacts arrive through onContactRemoved. Both paths keep
 * the adapter and the strip in step, then call updateStartCallUi to refresh the counter and the
 * start button. chat must be assigned before the view is created, because onViewCreated reads it.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melronix.core.ChatsHandler
import com.melronix.core.IAppExecutors
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IContact
import com.melronix.messenger.R
import com.melronix.messenger.contacts.HorizontalContactList
import com.melronix.messenger.uicomponents.NoSearchResultsComponent
import com.melronix.messenger.uicomponents.SearchView
import com.melronix.messenger.uicomponents.menu.SortType
import com.melronix.twandroid.Melronix

/**
 * Dialog fragment used for choosing which participants should be added in a group call
 */
class CallDialogFragment : BaseFragment(), OnContactRemovedListener,
    ContactLongClickListener {

    companion object {
        /**
         * Computed once, when the companion is first used: one less than the permitted maximum, so
         * a limit of 8 allows 7 picks from a list that already excludes the current user.
         */
        val MAX_GROUP_CALL_MEMBERS = Melronix.permissions().maxGroupCallMembers.toInt() - 1
    }

    lateinit var chat: IChat
    @JvmField
    var callMode: ChatsHandler.CallMode? = null
    lateinit var chatsHandler: ChatsHandler
    lateinit var appExecutors: IAppExecutors
    lateinit var contactSorter: MiscHelpers

    private var contactsRecyclerView: RecyclerView? = null
    @JvmField
    var contactsAdapter: ContactsAdapter? = null

    lateinit var groupCallSelectedContacts: HorizontalContactList
    private lateinit var groupCallSelectedNumber: TextView
    private lateinit var startCallIcon: ImageView
    private lateinit var startCallText: TextView
    private lateinit var startCallButton: View

    private lateinit var searchInput: SearchView
    lateinit var noSearchResults: NoSearchResultsComponent

    @JvmField
    var searchQuery: String? = null
    @JvmField
    var handler: Handler? = null
    @JvmField
    var pendingQuery: ContactSearchTask? = null
    private lateinit var listener: GroupCallListener

    /**
     * The size of the strip drives everything here: with 2 selected and a maximum of 7 the counter
     * reads "2 / 7", and the button is enabled and the strip shown only while at least one contact
     * is selected.
     */
    private fun updateStartCallUi() {
        val selectedContactsSize = groupCallSelectedContacts.contacts.size
        val text = "$selectedContactsSize / $MAX_GROUP_CALL_MEMBERS"
        groupCallSelectedNumber.text = text

        if (selectedContactsSize > 0) {
            if (callMode == ChatsHandler.CallMode.VOICE) {
                startCallIcon.setImageResource(R.drawable.ic_start_voice_call)
                // Only the enabled branch replaces the button text; the disabled branch changes
                // just the icon and colours and keeps whatever text was last set.
                startCallText.text = requireActivity().getString(R.string.voice_call_start)
            } else if (callMode == ChatsHandler.CallMode.VIDEO) {
                startCallIcon.setImageResource(R.drawable.ic_start_video_call)
                startCallText.text = requireActivity().getString(R.string.video_call_start)
            }
            startCallButton.setBackgroundResource(R.drawable.start_group_call_background)
            startCallButton.isEnabled = true
            startCallText.setTextColor(requireContext().getColor(R.color.start_group_call_enabled_text))
            groupCallSelectedContacts.visibility = View.VISIBLE
        } else {
            if (callMode == ChatsHandler.CallMode.VOICE) {
                startCallIcon.setImageResource(R.drawable.ic_start_voice_call_disabled)
            } else if (callMode == ChatsHandler.CallMode.VIDEO) {
                startCallIcon.setImageResource(R.drawable.ic_start_video_call_disabled)
            }
            startCallButton.setBackgroundResource(R.drawable.start_group_call_background_disabled)
            startCallButton.isEnabled = false
            startCallText.setTextColor(requireContext().getColor(R.color.start_group_call_disabled_text))
            groupCallSelectedContacts.visibility = View.GONE
        }
    }

    override fun onSelectionChanged(item: IContact, selected: Boolean) {
        if (selected) {
            // At the cap a new pick is dropped before the strip or the counter change, so
            // selecting an eighth contact when the maximum is 7 has no visible effect here.
            if (groupCallSelectedContacts.contacts.size == MAX_GROUP_CALL_MEMBERS) {
                return
            }
            groupCallSelectedContacts.adapter.selectContact(item)
            // Scrolls the strip to its last position so the end of the list stays in view after
            // adding.
            groupCallSelectedContacts.smoothScrollToPosition(groupCallSelectedContacts.adapter.currentItems.size - 1)
            updateStartCallUi()
        } else {
            groupCallSelectedContacts.adapter.deselectContact(item)
            updateStartCallUi()
            groupCallSelectedContacts.adapter.deselectContact(item)
        }
    }

    /**
     * Handles a contact removed from the strip: it is dropped from the adapter's selection and
     * only that row is redrawn. A null contact is ignored, and the counter is not refreshed in
     * that case.
     */
    override fun onContactRemoved(contact: IContact?) {
        if (contact != null) {
            contactsAdapter?.let { adapter ->
                adapter.selectedContacts.remove(contact)
                adapter.notifyItemChanged(adapter.items.indexOf(contact))
            }
            updateStartCallUi()
        }
    }

    /**
     * Turns off fitting to system windows so the dialog draws edge to edge; the insets listener
     * set in onViewCreated then pads the root by hand, and resize mode lets the keyboard shrink
     * the window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { window ->
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.group_call_contacts_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The original padding is captured once so each inset pass adds to it instead of piling
        // up: a base top of 16px with a 24px status bar always gives 40px.
        val baseLeft = view.paddingLeft
        val baseTop = view.paddingTop
        val baseRight = view.paddingRight
        val baseBottom = view.paddingBottom
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(
                androidx.core.view.WindowInsetsCompat.Type.systemBars() or
                    androidx.core.view.WindowInsetsCompat.Type.ime()
            )
            v.setPadding(baseLeft + bars.left, baseTop + bars.top, baseRight + bars.right, baseBottom + bars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        contactsRecyclerView = view.findViewById(R.id.contacts_list)
        groupCallSelectedContacts = view.findViewById(R.id.selected_contacts)
        groupCallSelectedNumber = view.findViewById(R.id.subtitle)
        startCallIcon = view.findViewById(R.id.start_call_icon)
        startCallText = view.findViewById(R.id.start_call_text)
        startCallButton = view.findViewById(R.id.start_call_button)
        searchInput = view.findViewById(R.id.search_input)

        noSearchResults = view.findViewById(R.id.vw_no_results)
        noSearchResults.emptyView
            ?.apply {
                // Clears only the bottom padding of the empty-results view and keeps its other
                // sides.
                setPadding(paddingLeft, paddingTop, paddingRight, 0)
            }
        noSearchResults.emptyIcon
            ?.apply {
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                // Converts 12dp to pixels for the icon's top margin, for example 24px at a density
                // of 2.0; the params are assigned back so the change is applied.
                layoutParams.topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    noSearchResults.resources.displayMetrics
                ).toInt()
                this.layoutParams = layoutParams
            }

        // Only voice mode overrides the button text at start; in any other mode the text comes
        // from the layout.
        if (callMode == ChatsHandler.CallMode.VOICE) {
            startCallText.setText(R.string.voice_call_start)
        }
        // Lists every chat subscriber except the current user, and createListItems orders them by
        // first name.
        val allUserContacts =
            chat.getAllSubscribersExcept(Melronix.getThisUser())
        val sortedContacts = allUserContacts.toUserContacts()

        // Setup contacts list
        contactsAdapter = ContactsAdapter()
        contactsAdapter!!.longClickListener = this
        contactsAdapter!!.selectionEnabled = true
        contactsAdapter!!.setItems(
            PermissionUtil.createListItems(
                requireContext(),
                sortedContacts,
                false,
                false,
                SortType.FIRST_NAME
            )
        )
        // Data is set and announced before the adapter is attached, so the list shows full content
        // on its first layout.
        contactsAdapter!!.notifyDataSetChanged()
        contactsRecyclerView?.setAdapter(contactsAdapter)
        contactsRecyclerView?.setLayoutManager(LinearLayoutManager(requireContext()))
        groupCallSelectedContacts.setContactRemovedListener(this)
        // Shows the same text updateStartCallUi would produce with nothing selected.
        groupCallSelectedNumber.text = "0 / $MAX_GROUP_CALL_MEMBERS"

        searchInput.setOnCloseListener(ThrowHelper(0))
        // Query-text events go back to this fragment through the delegate.
        searchInput.setOnQueryTextListener(MultiAdapter().apply {
            delegate = this@CallDialogFragment
        })
        startCallButton.setOnClickListener(
            ClickHandler(20).apply { target = this@CallDialogFragment }
        )
    }

}
