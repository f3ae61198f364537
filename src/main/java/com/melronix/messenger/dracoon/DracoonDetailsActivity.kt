/*
 * Shows a chat's files in a vertical RecyclerView backed by a FlexibleAdapter. restoreState checks
 * for the chat id and sets the activity result. It then builds the toolbar and list, attaches
 * FilesListener, and runs TaggedRunnable(6) on the network executor. The listener and the runnable
 * share the same adapter and the same eventRef box, so a value one stores there is visible to the
 * other. A result launcher wired to DispatchCallback(15) is registered as the activity is
 * constructed.
 */
package com.melronix.messenger.dracoon

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melronix.core.IAppExecutors
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.uicomponents.Toolbar
import com.melronix.twandroid.Melronix
import kotlin.jvm.internal.Ref
import unnamed.ChatsHandlerProvider
import unnamed.DispatchCallback
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import unnamed.FilesListener
import unnamed.TaggedRunnable
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import unnamed.MessageSender

class DracoonDetailsActivity : BaseActivity() {

    val appExecutors: IAppExecutors = Melronix.getInstance().appExecutors
    private var messageSender: MessageSender? = null
    lateinit var chatId: String
    /**
     * AndroidX requires registerForActivityResult before the activity is started; a field
     * initializer runs during construction, which satisfies that.
     */
    val resultLauncher = registerForActivityResult(
        StartActivityForResult(),
        DispatchCallback(15).also { it.target = this } as ActivityResultCallback<ActivityResult>
    )

    override fun restoreState(savedInstanceState: Bundle?) {
        val chatsHandler = Melronix.getInstance().chatsHandler
        // Built before the chat id is checked, so messageSender is set even on the path that
        // finishes immediately.
        messageSender = MessageSender(ChatsHandlerProvider(0).also { it.chatsHandler = chatsHandler })
        if (intent == null || !intent.hasExtra(CHAT_ID)) {
            Logger.error(TAG, "Chat id is null")
            // A missing chat id reports RESULT_CANCELED; otherwise RESULT_OK is set up front, so
            // any later close returns OK unless another setResult replaces it.
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        } else {
            chatId = intent.getStringExtra(CHAT_ID)!!
            pendingAccessCode = chatId
            Logger.trace(TAG, "Start Dracoon details activity")
        }

        setResult(Activity.RESULT_OK)


        setContentView(R.layout.activity_dracoon_details)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setToolbarTitle(R.string.dracoon_file)
        toolbar.setActionButtonVisible(false)
        toolbar.setOnBackListener {
            finish()
        }
        setSupportActionBar(toolbar)

        val recyclerFiles = findViewById<RecyclerView>(R.id.dracoon_files)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerFiles.layoutManager = linearLayoutManager
        // No initial items, no listeners at construction, and stable ids turned on.
        val adapter = FlexibleAdapter<IFlexible<*>>(null, null, true)
        recyclerFiles.adapter = adapter

        // A shared mutable box whose element starts as null; the listener and the runnable hold
        // the same instance.
        val eventRef = Ref.ObjectRef<Any?>()
        adapter.addListener(FilesListener(adapter, this@DracoonDetailsActivity, eventRef))
        // Runs off the main thread and receives the shared box, this activity and the adapter
        // through its fields.
        appExecutors.networkIO().execute(TaggedRunnable(6).also { it.firstArg = eventRef; it.secondArg = this; it.thirdArg = adapter })
    }

    override fun onSessionReady() {}

    companion object {
        private const val TAG = "DracoonDetailsActivity"
        /**
         * Public so callers can use it; DracoonActivity sends the same "CHAT_ID" string as its
         * key.
         */
        const val CHAT_ID = "CHAT_ID"
    }
}
