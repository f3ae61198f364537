/*
 * Shows one chat member as a mention suggestion row, with a name and a small avatar. The
 * constructor inflates the layout and binds the avatar and name views. It also sends a click
 * anywhere on the row to the user click callback, passing the user last given to setUser, so
 * setUser must run before the row is clicked. Avatar loading is skipped in the layout editor.
 */
package com.melronix.messenger.uicomponents.workspace.mentions

import android.view.View
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melronix.core.entities.IUser
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.AvatarView
import unnamed.AvatarLoader
import androidx.viewbinding.ViewBindings
import unnamed.ClickCallback
import unnamed.ViewRefs

class MentionUserView : ConstraintLayout {

    private val binding: ViewRefs
    private var userClickListener: ClickCallback? = null
    private var user: IUser? = null
    /**
     * This is null only in the layout editor (isInEditMode), so there setUser sets the name but
     * loads no avatar.
     */
    private val avatarLoader: AvatarLoader?

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {

        val rootView = LayoutInflater.from(context).inflate(
                R.layout.view_mention_user, this, false)

        addView(rootView)

        // Every child view is required; a missing one fails with its resource name
        val avatar = ViewBindings.findChildViewById<View>(rootView, R.id.av_avatar) as AvatarView?
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.av_avatar))
                    throw NullPointerException()
                }
        val name = ViewBindings.findChildViewById<View>(rootView, R.id.tv_name) as AppCompatTextView?
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.tv_name))
                    throw NullPointerException()
                }

        // first holds the avatar view and second holds the name view. setUser casts them back to
        // those types, so this order must stay matched.
        val refs = ViewRefs(3)
        refs.root = rootView as ConstraintLayout
        refs.first = avatar
        refs.second = name
        binding = refs

        // The user field is read at click time, not at construction, so the most recent setUser
        // value is the one passed.
        setOnClickListener { userClickListener?.call(user!!) }

        avatarLoader = if (isInEditMode) null else AvatarLoader()
    }

    fun setOnUserClickListener(listener: ClickCallback) {
        userClickListener = listener
    }

    /**
     * Each call replaces the stored user and refreshes both the name text and the avatar from it.
     */
    fun setUser(user: IUser) {
        this.user = user

        (binding.second as AppCompatTextView).text = user.fullName
        avatarLoader?.bindUserAvatar(null, user, AvatarView.AvatarSize.SMALL,
                binding.first as AvatarView, true)
    }
}
