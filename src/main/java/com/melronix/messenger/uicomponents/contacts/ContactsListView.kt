/*
 * Shows contacts in a vertical RecyclerView backed by ContactsAdapter, and swaps the list for one
 * of two ViewStub empty screens when the adapter reports no contacts. The init block inflates the
 * layout, finds the recycler and both stubs, and reads styled attributes that pick the layouts
 * those stubs will inflate. setContacts and addContacts turn contacts into list items using the
 * header flags and sortType as they stand at that moment, so those settings must be made before
 * the contacts are given. Selection, disabling, filtering and footers are handed to the adapter,
 * and setContacts, addContacts and clearContacts end by calling updateViewVisibility to choose
 * between the list, the search-empty screen and the empty screen.
 */
package com.melronix.messenger.uicomponents.contacts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melronix.core.entities.IContact
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.NoSearchResultsComponent
import com.melronix.messenger.uicomponents.menu.SortType
import com.melronix.messenger.utils.enums.FooterType
import unnamed.ContactClickListener
import unnamed.ContactItem
import unnamed.ContactLongClickListener
import unnamed.OnContactRemovedListener
import unnamed.ContactsAdapter
import unnamed.ContactsListBinding
import unnamed.ContactsRecyclerCallback
import unnamed.DecorationCallback
import unnamed.FooterClickAction
import unnamed.FooterDecoration
import unnamed.HelpItem
import unnamed.PermissionUtil
import com.melronix.messenger.AppStyleables
import androidx.viewbinding.ViewBindings

/**
 * View that displays a list of contacts.
 */
class ContactsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Binding assembled by hand in init; its recycler and stubs are cast back to RecyclerView and
     * ViewStub wherever they are used.
     */
    private val views: ContactsListBinding
    private val adapter: ContactsAdapter = ContactsAdapter()
    /**
     * Layout resources for the two stubs; null means no layout was given, and then
     * updateViewVisibility returns early for that case, leaving the list visible.
     */
    private var emptyViewId: Int? = null
    private var emptySearchResultId: Int? = null
    private val decoration: FooterDecoration
    /**
     * A ViewStub can be inflated only once, so these flags record inflation and later calls only
     * toggle visibility.
     */
    private var emptyViewInflated: Boolean = false
    private var emptySearchResultInflated: Boolean = false
    private var contactRemovedListener: OnContactRemovedListener? = null

    /**
     * Sets the [SortType] of the list.
     */
    var sortType: SortType = SortType.FIRST_NAME
        set(value) {
            // Kept here as well because setContacts and addContacts pass sortType to
            // createListItems when they build items.
            field = value
            adapter.sortType = value
        }

    /**
     * The count of the contacts.
     */
    val contactsCount: Int
        get() = adapter.getContactsCount()

    /**
     * Read only when setContacts or addContacts build items, so a change affects only the next
     * such call.
     */
    var showInitialsHeaders: Boolean = false

    /**
     * When true, setContacts puts a plural contacts-count header on the adapter after the items
     * are set.
     */
    var showCountHeader: Boolean = false

    var showSectionsHeaders: Boolean = false

    /**
     * Allow the view to display the empty screen when shown in an empty state.
     */
    var emptyViewEnabled: Boolean = true

    /**
     * Defines if the contacts shown can be deleted.
     */
    var canBeDeleted: Boolean = true

    /**
     * The decoration is created first because setContacts, addFooter and removeFooters attach or
     * detach this same instance.
     */
    init {
        decoration = FooterDecoration().apply { callback = DecorationCallback(21) }

        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and then added explicitly, so the inflated
        // ConstraintLayout becomes the single child of this view.
        val view = inflater.inflate(R.layout.view_contacts_list, this, false)
        addView(view)
        // Each required child is looked up inside the inflated view; a missing one throws
        // NullPointerException carrying the resource name of the missing id.
        val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.contacts_recycler_view) as RecyclerView?
            ?: run {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.contacts_recycler_view))
                throw NullPointerException()
            }
        val emptySearchResultStub = ViewBindings.findChildViewById<View>(view, R.id.empty_search_result_view) as ViewStub?
            ?: run {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.empty_search_result_view))
                throw NullPointerException()
            }
        val emptyViewStub = ViewBindings.findChildViewById<View>(view, R.id.empty_view) as ViewStub?
            ?: run {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.empty_view))
                throw NullPointerException()
            }
        // Built only after all three lookups succeed, so every field of the binding is non-null.
        views = ContactsListBinding(3).apply {
            root = view as ConstraintLayout
            contactsRecyclerView = recyclerView
            emptySearchResultView = emptySearchResultStub
            emptyView = emptyViewStub
        }
        recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@ContactsListView.adapter
            // Tells RecyclerView that adapter content changes do not change its own size, so it
            // can skip a relayout of itself.
            setHasFixedSize(true)
            addItemDecoration(ContactsRecyclerCallback())
        }
        // Attributes are read by index from AppStyleables.ContactsList; recycle runs in finally so
        // the TypedArray is released even if a read throws.
        context.obtainStyledAttributes(attrs, AppStyleables.ContactsList, 0, 0).apply {
            try {
                if (hasValue(5)) {
                    // When present, this attribute reaches adapter.isSelectable through
                    // setSelectEnabled and setSelectable.
                    setSelectEnabled(getBoolean(5, false))
                }
                if (hasValue(3)) {
                    getBoolean(3, false)
                }
                // -1 is the default returned when the attribute is absent and is mapped to null;
                // for example, with no empty-view attribute set, emptyViewId stays null.
                getResourceId(1, -1)
                    .also { id ->
                        emptyViewId = if (id == -1) null else id
                    }
                getResourceId(0, -1)
                    .also { id ->
                        emptySearchResultId = if (id == -1) null else id
                    }
            } finally {
                recycle()
            }
        }
        // Stubs whose attribute was absent keep whatever layout the XML gave them.
        emptyViewId?.let { emptyViewStub.layoutResource = it }
        emptySearchResultId?.let { emptySearchResultStub.layoutResource = it }
    }

    /**
     * Allows for a contacts click listener to receive events.
     */
    fun setContactClickListener(listener: ContactClickListener) {
        adapter.clickListener = listener
    }

    /**
     * Sets the contact remove listener.
     */
    fun setContactRemovedListener(listener: OnContactRemovedListener) {
        // This adapter version has no remove action (its rows never show the remove icon), so the
        // listener is kept here, where nothing calls it yet.
        contactRemovedListener = listener
    }

    /**
     * Sets the contact long click listener.
     */
    fun setContactLongClickListener(listener: ContactLongClickListener) {
        adapter.setContactLongClickListener(listener)
    }

    fun setMultiSelectEnabled(enabled: Boolean) {
    }

    /**
     * Sets the contact selected listener.
     */
    fun setContactSelectedListener(listener: ContactLongClickListener) {
        adapter.longClickListener = listener
    }

    /**
     * Sets if the contacts inside this view can be selected on click.
     */
    fun setSelectEnabled(isSelectEnabled: Boolean) {
        // Both this and setSelectable end on adapter.isSelectable.
        setSelectable(isSelectEnabled)
    }

    fun setIsCircle(isCircle: Boolean) {
        adapter.isSubgroup = isCircle
    }

    /**
     * Sets if the contacts are selectable.
     *
     * @param selectable contacts are selectable if true.
     */
    fun setSelectable(selectable: Boolean) {
        adapter.isSelectable = selectable
    }

    /**
     * Sets the contacts inside this contacts list view.
     */
    fun setContacts(contacts: List<IContact>) {
        // Items are rebuilt from scratch with the current flags and sortType and then replace the
        // adapter's contents.
        val items = PermissionUtil.createListItems(
            context,
            contacts,
            showInitialsHeaders,
            showSectionsHeaders,
            sortType
        )
        adapter.setItems(items)
        // The count is read after setItems, so it reflects the new items; it serves both as the
        // plural quantity and as the format argument, so 3 contacts select the plural form for 3
        // and print 3.
        if (showCountHeader) {
            showCountHeader = true
            adapter.setMembersCountHeader(
                context.resources.getQuantityString(
                    R.plurals.number_contacts,
                    adapter.getContactsCount(),
                    adapter.getContactsCount()
                )
            )
        }

        // Without footers the footer decoration is detached; addFooter is what attaches it again.
        if (!adapter.hasFooters()) {
            (views.contactsRecyclerView as RecyclerView).removeItemDecoration(decoration)
        }

        updateViewVisibility()
    }

    /**
     * Sets the roles list.
     */
    fun setRoles(roles: List<Any>) {
        // The roles are copied into a new ArrayList before being stored as the adapter's
        // excludedContacts.
        adapter.excludedContacts = ArrayList(roles)
    }

    fun setEmptyViewId(id: Int) {
        // -1 is ignored here, the same "no layout" value used when reading the attributes.
        if (id != -1) {
            emptyViewId = id
            val e = views.emptyView as ViewStub
            // The layout has to be set on the stub before inflate, because inflate uses
            // layoutResource.
            e.layoutResource = id
            // A ViewStub can be inflated only once, so it is inflated here only if it has not
            // been inflated yet.
            if (!emptyViewInflated) {
                e.inflate()
            }
            emptyViewInflated = true
        }
    }

    /**
     * Removes the footer from this contacts list.
     */
    fun removeFooters() {
        // The decoration is detached together with the footers, matching addFooter, which attaches
        // it.
        adapter.removeFooters()
        (views.contactsRecyclerView as RecyclerView).removeItemDecoration(decoration)
    }

    /**
     * Add the footer for this contacts list.
     */
    fun addFooter(type: FooterType) {
        val text: String
        val listener: FooterClickAction

        // Each FooterType picks its help text and a FooterClickAction that holds this view.
        when (type) {
            FooterType.LISTS -> {
                text = context.getString(R.string.about_lists)
                listener = FooterClickAction(0).apply { view = this@ContactsListView }
            }

            FooterType.CIRCLES -> {
                text = context.getString(R.string.about_circles)
                listener = FooterClickAction(1).apply { view = this@ContactsListView }
            }

            FooterType.BOTS -> {
                text = context.getString(R.string.about_bots)
                listener = FooterClickAction(2).apply { view = this@ContactsListView }
            }

            FooterType.FEDERATED_CIRCLES -> {
                text = context.getString(R.string.about_federated_circles)
                listener = FooterClickAction(3).apply { view = this@ContactsListView }
            }
        }
        // The decoration is removed before it is added, so repeated addFooter calls leave it
        // attached once rather than stacked.
        adapter.addFooter(HelpItem(text, type, listener))
        (views.contactsRecyclerView as RecyclerView).removeItemDecoration(decoration)
        (views.contactsRecyclerView as RecyclerView).addItemDecoration(decoration)
    }

    /**
     * Adds some contacts to the contacts list view.
     */
    fun addContacts(contacts: ArrayList<*>) {
        // Items are built the same way as in setContacts but appended with addAll; the count
        // header is not refreshed on this path.
        val items = PermissionUtil.createListItems(
            context,
            contacts,
            showInitialsHeaders,
            showSectionsHeaders,
            sortType
        )
        adapter.addAll(items)
        updateViewVisibility()
    }

    /**
     * Clears the contacts inside this list view.
     */
    fun clearContacts() {
        adapter.clearAll()
        updateViewVisibility()
    }

    /**
     * set the given contacts as selected
     */
    fun setSelectedContacts(selectedContacts: List<IContact>) {
        // Contacts leaving the selection are the old selection minus the new one: old {A, B} and
        // new {B, C} give {A}, so only A's row is redrawn here.
        val contactsToRemove = adapter.selectedContacts.filterNot { it in selectedContacts }
        contactsToRemove.forEach { contact ->
            val index = adapter.items.indexOfFirst { item ->
                (item as? ContactItem)?.contact?.id == (contact as IContact).id
            }
            // -1 means the contact has no ContactItem row among the adapter's items, so there is
            // no position to notify.
            if (index != -1) {
                adapter.notifyItemChanged(index)
            }
        }
        // The new selection is stored as a copy, so later changes to the caller's list do not
        // reach the adapter.
        adapter.selectedContacts = ArrayList(selectedContacts)
    }

    /**
     * disable the given contacts. this works only if the disabled contact is in the adapter already.
     */
    fun setDisabledContacts(disabledContacts: List<IContact>) {
        // Only ContactItem rows are matched, and only by contact id; rows are only ever set to
        // disabled here, never re-enabled.
        val existingContacts = adapter.items.filterIsInstance<ContactItem>()
        val filteredOut = existingContacts.filter { existingContact ->
            disabledContacts.any {
                it.id == existingContact.contact.id
            }
        }
        // The position passed here is the item's position within the adapter's items.
        filteredOut.forEachIndexed { index, contactItem ->
            contactItem.isDisabled = true
            adapter.notifyItemChanged(adapter.items.indexOf(contactItem))
        }
    }

    /**
     * Inflates the corresponding empty screen depending on the contacts shown in the view.
     */
    fun updateViewVisibility() {
        // With the empty screens disabled, the visibility of the list and both stubs is left
        // exactly as it was.
        if (!emptyViewEnabled) return

        val v = views

        val emptySearchResultViewStub = v.emptySearchResultView as ViewStub
        val emptyViewStub = v.emptyView as ViewStub
        val contactsRecyclerView = v.contactsRecyclerView as RecyclerView

        // Everything is first reset to "list visible, both stubs gone"; the branches below change
        // only what differs from that.
        emptySearchResultViewStub.visibility = View.GONE
        emptyViewStub.visibility = View.GONE
        contactsRecyclerView.visibility = View.VISIBLE

        val adapter: ContactsAdapter = adapter
        // A non-empty filter means a search is active, so the search-empty screen is chosen;
        // otherwise the general empty screen is.
        if (adapter.filterText.isNotEmpty()) {
            emptySearchResultId?.let {
                if (adapter.getContactsCount() == 0) {
                    if (!emptySearchResultInflated) {
                        emptySearchResultInflated = true
                        emptySearchResultViewStub.inflate()
                    }

                    // This lookup works only after the stub has been inflated, so the check above
                    // must run first; the component then shows the current query.
                    val noSearchResults = findViewById<NoSearchResultsComponent>(
                        R.id.no_search_results
                    )
                    noSearchResults.setSearchText(adapter.filterText)

                    emptySearchResultViewStub.visibility = View.VISIBLE
                    contactsRecyclerView.visibility = View.GONE
                } else {
                    emptySearchResultViewStub.visibility = View.GONE
                    contactsRecyclerView.visibility = View.VISIBLE
                }
            } ?: return
        } else {
            // With no empty-view layout, the early return keeps the list visible even when there
            // are no contacts.
            emptyViewId?.let {
                if (adapter.getContactsCount() == 0) {
                    if (!emptyViewInflated) {
                        emptyViewInflated = true
                        emptyViewStub.inflate()
                    }

                    emptyViewStub.visibility = View.VISIBLE
                    contactsRecyclerView.visibility = View.GONE
                } else {
                    emptyViewStub.visibility = View.GONE
                    contactsRecyclerView.visibility = View.VISIBLE
                }
            } ?: return
        }
    }

    /**
     * Set the search filter.
     */
    fun setSearchQuery(query: String) {
        // This does not refresh the empty screens itself; updateViewVisibility has to run
        // afterwards for them to follow the new filter.
        adapter.filterText = query
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
