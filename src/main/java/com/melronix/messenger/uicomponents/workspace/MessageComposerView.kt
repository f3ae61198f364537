/*
 * Builds a message input bar by inflating view_message_composer into itself and binding its expand
 * button, send button, input field, attachments menu and side menu. It then keeps their
 * visibility, enablement and sizing in step with the input's text and focus, the expanded flag,
 * network availability and the SIMPLE or ADVANCED layout type. Text edits arrive in
 * afterTextChanged through a TextWatcherAdapter whose listener is this view, and focus changes
 * arrive in onFocusChange. Both of these feed updateSendButtonState and updateAttachmentButtons.
 * Callers register callbacks through the setOn... methods; the stored callbacks are read only when
 * events fire, so they may be set at any time after construction.
 */
package com.melronix.messenger.uicomponents.workspace

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.workspace.attachments.AttachmentButtonView
import com.melronix.messenger.uicomponents.workspace.attachments.AttachmentsMenuView
import com.melronix.messenger.uicomponents.workspace.attachments.AttachmentsSideMenuView
import com.melronix.messenger.uicomponents.workspace.enums.AttachmentButtonType
import com.melronix.messenger.uicomponents.workspace.enums.ExpandButtonState
import com.melronix.messenger.uicomponents.workspace.enums.WorkspaceLayoutType
import com.melronix.messenger.uicomponents.workspace.enums.WorkspaceMessageType
import com.melronix.twandroid.Melronix
import unnamed.AttachmentsMenuBinding
import unnamed.ChatEventListener
import unnamed.SelectionChangedListener
import unnamed.TextWatcherAdapter
import androidx.viewbinding.ViewBindings
import com.melronix.messenger.utils.AppUtils
import androidx.constraintlayout.widget.ConstraintSet

/**
 * View for message composing at the workspace
 */
class MessageComposerView
/**
 * Only this two-argument constructor exists because no parameter has a default; the default style
 * attribute passed to ConstraintLayout is always 0.
 */
@JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs, 0), View.OnFocusChangeListener,
    ChatEventListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Outside watcher whose inner listener gets each afterTextChanged before this view updates its
    // own buttons; null skips forwarding.
    private var textChangedListener: TextWatcherAdapter? = null
    // Invoked from the send button's click callback; while null, clicks do nothing here.
    private var sendClickListener: (() -> Unit)? = null
    // Receives the input's new focus state as the last step of onFocusChange.
    private var inputFocusListener: ((Boolean) -> Unit)? = null
    // Receives the new expanded value after toggleExpanded has updated the expand button state,
    // side menu visibility and max lines, but before layout heights change.
    private var expandClickListener: ((Boolean) -> Unit)? = null
    // Assigning this directly changes no view; toggleExpanded flips it and applies every effect
    // that depends on it.
    var expanded = false
    // Selects which pair updateAttachmentButtons and onFocusChange show or hide: FILE with GALLERY
    // when true, CAMERA with GALLERY when false.
    @JvmField
    var hasFileAttachment = false
    // Set in init when either the attachments or the microphone permission is off; while true,
    // ADVANCED never hides the send button.
    @JvmField
    var attachmentsRestricted = false

    // Combined with non-blank text to decide whether send is enabled.
    private var networkAvailable = true
    // Stays SIMPLE until setLayoutType is called.
    private var layoutType = WorkspaceLayoutType.SIMPLE

    // Each use casts a slot back to the concrete class that bindViews stored in it; fourthView and
    // eighthView both hold the inflated root.
    @JvmField val views: AttachmentsMenuBinding

    // The order matters: the views must be bound before listeners are wired, and applyLayoutType
    // runs before attachmentsRestricted is read, so during construction the send button starts
    // with the unrestricted visibility.
    init {
        // attachToRoot is false, so the inflated root keeps the layout params from its XML and is
        // then added as this view's only child.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_message_composer, this, false)
        addView(rootView)
        // Throws NullPointerException naming the first required child that is missing.
        views = bindViews(rootView)

        (views.thirdView as SendMessageButton).setOnSendClickListener { sendClickListener?.invoke() }
        (views.secondView as ExpandButtonView).setOnClickListener { toggleExpanded() }
        (views.fifthView as EditTextMelronix).onFocusChangeListener = this
        (views.fifthView as EditTextMelronix).setOnTextChangedListener(TextWatcherAdapter().apply {
            // Routes the input's text callbacks to this view's afterTextChanged and onTextChanged.
            listener = this@MessageComposerView
        })
        applyLayoutType()

        // Melronix.permissions() is skipped in the layout editor, where the SDK is not available.
        if (!isInEditMode) {
            val permissions = Melronix.permissions()
            attachmentsRestricted =
                    !(permissions.allowAttachments && permissions.allowAccessMicrophone)
            if (attachmentsRestricted) {
                val attachmentsMenu = views.sixthView as AttachmentsMenuView
                // Adds 42dp of right padding to the menu and keeps its other padding.
                attachmentsMenu.setPadding(attachmentsMenu.paddingLeft, attachmentsMenu.paddingTop,
                    AppUtils.dpToPx(42), attachmentsMenu.paddingBottom)
                // The send button is disabled only when the input starts empty; a prefilled input
                // leaves its enabled state as it was.
                if ((views.fifthView as EditTextMelronix).text?.isEmpty() == true) {
                    (views.thirdView as SendMessageButton).setButtonEnabled(false)
                }
                (views.thirdView as SendMessageButton).visibility = VISIBLE
            }
        }
    }

    // Looks up the five required children one at a time, and before each lookup sets id to that
    // child's id. As a result, the exception names the first missing child. For example, if
    // bt_expand is found but bt_send is not, the message names bt_send.
    private fun bindViews(rootView: View): AttachmentsMenuBinding {
        var id = R.id.bt_expand
        val expandButton = ViewBindings.findChildViewById<View>(rootView, R.id.bt_expand) as ExpandButtonView?
        if (expandButton != null) {
            id = R.id.bt_send
            val sendButton = ViewBindings.findChildViewById<View>(rootView, R.id.bt_send) as SendMessageButton?
            if (sendButton != null) {
                id = R.id.et_input
                val inputField = ViewBindings.findChildViewById<View>(rootView, R.id.et_input) as EditTextMelronix?
                if (inputField != null) {
                    id = R.id.vw_attachments_menu
                    val attachmentsMenu =
                            ViewBindings.findChildViewById<View>(rootView, R.id.vw_attachments_menu) as AttachmentsMenuView?
                    if (attachmentsMenu != null) {
                        id = R.id.vw_attachments_side_menu
                        val sideMenu = ViewBindings.findChildViewById<View>(rootView, R.id.vw_attachments_side_menu) as AttachmentsSideMenuView?
                        if (sideMenu != null) {
                            // The root of view_message_composer must be a ConstraintLayout,
                            // otherwise this cast throws ClassCastException.
                            val layout = rootView as ConstraintLayout
                            val binding = AttachmentsMenuBinding(3)
                            binding.fourthView = layout
                            binding.secondView = expandButton
                            binding.thirdView = sendButton
                            binding.fifthView = inputField
                            binding.sixthView = attachmentsMenu
                            binding.seventhView = sideMenu
                            binding.eighthView = layout
                            return binding
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        throw NullPointerException()
    }

    // Expanding sets the EXPANDED state, shows the side menu in ADVANCED and removes the line cap.
    // Collapsing reverses these and caps the input at 4 lines. The steps then resize the root,
    // this view and the input, and finally refresh the attachment buttons.
    fun toggleExpanded() {
        expanded = !expanded
        if (expanded) {
            (views.secondView as ExpandButtonView).setState(ExpandButtonState.EXPANDED)
            if (layoutType == WorkspaceLayoutType.ADVANCED) {
                (views.seventhView as AttachmentsSideMenuView).visibility = VISIBLE
            }
            (views.fifthView as EditTextMelronix).maxLines = Int.MAX_VALUE
        } else {
            (views.secondView as ExpandButtonView).setState(ExpandButtonState.COLLAPSED)
            if (layoutType == WorkspaceLayoutType.ADVANCED) {
                (views.seventhView as AttachmentsSideMenuView).visibility = GONE
            }
            (views.fifthView as EditTextMelronix).maxLines = 4
        }
        expandClickListener?.invoke(expanded)

        //update layout parameters to match new state
        val layoutViews = views.eighthView as ConstraintLayout
        val editText = views.fifthView as EditTextMelronix
        // let skips a view that has no layout params yet, so its height stays as it was; assigning
        // the params back requests a new layout.
        layoutViews.layoutParams?.let { lp ->
            lp.height = if (expanded) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT
            (views.eighthView as ConstraintLayout).layoutParams = lp
        }

        // Expanded, the composer itself takes the room that the workspace's stack leaves it (0: between its
        // constraints in view_workspace), so that the input has it.
        layoutParams?.let { lp ->
            lp.height = if (expanded) 0 else LayoutParams.WRAP_CONTENT
            layoutParams = lp
        }

        // A height of 0 makes the input match its constraints inside the root, so it fills the
        // height that the expanded root gets.
        editText.layoutParams?.let { lp ->
            lp.height = if (expanded) 0 else LayoutParams.WRAP_CONTENT
            editText.layoutParams = lp
        }

        // While expanded in ADVANCED, this hides ADD, FILE, CAMERA and GALLERY.
        updateAttachmentButtons()
    }

    fun getEditText() = views.fifthView as EditTextMelronix
    fun getMentionsList() = (views.fifthView as EditTextMelronix).mentionsList

    fun getText() = (views.fifthView as EditTextMelronix).text

    // Does nothing in SIMPLE. In ADVANCED there are three cases. Expanded hides four buttons.
    // Collapsed, empty and unfocused shows the pair chosen by hasFileAttachment. Anything else
    // shows ADD and hides the other three. For example, collapsed with text "hi" and no focus
    // shows ADD only, with FILE, CAMERA and GALLERY gone.
    fun updateAttachmentButtons() {
        if (layoutType == WorkspaceLayoutType.ADVANCED) {
            val editTextFocused = (views.fifthView as EditTextMelronix).hasFocus()
            val editTextHasInput = (views.fifthView as EditTextMelronix).text?.isNotEmpty() == true

            if (expanded) {
                setAttachmentButtonsVisibility(
                    arrayOf(
                        AttachmentButtonType.ADD, AttachmentButtonType.FILE,
                        AttachmentButtonType.CAMERA, AttachmentButtonType.GALLERY
                    ), GONE
                )
            } else {
                if (!editTextHasInput && !editTextFocused) {
                    // Only the pair is made visible here; ADD and the third button keep whatever
                    // visibility they had before.
                    if (hasFileAttachment) {
                        setAttachmentButtonsVisibility(
                            arrayOf(
                                AttachmentButtonType.FILE, AttachmentButtonType.GALLERY
                            ), VISIBLE
                        )
                    } else {
                        setAttachmentButtonsVisibility(
                            arrayOf(
                                AttachmentButtonType.CAMERA, AttachmentButtonType.GALLERY
                            ), VISIBLE
                        )
                    }
                } else {
                    setAttachmentButtonsVisibility(
                        arrayOf(
                            AttachmentButtonType.ADD
                        ), VISIBLE
                    )

                    setAttachmentButtonsVisibility(
                        arrayOf(
                            AttachmentButtonType.FILE, AttachmentButtonType.CAMERA,
                            AttachmentButtonType.GALLERY
                        ), GONE
                    )
                }
            }
        }
    }

    /**
     * Set attachment buttons visibility in attachments menu
     *
     * @param buttonTypes array of [AttachmentButtonType] to set filter
     * @param visibility visibility for [buttonTypes]
     */
    fun setAttachmentButtonsVisibility(buttonTypes: Array<AttachmentButtonType>, visibility: Int) {
        // Types whose ordinal is not listed change nothing, and a repeated type simply sets the
        // same button again.
        buttonTypes.forEach { type ->
            with ((views.sixthView as AttachmentsMenuView).binding) {
                // menu buttons are picked by the type's ordinal
                when (type.ordinal) {
                    0 -> (btAdd as AttachmentButtonView).visibility = visibility
                    1 -> (btCamera as AttachmentButtonView).visibility = visibility
                    2 -> (btGallery as AttachmentButtonView).visibility = visibility
                    3 -> (btFile as AttachmentButtonView).visibility = visibility
                    4 -> (btRecord as AttachmentButtonView).visibility = visibility
                    12 -> (btText as AttachmentButtonView).visibility = visibility
                    else -> {
                        //do nothing (used in side menu)
                    }
                }
            }
        }
    }

    /**
     * Set attachment buttons enable in attachments menu
     *
     * @param buttonTypes array of [AttachmentButtonType] to set filter
     * @param isEnabled pass if buttons are enabled
     */
    fun setAttachmentButtonsEnabled(buttonTypes: Array<AttachmentButtonType>, isEnabled: Boolean) {
        // Matches types to buttons the same way setAttachmentButtonsVisibility does, but sets
        // isEnabled instead of visibility.
        buttonTypes.forEach { type ->
            with ((views.sixthView as AttachmentsMenuView).binding) {
                // menu buttons are picked by the type's ordinal
                when (type.ordinal) {
                    0 -> (btAdd as AttachmentButtonView).isEnabled = isEnabled
                    1 -> (btCamera as AttachmentButtonView).isEnabled = isEnabled
                    2 -> (btGallery as AttachmentButtonView).isEnabled = isEnabled
                    3 -> (btFile as AttachmentButtonView).isEnabled = isEnabled
                    4 -> (btRecord as AttachmentButtonView).isEnabled = isEnabled
                    12 -> (btText as AttachmentButtonView).isEnabled = isEnabled
                    else -> {
                        //do nothing (used in side menu)
                    }
                }
            }
        }
    }

    /**
     * Set side menu attachment buttons enable
     *
     * @param buttonTypes array of [AttachmentButtonType] to set filter
     * @param isEnabled pass if buttons are enabled
     */
    fun setSideMenuButtonsEnabled(buttonTypes: Array<AttachmentButtonType>, isEnabled: Boolean) {
        // The side menu covers a different ordinal set from the attachments menu: 0, 4 and 12 are
        // ignored here, while 5 to 11 are handled.
        buttonTypes.forEach { type ->
            with ((views.seventhView as AttachmentsSideMenuView).binding) {
                // side menu buttons are picked by the type's ordinal
                when (type.ordinal) {
                    1 -> (btCamera as AttachmentButtonView).isEnabled = isEnabled
                    2 -> (btGallery as AttachmentButtonView).isEnabled = isEnabled
                    3 -> (btFile as AttachmentButtonView).isEnabled = isEnabled
                    5 -> (btLocation as AttachmentButtonView).isEnabled = isEnabled
                    6 -> (btCalendar as AttachmentButtonView).isEnabled = isEnabled
                    7 -> (btPoll as AttachmentButtonView).isEnabled = isEnabled
                    8 -> (btDracoon as AttachmentButtonView).isEnabled = isEnabled
                    9 -> (btAlert as AttachmentButtonView).isEnabled = isEnabled
                    10 -> (btAnnouncement as AttachmentButtonView).isEnabled = isEnabled
                    11 -> (btNote as AttachmentButtonView).isEnabled = isEnabled
                    else -> {
                        //do nothing (used in normal layout menu)
                    }
                }
            }
        }
    }

    // Send is enabled only when the text is non-blank and the network is available; "   " or null
    // text disables it even when online.
    private fun updateSendButtonState() {
        (views.thirdView as SendMessageButton).setButtonEnabled(
            !(views.fifthView as EditTextMelronix).text?.toString().isNullOrBlank() && networkAvailable)
    }

    // First sets the visibility of send and the menu for the layout type, then rewires the input's
    // end constraint on the root through a ConstraintSet.
    private fun applyLayoutType() {
        when(layoutType) {
            WorkspaceLayoutType.SIMPLE -> {
                (views.thirdView as SendMessageButton).visibility = VISIBLE
                (views.sixthView as AttachmentsMenuView).visibility = GONE
            }
            WorkspaceLayoutType.ADVANCED -> {
                if (!attachmentsRestricted) {
                    (views.thirdView as SendMessageButton).visibility = GONE
                }
                (views.sixthView as AttachmentsMenuView).visibility = VISIBLE
            }
        }
        val set = ConstraintSet()

        val layoutViews = views.eighthView as ConstraintLayout
        val editText = views.fifthView as EditTextMelronix
        // Cloning copies all current constraints of the root, so the only change applied is the
        // connection made below.
        set.clone(layoutViews)

        // attach the input's end (7) to the start (6) of the view beside it
        when(layoutType) {
            WorkspaceLayoutType.SIMPLE -> {
                set.connect(editText.id, 7, (views.thirdView as SendMessageButton).id, 6)
            }
            WorkspaceLayoutType.ADVANCED -> {
                set.connect(editText.id, 7, (views.sixthView as AttachmentsMenuView).id, 6)
            }
        }

        set.applyTo(views.eighthView as ConstraintLayout)
    }

    // Only visibility and constraints are re-applied; the expanded state, send enablement and
    // attachment buttons are left until the next text, focus or expand event.
    fun setLayoutType(type: WorkspaceLayoutType) {
        layoutType = type
        applyLayoutType()
    }

    fun setText(text: Spannable) {
        (views.fifthView as EditTextMelronix).setText(text)
    }

    // The external listener is told first, then send enablement follows the text in either layout.
    // The remaining updates run only in ADVANCED, where send shows for non-empty text and, unless
    // restricted, hides when the text is empty.
    override fun afterTextChanged(s: Editable?) {
        textChangedListener?.listener?.afterTextChanged(s)
        updateSendButtonState()
        if (layoutType == WorkspaceLayoutType.ADVANCED) {
            // A null Editable counts as length 0.
            val size = s?.length ?: 0
            if (size == 0) {
                if (!attachmentsRestricted) {
                    (views.thirdView as SendMessageButton).visibility = GONE
                }
            } else {
                (views.thirdView as SendMessageButton).visibility = VISIBLE
            }
            // Text going from empty to non-empty, or back, moves ADVANCED between the idle pair
            // and the ADD-only set.
            updateAttachmentButtons()
        }
    }

    override fun onTextChanged(s: Int, start: Int, before: Int, count: CharSequence?) {
        // no-op
    }

    fun setOnSendClickListener(listener: () -> Unit) {
        sendClickListener = listener
    }

    fun setOnInputFocusChangedListener(listener: (Boolean) -> Unit) {
        inputFocusListener = listener
    }

    // The same listener is given to both the attachments menu and the side menu.
    fun setOnAttachmentClickListener(listener: (AttachmentButtonType) -> Unit) {
        (views.sixthView as AttachmentsMenuView).setOnAttachmentClickListener(listener)
        (views.seventhView as AttachmentsSideMenuView).setOnAttachmentClickListener(listener)
    }

    fun setOnExpandClickListener(listener: (Boolean) -> Unit) {
        expandClickListener = listener
    }

    // Only this adapter's listener is called, from afterTextChanged; the adapter itself is not
    // attached to the input.
    fun setOnTextChangedListener(listener: TextWatcherAdapter) {
        textChangedListener = listener
    }

    fun setOnSelectionChangedListener(listener: SelectionChangedListener) {
        (views.fifthView as EditTextMelronix).setOnSelectionChangedListener(listener)
    }

    // Wraps the callback into a MotionEvent handler that maps each event through
    // OnHoldRecordingButtonState.of, calls the callback only for non-null results and always
    // returns true. A null listener is passed to the menu as null.
    fun setOnHoldRecordButtonListener(listener: ((OnHoldRecordingButtonState) -> Unit)?) {
        (views.sixthView as AttachmentsMenuView).setOnHoldRecordButtonListener(listener?.let { onState ->
            { event: android.view.MotionEvent -> OnHoldRecordingButtonState.of(event)?.let(onState); true }
        })
    }

    fun setAddButtonIsActive(isActive: Boolean) {
        (views.sixthView as AttachmentsMenuView).setAddButtonIsActive(isActive)
    }

    // Passes the message type to the input, the send button and the side menu's attention button.
    fun setMessageType(type: WorkspaceMessageType) {
        with(views) {
            (fifthView as EditTextMelronix).setMessageType(type)
            (thirdView as SendMessageButton).setMessageType(type)
            (seventhView as AttachmentsSideMenuView).setAttentionMessageButtonActive(type)
        }
    }

    fun setHint(hint: String) {
        (views.fifthView as EditTextMelronix).hint = hint
    }

    // Acts only for the input field. Gaining focus shows the expand button, widens the end padding
    // from 14dp to 42dp and hides the chosen pair at once. Losing focus shows the pair again, but
    // only when the input is empty. The outside listener is told last in both cases.
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v.id == (views.fifthView as EditTextMelronix).id) {
            (views.secondView as ExpandButtonView).visibility = if (hasFocus) VISIBLE else GONE
            (views.fifthView as EditTextMelronix).setPadding(
                (views.fifthView as EditTextMelronix).paddingStart, (views.fifthView as EditTextMelronix).paddingTop,
                (if (hasFocus) AppUtils.dpToPx(42) else AppUtils.dpToPx(14)),
                (views.fifthView as EditTextMelronix).paddingBottom
            )
            val hideAttachments = if (hasFileAttachment) {
                arrayOf(
                    AttachmentButtonType.FILE, AttachmentButtonType.GALLERY
                )
            } else {
                arrayOf(
                    AttachmentButtonType.CAMERA, AttachmentButtonType.GALLERY
                )
            }
            val editTextHasInput = (views.fifthView as EditTextMelronix).text?.isNotEmpty() ?: false

            if (hasFocus) {
                // The posted call re-reads focus and text 200 ms later, so if focus has been lost
                // by then it applies the unfocused rule.
                v.postDelayed({ updateAttachmentButtons() }, 200)
                setAttachmentButtonsVisibility(
                    hideAttachments, GONE
                )
            } else {
                if (!editTextHasInput) {
                    setAttachmentButtonsVisibility(
                        hideAttachments, VISIBLE
                    )
                }
            }
            inputFocusListener?.invoke(hasFocus)
        }
    }

    // Updates send enablement immediately, using the current text.
    fun setNetworkAvailable(isAvailable: Boolean) {
        networkAvailable = isAvailable
        updateSendButtonState()
    }
}
