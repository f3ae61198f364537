/*
 * Shows a small popup that lets the user start a one-to-one, group, broadcast or federated chat,
 * or read about federated chats. onCreateDialog styles the window, and onCreateView then inflates
 * the layout, keeps the option views in fields and makes this fragment their click listener.
 * onClick compares the clicked view's id with those fields, starts the matching screen and closes
 * the popup. The federated options get listeners only when the user has federated circles;
 * otherwise they are hidden.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.melronix.messenger.R
import com.melronix.messenger.chat.FederatedChatSelectContactsActivity
import com.melronix.messenger.chat.GroupChatSelectContactsActivity
import com.melronix.messenger.chat.OneToOneChatActivity
import com.melronix.messenger.uicomponents.AboutInfoActivity
import com.melronix.twandroid.Melronix

class NewChatPickerDialog : DialogFragment(), View.OnClickListener {

    var oneToOneChatText: TextView? = null
    var groupChatText: TextView? = null
    var broadcastChatText: TextView? = null
    var federatedChatText: TextView? = null
    var federatedChatIcon: ImageView? = null
    var aboutFederated: ImageView? = null

    override fun onClick(view: View?) {
        val id = view?.id
        // Branches are checked in order, so the first field whose id matches decides which screen
        // opens.
        when {
            id == oneToOneChatText?.id -> {
                requireActivity().startActivity(Intent(activity, OneToOneChatActivity::class.java))
                dismiss()
            }
            id == groupChatText?.id -> {
                requireActivity().startActivity(Intent(requireActivity(), GroupChatSelectContactsActivity::class.java))
                dismiss()
            }
            // Broadcast reuses the group contact picker and differs only by the IS_BROADCAST_CHAT
            // extra set to true.
            id == broadcastChatText?.id -> {
                requireActivity().startActivity(Intent(requireActivity(), GroupChatSelectContactsActivity::class.java).apply {
                    putExtra("IS_BROADCAST_CHAT", true)
                })
                dismiss()
            }
            id == federatedChatText?.id -> {
                requireActivity().startActivity(Intent(activity, FederatedChatSelectContactsActivity::class.java))
                dismiss()
            }
            // Unlike the other options, this opens an info screen through AboutInfoActivity.launch
            // and starts no chat.
            id == aboutFederated?.id -> {
                AboutInfoActivity.launch(requireContext(), AboutInfoActivity.AboutType.FEDERATED)
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The title feature must be requested before the fragment attaches its content view,
            // which happens after this method returns.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A dimAmount of 0.7 darkens the screen behind the popup to 70 percent.
            window!!.attributes.dimAmount = 0.7f
            // END with BOTTOM pins the popup to the bottom corner on the end side, which is the
            // right side in left-to-right layouts.
            window!!.setGravity(Gravity.END or Gravity.BOTTOM)
            window!!.setBackgroundDrawableResource(R.drawable.new_chat_picker_background)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.new_chat_picker, container, false)

        oneToOneChatText = view.findViewById(R.id.one2one_chat_text)
        oneToOneChatText?.setOnClickListener(this)
        groupChatText = view.findViewById(R.id.group_chat_text)
        groupChatText?.setOnClickListener(this)
        broadcastChatText = view.findViewById(R.id.broadcast_chat_text)
        broadcastChatText?.setOnClickListener(this)

        federatedChatText = view.findViewById(R.id.federated_chat_text)
        federatedChatIcon = view.findViewById(R.id.federated_chat_icon)
        aboutFederated = view.findViewById(R.id.about_federated)
        val usersHandler = Melronix.getInstance().usersHandler
        // This check runs each time the view is created, so it reflects the user's circles at that
        // moment.
        if (usersHandler.userHasFederatedCircles()) {
            federatedChatText?.setOnClickListener(this)
            aboutFederated?.setOnClickListener(this)
        } else {
            // GONE removes these views from the layout, so they leave no empty gap. The icon never
            // gets a click listener.
            federatedChatText?.visibility = View.GONE
            federatedChatIcon?.visibility = View.GONE
            aboutFederated?.visibility = View.GONE
        }
        return view
    }

}
