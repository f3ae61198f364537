/*
 * Wraps a ThemedEditText with a description and an underline view in one inflated layout. Styled
 * attributes set the IME action, input type, optional maximum length, hint, initial text and
 * description. Focus changes and text edits are sent to listener objects that get this view as
 * their target. updateUnderlineColor turns the underline red only when a validator is set, the
 * text is non-empty and the validator reports invalid.
 */
package com.melronix.messenger.uicomponents

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.melronix.messenger.R
import unnamed.MultiModeTextWatcher
import unnamed.StyleableAttrs
import unnamed.TextInputFocusListener
import unnamed.Validator

class ThemedEditText2(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val description: TextView
    private val input: ThemedEditText
    @JvmField
    val underline: View

    var validator: Validator? = null

    @JvmField
    var textWatcher: TextWatcher? = null

    init {
        val arr = context.obtainStyledAttributes(attrs, StyleableAttrs.themedEditText2, -1, -1)

        val view = LayoutInflater.from(context).inflate(R.layout.themed_edit_text_2, this)
        input = view.findViewById(R.id.edit_text_2_input)
        description = view.findViewById(R.id.edit_text_2_description)
        underline = view.findViewById(R.id.edit_text_2_underline)

        input.setHintTextColor(context.getColor(R.color.subtitle_text))

        // Attribute indexes: 0 max length, 1 input type, 2 IME action, 3 description, 4 hint, 5
        // initial text.
        input.imeOptions = arr.getInt(2, EditorInfo.IME_ACTION_DONE)
        input.inputType = arr.getInt(1, InputType.TYPE_CLASS_TEXT)

        // A length filter is set only when the attribute is present, and it replaces any filters
        // already on the input. INITIAL_VALUE is used only as the read fallback.
        if (arr.hasValue(0)) {
            input.filters = arrayOf(InputFilter.LengthFilter(arr.getInt(0 , INITIAL_VALUE)))
        }

        setInputHint(arr.getString(4))
        // The initial text is set before the text watcher is added below, so it does not trigger
        // the watcher.
        setInputText(arr.getString(5))
        setDescription(arr.getString(3))

        input.onFocusChangeListener = TextInputFocusListener(1).also { it.target = this; it.extra = context }
        input.addTextChangedListener(MultiModeTextWatcher(5).also { it.target = this })

        arr.recycle()
    }

    /**
     * Empty text, a valid value or no validator all give the ternary colour; only invalid
     * non-empty text gives red_alarm.
     */
    fun updateUnderlineColor() {
        validator?.let {
            val text = input.text
            if (text == null || text.isEmpty()) {
                underline.setBackgroundColor(context.getColor(R.color.ternary))
            } else if (validator!!.isValid) {
                underline.setBackgroundColor(context.getColor(R.color.ternary))
            } else {
                underline.setBackgroundColor(context.getColor(R.color.red_alarm))
            }
        } ?: apply {
            underline.setBackgroundColor(context.getColor(R.color.ternary))
        }
    }

    fun getInputText() = input.text.toString()

    private fun setInputText(text: String?) { input.setText(text) }

    private fun setDescription(text: String?) { description.text = text }

    private fun setInputHint(text: String?) { input.hint = text }

    /**
     * The input asks for focus whenever a click listener is set on this view, including a null
     * one.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        super.setOnClickListener(onClickListener)
        input.requestFocus()
    }

    fun setRawInputType(type: Int) {
        input.setRawInputType(type)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
