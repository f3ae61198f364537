/*
 * Shows the list-creation screen: it inflates the layout, sets the toolbar title and finishes the
 * activity when the toolbar's back action fires.
 */
package com.melronix.messenger.directory

import android.os.Bundle
import com.melronix.messenger.R
import unnamed.ActivityBase
import com.melronix.messenger.uicomponents.Toolbar
import unnamed.Task3

class CreateNewListActivity : ActivityBase() {

    private lateinit var toolbar: Toolbar

    override fun initActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_create_new_list)
        toolbar = findViewById(R.id.toolbar)
        toolbar.setToolbarTitle(R.string.create_list)

        toolbar.setOnBackListener(object : Task3 {
            override fun execute3() {
                finish()
            }
        })
    }

    /**
     * The activity registers nothing that needs removing here.
     */
    override fun removeAllListeners() {
    }

}
