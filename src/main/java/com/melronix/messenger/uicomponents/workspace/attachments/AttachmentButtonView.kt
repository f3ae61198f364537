/*
 * A button for attachment and message-kind actions, configured from XML attributes. The first
 * attribute picks an AttachmentButtonType, which chooses the icon, the label and the label style;
 * a second flag switches between a square icon-only layout and a wider labelled one. After setup,
 * the user's permissions decide whether the button may show at all. A button that is not permitted
 * stays GONE, because setVisibility is overridden. At runtime, setEnabled greys out the regular
 * buttons, and setIsActive either flips the add icon or paints a tinted selected state for the
 * highlight types.
 */
package com.melronix.messenger.uicomponents.workspace.attachments

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.melronix.messenger.R
import com.melronix.messenger.databinding.ViewAttachmentButtonBinding
import com.melronix.messenger.uicomponents.workspace.enums.AttachmentButtonType
import com.melronix.twandroid.Melronix
import androidx.core.content.res.ResourcesCompat
import unnamed.PermissionUtil
import unnamed.StyleableArrays
import androidx.core.widget.TextViewCompat
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import com.melronix.messenger.utils.AppUtils

class AttachmentButtonView(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet) {

    private val views =
        ViewAttachmentButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Replaced in init by the type read from the first styled attribute.
     */
    private var buttonType = AttachmentButtonType.ADD
    /**
     * Read by setVisibility; once init clears it, the button can never be shown again.
     */
    private var permitted = true
    /**
     * Types that get the larger label style, keep their icons untinted, and swap to a selected
     * icon and colored background when active.
     */
    private val highlightTypes = setOf(
        AttachmentButtonType.ALERT,
        AttachmentButtonType.ANNOUNCEMENT,
        AttachmentButtonType.NOTE,
    )

    init {
        context.obtainStyledAttributes(attributeSet, StyleableArrays.attachmentButtonView).apply {
            // The attribute stores an enum ordinal, falling back to ordinal 0. A value past the
            // last constant would throw here.
            buttonType = AttachmentButtonType.values()[getInt(
                0,
                DEFAULT_VALUE,
            )]
            // Index 2 is the has-text flag, index 1 the extra text margin flag, and index 0 the
            // type.
            val hasText = getBoolean(2, false)
            with(views) {
                (root.layoutParams as ConstraintLayoutParams).apply {
                    val iconLayoutParams = ivIcon.layoutParams as ConstraintLayoutParams
                    val backgroundLayoutParams =
                        vwBackground.layoutParams as ConstraintLayoutParams
                    // Labelled buttons are 48dp tall and sized to their content, with the icon
                    // placed before the text and the background inset 4dp. Icon-only buttons are a
                    // fixed 36dp square, with the icon constrained to the parent end and the
                    // background filling the view.
                    if (hasText) {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = AppUtils.dpToPx(48)
                        iconLayoutParams.endToStart = tvText.id
                        iconLayoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                        iconLayoutParams.marginStart = AppUtils.dpToPx(16)
                        AppUtils.dpToPx(4).let { margin ->
                            backgroundLayoutParams.setMargins(margin, margin, margin, margin)
                        }
                        tvText.visibility = View.VISIBLE
                    } else {
                        width = AppUtils.dpToPx(36)
                        height = AppUtils.dpToPx(36)
                        iconLayoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET
                        iconLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        iconLayoutParams.marginStart = 0
                        backgroundLayoutParams.setMargins(0, 0, 0, 0)
                        tvText.visibility = View.GONE
                    }
                }
                // Adds a 6dp start margin to the label. The params are assigned back so the change
                // is applied.
                if (getBoolean(1, false)) {
                    (tvText.layoutParams as MarginLayoutParams).apply {
                        marginStart = AppUtils.dpToPx(6)
                        tvText.layoutParams = this
                    }
                }
                // Types missing from these maps keep the icon and text from the inflated layout.
                PermissionUtil.buttonIcons[buttonType]?.let {
                    ivIcon.setImageResource(it)
                }
                PermissionUtil.buttonTexts[buttonType]?.let {
                    tvText.setText(it)
                }
                if (highlightTypes.contains(buttonType)) {
                    with(tvText) {
                        typeface = ResourcesCompat.getFont(this.context, R.font.roboto_medium)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        letterSpacing = 0.0125f
                        // The 24sp line height is converted to pixels using the display metrics.
                        // For example, at a scaled density of 3 it becomes 72px.
                        TextViewCompat.setLineHeight(
                            this,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                24f,
                                resources.displayMetrics,
                            ).toInt(),
                        )
                    }
                }
                // getDefaultColor returns a color resource id, not a color. Highlight types keep
                // their icon's own colors and only tint the text.
                getDefaultColor().apply {
                    if (!highlightTypes.contains(buttonType)) {
                        setIconColor(this)
                    }
                    setTextColor(this)
                }
            }
            // Recycles the typed array once every attribute has been read.
            recycle()
        }
        // NOTE: We do not want restrictions in the layout editor
        if (!isInEditMode) {
            val permissions = Melronix.permissions()
            // Each attachment type needs allowAttachments plus its own permission, and the gallery
            // accepts either photo or video access. For example, if attachments and videos are
            // allowed but photos are not, GALLERY still shows. Types not listed here, such as ADD
            // or the highlight types, are always permitted.
            permitted = when (buttonType) {
                AttachmentButtonType.CAMERA -> permissions.allowAttachments && permissions.allowAccessCamera
                AttachmentButtonType.GALLERY -> permissions.allowAttachments && (permissions.allowAccessPhotos || permissions.allowAccessVideos)
                AttachmentButtonType.FILE -> permissions.allowAttachments && permissions.allowFileSharing
                AttachmentButtonType.VOICE -> permissions.allowAttachments && permissions.allowAccessMicrophone
                AttachmentButtonType.LOCATION -> permissions.allowAttachments && permissions.allowAccessLocation
                AttachmentButtonType.CALENDAR -> permissions.allowAttachments && permissions.allowAccessCalendar
                AttachmentButtonType.POLL -> permissions.allowAttachments && permissions.allowInteractiveAttachments
                // This type also needs the named package to be installed and enabled; a missing
                // package raises NameNotFoundException, which counts as not permitted.
                AttachmentButtonType.DRACOON -> permissions.allowAttachments && permissions.allowFileSharing && try {
                    context.packageManager.getApplicationInfo(
                        "com.dracoon",
                        PackageManager.GET_META_DATA,
                    ).enabled
                } catch (_: PackageManager.NameNotFoundException) {
                    false
                }
                else -> true
            }
            if (!permitted) {
                // This passes through the override below, which now forces GONE anyway.
                visibility = View.GONE
            }
        }
    }

    private fun getDefaultColor(): Int {
        // Returns a resource id, which the callers resolve through context.getColor.
        return if (AppUtils.isDarkMode(context)) R.color.grey_10 else R.color.neutral_100
    }

    @DrawableRes
    private fun getSelectedIcon(): Int? {
        // Only the three highlight types have a selected icon; any other type gets null.
        return when (buttonType) {
            AttachmentButtonType.ALERT -> R.drawable.ic_alert_selected
            AttachmentButtonType.ANNOUNCEMENT -> R.drawable.ic_announcement_selected
            AttachmentButtonType.NOTE -> R.drawable.ic_note_selected
            else -> null
        }
    }

    /**
     * Takes a color resource id and tints the icon with that single color for every state.
     */
    private fun setIconColor(colorRes: Int) {
        views.ivIcon.imageTintList =
            ColorStateList.valueOf(context.getColor(colorRes))
    }

    private fun setTextColor(colorRes: Int) {
        val colorState = ColorStateList.valueOf(context.getColor(colorRes))
        views.tvText.setTextColor(colorState)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the regular buttons are recolored; highlight types change just their enabled flag.
        // A disabled button turns grey_60 in dark mode and grey_30 in light mode, and re-enabling
        // restores the default color.
        if (buttonType in listOf(
                AttachmentButtonType.ADD,
                AttachmentButtonType.CAMERA,
                AttachmentButtonType.GALLERY,
                AttachmentButtonType.FILE,
                AttachmentButtonType.VOICE,
                AttachmentButtonType.LOCATION,
                AttachmentButtonType.CALENDAR,
                AttachmentButtonType.POLL,
                AttachmentButtonType.DRACOON,
            )
        ) {
            val colorRes = if (enabled) {
                getDefaultColor()
            } else {
                if (AppUtils.isDarkMode(context)) {
                    R.color.grey_60
                } else {
                    R.color.grey_30
                }
            }
            setIconColor(colorRes)
            setTextColor(colorRes)
        }
    }

    fun setActive(isActive: Boolean) {
    }

    fun setIsActive(isActive: Boolean) {
        // The add button only swaps between the close and plus icons and never shows the
        // background.
        if (buttonType == AttachmentButtonType.ADD) {
            views.ivIcon.setImageResource(
                if (isActive) R.drawable.ic_close else R.drawable.ic_plus,
            )
        } else if (isActive) {
            // Only the highlight types get past this when; any other type returns without changing
            // anything. For example, ALERT gets a chili_red_100 background with chili_red_400 text
            // and icon.
            val (colorRes, textColorRes) =
                when (buttonType) {
                    AttachmentButtonType.ALERT -> Pair(
                        R.color.chili_red_100,
                        R.color.chili_red_400,
                    )
                    AttachmentButtonType.ANNOUNCEMENT -> Pair(
                        R.color.keen_green_100,
                        R.color.keen_green_400,
                    )
                    AttachmentButtonType.NOTE -> Pair(
                        R.color.mustard_yellow_100,
                        R.color.mustard_yellow_400,
                    )
                    else -> return
                }
            val colorState = ColorStateList.valueOf(context.getColor(colorRes))
            setTextColor(textColorRes)
            if (buttonType in highlightTypes) {
                getSelectedIcon()?.let {
                    views.ivIcon.setImageResource(it)
                }
                setIconColor(textColorRes)
            }
            views.vwBackground.apply {
                backgroundTintList = colorState
                visibility = View.VISIBLE
            }
        } else {
            // Deactivating restores the default text color; for highlight types it also restores
            // the normal icon, clears the icon tint and hides the background.
            setTextColor(getDefaultColor())
            if (buttonType in highlightTypes) {
                PermissionUtil.buttonIcons[buttonType]?.let {
                    views.ivIcon.setImageResource(it)
                }
                views.ivIcon.imageTintList = null
            }
            views.vwBackground.visibility = View.GONE
        }
    }

    fun setOnButtonClickListener(listener: (AttachmentButtonType) -> Unit) {
        // Passes the type read at construction, so a single handler can serve every button.
        setOnClickListener { listener(buttonType) }
    }

    fun setOnHoldButtonListener(listener: ((MotionEvent) -> Boolean)?) {
        // Replaces any earlier touch listener. A null listener, or one returning false, leaves the
        // event unconsumed, so normal click handling still runs.
        setOnTouchListener { _, event -> listener?.invoke(event) ?: false }
    }

    override fun setVisibility(visibility: Int) {
        // Keeps a button that is not permitted hidden whatever the callers request.
        if (!permitted) {
            super.setVisibility(View.GONE)
            return
        }
        super.setVisibility(visibility)
    }

    companion object {
        /**
         * Fallback ordinal used when the type attribute is absent: the first AttachmentButtonType
         * constant.
         */
        private const val DEFAULT_VALUE = 0
    }
}
