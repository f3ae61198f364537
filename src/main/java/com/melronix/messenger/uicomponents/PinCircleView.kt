/*
 * Draws a circle about 16 dp across in the text colour. It is outlined with a 2 dp stroke, or
 * solid when any of the three flags is set. onMeasure asks for a 16 dp square within the parent's
 * limits, and onDraw fits the circle inside the view's actual width and height.
 */
package com.melronix.messenger.uicomponents

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.melronix.messenger.R

/**
 * One digit place of a PIN entry: an outlined circle that is drawn filled once its digit is
 * entered (checked or highlighted) or when set filled.
 */
class PinCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Only isChecked's setter requests a redraw. After changing this flag or isFilled, set
     * isChecked or call invalidate for the change to show.
     */
    var isHighlighted: Boolean = false

    var isFilled: Boolean = false

    var isChecked: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.text)
        strokeWidth = resources.displayMetrics.density * 2
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 16 dp in pixels, truncated: at density 2.625 this is 42 px. resolveSize caps it under an
        // AT_MOST limit and uses an EXACTLY size as given.
        val size = (resources.displayMetrics.density * 16).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The style is set on every draw because the one paint serves both the outline and the
        // solid look.
        paint.style = if (isHighlighted || isChecked || isFilled) Paint.Style.FILL else Paint.Style.STROKE
        // Half the stroke width is taken off so an outline stays inside the view. At density 2, a
        // 32 px view with a 4 px stroke gets radius (32 − 4) / 2 = 14, and the stroke's outer edge
        // lies 16 px from the centre. With FILL the stroke is not drawn, so the solid dot's radius
        // is 2 px smaller.
        val radius = (minOf(width, height) - paint.strokeWidth) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
