/*
 * Routes values from many unrelated flows through one FlowCollector, picking the handling branch
 * by the switchIndex fixed at construction. Each branch reads the two untyped slots, delegate and
 * owner, as the objects it needs, such as a router, a navigation controller, a launcher, a
 * downstream collector, a predicate or a data source. Screen branches turn an effect into an
 * activity launch, a navigation step or finishing the activity. Data branches transform the value
 * and pass it to the downstream collector. The slots must be set before the first emit, or the
 * casts fail.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import androidx.camera.viewfinder.core.ImplementationMode
import androidx.navigation.NavHostController
import unnamed.SpanConfig as ListEntityMapper
import com.melronix.account.presentation.model.AccountEffect
import com.melronix.account.presentation.model.AccountEffect.Dismiss as AccountAvatarFromCamera
import com.melronix.account.presentation.model.AccountEffect.Close as AccountAvatarFromGallery

import com.melronix.account.presentation.router.AccountRouter
import com.melronix.avatar.presentation.activity.AvatarActivity
import com.melronix.avatar.presentation.cropping.navigator.CroppingScreenNavigator
import com.melronix.avatar.presentation.cropping.router.CroppingScreenRouter
import com.melronix.avatar.presentation.gallery.router.GalleryRouter
import com.melronix.avatar.presentation.model.Screens
import com.melronix.chat.presentation.chatgroupmembers.navigator.ChatGroupMembersNavigator
import com.melronix.chat.presentation.chatgroupmembers.router.ChatGroupMembersRouter
import com.melronix.chat.presentation.chatmembers.router.ChatMembersRouter
import com.melronix.core.ChatsHandler
import com.melronix.core.IUsersLocalStore
import com.melronix.core.UsersHandler
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IMessage
import com.melronix.core.entities.IPermissions
import com.melronix.core.utils.Logger
import com.melronix.core.utils.TWFileProvider
import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel
import com.melronix.lists.presentation.listcirclemembers.navigator.ListCircleMembersNavigator
import com.melronix.lists.presentation.listcirclemembers.router.ListCircleMembersRouter
import com.melronix.lists.presentation.listmembers.router.ListMembersRouter
import com.melronix.lists.presentation.listrolemembers.navigator.ListRoleMembersNavigator
import com.melronix.lists.presentation.listrolemembers.router.ListRoleMembersRouter
import com.melronix.media.presentation.activity.MediaActivity
import com.melronix.media.presentation.camera.router.CameraScreenRouter
import com.melronix.media.presentation.filepicker.router.FilePickerRouter
import com.melronix.media.presentation.gallery.router.GalleryScreenRouter
import com.melronix.media.presentation.sending.navigator.SendingScreenNavigator
import com.melronix.member.domain.model.MembersType
import com.melronix.messenger.R
import com.melronix.messenger.chat.OneToOneChatActivity
import com.melronix.messenger.inbox.forward.ForwardMessageActivity
import com.melronix.messenger.main.MainActivity
import com.melronix.openmedia.data.model.AttachmentType
import com.melronix.openmedia.presentation.router.OpenMediaRouter
import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel
import com.melronix.persistance.mapper.LegacyReactionEmoji
import com.melronix.persistance.models.Attachment
import com.melronix.persistance.models.ListBotMember
import com.melronix.persistance.models.ListCircleMember
import com.melronix.persistance.models.ListInfo
import com.melronix.persistance.models.ListRoleMember
import com.melronix.persistance.models.ListUserMember
import com.melronix.persistance.models.MessageWithAttachments
import com.melronix.persistance.models.MessagesDao
import com.melronix.persistance.models.Reaction
import com.melronix.profile.presentation.editprofile.viewmodel.EditProfileViewModel
import com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel

import java.lang.invoke.VarHandle

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/** The avatar gallery and cropping view models publish their effects as plain Any flows. */
private typealias AvatarGalleryEvent = Any
/**
 * Typed as Any so that the cropping branch can compare against objects and test subtypes without a
 * common event type.
 */
private typealias CroppingEvent = Any
/** The media camera view model publishes its screen events on a plain Any flow (uiState). */
private typealias MediaCameraEvent = Any

/**
 * One class serves every branch, so switchIndex alone chooses the branch; any index not listed in
 * emit falls to the profile-loading branch.
 */
class EventCollector(@JvmField val switchIndex: Int) : FlowCollector<Any?> {
    /**
     * First untyped slot, cast in emit to the router, downstream collector or predicate that the
     * chosen branch expects.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Second untyped slot, cast in emit to the launcher, NavHostController, result holder, data
     * source, table-name array or user id the branch expects.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Each branch casts value, delegate and owner to the types it assumes, so a mismatch throws
     * ClassCastException out of emit and ends collection.
     */
    override suspend fun emit(value: Any?) {
        when (switchIndex) {
            0 -> {
                var event = value as AccountEffect
                var router = delegate as AccountRouter
                var launcher = owner as ActivityResultLauncher<Intent>
                // Both avatar branches build the same AvatarActivity intent and differ only in
                // which router member supplies the application and in the START_DESTINATION
                // screen.
                if (event == AccountAvatarFromCamera) {
                    val cameraNavigator = router.navigator
                    val application = cameraNavigator.application
                    val screen = Screens.CameraScreen
                    val intent = Intent(application, AvatarActivity::class.java)
                    intent.putExtra("START_DESTINATION", screen)
                    launcher.launch(intent)
                } else if (event == AccountAvatarFromGallery) {
                    val galleryNavigator = router.route
                    val application = galleryNavigator.application
                    val screen = Screens.GalleryScreen
                    val intent = Intent(application, AvatarActivity::class.java)
                    intent.putExtra("START_DESTINATION", screen)
                    launcher.launch(intent)
                } else {
                    // An effect matching neither branch throws NoWhenBranchMatchedException, which
                    // propagates out of emit to the collecting coroutine.
                    throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                var event = value as MediaCameraEvent
                var router = delegate as CameraScreenRouter
                var navController = owner as NavHostController
                // StartCapture moves to the sending screen, and ResetCapture or SwitchCamera
                // finishes the hosting activity.
                if (event == StartCapture) {
                    // The navigator receives the raw continuation; if it returns
                    // COROUTINE_SUSPENDED, emit stays suspended until the navigator resumes c, and
                    // otherwise emit continues at once.
                    suspendCoroutineUninterceptedOrReturn<Unit> { c -> SendingScreenNavigator.navigate(router.navigator, navController, c) }
                } else if (event == ResetCapture || event == SwitchCamera) {
                    router.eventChannel.activity.finish()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            6 -> {
                var result = value as ChatSelectionResult
                // Downstream collector that receives the mapped UI state; this branch never
                // touches owner.
                var collector = delegate as FlowCollector<Any?>
                var uiState = if (result is ChatSelectionResultLoading) {
                    ChatListLoading
                } else if (result is ChatSelectionResultLoaded) {
                    // Each of the nine result sections is mapped item by item with ChatItemMapper,
                    // keeping its order; an empty section yields an empty list.
                    var firstSection = result.firstSection.map { ChatItemMapper.toUiModel(it) }
                    var secondSection = result.secondSection.map { ChatItemMapper.toUiModel(it) }
                    var thirdSection = result.thirdSection.map { ChatItemMapper.toUiModel(it) }
                    var fourthSection = result.fourthSection.map { ChatItemMapper.toUiModel(it) }
                    var fifthSection = result.fifthSection.map { ChatItemMapper.toUiModel(it) }
                    var sixthSection = result.sixthSection.map { ChatItemMapper.toUiModel(it) }
                    var seventhSection = result.seventhSection.map { ChatItemMapper.toUiModel(it) }
                    var eighthSection = result.eighthSection.map { ChatItemMapper.toUiModel(it) }
                    var ninthSection = result.ninthSection.map { ChatItemMapper.toUiModel(it) }
                    // The success state is built with its properties set one by one, from
                    // firstSection into selectedChats through ninthSection into
                    // searchFavouriteChatsData.
                    var loaded = ChatListSuccess()
                    loaded.selectedChats = ArrayList(firstSection)
                    loaded.unreadAlertChatsData = ArrayList(secondSection)
                    loaded.pinnedChatsData = ArrayList(thirdSection)
                    loaded.regularChatsData = ArrayList(fourthSection)
                    loaded.favouriteUnreadAlertChatsData = ArrayList(fifthSection)
                    loaded.favouritePinnedChatsData = ArrayList(sixthSection)
                    loaded.favouriteRegularChatsData = ArrayList(seventhSection)
                    loaded.searchChatsData = ArrayList(eighthSection)
                    loaded.searchFavouriteChatsData = ArrayList(ninthSection)
                    // The store-store fence keeps the nine property writes ordered before any
                    // later store that publishes loaded, so another thread that sees the object
                    // also sees its lists.
                    VarHandle.storeStoreFence()
                    loaded
                } else if (result is ChatSelectionResultError) {
                    ChatListError
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // Exactly one state is emitted per result: loading, success or error.
                collector.emit(uiState)
            }

            7 -> {
                var event = value as CroppingEvent
                var router = delegate as CroppingScreenRouter
                var navController = owner as NavHostController
                // CroppedImage returns its path to the calling activity, and NavigateBack or
                // ShowRetry pops back through the cropping navigator instead.
                if (event is CroppedImage) {
                    val resultNavigator = router.navigationHandler
                    val intent = Intent()
                    intent.putExtra("CROPPED_IMAGE_PATH", event.imagePath)
                    val activity = resultNavigator.activity
                    // The cropped path is returned to the caller with RESULT_OK, and then
                    // the screen closes.
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else if (event == NavigateBack || event == ShowRetry) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { c -> CroppingScreenNavigator.back(router.navigator, navController, c) }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            12 -> {
                // Collector behind first { predicate }: stores the first match and aborts the flow.
                var predicate = delegate as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (owner as Ref.ObjectRef<Any?>).element = value
                    // Passing this as the owner lets the catching operator tell its own abort from
                    // one raised by another collector; the match is already stored in the
                    // ObjectRef.
                    throw AbortFlowException(this)
                }
            }

            13 -> {
                var event = value as GalleryScreenSideEffect
                var router = delegate as GalleryScreenRouter
                var navController = owner as NavHostController
                // MediaSet opens the sending screen, and NavigateClose or NavigateBack finishes
                // the activity reached through router.dispatcher.
                if (event == GalleryScreenSideEffect.MediaSet) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { c -> SendingScreenNavigator.navigate(router.navigator, navController, c) }
                } else if (event == GalleryScreenSideEffect.NavigateClose || event == GalleryScreenSideEffect.NavigateBack) {
                    router.dispatcher.activity.finish()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            14 -> {
                var event = value as AvatarGalleryEvent
                var router = delegate as GalleryRouter
                var navController = owner as NavHostController
                // An ImagePathEffect carries its path to the cropping screen, and either action
                // effect finishes the avatar activity.
                if (event is ImagePathEffect) {
                    // The smart-cast event.path is passed with navController and the continuation,
                    // so emit may suspend until navigation resumes it.
                    suspendCoroutineUninterceptedOrReturn<Unit> { c -> CroppingScreenNavigator.navigate(router.croppingNavigator, navController, event.path, c) }
                } else if (event == PrimaryActionEffect || event == SecondaryActionEffect) {
                    router.navigator.activity.finish()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            18 -> {
                var event = value as ListCircleMembersEvent.NavigateBack
                var router = delegate as ListCircleMembersRouter
                var navController = owner as NavHostController
                // Only NavigateBack is handled, and it pops back through the circle-members
                // navigator.
                if (event == ListCircleMembersEvent.NavigateBack) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { c -> ListCircleMembersNavigator.back(router.navigator, navController, c) }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            20 -> {
                var event = value as RefreshSignal
                var router = delegate as ListRoleMembersRouter
                var navController = owner as NavHostController
                // A RefreshSignal here triggers back navigation through the role-members
                // navigator, with no reload step.
                if (event == RefreshSignal) {
                    suspendCoroutineUninterceptedOrReturn<Unit> { c -> ListRoleMembersNavigator.back(router.navigator, navController, c) }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            22 -> {
                // Data source whose dao() supplies the member id queries, and the collector
                // receives the assembled list.
                var dataSource = owner as ListsLocalDataSource
                var collector = delegate as FlowCollector<Any?>
                var lists = value as List<ListInfo>
                var details = ArrayList<Any?>()
                // Each list costs four DAO queries, for user, bot, circle and role member ids, all
                // keyed by info.id; an empty input list emits an empty result.
                for (info in lists) {
                    var userMembers =
                        dataSource.dao().getUserMemberIds(info.id).map {
                            ListUserMember(info.id, it)
                        }
                    var botMembers =
                        dataSource.dao().getBotMemberIds(info.id).map {
                            ListBotMember(info.id, it)
                        }
                    var circleMembers =
                        dataSource.dao().getCircleMemberIds(info.id)
                            .map { ListCircleMember(info.id, it) }
                    var roleMembers = dataSource.dao().getRoleMemberIds(info.id)
                        .map { ListRoleMember(info.id, it) }
                    // Results keep the input order, so details[i] describes lists[i], with member
                    // lists copied into ArrayLists before mapping.
                    details.add(ListEntityMapper.fromStoredListInfo(info, ArrayList(userMembers), ArrayList(botMembers), ArrayList(circleMembers), ArrayList(roleMembers)))
                }
                // One emission carries all lists together, after every query has run.
                collector.emit(details)
            }

            24 -> {
                var collector = delegate as FlowCollector<Any?>
                // The incoming value is the set of invalidated table names, checked against the
                // watched names in owner.
                var invalidatedTables = value as Set<String>
                // Matching ignores case but keeps the watched spelling: watched ["Messages"] and
                // invalidated {"messages", "users"} give {"Messages"}; duplicates collapse because
                // the result is a set.
                var matchedTables = buildSet {
                    for (table in owner as Array<String>) {
                        for (invalidatedTable in invalidatedTables) {
                            if (table.equals(invalidatedTable, ignoreCase = true)) {
                                add(table)
                            }
                        }
                    }
                }
                // When no watched table was invalidated, nothing is emitted, so downstream only
                // hears about relevant changes.
                if (matchedTables.isNotEmpty()) {
                    collector.emit(matchedTables)
                }
            }



            else -> {
                // The cast only checks that value is a Map, and its contents are not used; each
                // emission reloads the profile for the user id held in owner.
                value as Map<*, *>
                (delegate as ProfileViewModel).loadUserProfile(owner as String)
            }
        }
    }
}
