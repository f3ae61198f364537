/*
 * Builds a square avatar widget from one inflated layout holding a background shape, an initials
 * label, an icon and a photo image. Callers pick the frame with setShape and setCircleColor, then
 * fill it with either initials or an icon, or with a photo via setAvatarImage, which hides both.
 * setAvatarSize and setCustomSize resize the children by writing into their existing layout params
 * and then asking for a new layout pass. A Glide target can be registered so that clearAvatar can
 * cancel its pending load as well as blank the photo.
 */
package com.melronix.messenger.uicomponents

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melronix.messenger.R
import java.lang.ref.WeakReference
import com.melronix.messenger.utils.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

class AvatarView
/**
 * Generates the one-, two- and three-argument constructors, so the view can be built from code
 * with just a Context or inflated from XML with (Context, AttributeSet).
 */
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // These four fields are null until initViews assigns them. They are declared above the init
    // block, so their null initializers run first; moved below it, they would wipe out the views
    // that initViews has just found.
    private var backgroundImageView: AppCompatImageView? = null
    private var initialsTextView: AppCompatTextView? = null
    private var iconImageView: AppCompatImageView? = null
    private var avatarImageView: AppCompatImageView? = null
    // Held weakly, so this view does not keep the target alive; get() can return null once the
    // target has been collected.
    private var glideTarget: WeakReference<Target<Drawable>>? = null

    init {
        initViews()
    }

    private fun initViews() {
        // Passing this as the root attaches the layout's children to this view, which must happen
        // before the findViewById lookups below can find them.
        inflate(context, R.layout.layout_avatar, this)
        backgroundImageView = findViewById(R.id.iv_background)
        initialsTextView = findViewById(R.id.tv_initials)
        iconImageView = findViewById(R.id.iv_icon)
        avatarImageView = findViewById(R.id.iv_avatar)
    }

    // Removes the photo drawable and then cancels the registered load, so a late result cannot
    // refill the view. The visibility of the initials and the icon is left as it was.
    fun clearAvatar() {
        avatarImageView?.setImageDrawable(null)
        glideTarget?.let { target ->
            // Cancels any pending image load into the registered target
            Glide.with(context).clear(target.get())
        }
    }

    // Shows a ready drawable and hides both the initials and the icon, so the photo is the only
    // content left visible.
    fun setAvatarImage(image: Drawable) {
        avatarImageView?.apply {
            setImageDrawable(image)
            initialsTextView?.visibility = View.GONE
            iconImageView?.visibility = View.GONE
        }
    }

    // Each size sets the background and photo to the same square edge, a smaller icon edge and a
    // text size, with every dp value turned into pixels by AppUtils.dpToPx. For example, MEDIUM
    // gives a 50 dp frame, a 28 dp icon and 22 dp text, while EXTRA_LARGE gives 200, 99 and 68.
    fun setAvatarSize(size: AvatarSize) {
        when (size) {
            AvatarSize.VERY_TINY -> {
                backgroundImageView?.layoutParams?.height =
                    AppUtils.dpToPx(18)
                backgroundImageView?.layoutParams?.width =
                    AppUtils.dpToPx(18)
                iconImageView?.layoutParams?.height = AppUtils.dpToPx(12)
                iconImageView?.layoutParams?.width = AppUtils.dpToPx(12)
                avatarImageView?.layoutParams?.height = AppUtils.dpToPx(18)
                avatarImageView?.layoutParams?.width = AppUtils.dpToPx(18)
                // Text size is in dip rather than sp, so the user's font scale does not enlarge
                // the initials beyond the frame.
                initialsTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8F)
            }
            AvatarSize.TINY -> {
                backgroundImageView?.layoutParams?.height =
                    AppUtils.dpToPx(24)
                backgroundImageView?.layoutParams?.width =
                    AppUtils.dpToPx(24)
                iconImageView?.layoutParams?.height = AppUtils.dpToPx(16)
                iconImageView?.layoutParams?.width = AppUtils.dpToPx(16)
                avatarImageView?.layoutParams?.height = AppUtils.dpToPx(24)
                avatarImageView?.layoutParams?.width = AppUtils.dpToPx(24)
                initialsTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
            }
            AvatarSize.VERY_SMALL -> {
                backgroundImageView?.layoutParams?.height =
                    AppUtils.dpToPx(32)
                backgroundImageView?.layoutParams?.width =
                    AppUtils.dpToPx(32)
                iconImageView?.layoutParams?.height = AppUtils.dpToPx(20)
                iconImageView?.layoutParams?.width = AppUtils.dpToPx(20)
                avatarImageView?.layoutParams?.height = AppUtils.dpToPx(32)
                avatarImageView?.layoutParams?.width = AppUtils.dpToPx(32)
                initialsTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            }
            AvatarSize.SMALL -> {
                backgroundImageView?.layoutParams?.height =
                    AppUtils.dpToPx(36)
                backgroundImageView?.layoutParams?.width =
                    AppUtils.dpToPx(36)
                iconImageView?.layoutParams?.height = AppUtils.dpToPx(24)
                iconImageView?.layoutParams?.width = AppUtils.dpToPx(24)
                avatarImageView?.layoutParams?.height = AppUtils.dpToPx(36)
                avatarImageView?.layoutParams?.width = AppUtils.dpToPx(36)
                initialsTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            }
            AvatarSize.MEDIUM -> {
                backgroundImageView?.layoutParams?.height =
                    AppUtils.dpToPx(50)
                backgroundImageView?.layoutParams?.width =
                    AppUtils.dpToPx(50)
                iconImageView?.layoutParams?.height = AppUtils.dpToPx(28)
                iconImageView?.layoutParams?.width = AppUtils.dpToPx(28)
                avatarImageView?.layoutParams?.height = AppUtils.dpToPx(50)
                avatarImageView?.layoutParams?.width = AppUtils.dpToPx(50)
                initialsTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22F)
            }
            AvatarSize.BIG -> {
                backgroundImageView?.layoutParams?.height =
                    AppUtils.dpToPx(90)
                backgroundImageView?.layoutParams?.width =
                    AppUtils.dpToPx(90)
                iconImageView?.layoutParams?.height = AppUtils.dpToPx(50)
                iconImageView?.layoutParams?.width = AppUtils.dpToPx(50)
                avatarImageView?.layoutParams?.height = AppUtils.dpToPx(90)
                avatarImageView?.layoutParams?.width = AppUtils.dpToPx(90)
                initialsTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36F)
            }
            AvatarSize.LARGE -> {
                backgroundImageView?.layoutParams?.height =
                    AppUtils.dpToPx(106)
                backgroundImageView?.layoutParams?.width =
                    AppUtils.dpToPx(106)
                iconImageView?.layoutParams?.height = AppUtils.dpToPx(58)
                iconImageView?.layoutParams?.width = AppUtils.dpToPx(58)
                avatarImageView?.layoutParams?.height = AppUtils.dpToPx(106)
                avatarImageView?.layoutParams?.width = AppUtils.dpToPx(106)
                initialsTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 44F)
            }
            AvatarSize.VERY_LARGE -> {
                backgroundImageView?.layoutParams?.height =
                    AppUtils.dpToPx(162)
                backgroundImageView?.layoutParams?.width =
                    AppUtils.dpToPx(162)
                iconImageView?.layoutParams?.height = AppUtils.dpToPx(80)
                iconImageView?.layoutParams?.width = AppUtils.dpToPx(80)
                avatarImageView?.layoutParams?.height = AppUtils.dpToPx(162)
                avatarImageView?.layoutParams?.width = AppUtils.dpToPx(162)
                initialsTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 52F)
            }
            AvatarSize.EXTRA_LARGE -> {
                backgroundImageView?.layoutParams?.height =
                    AppUtils.dpToPx(200)
                backgroundImageView?.layoutParams?.width =
                    AppUtils.dpToPx(200)
                iconImageView?.layoutParams?.height = AppUtils.dpToPx(99)
                iconImageView?.layoutParams?.width = AppUtils.dpToPx(99)
                avatarImageView?.layoutParams?.height = AppUtils.dpToPx(200)
                avatarImageView?.layoutParams?.width = AppUtils.dpToPx(200)
                initialsTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 68F)
            }
        }

        // Layout params are changed in place rather than reassigned, so the view is laid out
        // again: a view already laid out (a Compose row's, bound after it showed) takes its size.
        invalidate()
        requestLayout()
    }

    // Takes a pixel value, used as both width and height for the background and the photo. The
    // icon size and the initials text size keep whatever setAvatarSize last gave them.
    fun setCustomSize(height: Int) {
        backgroundImageView?.layoutParams?.height = height
        backgroundImageView?.layoutParams?.width = height
        avatarImageView?.layoutParams?.height = height
        avatarImageView?.layoutParams?.width = height

        // The same in-place edit of layout params as in setAvatarSize, so a new layout pass is
        // requested for the change to take effect.
        invalidate()
        requestLayout()
    }

    // Shows the icon and hides the initials. Together with setInitials this makes the two
    // exclusive, so whichever is called last wins. The photo is not touched.
    fun setIcon(@DrawableRes resId: Int) {
        iconImageView?.apply {
            setImageResource(resId)
            visibility = View.VISIBLE
            initialsTextView?.visibility = View.GONE
        }
    }

    // Shows the text and hides the icon, the mirror of setIcon.
    fun setInitials(initials: String) {
        initialsTextView?.apply {
            text = initials
            visibility = View.VISIBLE
            iconImageView?.visibility = View.GONE
        }
    }

    // Only swaps the background drawable. A tint set through setCircleColor stays on the
    // ImageView, so it carries over to the new shape.
    fun setShape(shape: AvatarShape) {
        when (shape) {
            AvatarShape.RECTANGLE -> {
                backgroundImageView?.setImageResource(R.drawable.shape_rectangle)
            }
            AvatarShape.CIRCLE -> {
                backgroundImageView?.setImageResource(R.drawable.shape_circle)
            }
        }
    }

    // Resolves the colour resource through the context and applies it as a colour filter that
    // tints the background shape.
    fun setCircleColor(@ColorRes color: Int) {
        backgroundImageView?.setColorFilter(ContextCompat.getColor(context, color))
    }

    // Keeps only the latest target. Registering a new one drops the earlier reference without
    // clearing that target's load.
    fun setGlideTarget(target: Target<Drawable>) {
        glideTarget = WeakReference(target)
    }

    // Tints the icon the same way setCircleColor tints the background.
    fun setIconColor(@ColorRes color: Int) {
        iconImageView?.setColorFilter(ContextCompat.getColor(context, color))
    }

    fun setInitialsColor(@ColorRes color: Int) {
        initialsTextView?.setTextColor(ContextCompat.getColor(context, color))
    }

    // Constants are listed from largest to smallest. Any new constant needs its own branch in the
    // when in setAvatarSize.
    enum class AvatarSize {
        EXTRA_LARGE,
        VERY_LARGE,
        LARGE,
        BIG,
        MEDIUM,
        SMALL,
        VERY_SMALL,
        TINY,
        VERY_TINY
    }

    // Each constant maps to one background drawable in setShape.
    enum class AvatarShape {
        RECTANGLE,
        CIRCLE
    }

    companion object {
        const val DEFAULT_SIZE = 8
    }
}
