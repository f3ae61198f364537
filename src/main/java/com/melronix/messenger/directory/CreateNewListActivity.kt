package com.melronix.messenger.directory

import android.os.Bundle
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.uicomponents.Toolbar

/**
 * Screen that hosts the list-creation form; its only own behaviour is closing itself from the
 * toolbar back action.
 */
class CreateNewListActivity : BaseActivity() {

    private lateinit var toolbar: Toolbar

    override fun setUpContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_create_new_list)
        toolbar = findViewById(R.id.toolbar)
        toolbar.setToolbarTitle(R.string.create_list)

        toolbar.setOnBackListener(object : Toolbar.OnBackListener {
            override fun onBack() {
                finish()
            }
        })
    }

    override fun onCleanUp() {
    }

}
