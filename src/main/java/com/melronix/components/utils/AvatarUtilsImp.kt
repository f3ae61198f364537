/*
 * Turns users, groups, chats and role names into avatar bitmaps. A round avatar for a user who has
 * one goes through Coil: the user object is the request data, the image is circle-cropped at
 * 500×500, and it is cached under a key built from the user id and the avatar's change time. Every
 * other case builds an off-screen AvatarView at 36dp, lets AvatarLoader fill it, and converts its
 * drawable to a bitmap. getAvatarById tries the id as a user, then a group, then a chat, and
 * finally draws a placeholder from the name. Every path reads application, so it must be set
 * first.
 */
package com.melronix.components.utils

import android.graphics.Bitmap
import coil.request.CachePolicy
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IUser
import com.melronix.messenger.Application
import com.melronix.messenger.uicomponents.AvatarView
import com.melronix.messenger.utils.AppUtils
import com.melronix.messenger.utils.`AvatarsHandler$AvatarType` as AvatarType
import com.melronix.twandroid.Melronix
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AvatarLoader
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest.Builder as ImageRequestBuilder
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import unnamed.drawableToBitmap

class AvatarUtilsImp : AvatarUtils {

    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException in
     * every method below.
     */
    lateinit var application: Application

    suspend fun loadCircularUserAvatar(user: IUser): Bitmap? {
        val app = application
        // For example, user "42" with avatarModifiedAt 1700 gives "421700_circle", and a null time
        // gives "420_circle". A changed avatar time therefore yields a new key instead of reusing
        // the old circle bitmap.
        val cacheKey = "${user.userId}${user.avatarModifiedAt ?: 0L}_circle"
        val request = ImageRequestBuilder(app)
            .data(user)
            .size(500, 500)
            .placeholderMemoryCacheKey(cacheKey)
            .memoryCacheKey(cacheKey)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .transformations(CircleCropTransformation())
            .build()

        // execute suspends until the request finishes. Any result other than SuccessResult, such
        // as an error, returns null so getAvatar falls back to the AvatarView path.
        val result = Coil.imageLoader(app).execute(request)
        val drawable = (result as? SuccessResult)?.drawable ?: return null
        return drawable.toBitmap()
    }

    override suspend fun getAvatar(
        user: IUser,
        isRoundShape: Boolean,
        hasWorkingStatus: Boolean
    ): Bitmap? {
        // PRIMARY PATH: Coil with Transformations for circular avatars
        if (isRoundShape && user.hasAvatar()) {
            // Only a non-null Coil bitmap returns here. Null falls through to the view-based
            // rendering below.
            loadCircularUserAvatar(user)?.let { return it }
        }

        // FALLBACK PATH: render an AvatarView (for rectangular shapes, users without avatar or when Coil fails)
        return suspendCancellableCoroutine { continuation ->
            val avatar = AvatarView(application)
            avatar.layoutParams = ConstraintLayoutParams(AVATAR_WIDTH, AVATAR_HEIGHT)

            if (!isRoundShape) {
                avatar.setShape(AvatarView.AvatarShape.RECTANGLE)
            }

            // A rectangle is always VERY_LARGE, whatever hasWorkingStatus is. A round avatar is
            // MEDIUM with a working status and SMALL without one.
            val size = when {
                !isRoundShape -> AvatarView.AvatarSize.VERY_LARGE
                hasWorkingStatus -> AvatarView.AvatarSize.MEDIUM
                else -> AvatarView.AvatarSize.SMALL
            }

            AvatarLoader().bindUserAvatar(
                { continuation.resume(avatar.drawableToBitmap()) },
                user,
                size,
                avatar,
                isRoundShape
            )
        }
    }

    override suspend fun getAvatarById(
        userId: String,
        userName: String,
        isRoundShape: Boolean,
        hasWorkingStatus: Boolean
    ): Bitmap {
        // If the user exists but getAvatar yields null, the same id is tried again as a group
        // below.
        val user = Melronix.getInstance().usersHandler.getUser(userId)
        if (user != null) {
            // Delegate to getAvatar() which handles Coil path internally
            val avatar = getAvatar(user, isRoundShape, hasWorkingStatus)
            if (avatar != null) {
                return avatar
            }
        }

        val group = Melronix.getInstance().usersHandler.getGroup(userId)
        if (group != null) {
            // resume runs right after setGroupAvatar returns, so the bitmap holds whatever the
            // view shows at that moment.
            return suspendCoroutine { continuation ->
                val avatarView = AvatarView(application).apply {
                    layoutParams = ConstraintLayoutParams(AVATAR_WIDTH, AVATAR_HEIGHT)
                }
                Melronix.getInstance().appExecutors
                AvatarLoader.setGroupAvatar(
                    group,
                    avatarView,
                    AvatarView.AvatarSize.SMALL
                )
                continuation.resume(avatarView.drawableToBitmap())
            }
        }

        // Chats are checked last. A missing chat or a null chat bitmap leads to the name-based
        // placeholder.
        val chat = Melronix.getInstance().chatsHandler.getChat(userId)
        val chatAvatar = chat?.let { getChatAvatar(it) }
        if (chatAvatar != null) {
            return chatAvatar
        } else {
            val avatarView = AvatarView(application).apply {
                layoutParams = ConstraintLayoutParams(AVATAR_WIDTH, AVATAR_HEIGHT)
                if (!isRoundShape) {
                    setShape(AvatarView.AvatarShape.RECTANGLE)
                }
            }
            // A name that is empty or only whitespace selects DISABLED. Any other name selects
            // USER, drawn from userName and userId.
            val type = when {
                userName.isBlank() -> AvatarType.DISABLED
                else -> AvatarType.USER
            }
            Melronix.getInstance().appExecutors
            AvatarLoader.setAvatarContent(
                avatarView,
                userName,
                type,
                AvatarView.AvatarSize.SMALL,
                userId
            )
            // This branch returns without suspending. Its size is fixed at SMALL whatever
            // hasWorkingStatus is; isRoundShape only picks the shape.
            return avatarView.drawableToBitmap()
        }
    }

    override suspend fun getRolesAvatar(name: String): Bitmap {
        return suspendCoroutine { continuation ->
            val avatarView = AvatarView(application).apply {
                layoutParams = ConstraintLayoutParams(AVATAR_WIDTH, AVATAR_HEIGHT)
            }
            Melronix.getInstance().appExecutors
            avatarView.clearAvatar()
            // No text is passed, and the role name goes in the slot where getAvatarById passes the
            // id.
            AvatarLoader.setAvatarContent(
                avatarView,
                null,
                AvatarType.ROLES,
                AvatarView.AvatarSize.SMALL,
                name
            )
            continuation.resume(avatarView.drawableToBitmap())
        }
    }

    override suspend fun getChatAvatar(chat: IChat): Bitmap? {
        // Suspends until loadChatAvatar's trailing lambda runs. Chat avatars here are always
        // RECTANGLE at VERY_TINY size.
        return suspendCoroutine { continuation ->
            val avatar = AvatarView(application)
            avatar.layoutParams = ConstraintLayoutParams(AVATAR_WIDTH, AVATAR_HEIGHT)
            avatar.setShape(AvatarView.AvatarShape.RECTANGLE)
            Melronix.getInstance().appExecutors
            AvatarLoader.loadChatAvatar(
                chat,
                avatar,
                AvatarView.AvatarSize.VERY_TINY
            ) {
                continuation.resume(avatar.drawableToBitmap())
            }
        }
    }

    companion object {
        /**
         * Layout size of every off-screen AvatarView built in this class: 36dp in pixels, as the AvatarView sizes its
         * circle (a bitmap of 36 pixels held only the corner of a 36dp avatar, without its initials).
         */
        private val AVATAR_WIDTH = AppUtils.dpToPx(36)
        /**
         * Equal to the width, so every view is square.
         */
        private val AVATAR_HEIGHT = AppUtils.dpToPx(36)
    }
}
