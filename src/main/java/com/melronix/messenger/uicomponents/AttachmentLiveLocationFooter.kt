/*
 * Shows a row under a live-location attachment whose text and colours say whether sharing is still
 * running. The constructor inflates the layout, finds the background, icon and text views, and
 * applies an optional row background read from styled attributes. Callers then pass either an
 * attachment, which gives an "until" time or an "ended" text, or a status object, which changes
 * the text only once sharing has stopped. Both paths end in setIsActive, which picks the active or
 * the greyed colour set.
 */
package com.melronix.messenger.uicomponents

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melronix.messenger.R
import com.melronix.core.entities.IAttachmentLiveLocation
import com.melronix.core.entities.ILiveLocationStatus
import java.text.SimpleDateFormat
import java.util.Locale
import mf.StyleableAttributes

class AttachmentLiveLocationFooter @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = -1
): FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var backgroundView: View
    private lateinit var iconView: ImageView
    private lateinit var textView: TextView 

    init {
        initViews(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun initViews(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.live_location_footer, this)

        // Index 0 read below is the first attribute of the LiveLocationFooter styleable array; the
        // TypedArray is recycled once it has been read, at the end of this method.
        val typedArray: TypedArray = context.obtainStyledAttributes(
                attrs, StyleableAttributes.LiveLocationFooter, defStyleAttr, defStyleRes
        )

        // -1 when no row background is configured
        val outgoingTextBackground = typedArray.getResourceId(0, -1)
        backgroundView = view.findViewById(R.id.background)
        iconView = view.findViewById(R.id.live_location_icon)
        textView = view.findViewById(R.id.live_location_text)
        // Runs only after backgroundView has been found, because setRowBackground writes to it.
        setRowBackground(outgoingTextBackground)
        
        typedArray.recycle()
    }
    
    /**
     * The one resolved colour goes to both the icon tint and the text colour.
     */
    private fun setIconTint(colorResId: Int) {
        val tint = ContextCompat.getColor(context, colorResId)
        iconView.imageTintList = ColorStateList.valueOf(tint)
        textView.setTextColor(tint)
    }

    fun setRowBackground(resId: Int) {
        // Any negative id, such as the -1 default from initViews, leaves the layout's own
        // background in place.
        if (resId > -1) {
            backgroundView.setBackgroundResource(resId)
        }
    }

    fun setLiveLocation(liveLocationAttachment: IAttachmentLiveLocation) {
        // An ended attachment shows the fixed ended text; otherwise the formatted end time, for
        // example 14:05, is inserted into the "until" string.
        if (liveLocationAttachment.hasEnded()) {
            setText(context.getString(R.string.location_sharing_live_location_ended))
        } else {
            setText(context.getString(R.string.location_sharing_live_until, formatEndTime(liveLocationAttachment)))
        }
        setIsActive(!liveLocationAttachment.hasEnded())
    }

    fun setLiveLocationStatus(liveLocationStatus: ILiveLocationStatus) {
        // While sharing is active the current text is left as it is, so an "until" time set
        // earlier by setLiveLocation stays visible and only the colours change.
        if (!liveLocationStatus.active) {
            setText(context.getString(R.string.location_sharing_live_location_ended))
        }
        setIsActive(liveLocationStatus.active)
    }

    fun setIsActive(isActive: Boolean) {
        if (isActive) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.black))
            setIconTint(R.color.light_blue)
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.armour_gray))
            setIconTint(R.color.armour_gray)
        }
    }

    fun setText(text: String?) {
        textView.text = text
    }

    /**
     * Formats the end date as 24-hour HH:mm with the UK locale, so 9:07 pm gives 21:07; a null end
     * date gives the literal 00:00.
     */
    private fun formatEndTime(liveLocationAttachment: IAttachmentLiveLocation): String =
        if (liveLocationAttachment.getEndDate() != null) {
            SimpleDateFormat("HH:mm", Locale.UK).format(liveLocationAttachment.getEndDate())
        } else "00:00"

    companion object {
        private val TAG: String = AttachmentLiveLocationFooter::class.java.simpleName
    }
}
