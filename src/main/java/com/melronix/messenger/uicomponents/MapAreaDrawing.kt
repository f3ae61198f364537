package com.melronix.messenger.uicomponents

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.melronix.messenger.R

import kotlin.math.abs

class MapAreaDrawing(context: Context, attributes: AttributeSet?) : View(context, attributes, 0) {

    private lateinit var extraCanvas: Canvas
    private lateinit var extraBitmap: Bitmap

    private val touchSlop: Int

    private var touchX = 0f
    private var touchY = 0f

    private var lastX = 0f
    private var lastY = 0f

    private val path = Path()
    private val paint = Paint().apply {
        color = context.getColor(R.color.area_border_this)
        style = Paint.Style.STROKE
        strokeWidth = 5f
        isAntiAlias = true
        pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
    }

    init {
        val viewConfiguration = ViewConfiguration.get(context)
        touchSlop = viewConfiguration.scaledTouchSlop
    }

    /**
     * Draws only the offscreen bitmap; the stroke reaches the screen through extraCanvas.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(extraBitmap, 0f, 0f, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The old bitmap is freed before a new one matching the new size is allocated, so resizes
        // do not pile up bitmap memory.
        if (::extraBitmap.isInitialized) {
            extraBitmap.recycle()
        }
        extraBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        extraCanvas = Canvas(extraBitmap)
        val inset = Rect(40, 40, w - 40, h - 40)

    }

    /**
     * Consumes every touch; moves shorter than the touch slop on both axes are ignored, to skip
     * jitter.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchX = event.x
        touchY = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.reset()
                path.moveTo(touchX, touchY)
                lastX = touchX
                lastY = touchY
            }
            // Lifting the finger erases the whole drawing and clears the path.
            MotionEvent.ACTION_UP -> {
                path.reset()
                extraCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(touchX - lastX)
                val dy = abs(touchY - lastY)

                if (dx >= touchSlop || dy >= touchSlop) {
                    // Curves to the midpoint of the last and current points, with the last point
                    // as control, to smooth the stroke. For example, last (0,0) and current
                    // (20,10) end the curve at (10,5).
                    path.quadTo(lastX, lastY, (touchX + lastX)/2, (touchY + lastY)/2)
                    lastX = touchX
                    lastY = touchY
                    extraCanvas.drawPath(path, paint)
                }

                // Redraws on every move event, even when the move was below the slop.
                invalidate()
            }
        }

        return true
    }
}
