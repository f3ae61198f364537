/*
 * Edits a workspace message: it colours its background, text and hint by message type and dark
 * mode, and it holds mentions as DrawableSpan chips. afterTextChanged refreshes the chips' stored
 * positions after each edit, and mentionsList hands them out. Its own text watchers are also kept
 * in a list, so onTextChanged can detach them around a reset and addEndTextMentionSpannable can
 * call them again once a chip is in place. setMessageType recolours the field and restyles every
 * chip already in the text.
 */
package com.melronix.messenger.uicomponents.workspace

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.Spannable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.melronix.core.backend.IMentionsList
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IUser
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.ChipView
import com.melronix.messenger.uicomponents.workspace.enums.WorkspaceMessageType
import com.melronix.persistance.models.MentionChatModel
import com.melronix.persistance.models.MentionUserModel
import com.melronix.persistance.models.MentionsListModel
import kotlin.math.abs
import unnamed.ChatAvatarCallback
import unnamed.ChatEventListener
import unnamed.DrawableSpan
import unnamed.SelectionChangedListener
import unnamed.TextWatcherAdapter
import com.melronix.messenger.utils.AppUtils

class EditTextMelronix : AppCompatEditText, ChatEventListener {

    /**
     * Defines the message type input. The input styling will change respectively.
     */
    private var messageType = WorkspaceMessageType.DEFAULT
    /**
     * Tells if suggestions should be enabled or not.
     */
    var suggestionsDisabled = false

    constructor(context: Context) : super(context)

    /**
     * Only this attribute constructor, the one layout inflation calls, registers the internal
     * TextWatcherAdapter and applies the colours. Keeping the adapter in textChangedListeners lets
     * the paste check detach it and lets chip insertion call it again, like any other watcher.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        messageType = WorkspaceMessageType.DEFAULT

        // add our own textwatcher
        addTextChangedListener(TextWatcherAdapter(this).also { textChangedListeners.add(it) })
        updateColors()
    }

    private fun getDefaultBackgroundColor(): Int {
        if(AppUtils.isDarkMode(context)) return R.color.foreground_2
        return R.color.kind_blue_light
    }

    private fun getDefaultTextColor(): Int {
        if(AppUtils.isDarkMode(context)) return R.color.grey_10
        return R.color.black
    }

    private fun getDefaultHintColor(): Int {
        if(AppUtils.isDarkMode(context)) return R.color.grey_60
        return R.color.grey_60
    }

    fun updateColors() {
        var bg = R.color.kind_blue_light
        var color = R.color.black
        var hintColor = R.color.grey_60

        // Only DEFAULT picks theme-dependent colours; NOTE, ALERT and ANNOUNCEMENT change the
        // background alone and keep the black text and grey_60 hint set above, in dark mode too.
        when (messageType) {
            WorkspaceMessageType.DEFAULT -> {
                bg = getDefaultBackgroundColor()
                color = getDefaultTextColor()
                hintColor = getDefaultHintColor()
            }
            WorkspaceMessageType.NOTE -> bg = R.color.mustard_yellow_100
            WorkspaceMessageType.ALERT -> bg = R.color.chili_red_200
            WorkspaceMessageType.ANNOUNCEMENT -> bg = R.color.keen_green_100
        }

        // set the colors
        backgroundTintList =
            ColorStateList.valueOf(context.getColor(bg))
        setTextColor(
            ColorStateList.valueOf(context.getColor(color))
        )
        setHintTextColor(
            ColorStateList.valueOf(context.getColor(hintColor))
        )
    }

    /**
     * Spans move with the text when characters are inserted or deleted before them, but each chip
     * keeps its own positions, so these are copied back from the span after every edit for
     * mentionsList to read. Example: a chip over 4..10, after "ab" is typed at 0, spans 6..12 and
     * its chip is updated to match.
     */
    override fun afterTextChanged(pair: Editable) {

        // we need to update the start positions of the existing mentions.
        val drawableSpans = pair.getSpans<DrawableSpan>(0, pair.length, DrawableSpan::class.java)
        for (span in drawableSpans) {
            val drawableSource = span.drawableSource

            drawableSource.setStartPosition(pair.getSpanStart(span))
            drawableSource.setEndPosition(pair.getSpanEnd(span))
        }
    }

    /**
     * Built anew on each read from the chip spans in the text. "all" chips become MentionChatModel
     * entries of [start, length], and single-user chips become MentionUserModel entries of [start,
     * length] plus the user's id, or an empty id when the chip has no user. With no text the model
     * is returned as constructed.
     */
    val mentionsList: IMentionsList
        get() {
            val spanList: MentionsListModel =
                    MentionsListModel()
            val text: Editable? = text

            text?.let {
                val mentionSpans = it.getSpans<DrawableSpan>(0, it.length, DrawableSpan::class.java)

                spanList.allList = ArrayList(mentionSpans
                        .filter { span -> span.drawableSource.mentionType == ChipView.MentionType.ALL }.map { span ->
                            MentionChatModel(arrayOf(span.drawableSource.getStartPosition(), span.drawableSource.getLength()))
                        })

                spanList.users = ArrayList(mentionSpans
                        .filter { span -> span.drawableSource.mentionType == ChipView.MentionType.SINGLE }.map { span ->
                            MentionUserModel(arrayOf(span.drawableSource.getStartPosition(), span.drawableSource.getLength()),
                                    span.drawableSource.mentionedUser?.userId ?: "")
                        })
            }
            return spanList
        }

    /** Suggestions are enabled unless [suggestionsDisabled] is set. */
    override fun isSuggestionsEnabled(): Boolean = !suggestionsDisabled

    fun setOnTextChangedListener(vq: TextWatcherAdapter) {
        textChangedListeners.add(vq)
        addTextChangedListener(vq)
    }

    private var textChangedListeners = ArrayList<TextWatcherAdapter>()

    /**
     * When suggestions are disabled, an insertion of more than one character is undone if its
     * trimmed text equals the trimmed first clipboard item and that item is at least two
     * characters long. i1 is where the insertion starts and i3 how many characters came in.
     * Example: pasting "hello" into "hi " gives i1 = 3 and i3 = 5; the inserted "hello" matches
     * the clipboard, so the text goes back to "hi " with the cursor at 3. Any exception is
     * swallowed and leaves the text as it is.
     */
    override fun onTextChanged(i1: Int, i2: Int, i3: Int, charSequence: CharSequence) {
        val d = textChangedListeners
        try{
            val count = i3

            if (suggestionsDisabled) {
                if (count > 1) {
                    val clipboardManager: ClipboardManager? =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

                    clipboardManager?.let {

                        val clipboardData: ClipData? = it.primaryClip
                        if (clipboardData != null && clipboardData.itemCount > 0) {

                            val clipboardString: String =
                                clipboardData.getItemAt(0).coerceToText(context).toString().trim()

                            val startSearchIndex = i1
                            val pasteString = if (startSearchIndex > 0) {
                                charSequence.subSequence(startSearchIndex, i3 + startSearchIndex).toString().trim()
                            } else {
                                charSequence.subSequence(0, i3).toString().trim()
                            }
                            val clipLength = clipboardString.length

                            if (clipLength >= 2 && clipboardString == pasteString) {
                                val trimLenght = abs(count)
                                if (trimLenght > 1) {
                                    // The watchers are detached around setText so the reset is not
                                    // reported to them as an edit.
                                    d.forEach {
                                        removeTextChangedListener(it)
                                    }
                                    // Only the text before the insertion point is kept, so
                                    // anything that followed the pasted text is dropped as well.
                                    val oldText = text?.subSequence(0, i1)?.toString() ?: ""
                                    setText(oldText)
                                    setSelection(oldText.length)
                                    d.forEach {
                                        addTextChangedListener(it)
                                    }
                                }
                            }
                        }


                    }
                }
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    private var selectionListener: SelectionChangedListener? = null

    fun setOnSelectionChangedListener(listener: SelectionChangedListener) {
        selectionListener = listener
    }

    /**
     * super runs first; the safe call covers selection changes that arrive before a listener is
     * set.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        selectionListener?.onSelectionChanged(selStart, selEnd)
    }

    /**
     * Puts the picked mention in place of the "@query" typed before the cursor: "@" and the name
     * (the user's full name, or "all" for the list of the chat's other users that "@all" passes)
     * covered by a chip of the current message type, then a space with the cursor after it.
     */
    fun addEndTextMentionSpannable(mention: Any, chat: IChat?) {
        // With no selection, selectionEnd is negative and the end of the text is used. The range
        // to replace runs from the last "@" before that point; when there is no "@" the range is
        // empty and the chip is simply inserted there. Example: "hi @jo" with the cursor at 6 has
        // "@" at 3; with the name "Jo Doe", the range 3..6 becomes "@Jo Doe ", the chip spans
        // 3..10 and the cursor lands at 11.
        val editable = editableText
        val end = if (selectionEnd >= 0) selectionEnd else editable.length
        val at = editable.subSequence(0, end).lastIndexOf('@')
        val start = if (at >= 0) at else end

        val chip = ChipView(context)
        chip.applyChipStyle(when (messageType) {
            WorkspaceMessageType.ALERT -> ChipView.ChipType.ALERT
            WorkspaceMessageType.ANNOUNCEMENT -> ChipView.ChipType.ANNOUNCEMENT
            WorkspaceMessageType.DEFAULT -> ChipView.ChipType.INPUT_SENDER
            WorkspaceMessageType.NOTE -> ChipView.ChipType.NOTE
        }, false)
        // Any mention that is not an IUser is taken as "@all"; chat is passed on as given, null
        // included.
        val name = if (mention is IUser) {
            chip.bindUser(mention, ChatAvatarCallback { invalidate() })
            mention.fullName
        } else {
            chip.bindAllChat(chat, ChatAvatarCallback { invalidate() })
            context.getString(R.string.all)
        }
        val chipText = "@$name"
        editable.replace(start, end, "$chipText ")
        chip.setStartPosition(start)
        chip.setEndPosition(start + chipText.length)
        chip.setLength(chipText.length)
        // EXCLUSIVE_EXCLUSIVE keeps text typed right at either edge outside the chip; the trailing
        // space also lies outside the span.
        editable.setSpan(DrawableSpan(chip), start, start + chipText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // the watchers (the chat's draft) got the text before its chip: they get it again with the chip
        textChangedListeners.forEach { it.afterTextChanged(editable) }
        setSelection(start + chipText.length + 1)
    }

    fun setMessageType(messageType: WorkspaceMessageType) {
        this.messageType = messageType
        updateColors()

        // Chips are restyled with the same message-type mapping used when a chip is inserted.
        val chipType = when(messageType) {
            WorkspaceMessageType.ALERT -> ChipView.ChipType.ALERT
            WorkspaceMessageType.ANNOUNCEMENT -> ChipView.ChipType.ANNOUNCEMENT
            WorkspaceMessageType.DEFAULT -> ChipView.ChipType.INPUT_SENDER
            WorkspaceMessageType.NOTE -> ChipView.ChipType.NOTE
        }
        val editable = editableText
        for (drawableSpan in editable.getSpans<DrawableSpan>(0, editable.length, DrawableSpan::class.java)) {
            val start = editable.getSpanStart(drawableSpan)
            val end = editable.getSpanEnd(drawableSpan)

            // Removing the span and setting it again over the same range reports the change to the
            // text, so it re-lays out with the restyled drawable.
            editable.removeSpan(drawableSpan)
            drawableSpan.drawableSource.applyChipStyle(chipType, false)
            editable.setSpan(drawableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
