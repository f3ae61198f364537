/*
 * Shows a dialog that lists AttachmentPickerOption rows, with an optional chat avatar, title and
 * done button. Chat, title and items can be set before the view exists. The setters then only
 * store the value, and onViewCreated applies whatever was stored. Once the views and adapter are
 * wired, the subclass's populate() fills the rows. Row clicks go to a PickerItemClickListener that
 * holds this fragment, and dismissal notifies dismissCallback.
 */
package com.melronix.messenger.uicomponents

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.melronix.core.entities.IChat
import com.melronix.messenger.R
import com.melronix.twandroid.Melronix
import unnamed.AttachmentPickerOption
import unnamed.AvatarLoader
import unnamed.BaseFragment
import unnamed.ConfirmablePicker
import unnamed.PickerItemClickListener
import unnamed.UploadObserver

abstract class AttachmentPickerFragment : BaseFragment() {

    /**
     * Built in onViewCreated over the items list itself, so setItems called earlier only stores
     * rows until the adapter exists.
     */
    lateinit var pickerAdapter: AttachmentPickerAdapter

    protected lateinit var avatarView: AvatarView

    private lateinit var titleView: TextView

    private lateinit var doneView: TextView

    private lateinit var listView: ListView

    var dismissCallback: UploadObserver? = null

    /**
     * Told which option was picked (PickerItemClickListener), then cleared when the pick closes
     * the picker.
     */
    @JvmField
    var selectionListener: UploadObserver? = null

    /**
     * Before the view exists, the value is only stored, and onViewCreated hides the title when it
     * is null or empty. After that, the setter always shows the title, even an empty one.
     */
    protected var title: String? = null
        set(value) {
            field = value
            if (this::titleView.isInitialized) {
                titleView.text = value
                titleView.visibility = View.VISIBLE
            }
        }

    protected var chat: IChat? = null

    /**
     * Both the adapter and options share this one list, so it is refilled in place and never
     * replaced.
     */
    protected val items = arrayListOf<AttachmentPickerOption>()

    /** The rows (the same list), among which PickerItemClickListener moves the selected flag. */
    @JvmField
    val options: ArrayList<AttachmentPickerOption> = items

    /**
     * True only for subclasses that implement ConfirmablePicker, unless a subclass overrides it.
     */
    protected open val isDoneVisible: Boolean
        get() = this is ConfirmablePicker

    /** A picker with a done button stays open on a pick (the done button closes it); others close. */
    fun keepsOpenOnSelection(): Boolean = isDoneVisible

    fun bindChat(chat: IChat) {
        this.chat = chat
        if (this::avatarView.isInitialized) {
            avatarView.visibility = View.VISIBLE
            AvatarLoader().bindChatAvatar(Melronix.getInstance().usersHandler, chat, avatarView, AvatarView.AvatarSize.MEDIUM)
        }
    }

    /**
     * Clears and refills the shared list rather than assigning a new one, so the adapter and
     * options see the same rows.
     */
    fun setItems(items: List<AttachmentPickerOption>) {
        this.items.clear()
        this.items.addAll(items)
        if (this::pickerAdapter.isInitialized) {
            pickerAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_attachment_picker, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.onPickerDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        avatarView = view.findViewById(R.id.avatar_image)

        // A chat bound before the view existed skipped the avatar, so bindChat is re-run here now
        // that avatarView is set; with no chat, the avatar is hidden.
        chat?.let { bindChat(it) } ?: kotlin.run {
            chat = null
            avatarView.visibility = View.GONE
        }

        titleView = view.findViewById(R.id.dialog_title)
        if (!title.isNullOrEmpty()) {
            titleView.text = title
            titleView.visibility = View.VISIBLE
        } else {
            titleView.visibility = View.GONE
        }

        doneView = view.findViewById(R.id.done)
        doneView.visibility = if (isDoneVisible) View.VISIBLE else View.GONE
        // The done button only dismisses, and onDismiss then notifies dismissCallback.
        doneView.setOnClickListener { dismiss() }

        listView = view.findViewById(R.id.attachment_picker)
        // The resource id passed is 0; context, avatarHelper and inflater are assigned on the
        // adapter after construction.
        pickerAdapter = requireContext().let {
            AttachmentPickerAdapter(it, 0, items).apply {
                context = it
                avatarHelper = AvatarLoader()
                inflater = LayoutInflater.from(it)
            }
        }

        listView.onItemClickListener = PickerItemClickListener().apply { fragment = this@AttachmentPickerFragment }
        listView.adapter = pickerAdapter

        // Runs last, so rows the subclass adds through setItems refresh an adapter that is already
        // attached.
        populate()
    }

    abstract fun populate()

    companion object
}
