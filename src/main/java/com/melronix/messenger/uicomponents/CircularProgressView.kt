package com.melronix.messenger.uicomponents

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.melronix.messenger.R

/**
 * A progress ring: a full track circle and, over it, an arc from the top going clockwise that
 * covers the share of the range [minimumValue, maximumValue] the current value has reached (the
 * recording progress of the camera and of the SOS screen).
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var minimumValue: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var maximumValue: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    private var value: Float = 0f

    /** The current value as a whole number. */
    var progress: Int
        get() = value.toInt()
        set(progress) = setProgressValue(progress.toFloat())

    private val strokeWidthPx = 4f * resources.displayMetrics.density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = ContextCompat.getColor(context, R.color.progress_bar_background)
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.progress_bar_filled)
    }

    private val bounds = RectF()

    fun setProgressValue(value: Float) {
        this.value = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= strokeWidthPx) return
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f + strokeWidthPx / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f + strokeWidthPx / 2f
        bounds.set(left, top, left + size - strokeWidthPx, top + size - strokeWidthPx)
        canvas.drawOval(bounds, trackPaint)
        val range = (maximumValue - minimumValue).toFloat()
        if (range <= 0f) return
        val fraction = ((value - minimumValue) / range).coerceIn(0f, 1f)
        canvas.drawArc(bounds, -90f, 360f * fraction, false, progressPaint)
    }
}
