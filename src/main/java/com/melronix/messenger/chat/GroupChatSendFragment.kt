/*
 * Collects a title and an optional avatar for a new group chat whose members come from the shared
 * NewChatHelper, then starts the creation task. onViewCreated wires the views, restores the
 * helper's avatar and shows the participant count. Title edits, contact removal and helper
 * selection changes all lead to updateSendButton, which enables the create icon only for a
 * nonempty title and an allowed member count. Avatar picking goes out through PhotoPickerUtil and
 * ActivityHolder and comes back through onAttachmentSelected and onFileReady, which keep
 * chatAvatarFile and the helper's chatAvatar in step. The helper listener registered here is
 * removed in onDestroy.
 */
package com.melronix.messenger.chat

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.melronix.core.ChatsHandler
import com.melronix.core.IAppExecutors
import com.melronix.core.helpers.NewChatHelper
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.contacts.HorizontalContactList
import com.melronix.messenger.uicomponents.EditText
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator
import com.melronix.twandroid.Melronix
import java.io.File
import java.util.EnumMap
import unnamed.ActivityHolder
import unnamed.AttachmentPickerItem
import unnamed.AttachmentPickerOption
import coil.transform.CircleCropTransformation
import unnamed.FileListener
import coil.Coil
import coil.request.ImageRequest.Builder as ImageRequestBuilder
import com.melronix.messenger.utils.AppUtils
import unnamed.MediaPermissionHandler
import unnamed.PhotoPickerUtil
import unnamed.TaskRunnable4
import unnamed.UploadObserver

class GroupChatSendFragment : Fragment(R.layout.fragment_group_chat_send),
    FileListener,
    UploadObserver,
    NewChatHelper.IContactSelectionChangedListener {

    private lateinit var appExecutors: IAppExecutors
    lateinit var chatsHandler: ChatsHandler
    lateinit var newChatHelper: NewChatHelper
    private lateinit var chatAvatarView: ImageView
    lateinit var chatTitleEditText: EditText
    private lateinit var chatTitleRequired: TextView
    /**
     * Mirrors newChatHelper.chatAvatar; null means no avatar is set, which also hides the remove
     * option in the picker.
     */
    @JvmField var chatAvatarFile: File? = null
    private lateinit var chatParticipantsTextView: TextView
    lateinit var photoPickerHandler: ActivityHolder
    private lateinit var createIconView: ImageView
    lateinit var loadingIndicator: ThemedLoadingIndicator
    lateinit var loadingIndicatorWrapper: View
    /**
     * Checked first by updateSendButton; while false the button stays disabled whatever the title
     * and members are.
     */
    var isFormValid = true
    /**
     * Set by createChat to whether an avatar file existed when creation started.
     */
    @JvmField var isPhotoPending = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        appExecutors = Melronix.getInstance().appExecutors
        chatsHandler = Melronix.getInstance().chatsHandler
        newChatHelper = NewChatHelper.instance

        photoPickerHandler =
            ActivityHolder(
                requireActivity() as BaseActivity,
                Melronix.getInstance().appExecutors,
            )
        // Makes this fragment the receiver of the holder's callbacks.
        photoPickerHandler.listener = this

        createIconView = view.findViewById(R.id.create_icon)
        createIconView.setOnClickListener { createChat() }
        loadingIndicatorWrapper = view.findViewById(R.id.loading_indicator_wrapper)
        loadingIndicator = view.findViewById(R.id.loading_indicator)

        chatAvatarView = view.findViewById(R.id.chat_avatar)
        chatTitleEditText = view.findViewById(R.id.chat_title)
        chatTitleRequired = view.findViewById(R.id.chat_title_required)

        // set avatar for chat
        chatAvatarFile = newChatHelper.chatAvatar
        // Reuses onFileReady so a file kept in the helper from an earlier visit is shown again;
        // with no file the layout's placeholder stays.
        chatAvatarFile?.let { onFileReady(it) }

        chatParticipantsTextView = view.findViewById(R.id.chat_participants)
        val contactsList: HorizontalContactList = view.findViewById(R.id.horizontal_contact_list)
        val selectedContacts = newChatHelper.getContacts()
        // One is added on top of the selected contacts, so when countContacts gives 2 the label
        // shows 3 out of maxChatMembers.
        val numberOfParticipants = AppUtils.countContacts(selectedContacts) + 1
        chatParticipantsTextView.text = requireContext().getString(
            R.string.members_count,
            numberOfParticipants.toString(),
            Melronix.appSettings().maxChatMembers.toString(),
        )

        contactsList.setContacts(selectedContacts)
        // Removing a contact from this strip rechecks the title and member limits for the create
        // icon.
        contactsList.setContactRemovedListener { _ ->
            updateSendButton()
        }

        chatAvatarView.setOnClickListener { selectGroupChatAvatar() }

        // Paired with the removal in onDestroy; after that the helper no longer calls back into
        // this fragment.
        newChatHelper.addContactSelectionChangedListener(this)

        chatTitleEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateSendButton()
                }
            },
        )

        // Sets the initial button state before anything is typed, so an empty title starts
        // disabled.
        updateSendButton()

        val scrollView = view.findViewById<NestedScrollView>(R.id.scroll_view)
        // Any scroll of the form hides the soft keyboard bound to the title field.
        scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                val inputMethodManager = requireContext().getSystemService(InputMethodManager::class.java)
                inputMethodManager?.hideSoftInputFromWindow(chatTitleEditText.windowToken, 0)
            },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the shared helper instance so it stops calling into a destroyed
        // fragment.
        newChatHelper.removeContactSelectionChangedListener(this)
    }

    /**
     * Recomputes the member label the same way as onViewCreated and rechecks the button whenever
     * the helper's selection changes.
     */
    override fun onContactSelectionChanged() {
        val selectedContacts = newChatHelper.getContacts()
        val numberOfParticipants = AppUtils.countContacts(selectedContacts) + 1
        chatParticipantsTextView.text = requireContext().getString(
            R.string.members_count,
            numberOfParticipants.toString(),
            Melronix.appSettings().maxChatMembers.toString(),
        )

        updateSendButton()
    }

    private fun createChat() {
        isPhotoPending = chatAvatarFile != null
        // Disabling the icon before the background task runs stops repeated taps from starting
        // another creation; the wrapper shows progress meanwhile.
        createIconView.isEnabled = false
        loadingIndicatorWrapper.visibility = View.VISIBLE
        // The group is built and created off the main thread (TaskRunnable4 case 5).
        appExecutors.diskIO().execute(TaskRunnable4(5).also { it.target = this })
    }

    /**
     * The fragment is passed as the picker callback, so choices arrive in onAttachmentSelected.
     */
    private fun selectGroupChatAvatar() {
        // the remove option is only offered while an avatar is set
        val skipMap = EnumMap<AttachmentType, Boolean>(AttachmentType::class.java)
        skipMap[AttachmentType.REMOVE] = chatAvatarFile == null

        val imagePicker =
            PhotoPickerUtil.createImageAttachmentPicker(skipMap, requireContext(), this)

        imagePicker.show(parentFragmentManager, "IMAGE_PICKER")
    }

    /**
     * Stores the file both locally and in the helper, so a recreated view picks it up again in
     * onViewCreated, then loads it circle-cropped into the avatar view with no placeholder or
     * error drawable.
     */
    override fun onFileReady(file: File) {
        newChatHelper.chatAvatar = file
        chatAvatarFile = file

        val request = ImageRequestBuilder(requireContext())
            .data(file)
            .placeholder(null)
            .error(null)
            .transformations(CircleCropTransformation())
            .target(chatAvatarView)
            .build()
        Coil.imageLoader(requireContext()).enqueue(request)
    }

    /**
     * Logs an error and shows the generic error toast, leaving the current avatar untouched.
     */
    override fun onComplete() {
        Logger.error("GroupChatSendFragment", "Photo selection error")
        Toast.makeText(requireContext(), R.string.generic_error, Toast.LENGTH_LONG).show()
    }

    override fun onDismissed() {
        // Nothing to do here.
    }

    /**
     * Options that are not AttachmentPickerItem are ignored. PHOTO asks for READ_MEDIA_IMAGES
     * through a handler tied to photoPickerHandler, CAMERA opens the camera directly, and every
     * other type clears the avatar.
     */
    override fun onAttachmentSelected(position: Int, option: AttachmentPickerOption?) {
        if (option is AttachmentPickerItem) {
            when (option.type) {
                AttachmentType.PHOTO -> {
                    (photoPickerHandler.activity as BaseActivity)
                        .requestPermissionsSafely(
                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                            MediaPermissionHandler().apply {
                                activityHolder = photoPickerHandler
                            },
                        )
                }

                AttachmentType.CAMERA -> {
                    photoPickerHandler.openCamera()
                }

                else -> {
                    // Resets the view to the add-avatar icon and clears both copies of the file,
                    // so the picker offers no remove option next time and a recreated view shows
                    // no avatar.
                    chatAvatarView.setImageDrawable(null)
                    chatAvatarView.setImageResource(R.drawable.new_chat_add_avatar_icon)
                    chatAvatarFile = null
                    newChatHelper.chatAvatar = null
                }
            }
        }
    }

    private fun disableSendButton() {
        createIconView.setImageResource(R.drawable.next_button2_inactive)
        createIconView.isEnabled = false
    }

    /**
     * Checks run in order: form flag, member count, then title; the first failure disables the
     * icon and returns.
     */
    fun updateSendButton() {
        if (!isFormValid) {
            return disableSendButton()
        }

        val numberOfParticipants = newChatHelper.getContacts().size
        // Uses the raw contact list size against maxChatMembers: with a limit of 10, one to nine
        // contacts pass, while zero or ten and more disable the button.
        if (numberOfParticipants <= 0 || numberOfParticipants >= Melronix.appSettings().maxChatMembers.toInt()) {
            return disableSendButton()
        }

        // Trimming means a title of only spaces counts as empty.
        val subject = chatTitleEditText.text.toString().trim()
        if (subject.isEmpty()) {
            return disableSendButton()
        }

        createIconView.setImageResource(R.drawable.next_button2_active)
        createIconView.isEnabled = true
    }

    companion object
}
