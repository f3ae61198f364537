/*
 * Renders one chat message as a single spannable text and makes its links, phone numbers and
 * mentions tappable. setText copies the message text, appends trailing padding and adds spans in a
 * fixed order: two extractLinks passes, regex links, regex phone numbers, mention chips, then
 * search highlighting. The finished string goes to the base TextView with a link movement method
 * and a touch listener. setText reads highlightedText, so it must be set before the call;
 * linkSpans is rebuilt on each call. Mention chips call back through onLoaded, which redraws the
 * view when their avatars arrive.
 */
package com.melronix.messenger.uicomponents

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.melronix.core.entities.ITextMessage
import com.melronix.messenger.R
import com.melronix.twandroid.Melronix

import unnamed.ActionClickableSpan
import unnamed.ChatAvatarCallback
import unnamed.DrawableSpan
import unnamed.FileComparator
import unnamed.SpanContainer
import unnamed.TouchDispatcher
import unnamed.UrlPatterns
import unnamed.MentionUtils.applyMentionSpans
import unnamed.MentionUtils.buildMentionChips
import unnamed.LinkUtilsKt.extractLinks
import unnamed.MentionUtils.getAlertColor

/**
 * MessageTextView for loading text for messages with linkified items
 */
class MessageTextView(
    context: Context,
    attributeSet: AttributeSet?
) : AppCompatTextView(context, attributeSet, 0), SpanContainer, ChatAvatarCallback {
    @JvmField
    var linkSpan: DrawableSpan? = null

    /**
     * Empty until the first setText; after that it holds every DrawableSpan found in the finished
     * string, replaced on each call.
     */
    @JvmField
    var linkSpans = arrayOf<DrawableSpan>()

    /**
     * Handed to buildMentionChips as the ChatAvatarCallback, so chips created there can reach
     * onLoaded on this view.
     */
    private val textView = this

    /**
     * Load the text with the url and mention items if required
     * @param message text message to show
     */
    fun setText(message: ITextMessage) {
        // check if message is pinned by this user
        val isPinnedByMe = message.fromUser != null &&
            message.fromUser.userId.equals(Melronix.getThisUserId()) &&
            message.isPinned
        // The trailing padding is 15 non-breaking spaces for a pinned message sent by the current
        // user and 12 otherwise. Non-breaking spaces are not line-break points, so the padding
        // stays together at the end of the text.
        var text =
            if (isPinnedByMe) "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0"
            // make space for pinned icon on text
            else "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" // make space for time and check icons on text

        // The message text comes first and the padding after it, so an index into message.text is
        // the same index in spannableString. The later passes rely on this when they use
        // message.text offsets directly. With null text the string is padding only.
        if (message.text != null) {
            text = message.text + text
        }
        val spannableString = SpannableString(text)

        // Each result from extractLinks gets three spans over the same range: the click action,
        // the colour from getAlertColor, and an underline. For example, with "see a.com" and the
        // result "a.com", indexOf gives 4, so the spans cover 4 to 9.
        if (!message.text.isNullOrEmpty()) {
            val limitedList = extractLinks(8, message.text) as List<String>
            val color = getAlertColor(message)
            limitedList.forEach {
                val startIndex = message.text.indexOf(it)
                spannableString.setSpan(
                    ActionClickableSpan(context, it),
                    startIndex,
                    startIndex + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(context.getColor(color)),
                    startIndex,
                    startIndex + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    UnderlineSpan(),
                    startIndex,
                    startIndex + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The second pass searches in the spanned string, padding included, rather than in
        // message.text. A result that cannot be found gives -1 and is skipped. Found results get
        // action type 3.
        message.text?.takeIf { it.isNotEmpty() }?.let { extractLinks(it, false, false, true) as List<String> }?.run {
            val color = getAlertColor(message)
            this.forEach {
                val startIndex = spannableString.toString().indexOf(it)

                if (startIndex != -1) {
                    spannableString.setSpan(
                        ActionClickableSpan(
                            this@MessageTextView.context,
                            3,
                            it
                        ),
                        startIndex,
                        startIndex + it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            this@MessageTextView.context.getColor(color)
                        ),
                        startIndex,
                        startIndex + it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        UnderlineSpan(),
                        startIndex,
                        startIndex + it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // Regex links are a fallback. A match that already has any ClickableSpan in its range from
        // the earlier passes is skipped, so the earlier passes win. range.last + 1 turns the
        // inclusive regex range into an exclusive span end: a match over 4..8 is spanned from 4 to
        // 9.
        if (!message.text.isNullOrEmpty()) {
            val messageText = message.text
            val color = getAlertColor(message)
            UrlPatterns.LINK_REGEX.findAll(messageText).forEach {
                val start = it.range.first
                val end = it.range.last + 1
                val clickableSpans = spannableString.getSpans(start, end, ClickableSpan::class.java)
                if (clickableSpans.isEmpty()) {
                    val link = it.value.trim()
                    spannableString.setSpan(
                        ActionClickableSpan(context, 0, link),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        ForegroundColorSpan(context.getColor(color)),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        UnderlineSpan(),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // The phone pass runs after the link pass. Digits inside a URL that is already linked
            // therefore meet an existing ClickableSpan and are skipped. "+1 (555) 01" has 6 digits
            // and is kept; "12-34" has 4 and is ignored.
            UrlPatterns.PHONE_NUMBER_REGEX.findAll(messageText).forEach {
                val phoneNumber = it.value.trim()
                // only matches with at least five digits become clickable
                if (phoneNumber.filter { char -> Character.isDigit(char) }.length >= 5) {
                    val start = it.range.first
                    val end = it.range.last + 1
                    val clickableSpans = spannableString.getSpans(start, end, ClickableSpan::class.java)
                    if (clickableSpans.isEmpty()) {
                        spannableString.setSpan(
                            ActionClickableSpan(context, 1, phoneNumber),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            ForegroundColorSpan(context.getColor(color)),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            UnderlineSpan(),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }

        // Only runs when the message has a mentions list; chips are built from the chat, the user
        // list and the all list.
        message.mentionsList?.run {
            val allMentionChips = ArrayList<ChipView>()

            val mentionedChat = message.chat
            val mentionedUsers = this.usersList
            val mentionedAllList = this.allList
            // For an attention message, alertType chooses the chip style, and any unrecognised
            // value falls back to SENDER. For other messages, the style is SENDER when the sender
            // is the current user and RECEIVER otherwise.
            val chipType = if (message.isAttentionMessage) {
                when (message.alertType) {
                    "note" -> ChipView.ChipType.NOTE
                    "alert" -> ChipView.ChipType.ALERT
                    "announcement" -> ChipView.ChipType.ANNOUNCEMENT
                    else -> ChipView.ChipType.SENDER
                }
            } else {
                if (message.fromUser?.userId == Melronix.getThisUserId()) ChipView.ChipType.SENDER else ChipView.ChipType.RECEIVER
            }
            allMentionChips.addAll(
                buildMentionChips(
                    context,
                    mentionedChat,
                    mentionedUsers,
                    mentionedAllList,
                    chipType,
                    textView
                ) as List<ChipView>
            )

            // Chips are sorted with FileComparator(26) only when there are at least two, and the
            // list is then handed to applyMentionSpans in that order.
            if (allMentionChips.size > 1) {
                allMentionChips.sortWith(FileComparator(26))
            }
            applyMentionSpans(spannableString, allMentionChips)
        }
        // Highlighting runs after every other pass, so it searches the finished string. An empty
        // highlightedText skips it entirely.
        if (highlightedText.isNotEmpty()) {
            val highlightColor = context.getColor(R.color.default_text_highlight)
            val highlightBackgroundColor = context.getColor(R.color.default_background_highlight)
            // highlightedText is escaped before it is compiled, so characters such as "." or
            // "(" match literally. Matches may also fall inside the
            // padding or the mention spans.
            Regex.escape(highlightedText).toRegex().findAll(spannableString).forEach {
                spannableString.setSpan(
                    ForegroundColorSpan(highlightColor),
                    it.range.first,
                    it.range.last + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    BackgroundColorSpan(highlightBackgroundColor),
                    it.range.first,
                    it.range.last + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Collected after all spans are applied, so it includes any DrawableSpan the mention step
        // placed in the string.
        linkSpans = spannableString.getSpans(0, spannableString.length, DrawableSpan::class.java)

        // LinkMovementMethod is what routes taps to the ClickableSpans. A new TouchDispatcher
        // owned by this view replaces the touch listener on every call.
        super.setText(spannableString)
        movementMethod = LinkMovementMethod.getInstance()
        setOnTouchListener(TouchDispatcher(7).also { it.owner = this })
    }

    /**
     * Only read inside setText; changing it has no visible effect until setText is called again.
     */
    var highlightedText = ""

    /**
     * A mention chip's avatar has loaded (MentionUtils.buildMentionChips passes this view to the
     * chips): redraw, so the chip spans take the chip's new drawable.
     */
    override fun onLoaded() {
        invalidate()
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
