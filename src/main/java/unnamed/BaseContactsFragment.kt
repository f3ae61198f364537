/*
 * Base fragment that shows a contacts list and reloads it in the background whenever the filter,
 * the search query or a contact sync changes. onViewCreated gets its collaborators from the
 * Melronix singleton, registers for sync events, binds the views and queues the first load on the
 * disk IO executor. Later reloads go through refreshList, clearSearch, updateSearchQuery or
 * onContactsSyncSuccess, and each one passes this fragment to a background task. Subclasses supply
 * the contact source through getAllContacts and filterContacts and can hook into onListReady and
 * the other open methods.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.melronix.core.ContactsSyncHandler
import com.melronix.core.IAppExecutors
import com.melronix.core.ProfileHandler
import com.melronix.core.UsersHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.entities.IContact
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator
import com.melronix.messenger.uicomponents.contacts.ContactsListView
import com.melronix.twandroid.Melronix
import java.lang.ref.SoftReference

abstract class BaseContactsFragment :
    Fragment(R.layout.fragment_base_directory),
    ContactClickListener,
    ContactsSyncHandler.ContactsSyncListener {

    private lateinit var loadingIndicator: ThemedLoadingIndicator

    private lateinit var loadingIndicatorWrapper: android.view.View

    private var isDirty = false

    protected var isFiltering: Boolean = false

    lateinit var contactsList: ContactsListView

    lateinit var appExecutors: IAppExecutors

    lateinit var usersHandler: UsersHandler

    var profileHandler: ProfileHandler? = null

    /**
     * A SoftReference may return null from get, so every use goes through a safe call.
     */
    private lateinit var contactsSyncHandler: SoftReference<ContactsSyncHandler>

    @JvmField
    var searchQuery = ""

    lateinit var contactWrapper: MiscHelpers

    open val filterActive: Boolean
        get() = isFiltering

    companion object {}

    override fun onViewCreated(
        rootView: android.view.View,
        savedInstanceState: android.os.Bundle?
    ) {
        appExecutors = Melronix.getInstance().getAppExecutors()
        usersHandler = Melronix.getInstance().getUsersHandler()
        profileHandler = Melronix.getInstance().getProfileHandler()
        contactsSyncHandler = SoftReference(Melronix.getInstance().getContactsSyncHandler())
        contactsSyncHandler.get()?.addContactsSyncListener(this)
        // Created anew on each onViewCreated.
        contactWrapper = MiscHelpers(15)
        loadingIndicator = rootView.findViewById(R.id.loading_indicator)

        loadingIndicatorWrapper = rootView.findViewById(R.id.loading_indicator_wrapper)
        contactsList = rootView.findViewById(R.id.contacts_list)

        contactsList.setEmptyViewId(R.layout.layout_empty_directory)
        contactsList.setContactClickListener(this)
        // The subclass hook runs once the list is bound and before the first load is queued.
        onListReady()
        showLoadingIndicator()
        // The task receives the fragment and the root view.
        appExecutors.diskIO().execute(TaskRunnable3(23).apply {
            this.first = this@BaseContactsFragment
            this.second = rootView
        })
    }

    /**
     * Final; the listener is removed before the reference is cleared, since after clear get
     * returns null and removal could no longer happen.
     */
    final override fun onDestroyView() {
        contactsSyncHandler.get()?.removeContactsSyncListener(this)
        contactsSyncHandler.clear()
        super.onDestroyView()
    }

    open fun onListReady() {
    }

    /**
     * The filter flag is stored even before the view exists; the guard keeps the lateinit views
     * from being touched too early.
     */
    fun refreshList(filtering: Boolean) {
        isFiltering = filtering
        if (isViewCreated()) {
            contactsList.removeFooters()
            showLoadingIndicator()
            appExecutors.diskIO().execute(ContactsLoadTask(0).apply {
                this.fragment = this@BaseContactsFragment
            })
        }
    }

    abstract fun getAllContacts(): ArrayList<IContact>

    abstract fun filterContacts(query: String): ArrayList<IContact>

    open fun onBeforeLoad() {
    }

    open fun onViewPrepared(view: android.view.View) {
    }

    open fun onSearchQueryChanged(query: String) {
    }

    fun clearSearch() {
        searchQuery = ""
        if (isViewCreated()) {
            showLoadingIndicator()
            contactsList.setSearchQuery("")
            appExecutors.diskIO().execute(ContactsLoadTask(2).apply {
                this.fragment = this@BaseContactsFragment
            })
        }
    }

    fun updateSearchQuery(query: String) {
        searchQuery = query
        // The query may arrive before onViewCreated; it is then only stored and no task is queued.
        if (::appExecutors.isInitialized) {
            appExecutors.diskIO().execute(TaskRunnable3(24).apply {
                this.first = query
                this.second = this@BaseContactsFragment
            })
        }
    }

    override fun onContactSelected(contact: IContact) {
    }

    /**
     * True once onViewCreated has assigned contactsList; a lateinit field cannot be reset, so it
     * stays true after that.
     */
    fun isViewCreated(): Boolean = ::contactsList.isInitialized

    fun showLoadingIndicator() {
        // Requires onViewCreated to have bound both views, otherwise the lateinit access throws.
        loadingIndicator.setVisibility(android.view.View.VISIBLE)
        loadingIndicatorWrapper.visibility = android.view.View.VISIBLE
    }

    fun hideLoadingIndicator() {
        loadingIndicator.setVisibility(android.view.View.GONE)
        loadingIndicatorWrapper.visibility = android.view.View.GONE
    }

    final override fun onContactsSyncProgress(
        step: com.melronix.core.ContactsSyncHandler.ContactsSyncStep,
        currentProgress: Int,
        totalProgress: Int
    ) {
    }

    final override fun onContactsSyncSuccess() {
        // Only reloads without an active search, so a sync does not replace the searched results.
        if (searchQuery.length == 0) {
            showLoadingIndicator()
            appExecutors.diskIO().execute(ContactsLoadTask(0).apply {
                this.fragment = this@BaseContactsFragment
            })
        }
    }

    final override fun onContactsSyncFailure(failureReason: IBackend.ContactsSyncFailureReason) {
    }

    fun reloadContacts(clearExisting: Boolean) {
        // Clears the query, runs the usual refresh, then queues a separate load task as well.
        searchQuery = ""
        refreshList(isFiltering)
        if (isViewCreated()) {
            appExecutors.diskIO().execute(ContactsLoadTask(1).apply {
                this.fragment = this@BaseContactsFragment
            })
        }
    }
}
