/*
 * Builds a chat screen's message-entry area as one ConstraintLayout. It inflates a layout, binds
 * the child views into a WorkspaceBindings holder, and wires their callbacks to each other and to
 * listeners supplied by the hosting screen. Two pieces of shared state steer the whole view: the
 * current WorkspaceMessageType and the pushToTalkActive flag. Together they decide which
 * attachment buttons are enabled, whether push-to-talk controls replace text input, and how
 * mention chips are styled. Cursor moves pass through onSelectionChanged, which restyles or
 * removes chips and filters the mention suggestions. The draft type is written to the chat only
 * after setChat has supplied one.
 */
package com.melronix.messenger.uicomponents.workspace

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.melronix.core.backend.IMentionsList
import com.melronix.core.entities.IChat
import com.melronix.core.entities.ITextMessage
import com.melronix.core.entities.IUser
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.ChipView
import com.melronix.messenger.uicomponents.UserActivityView
import com.melronix.messenger.uicomponents.workspace.attachments.AttachmentButtonView
import com.melronix.messenger.uicomponents.workspace.attachments.AttachmentsBottomMenuView
import com.melronix.messenger.uicomponents.workspace.attachments.AttachmentsMenuView
import com.melronix.messenger.uicomponents.workspace.attachments.AttentionMessagesMenuView
import com.melronix.messenger.uicomponents.workspace.enums.AttachmentButtonType
import com.melronix.messenger.uicomponents.workspace.enums.WorkspaceLayoutType
import com.melronix.messenger.uicomponents.workspace.enums.WorkspaceMessageType
import com.melronix.messenger.uicomponents.workspace.mentions.MentionsListView
import com.melronix.messenger.uicomponents.workspace.ptt.PushToTalkButtonView
import com.melronix.messenger.uicomponents.workspace.ptt.PushToTalkRecordingView
import com.melronix.messenger.uicomponents.workspace.recording.AudioRecordingView
import com.melronix.twandroid.Melronix
import unnamed.ChatLifecycleListener
import unnamed.ClickCallback
import unnamed.DrawableSpan
import com.melronix.messenger.utils.AppUtils
import unnamed.MentionTextUtils
import unnamed.SelectionChangedListener
import unnamed.TextWatcherAdapter
import androidx.viewbinding.ViewBindings
import unnamed.WorkspaceBindings

class WorkspaceView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), SelectionChangedListener {

    /**
     * Starts as DEFAULT. It is read by onSelectionChanged for chip style, by
     * setBottomMenuVisibility for the button list, and by toggleMessageType to detect a repeat
     * click on the active type.
     */
    private var messageType = WorkspaceMessageType.DEFAULT
    /**
     * Filled once in init from the inflated layout, so every method after construction can rely on
     * each binding being present.
     */
    @JvmField val views: WorkspaceBindings
    private var attachmentClickListener: ((AttachmentButtonType) -> Unit)? = null
    private var expandClickListener: ((Boolean) -> Unit)? = null
    private var inputFocusChangedListener: ((Boolean) -> Unit)? = null
    /**
     * Receives record start from the hold button, plus send and delete events from the audio
     * recording view; until set, those events are dropped.
     */
    private var audioRecordingEventListener: ChatLifecycleListener? = null

    /**
     * Gates enterPushToTalkMode, enterTextMode and togglePushToTalkView, and changes how TEXT and
     * VOICE clicks are routed; both are set from outside this class.
     */
    @JvmField
    var pushToTalkActive = false

    /**
     * Falls back to an empty string when the composer reports no text, so callers never see null.
     */
    val text: String
        get() = views.messageComposer.getText()?.toString() ?: ""

    /**
     * Stays null until setChat; while null, mention insertion gets no chat and message type
     * changes are not saved as drafts.
     */
    private var chat: IChat? = null

    init {
        // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes
        // a single child of this view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_workspace, this, false)
        addView(view)

        // fails with the id of the first child view missing from the layout
        fun requireChild(id: Int): View =
            ViewBindings.findChildViewById<View>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        requireChild(R.id.barrier_composer_row) as Barrier
        val activityOffset = requireChild(R.id.vw_activity_offset)
        val attachmentsBottom = requireChild(R.id.vw_attachments_bottom) as AttachmentsBottomMenuView
        val attentionMessages = requireChild(R.id.vw_attention_messages) as AttentionMessagesMenuView
        val audioRecording = requireChild(R.id.vw_audio_recording) as AudioRecordingView
        val backgroundView = requireChild(R.id.vw_background)
        val layout = view as ConstraintLayout
        val mentionsList = requireChild(R.id.vw_mentions_list) as MentionsListView
        val messageComposer = requireChild(R.id.vw_message_composer) as MessageComposerView
        val pttButton = requireChild(R.id.vw_ptt_button) as PushToTalkButtonView
        val pttRecording = requireChild(R.id.vw_ptt_recording) as PushToTalkRecordingView
        val reply = requireChild(R.id.vw_reply) as ReplyView
        val separator1 = requireChild(R.id.vw_separator_1)
        val separator2 = requireChild(R.id.vw_separator_2)
        val userActivity = requireChild(R.id.vw_user_activity) as UserActivityView

        // The same inflated ConstraintLayout is stored as both root and rootLayout.
        views = WorkspaceBindings().also {
            it.root = layout
            it.activityOffset = activityOffset
            it.attachmentsBottom = attachmentsBottom
            it.attentionMessages = attentionMessages
            it.audioRecording = audioRecording
            it.background = backgroundView
            it.rootLayout = layout
            it.mentionsList = mentionsList
            it.messageComposer = messageComposer
            it.pttButton = pttButton
            it.pttRecording = pttRecording
            it.reply = reply
            it.separator1 = separator1
            it.separator2 = separator2
            it.userActivity = userActivity
        }

        // Registers this view for selection changes, which drive chip restyling and mention
        // suggestions in onSelectionChanged.
        views.messageComposer.setOnSelectionChangedListener(this)

        // A picked mention is appended as a span at the end of the text using the current chat,
        // and the list closes so it does not cover the composer.
        views.mentionsList.setOnMentionClickListener {
            views.messageComposer.getEditText().addEndTextMentionSpannable(it, chat)
            views.mentionsList.visibility = View.GONE
        }

        views.messageComposer.setOnExpandClickListener {
            expandClickListener?.invoke(it)
        }

        // Gaining focus hides both menus and enters push-to-talk mode, which does nothing unless
        // pushToTalkActive is set. Suggestions reappear only if the adapter still holds members
        // from the last filter. Losing focus always hides them, and the host listener is told
        // either way.
        views.messageComposer.setOnInputFocusChangedListener { hasFocus ->
            if (hasFocus) {
                enterPushToTalkMode()
                setAttentionMessageMenuVisibility(View.GONE)
                setBottomMenuVisibility(View.GONE)
                if (views.mentionsList.mentionsAdapter.items.size > 0) {
                    views.mentionsList.visibility = View.VISIBLE
                }
            } else {
                views.mentionsList.visibility = View.GONE
            }
            inputFocusChangedListener?.invoke(hasFocus)
        }

        // Choosing alert, announcement or note closes the bottom menu and the activity offset and
        // shows the voice button before the type is toggled.
        views.attentionMessages.setOnAttentionMessageClickListener { type ->
            views.attachmentsBottom.visibility = View.GONE
            views.activityOffset.visibility = View.GONE
            views.messageComposer.setAttachmentButtonsVisibility(arrayOf(AttachmentButtonType.VOICE), View.VISIBLE)
            toggleMessageType(type)
        }
        // Any visibility change of the user activity view re-applies push-to-talk mode while a
        // non-default type is active.
        views.userActivity.setOnVisibilityChangedListener {
            if (messageType != WorkspaceMessageType.DEFAULT) {
                enterPushToTalkMode()
            }
        }

        // Every hold state is forwarded to the push-to-talk recording view, but the host listener
        // starts recording only on PRESSED.
        views.messageComposer.setOnHoldRecordButtonListener {
            views.pttRecording.onToggleHoldRecord(it)
            views.mentionsList.visibility = View.GONE
            if (it == OnHoldRecordingButtonState.PRESSED) audioRecordingEventListener?.startRecording()
        }
        views.reply.setOnCancelReplyListener {
            clearReply()
        }
        // The recorded file and its duration go to the host for sending; a cancel asks the host to
        // delete the local file instead.
        views.audioRecording.setOnSendListener {
            audioRecordingEventListener?.sendVoicemail(it.file, it.duration)
        }
        views.audioRecording.setOnCancelListener {
            audioRecordingEventListener?.deleteLocalFile(it.file)
        }

        // Reads the layout type from the first styled attribute. A missing attribute gives index
        // 0, so the first WorkspaceLayoutType constant is used. The array is recycled once read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WorkspaceView)
        val workspaceLayoutType = WorkspaceLayoutType.values()[typedArray.getInt(0, 0)]
        views.messageComposer.setLayoutType(workspaceLayoutType)
        typedArray.recycle()

        // Only SIMPLE hides the background; every other layout type shows it.
        when (workspaceLayoutType) {
            WorkspaceLayoutType.SIMPLE ->
                views.background.visibility = View.GONE
            else ->
                views.background.visibility = View.VISIBLE
        }
    }

    /**
     * The separator above the attention-message menu is shown and hidden together with the menu.
     */
    private fun setAttentionMessageMenuVisibility(visibility: Int) {
        views.separator1.visibility = visibility
        views.attentionMessages.visibility = visibility
    }

    /**
     * The add button looks active while the menu is open. The composer's own camera, file and
     * gallery buttons are enabled only when the menu is GONE, plus voice in DEFAULT mode. In other
     * modes voice is left out, so the disabled state set by setMessageType is not undone here.
     */
    private fun setBottomMenuVisibility(visibility: Int) {
        views.messageComposer.setAddButtonIsActive(visibility == View.VISIBLE)

        views.separator2.visibility = visibility
        views.attachmentsBottom.visibility = visibility

        val list = if (messageType != WorkspaceMessageType.DEFAULT) {
            arrayOf(
                AttachmentButtonType.CAMERA,
                AttachmentButtonType.FILE,
                AttachmentButtonType.GALLERY
            )
        } else {
            arrayOf(
                AttachmentButtonType.CAMERA,
                AttachmentButtonType.FILE,
                AttachmentButtonType.GALLERY,
                AttachmentButtonType.VOICE
            )
        }
        views.messageComposer.setAttachmentButtonsEnabled(list, visibility == View.GONE)
    }

    /**
     * Runs on each cursor or selection change. It first walks every DrawableSpan chip to restyle
     * or remove it, then recomputes mention suggestions from the text before the cursor.
     */
    override fun onSelectionChanged(selectionStart: Int, selectionEnd: Int) {
        // Chips not under the cursor take the style of the current message type, for example ALERT
        // chips while composing an alert.
        val chipType = when (messageType) {
            WorkspaceMessageType.DEFAULT -> ChipView.ChipType.INPUT_SENDER
            WorkspaceMessageType.ALERT -> ChipView.ChipType.ALERT
            WorkspaceMessageType.ANNOUNCEMENT -> ChipView.ChipType.ANNOUNCEMENT
            WorkspaceMessageType.NOTE -> ChipView.ChipType.NOTE
        }

        val editText = views.messageComposer.getEditText()
        var drawableFound = false
        val editable = editText.editableText
        for (jv in editable.getSpans(0, editText.length(), DrawableSpan::class.java)) {
            val a1 = jv.drawableSource
            val startPos = editable.getSpanStart(jv)
            val endPos = editable.getSpanEnd(jv)

            // The chip is intact while its span still covers at least as many characters as its
            // source text.
            if (a1.length <= endPos - startPos) {
                // With the cursor right at a chip's end, the chip is redrawn in the SENDER_ENABLED
                // style. The cursor is put back at the end, and suggestions are suppressed below.
                if (selectionStart == endPos) {
                    val chipTypeUsage = ChipView.ChipType.SENDER_ENABLED
                    editable.removeSpan(jv)
                    a1.applyChipStyle(chipTypeUsage, false)
                    a1.startPosition = startPos
                    a1.endPosition = endPos
                    // The span is replaced rather than updated so the new style is drawn.
                    // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the chip.
                    editable.setSpan(DrawableSpan(a1), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    editText.setSelection(endPos)
                    drawableFound = true
                } else {
                    editable.removeSpan(jv)
                    a1.applyChipStyle(chipType, false)
                    a1.startPosition = startPos
                    a1.endPosition = endPos
                    editable.setSpan(DrawableSpan(a1), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                // the chip was partly deleted, so its whole text is removed
                val start: Int = a1.startPosition
                // Uses the positions saved on the source when the chip was last restyled, not the
                // current span bounds.
                val end: Int = a1.endPosition
                editable.removeSpan(jv)
                editable.delete(start, end)
                editText.setText(editable)
                editText.setSelection(start)
                // The text was replaced, so the remaining spans from the old getSpans result are
                // not processed further.
                break
            }
        }

        // the cursor sits at the end of a chip: no mention suggestions
        if (drawableFound) {
            views.mentionsList.visibility = View.GONE
            return
        }

        val mentionsList = views.mentionsList
        val text = views.messageComposer.getText() ?: return
        // Starts from all chat members. Branches that set no list leave this full list, so every
        // member is suggested.
        var mentions: List<IUser> = mentionsList.chatMembers
        // Filtering runs under the lock shared with MentionTextUtils. Any exception yields an
        // empty list, which hides the suggestions.
        synchronized(MentionTextUtils.lock) {
            try {
                if (text.isEmpty()) {
                    mentions = emptyList()
                } else {
                    val cleanedText = MentionTextUtils.cleanText(text.toString())
                    // Text without any "@" gives no suggestions once the cleaned text reaches the
                    // cursor. Example: "hello" with the cursor at 5 shows nothing.
                    if (cleanedText.length >= selectionEnd && !cleanedText.contains('@')) {
                        mentions = emptyList()
                    } else if ((text.length <= 1 || selectionEnd != 1 || text[selectionEnd - 1] != '@') &&
                        (text.length != 1 || text[selectionEnd - 1] != '@')
                    ) {
                        // an "@" typed after a space or line break keeps all members
                        val isFreshMention = selectionEnd > 1 &&
                            (text[selectionEnd - 2] == ' ' || text[selectionEnd - 2] == '\n') &&
                            text[selectionEnd - 1] == '@'
                        // Example: "hi @" with the cursor at 4 has a space before the "@", so all
                        // members stay listed. The same happens for a lone "@" at the start of the
                        // text.
                        if (!isFreshMention) {
                            val query = MentionTextUtils.getMentionQuery(selectionEnd, text)
                            mentions = if (query.isNotEmpty()) {
                                // A member matches if any space-separated part of the full name,
                                // or the full name itself, starts with the query, ignoring case.
                                // An empty query gives no suggestions.
                                mentionsList.chatMembers.filter { user ->
                                    user.fullName.split(" ").any { part ->
                                        part.startsWith(query, true) || user.fullName.startsWith(query, true)
                                    }
                                }
                            } else {
                                emptyList()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mentions = emptyList()
            }
        }

        // The adapter's list is replaced in place and refreshed. The list shows only when at least
        // one member matched.
        val adapter = mentionsList.mentionsAdapter
        adapter.items.clear()
        adapter.items.addAll(mentions)
        adapter.refresh()
        mentionsList.visibility = if (mentions.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Restores the taller 220dp suggestion list used when no reply preview takes up space.
     */
    fun clearReply() {
        views.reply.replyMessage = null
        views.reply.visibility = View.GONE
        views.mentionsList.setMaxHeight(AppUtils.dpToPx(220))
    }

    fun hideKeyboard() {
        AppUtils.hideKeyboard(context, views.messageComposer.getEditText())
    }

    fun hideMenus() {
        setAttentionMessageMenuVisibility(View.GONE)
        setBottomMenuVisibility(View.GONE)
    }

    /**
     * Only collapses an expanded composer; a collapsed one is left unchanged.
     */
    fun cancelComposerRecording() {
        views.messageComposer.let {
            if (it.expanded) {
                it.toggleExpanded()
            }
        }
    }

    /**
     * Alert, announcement and note buttons toggle the matching message type and drop any reply.
     * Add and attention buttons toggle the menus. Every other type closes the menus and goes to
     * the host listener.
     */
    fun onAttachmentButtonClick(type: AttachmentButtonType) {
        when (type) {
            AttachmentButtonType.ALERT, AttachmentButtonType.ALERT_MESSAGE -> {
                toggleMessageType(WorkspaceMessageType.ALERT)
                clearReply()
            }
            AttachmentButtonType.ANNOUNCEMENT, AttachmentButtonType.ANNOUNCEMENT_MESSAGE -> {
                toggleMessageType(WorkspaceMessageType.ANNOUNCEMENT)
                clearReply()
            }
            AttachmentButtonType.NOTE, AttachmentButtonType.NOTE_MESSAGE -> {
                toggleMessageType(WorkspaceMessageType.NOTE)
                clearReply()
            }
            AttachmentButtonType.ADD, AttachmentButtonType.ATTENTION_MESSAGE -> {
                // The add button toggles the bottom menu: shown if it was hidden, hidden otherwise.
                val isActivated = views.attachmentsBottom.visibility != View.VISIBLE
                // Example: with the bottom menu GONE, a click opens it. The attention menu opens
                // too, but only if alerting is permitted.
                val bottomMenuVisibility = if (isActivated) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                val attentionMessageVisibility = if (isActivated && Melronix.getInstance().permissions.enableAlerting()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                setAttentionMessageMenuVisibility(attentionMessageVisibility)
                setBottomMenuVisibility(bottomMenuVisibility)
                hideKeyboard()
                enterPushToTalkMode()
                // Marks the button of the current message type when the attention menu is shown.
                if (attentionMessageVisibility == View.VISIBLE) {
                    views.attentionMessages.setAttentionMessageButtonActive(messageType)
                }
            }
            else -> {
                setAttentionMessageMenuVisibility(View.GONE)
                setBottomMenuVisibility(View.GONE)
                attachmentClickListener?.invoke(type)
            }
        }
    }

    /**
     * @param type
     * if type is already active the type will be set to default
     */
    fun toggleMessageType(type: WorkspaceMessageType) {
        // Clicking the active type again returns to DEFAULT and clears the draft type. Example:
        // ALERT active and ALERT clicked stores "" on the chat.
        if (messageType == type) {
            setMessageType(WorkspaceMessageType.DEFAULT)
            chat?.setDraftType("")
        } else {
            setMessageType(type)
            chat?.setDraftType(
                when (type) {
                    WorkspaceMessageType.ALERT -> "alert"
                    WorkspaceMessageType.ANNOUNCEMENT -> "announcement"
                    WorkspaceMessageType.NOTE -> "note"
                    WorkspaceMessageType.DEFAULT -> ""
                }
            )
        }
        // Saves the changed draft type on the chat, if one was set.
        chat?.store()
    }

    /**
     * Has no effect unless pushToTalkActive. It then swaps the text button for the voice button
     * and hides the separate push-to-talk button.
     */
    fun enterPushToTalkMode() {
        if (pushToTalkActive) {
            views.apply {
                messageComposer.setAttachmentButtonsVisibility(arrayOf(AttachmentButtonType.VOICE), View.VISIBLE)
                messageComposer.setAttachmentButtonsVisibility(arrayOf(AttachmentButtonType.TEXT), View.GONE)
                // The voice button takes plain taps, which open the push-to-talk bar.
                messageComposer.setOnHoldRecordButtonListener(null)
                pttButton.visibility = View.GONE
            }
        }
    }

    /**
     * With push-to-talk active, it stops any running countdown and hides the recording bar.
     * Otherwise it resets the audio recorder to its cancel hint, hides it and shows the composer
     * again.
     */
    fun togglePushToTalkView() {
        if (pushToTalkActive) {
            views.pttRecording.countDownTimer?.cancel()
            views.pttRecording.visibility = View.GONE
        } else {
            views.audioRecording.showCancelHint()
            views.audioRecording.visibility = View.GONE
            views.messageComposer.visibility = View.VISIBLE
        }
    }

    /**
     * Resets the composer to an empty DEFAULT draft: no text, inactive side buttons, collapsed,
     * both menus closed, no attention type marked and no reply.
     */
    fun clearInput() {
        // Runs before setBottomMenuVisibility so that call sees DEFAULT and re-enables voice along
        // with camera, file and gallery.
        setMessageType(WorkspaceMessageType.DEFAULT)

        views.messageComposer.apply {
            (views.fifthView as EditTextMelronix).setText(SpannedString(""))
            val sideMenuBinding = (views.sixthView as AttachmentsMenuView).binding
            (sideMenuBinding.btAdd as AttachmentButtonView).setIsActive(false)
            (sideMenuBinding.btCamera as AttachmentButtonView).setIsActive(false)
            (sideMenuBinding.btRecord as AttachmentButtonView).setIsActive(false)
            if (expanded) {
                toggleExpanded()
            }
        }

        setAttentionMessageMenuVisibility(View.GONE)
        setBottomMenuVisibility(View.GONE)
        views.attentionMessages.binding.apply {
            btAlert.setIsActive(false)
            btAnnouncement.setIsActive(false)
            btNote.setIsActive(false)
        }

        clearReply()
    }

    /**
     * The reverse of enterPushToTalkMode: voice is hidden and text is shown, an empty hold
     * listener is installed, the keyboard closes and the push-to-talk button appears. It does
     * nothing unless pushToTalkActive.
     */
    fun enterTextMode() {
        if (pushToTalkActive) {
            views.apply {
                messageComposer.setAttachmentButtonsVisibility(arrayOf(AttachmentButtonType.VOICE), View.GONE)
                messageComposer.setAttachmentButtonsVisibility(arrayOf(AttachmentButtonType.TEXT), View.VISIBLE)
                messageComposer.setOnHoldRecordButtonListener { }
                hideKeyboard()
                pttButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The chat is kept for mention insertion and draft saving, and is passed on to the mention
     * list and the push-to-talk recorder.
     */
    fun setChat(chat: IChat) {
        this.chat = chat
        views.apply {
            mentionsList.setChat(chat)
            pttRecording.setChat(chat)
        }
    }

    fun setHint(hint: String) {
        views.messageComposer.setHint(hint)
    }

    /**
     * Applies a type without touching the chat draft, unlike toggleMessageType.
     */
    fun setMessageType(workspaceMessageType: WorkspaceMessageType) {
        messageType = workspaceMessageType

        views.apply {
            messageComposer.setMessageType(workspaceMessageType)
            attentionMessages.setAttentionMessageButtonActive(messageType)
        }

        val disabledAttachments = arrayOf(
            AttachmentButtonType.LOCATION,
            AttachmentButtonType.CALENDAR,
            AttachmentButtonType.POLL,
            AttachmentButtonType.DRACOON,
            AttachmentButtonType.VOICE
        )

        // In any non-default type, location, calendar, poll, the DRACOON button and voice are
        // disabled in the composer, the side menu and the bottom menu. Returning to DEFAULT
        // re-enables voice in the composer only while the bottom menu is not visible.
        val enable = messageType == WorkspaceMessageType.DEFAULT

        if (!enable) {
            views.messageComposer.setAttachmentButtonsEnabled(disabledAttachments, false)
        }

        // while the bottom menu is hidden, the voice button is enabled again
        if (views.attachmentsBottom.visibility != View.VISIBLE && enable) {
            views.messageComposer.setAttachmentButtonsEnabled(arrayOf(AttachmentButtonType.VOICE), true)
        }

        views.messageComposer.setSideMenuButtonsEnabled(disabledAttachments, enable)
        views.attachmentsBottom.setButtonsEnabled(disabledAttachments, enable)
    }

    fun setNetworkAvailable(isAvailable: Boolean) {
        views.messageComposer.setNetworkAvailable(isAvailable)
    }

    /**
     * Composer clicks are routed through onAttachmentButtonClick. Bottom-menu clicks close that
     * menu first.
     */
    fun setOnAttachmentClickListener(listener: (AttachmentButtonType) -> Unit) {
        attachmentClickListener = listener
        views.messageComposer.setOnAttachmentClickListener {
            // In push-to-talk mode the text and voice buttons go straight to the screen's listener,
            // which switches between typing and the push-to-talk bar.
            if (pushToTalkActive && (it == AttachmentButtonType.TEXT || it == AttachmentButtonType.VOICE)) {
                attachmentClickListener?.invoke(it)
                return@setOnAttachmentClickListener
            }

            onAttachmentButtonClick(it)
        }
        views.attachmentsBottom.setOnAttachmentClickListener {
            setBottomMenuVisibility(View.GONE)
            onAttachmentButtonClick(it)
        }
    }

    /**
     * Stored for the hold, send and cancel events wired in init, and also handed to the
     * push-to-talk button.
     */
    fun setOnAudioRecordingEventListener(listener: ChatLifecycleListener) {
        audioRecordingEventListener = listener
        views.pttButton.setOnAudioRecordingEventListener(listener)
    }

    fun setOnExpandClickListener(listener: (Boolean) -> Unit) {
        expandClickListener = listener
    }

    fun setOnInputFocusChangedListener(listener: (Boolean) -> Unit) {
        inputFocusChangedListener = listener
    }

    /**
     * Wraps the lambda in a ClickCallback for the push-to-talk button.
     */
    fun setOnMuteClickedListener(listener: (Any) -> Unit) {
        views.pttButton.setOnMuteClickedListener(ClickCallback { listener(it) })
    }

    fun setOnSendClickListener(listener: () -> Unit) {
        views.messageComposer.setOnSendClickListener(listener)
    }

    fun setOnTextChangedListener(listener: TextWatcherAdapter) {
        views.messageComposer.setOnTextChangedListener(listener)
    }

    fun setPttButtonEnabled(isEnabled: Boolean) {
        views.pttButton.setPttButtonEnabled(isEnabled)
    }

    fun setReplyImageLoader(loader: suspend (String) -> String?) {
        views.reply.setImageLoader(loader)
    }

    /**
     * A reply focuses the input and shrinks the suggestion list to 160dp to leave room for the
     * preview. Null clears the reply.
     */
    fun setReplyMessage(message: ITextMessage?) {
        if (message != null) {
            views.reply.setMessage(message)
            (views.messageComposer.views.fifthView as EditTextMelronix).requestFocus()
            views.mentionsList.setMaxHeight(AppUtils.dpToPx(160))
        } else {
            clearReply()
        }
    }

    fun setText(text: Spannable) {
        views.messageComposer.setText(text)
    }

    fun setUserActivityShouldBeHidden(shouldBeHidden: Boolean) {
        views.userActivity.setShouldBeHidden(shouldBeHidden)
    }

    /**
     * Maps the type to a numeric code: DEFAULT 1, ALERT 2, NOTE 3, ANNOUNCEMENT 4. Note that this
     * is not the order used in the when blocks above.
     */
    fun getMessageType(): Int {
        return when (messageType) {
            WorkspaceMessageType.DEFAULT -> 1
            WorkspaceMessageType.ALERT -> 2
            WorkspaceMessageType.NOTE -> 3
            WorkspaceMessageType.ANNOUNCEMENT -> 4
        }
    }

    fun getReplyMessage(): ITextMessage? {
        return views.reply.getMessage()
    }

    /**
     * Comes from the message composer, not from the mention suggestion list view.
     */
    fun getMentionsList(): IMentionsList {
        return views.messageComposer.getMentionsList()
    }
}
