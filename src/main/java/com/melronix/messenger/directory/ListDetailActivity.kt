/*
 * Hosts a ListDetailFragment for the list whose id arrives in the LIST_ID extra, under a
 * searchable toolbar. Search text changes go to the fragment's applySearch, and closing the search
 * calls resetSearch. If there is no intent, or the id does not resolve to a list, the activity
 * finishes at once.
 */
package com.melronix.messenger.directory

import android.os.Bundle
import app.AppContainer
import com.melronix.messenger.BaseActivity
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.SearchableToolbar
import handlers.UsersHandler

class ListDetailActivity : BaseActivity(), SearchableToolbar.OnSearchListener {
    private lateinit var listDetailFragment: ListDetailFragment
    private lateinit var usersHandler: UsersHandler

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_list_detail)

        val searchableToolbar = findViewById<SearchableToolbar>(R.id.toolbar)
        setSupportActionBar(searchableToolbar)
        searchableToolbar.setToolbarTitle(getString(R.string.edit_list))
        searchableToolbar.setOnBackListener(object : SearchableToolbar.OnBackListener {
            override fun onNavigateBack() {
                finish()
            }
        })
        searchableToolbar.setOnSearchListener(this)
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_list_detail)
        // The cast throws if the layout holds no fragment with this id or holds one of another
        // type.
        listDetailFragment = fragment as ListDetailFragment
        usersHandler = AppContainer.getInstance().usersHandler

        if (intent != null) {
            val listId = intent.getStringExtra("LIST_ID")
            val list = usersHandler.getContactList(listId)
            // A null list closes the screen rather than leaving the fragment empty.
            if (list != null) {
                listDetailFragment.showList(list)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onDestroyContent() {}

    override fun onSearchClosed() {
        listDetailFragment.resetSearch()
    }

    override fun onSearchTextChanged(searchText: String) {
        listDetailFragment.applySearch(searchText)
    }

    companion object {
    }
}
