package com.melronix.messenger.uicomponents

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melronix.messenger.R

import unnamed.ActionListener
import unnamed.LabelChangedListener

/**
 * Bottom panel for naming a map area: Done reports the label text, Cancel and the action button
 * report their own events, and every edit updates a remaining-characters counter.
 */
class AreaSettingsView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0), View.OnClickListener, TextWatcher {

    private var mapAreaSettingsListener: ActionListener? = null
    private var onLabelChangedListener: LabelChangedListener? = null

    lateinit var areaSettingsLabel: ThemedEditText
    lateinit var areaSettingsChars: TextView
    lateinit var areaSettingsDone: Button
    lateinit var areaSettingsCancel: View
    lateinit var areaSettingsAction: View
    lateinit var areaSettingsActionIcon: ImageView
    lateinit var areaSettingsActionText: ThemedTextView

    /**
     * Setting this swaps the action button between redraw (TYPE_IN_MAP) and remove (TYPE_NEW);
     * other values keep the current icon and text. The setter runs only on assignment, so the
     * initial value never touches the views.
     */
    var type = TYPE_IN_MAP
        set(value) {
            field = value
            when (value) {
                TYPE_IN_MAP -> {
                    areaSettingsActionIcon.setImageResource(R.drawable.ic_draw_outline)
                    // Only the redraw icon is tinted; the delete icon keeps its own colours.
                    areaSettingsActionIcon.drawable.setTint(context.resources.getColor(R.color.title, context.theme))
                    areaSettingsActionText.setText(R.string.redraw_area_button)
                }
                TYPE_NEW -> {
                    areaSettingsActionIcon.setImageResource(R.drawable.delete_icon)
                    areaSettingsActionText.setText(R.string.remove_area_button)
                }
            }
        }

    /**
     * Every lateinit view must be bound here before the first counter update or type assignment,
     * which dereference them.
     */
    init {
        inflate(context, R.layout.layout_area_settings, this)
        areaSettingsLabel = findViewById(R.id.area_settings_label)
        areaSettingsChars = findViewById(R.id.area_settings_chars)
        areaSettingsDone = findViewById(R.id.area_settings_done)
        areaSettingsCancel = findViewById(R.id.area_settings_cancel)
        areaSettingsAction = findViewById(R.id.area_settings_action)
        areaSettingsActionIcon = findViewById(R.id.area_settings_action_icon)
        areaSettingsActionText = findViewById(R.id.area_settings_action_text)
        areaSettingsDone.setOnClickListener(this)
        areaSettingsAction.setOnClickListener(this)
        areaSettingsCancel.setOnClickListener(this)
        areaSettingsLabel.addTextChangedListener(this)
        // Shows the full allowance, 24, for an empty label before any typing happens.
        updateCharCounter()
    }

    override fun afterTextChanged(s: Editable?) { }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    /**
     * Shows the characters left, for example 24 - 10 = 14 for a ten-character label. Nothing here
     * caps the length, so a longer label shows a negative count.
     */
    private fun updateCharCounter() {
        val left = AREA_NAME_MAX_LENGTH - areaSettingsLabel.text!!.length
        areaSettingsChars.text = "$left"
    }

    override fun onClick(view: View) {
        if (view == areaSettingsDone) {
            // Done passes the current label text, which may be empty.
            mapAreaSettingsListener?.onMessage(areaSettingsLabel.text.toString())
        } else if (view == areaSettingsAction) {
            mapAreaSettingsListener?.onSecond()
        } else if (view == areaSettingsCancel) {
            mapAreaSettingsListener?.onFirst()
        }
    }

    /**
     * Fires on every edit, including programmatic ones from setLabel, so the label listener also
     * hears those.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateCharCounter()
        onLabelChangedListener?.onLabelChanged(s.toString())
    }

    fun setLabel(label: String) {
        areaSettingsLabel.setText(label)
    }

    fun setMapAreaSettingsListener(mapAreaSettingsListener: ActionListener) {
        this.mapAreaSettingsListener = mapAreaSettingsListener
    }

    fun setOnLabelChangedListener(onLabelChangedListener: LabelChangedListener) {
        this.onLabelChangedListener = onLabelChangedListener
    }

    companion object {
        const val TYPE_NEW = 2
        const val TYPE_IN_MAP = 1
        private const val AREA_NAME_MAX_LENGTH = 24
    }
}
