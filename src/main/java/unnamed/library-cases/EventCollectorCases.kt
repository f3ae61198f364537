// Library-internal cases moved out of unnamed.EventCollector: copies of CameraX viewfinder-compose (surface transform state) and foundation interaction-state collection internals that no compiled code constructs; they stay out of the build (README).
package unnamed

import androidx.camera.viewfinder.core.ImplementationMode
import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusEvent
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as UnfocusEvent
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverEnterEvent
import androidx.compose.foundation.interaction.HoverInteraction.Exit as HoverExitEvent
import androidx.compose.foundation.interaction.Interaction as InteractionEvent
import androidx.compose.foundation.interaction.PressInteraction.Cancel as CancelEvent
import androidx.compose.foundation.interaction.PressInteraction.Press as PressEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as ReleaseEvent
import java.lang.invoke.VarHandle
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavHostController as NavigationController
import unnamed.PhotoTakenEvent as AvatarPhotoCaptured
import unnamed.CloseCameraEvent as AvatarCameraClose
import com.melronix.avatar.presentation.activity.AvatarActivity
import com.melronix.avatar.presentation.camera.router.CameraRouter as AvatarCameraRouter
import com.melronix.avatar.presentation.cropping.navigator.CroppingScreenNavigator as CroppingNavigator
import com.melronix.avatar.presentation.model.Screens
import com.melronix.chat.presentation.chatgroupmembers.navigator.ChatGroupMembersNavigator
import com.melronix.chat.presentation.chatgroupmembers.router.ChatGroupMembersRouter
import com.melronix.chat.presentation.chatmembers.router.ChatMembersRouter
import com.melronix.inbox.presentation.group.router.GroupChatRouter as GroupRouter
import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter as OneToOneRouter
import com.melronix.lists.presentation.listcirclemembers.navigator.ListCircleMembersNavigator as CircleMembersNavigator
import com.melronix.lists.presentation.listmembers.router.ListMembersRouter
import com.melronix.lists.presentation.listrolemembers.navigator.ListRoleMembersNavigator as RoleMembersNavigator
import com.melronix.media.presentation.filepicker.router.FilePickerRouter
import com.melronix.media.presentation.sending.navigator.SendingScreenNavigator as SendingNavigator
import com.melronix.messenger.chat.OneToOneChatActivity
import com.melronix.messenger.main.MainActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class EventCollectorCases {
    var delegate: Any? = null
    var owner: Any? = null

    suspend fun emit(switchIndex: Int, value: Any?) {
        when (switchIndex) {
            3 -> {
                var pair = value as Pair<*, *>
                var implementationMode = pair.first as ImplementationMode
                var transformation = pair.second as ViewfinderTransformation
                var stateHolder = delegate as ViewfinderStateHolder
                var surface = owner as SurfaceHandle
                var rotation = transformation.rotation
                var isMirrored = transformation.isMirrored
                var cropRect = transformation.cropRect
                // The crop rectangle's integer edges are turned into floats in the order left,
                // top, right, bottom, together with rotation and mirroring.
                var transform = SurfaceTransform(
                    cropRect.left.toFloat(),
                    cropRect.top.toFloat(),
                    cropRect.right.toFloat(),
                    cropRect.bottom.toFloat(),
                    rotation,
                    isMirrored
                )
                var state = ViewfinderState()
                state.surface = surface
                state.implementationMode = implementationMode
                state.transform = transform
                VarHandle.storeStoreFence()
                // A new state object is published on each emission, so observers see the surface,
                // mode and transform change together.
                stateHolder.setValue(state)
            }

            17 -> {
                var interaction = value as InteractionEvent
                var flagsHolder = owner as InteractionFlagsHolder
                var interactions = delegate as InteractionList
                // The list holds the interactions that are currently active. An end event removes
                // the start event it refers to, and an end without a matching start changes
                // nothing.
                if (interaction is HoverEnterEvent || interaction is FocusEvent || interaction is PressEvent) {
                    interactions.add(interaction)
                } else if (interaction is HoverExitEvent) {
                    interactions.remove(interaction.enter)
                } else if (interaction is UnfocusEvent) {
                    interactions.remove(interaction.focus)
                } else if (interaction is ReleaseEvent) {
                    interactions.remove(interaction.press)
                } else if (interaction is CancelEvent) {
                    interactions.remove(interaction.press)
                }

                var items = interactions.items
                var size = interactions.size
                // Bit flags: 1 focused, 2 hovered, 4 pressed.
                var flags = 0
                // Flags are rebuilt from the remaining list on every event, so they drop as soon
                // as the last matching interaction ends.
                for (index in 0 until size) {
                    var item = items[index] as InteractionEvent
                    if (item is HoverEnterEvent) {
                        flags = flags or 2
                    } else if (item is FocusEvent) {
                        flags = flags or 1
                    } else if (item is PressEvent) {
                        flags = flags or 4
                    }
                }
                flagsHolder.flagsState.update(flags)
            }

            2 -> {
                var event = value as AvatarCameraEvent
                var router = delegate as AvatarCameraRouter
                var navController = owner as NavigationController
                if (event is AvatarPhotoCaptured) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { c -> CroppingNavigator.navigate(router.croppingNavigator, navController, event.path, c) }
                } else if (event == AvatarCameraClose || event == AvatarCameraBack) {
                    router.routerHelper.activity.finish()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            4 -> {
                var event = value as ChatGroupMembersEvent
                var router = delegate as ChatGroupMembersRouter
                var navController = owner as NavigationController
                if (event == ChatGroupMembersBack) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { c -> ChatGroupMembersNavigator.back(router.navigator, navController, c) }
                } else if (event is ChatGroupMembersOpenUser) {
                    router.userProfileOpener.open(event.userId)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            5 -> {
                var event = value as ChatMembersEvent
                var router = delegate as ChatMembersRouter
                var navController = owner as NavigationController
                if (event == ChatMembersClose) {
                    router.screenCloser.activity.finish()
                } else if (event is ChatMembersOpenUser) {
                    router.userProfileOpener.open(event.userId)
                } else if (event == ChatMembersOpenMain) {
                    val activity = router.mainNavigator.activity
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.setFlags(268468224)
                    activity.startActivity(intent)
                } else if (event is ChatMembersOpenGroup) {
                    var groupMembersNavigator = router.groupMembersNavigator
                    ChatGroupMembersNavigator.openGroupMembers(
                        groupMembersNavigator,
                        navController,
                        event.chatId,
                        event.title
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            10 -> {
                var event = value as FilePickerEvent
                var router = delegate as FilePickerRouter
                var navController = owner as NavigationController
                if (event == FilePickerProceed) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { c -> SendingNavigator.navigate(router.sendingNavigator, navController, c) }
                } else if (event == FilePickerClose || event == FilePickerBack) {
                    router.routeHandler.activity.finish()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            16 -> {
                var event = value as GroupAvatarEvent
                var router = delegate as GroupRouter
                var launcher = owner as ActivityResultLauncher<Intent>
                if (event == GroupAvatarFromCamera) {
                    val cameraNavigator = router.avatarCameraNavigator
                    val intent = Intent(cameraNavigator.application, AvatarActivity::class.java)
                    intent.putExtra("START_DESTINATION", Screens.CameraScreen)
                    launcher.launch(intent)
                } else if (event == GroupAvatarFromGallery) {
                    var galleryNavigator = router.avatarGalleryNavigator
                    val intent = Intent(galleryNavigator.application, AvatarActivity::class.java)
                    intent.putExtra("START_DESTINATION", Screens.GalleryScreen)
                    launcher.launch(intent)
                } else if (event is GroupOpenChat) {
                    var chatNavigator = router.chatNavigator
                    var chatId = event.chatId
                    var activity = chatNavigator.activity
                    val intent = Intent(activity, MainActivity::class.java)
                    // The launcher category makes the main activity open as if started from the
                    // launcher. The current screen then finishes.
                    intent.addCategory("android.intent.category.LAUNCHER")
                    intent.putExtra("CHAT_ID", chatId)
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            19 -> {
                var event = value as ListMembersEvent
                var router = delegate as ListMembersRouter
                var navController = owner as NavigationController
                if (event is ListMembersOpenChat) {
                    var chatNavigator = router.chatNavigator
                    val intent = Intent(chatNavigator.activity, OneToOneChatActivity::class.java)
                    intent.putExtra("USER_ID", event.userId)
                    chatNavigator.activity.startActivity(intent)
                } else if (event is ListMembersOpenProfile) {
                    router.profileOpener.open(event.userId)
                } else if (event is ListMembersOpenCircle) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { c -> CircleMembersNavigator.navigate(
                        router.circleNavigator,
                        navController,
                        event.circleId,
                        c
                    ) }
                } else if (event is ListMembersOpenRole) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { c -> RoleMembersNavigator.navigate(
                        router.roleNavigator,
                        navController,
                        event.roleId,
                        c
                    ) }
                } else if (event == ListMembersClose) {
                    router.screenCloser.activity.finish()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            25 -> {
                // The boolean flag is set before the payload is stored, so observers of the flag
                // may run before the payload arrives.
                var update = value as StatusUpdate
                (delegate as BooleanState).setValue(true)
                (owner as PayloadState).update(update.payload)
            }

            26 -> {
                var created = value as OneToOneChatCreated?
                var router = delegate as OneToOneRouter
                var onDone = owner as Function0<*>
                if (created != null) {
                    var mainNavigator = router.mainNavigator
                    var chatId = created.chatId
                    var activity = mainNavigator.activity
                    // When already inside the main activity, the chat opens in place. Otherwise
                    // the main activity starts with the chat id and this screen finishes.
                    if (activity is MainActivity) {
                        activity.openChat(chatId, null)
                    } else {
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.addCategory("android.intent.category.LAUNCHER")
                        intent.putExtra("CHAT_ID", chatId)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    // The completion callback runs only after navigation has started.
                    onDone.invoke()
                    return
                }
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
