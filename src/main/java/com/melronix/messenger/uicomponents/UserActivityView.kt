package com.melronix.messenger.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.melronix.core.UsersHandler
import com.melronix.core.entities.IUser
import com.melronix.messenger.utils.UserActivity
import com.melronix.twandroid.Melronix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.AvatarLoader

/**
 * Line above the message composer telling who in the chat is typing or recording audio: the
 * avatar and name of the first active user and what they are doing. The activity list lives in
 * [state]; the chat screen adds or expires entries and then runs [State.updateAction], which
 * refreshes the view through [UpdateUiCoroutine].
 */
class UserActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** What the shown user is doing; MULTIPLE when more than one user is active. */
    enum class Type { TEXT, AUDIO, MULTIPLE }

    /** The current user activities, and the action that refreshes the view after a change. */
    class State {
        @JvmField
        val activities: ArrayList<UserActivity> = ArrayList()
        @JvmField
        var updateAction: Function0<*>? = null
    }

    @JvmField
    val state = State()

    @JvmField
    val scope: CoroutineScope = MainScope()

    /** Hidden on request (e.g. while this user records audio), whatever the activities are. */
    var hidden = false
        private set

    var visibilityListener: ((Boolean) -> Unit)? = null
        private set

    // No users handler in the layout editor.
    val usersHandler: UsersHandler? = if (isInEditMode) null else Melronix.getInstance().usersHandler

    private val avatar = AvatarView(context)
    private val label = AppCompatTextView(context)
    private var userName: String = ""
    private var type = Type.TEXT

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = dp(8)
        setPadding(padding, padding / 2, padding, padding / 2)

        avatar.setAvatarSize(AvatarView.AvatarSize.VERY_TINY)
        addView(avatar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        label.maxLines = 1
        val labelParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        labelParams.marginStart = padding
        addView(label, labelParams)

        visibility = View.GONE

        val action = UserActivityUpdateAction()
        action.activityView = this
        state.updateAction = action
    }

    fun setOnVisibilityChangedListener(listener: (Boolean) -> Unit) {
        visibilityListener = listener
    }

    fun setShouldBeHidden(shouldBeHidden: Boolean) {
        hidden = shouldBeHidden
        updateUi()
    }

    /** Refreshes the view from [state] on the main thread. */
    fun updateUi() {
        scope.launch {
            UpdateUiCoroutine(this@UserActivityView).run()
        }
    }

    fun bindUser(user: IUser) {
        AvatarLoader().bindUserAvatar(null, user, AvatarView.AvatarSize.VERY_TINY, avatar, true)
        userName = user.fullName ?: ""
        updateLabel()
    }

    fun showType(type: Type) {
        this.type = type
        updateLabel()
    }

    private fun updateLabel() {
        label.text = when (type) {
            Type.TEXT -> "$userName is typing…"
            Type.AUDIO -> "$userName is recording audio…"
            Type.MULTIPLE -> "$userName and others are typing…"
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    companion object {
        /** Read by [UserActivityUpdateAction] to load this class before it launches an update. */
        const val STATIC_INIT = 0
    }
}
