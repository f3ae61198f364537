package com.melronix.messenger.chat

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.melronix.core.ChatsHandler
import com.melronix.core.IAppExecutors
import com.melronix.core.helpers.NewChatHelper
import com.melronix.messenger.R
import com.melronix.twandroid.Melronix
import unnamed.MultiModeTextWatcher
import unnamed.TaskRunnable

/**
 * The form of FederatedChatCreateActivity (the federated sibling of GroupChatSendFragment): the
 * title of the new federated group chat and its create button. The members are the contacts the
 * user picked before (NewChatHelper); create runs TaskRunnable case 20 off the main thread, which
 * creates the chat and reports to FederatedChatCreateCallback (failure: hide the loading views
 * and re-enable create; success: CHAT_ID result and finish).
 */
class FederatedChatCreateFragment : Fragment(R.layout.fragment_federated_chat_create),
    NewChatHelper.IContactSelectionChangedListener {

    private lateinit var appExecutors: IAppExecutors
    lateinit var chatsHandler: ChatsHandler
    lateinit var newChatHelper: NewChatHelper
    lateinit var chatTitleEditText: AppCompatEditText
    lateinit var loadingIndicatorWrapper: View
    lateinit var loadingIndicator: View
    private lateinit var createIconView: TextView

    /** Set by the host from the network state: creating needs the network (online until told otherwise, as the host's networkOnline). */
    var canCreate = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        appExecutors = Melronix.getInstance().appExecutors
        chatsHandler = Melronix.getInstance().chatsHandler
        newChatHelper = NewChatHelper.instance

        createIconView = view.findViewById(R.id.create_icon)
        createIconView.setOnClickListener { createChat() }
        loadingIndicatorWrapper = view.findViewById(R.id.loading_indicator_wrapper)
        loadingIndicator = view.findViewById(R.id.loading_indicator)

        chatTitleEditText = view.findViewById(R.id.chat_title)
        // MultiModeTextWatcher case 2: every title change re-checks the create button.
        chatTitleEditText.addTextChangedListener(MultiModeTextWatcher(2).also { it.target = this })

        newChatHelper.addContactSelectionChangedListener(this)
        updateCreateButtonState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        newChatHelper.removeContactSelectionChangedListener(this)
    }

    override fun onContactSelectionChanged() {
        updateCreateButtonState()
    }

    private fun createChat() {
        createIconView.isEnabled = false
        loadingIndicatorWrapper.visibility = View.VISIBLE
        loadingIndicator.visibility = View.VISIBLE
        appExecutors.diskIO().execute(TaskRunnable(20).also { it.target = this })
    }

    /** Create is enabled while the network is up, contacts are picked and the title is not blank. */
    fun updateCreateButtonState() {
        val enabled = canCreate &&
            newChatHelper.getContacts().isNotEmpty() &&
            chatTitleEditText.text.toString().trim().isNotEmpty()
        createIconView.setBackgroundResource(if (enabled) R.drawable.next_button2_active else R.drawable.next_button2_inactive)
        createIconView.isEnabled = enabled
    }

    companion object
}
