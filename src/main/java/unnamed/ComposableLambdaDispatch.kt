@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.melronix.messenger.R
import com.melronix.messenger.main.MainActivity
import com.melronix.messenger.main.Tabs
import com.melronix.messenger.signup.SignupActivity
import com.melronix.messenger.splash_screen.loading_screen.ui.LoadingDataActivity
import com.melronix.messenger.splash_screen.loading_screen.ui.LoadingSyncContent as LoadingScreenContent
import com.melronix.messenger.inbox.forward.ForwardScreenKt
import com.melronix.media.presentation.gallery.component.GalleryComponentKt
import com.melronix.avatar.presentation.gallery.components.GalleryComposables
import com.melronix.messenger.signup.loginregister.LoginRegisterScreenKt
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel
import com.melronix.messenger.signup.userdata.UserDataScreenKt
import com.melronix.messenger.signup.pinconfirm.PinConfirmScreenKt
import com.melronix.messenger.signup.pinconfirm.PinConfirmViewModel
import com.melronix.messenger.signup.syncdata.SyncDataScreenKt
import com.melronix.messenger.signup.syncdata.SyncDataViewModel
import com.melronix.openmedia.presentation.component.OpenMediaComposables
import com.melronix.openmedia.presentation.router.OpenMediaRouter
import com.melronix.openmedia.presentation.viewmodel.OpenMediaViewModel
import com.melronix.chat.presentation.component.ChatItemComposables
import com.melronix.roles.presentation.reminder.component.RolesReminderScreenKt
import java.lang.invoke.VarHandle
import java.util.ArrayList
import kotlin.jvm.internal.Ref.FloatRef
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as GroupComposer
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState as ObservableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController as SignupNavigator
import unnamed.PinState as PinConfirmUiState

/**
 * Runs the lambda body selected by [caseIndex] with the values captured in
 * [firstCapture] and [secondCapture].
 */
class ComposableLambdaDispatch(@JvmField val caseIndex: Int) : (Any?, Any?) -> Any? {

    /**
     * Set by the creator before the instance is shared. Which runtime type it must hold depends on
     * caseIndex; a mismatch fails with ClassCastException on the cast in that branch.
     */
    @JvmField
    var firstCapture: Any? = null
    /**
     * Paired with firstCapture. Each branch casts it to a fixed type, so the creator must fill
     * both fields consistently with caseIndex.
     */
    @JvmField
    var secondCapture: Any? = null

    /**
     * The meaning of both parameters depends on caseIndex. Most branches take a composer plus an
     * Int of changed bits. Cases 3, 15 and 24 use them as plain values, and case 5 as a measure
     * scope plus constraints.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = when (caseIndex) {
        0 -> {
            val forwardState = firstCapture as ChatItemData
            val function0 = secondCapture as (Any?) -> Any?
            val composer = composer as Composer
            changed as Int

            // The incoming changed bits are ignored. ChangedFlags.update(1) forces the callee to
            // recompose rather than skip on its own inputs.
            ForwardScreenKt.ChatItem(forwardState, function0, composer, ChangedFlags.update(1))
            Unit
        }

        1 -> {
            val galleryState = firstCapture as GalleryScreenState
            val function1 = secondCapture as (Any?) -> Any?
            val composer = composer as Composer
            changed as Int

            GalleryComponentKt.GalleryScaffold(galleryState, function1, composer, ChangedFlags.update(1))
            Unit
        }

        2 -> {
            val galleryState = secondCapture as GalleryState
            val function1 = firstCapture as (Any?) -> Any?
            val composer = composer as Composer
            changed as Int

            GalleryComposables.GalleryScaffold(galleryState, function1, composer, ChangedFlags.update(1))
            Unit
        }

        5 -> {
            val itemFactory = secondCapture as ItemContentFactory
            val measurePolicy = firstCapture as MeasurePolicyHolder
            val measureScope = composer as ItemMeasureScope
            changed as MeasureConstraints

            // A new scope is built on every measure pass. The item provider is read from the
            // lambda at this point, so the pass sees the current items.
            val lazyScope = LazyMeasureScope()
            lazyScope.factory = itemFactory
            lazyScope.measureScope = measureScope
            lazyScope.itemProvider = itemFactory.itemProviderLambda.invoke() as LayoutMeasure
            ConstantsHolder.prepare()
            lazyScope.placeablesCache = PlaceablesCache()
            VarHandle.storeStoreFence()
            // Returns the measure result directly instead of Unit2.INSTANCE.
            measurePolicy.measure(lazyScope, changed.packedValue)
        }

        6 -> {
            val content = secondCapture as ComposableLambda
            val contentScope = firstCapture as ContentScope
            val composer = composer as GroupComposer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                content.invoke(contentScope, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        7 -> {
            val bitmap = secondCapture as Bitmap
            val loadingDataActivity = firstCapture as LoadingDataActivity
            val composer = composer as GroupComposer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                // Remembered once, with no keys, so the same lambda survives recompositions of
                // this group.
                var viewModelLazy = composer.rememberedValue()
                if (viewModelLazy === Composer.Empty) {
                    viewModelLazy = LoadingScreenLambda(0)
                    composer.updateRememberedValue(viewModelLazy)
                }
                TextComposable.run(composer) { androidx.activity.compose.BackHandler(onBack = viewModelLazy as () -> Unit) }

                val screenContent = LoadingScreenContent()
                screenContent.bitmap = bitmap
                screenContent.activity = loadingDataActivity
                VarHandle.storeStoreFence()

                // A null, zero or 0.0f argument leaves that parameter to the callee's default, as
                // selected by the final mask argument 127.
                Surfaces.surface(
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    ComposableLambdas.rememberLambda(926751383, screenContent, composer) as (Composer, Int) -> Unit,
                    composer,
                    12582912,
                    127,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        8 -> {
            val navigator = firstCapture as SignupNavigator
            val loginRegisterViewModel = secondCapture as LoginRegisterViewModel
            val composer = composer as Composer

            LoginRegisterScreenKt.LoginRegisterScreen(navigator, loginRegisterViewModel, composer, ChangedFlags.update(1))
            Unit
        }

        9 -> {
            val userDataState = secondCapture as UserDataState
            val function0 = firstCapture as (Any?) -> Any?
            val composer = composer as GroupComposer
            val value = changed as Int

            if (composer.shouldExecute((value and 0x3) != 2, value and 1)) {
                val enabled = userDataState.isEnabled
                // Either input changing rebuilds the submit callback. Otherwise the remembered one
                // is reused, so SubmitButton sees a stable lambda.
                val changed2 = composer.changed(userDataState) or composer.changed(function0)
                var onboardingActions = composer.rememberedValue()
                if (changed2 || onboardingActions === Composer.Empty) {
                    val userDataLambda = UserDataLambda(8)
                    userDataLambda.firstCapture = userDataState
                    userDataLambda.secondCapture = function0
                    VarHandle.storeStoreFence()
                    composer.updateRememberedValue(userDataLambda)
                    onboardingActions = userDataLambda
                }

                UserDataScreenKt.SubmitFab(enabled, onboardingActions as () -> Any?, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        10 -> {
            val mainActivity = secondCapture as MainActivity
            val tabs = firstCapture as Tabs
            val composer = composer as Composer
            changed as Int
            val policy = androidx.compose.runtime.structuralEqualityPolicy<Any?>()

            // The three counter states are created lazily on the first composition, together with
            // their updater lambdas. Later passes only push the current count into the existing
            // state.
            var flowVar1 = mainActivity.unreadCountState
            val value1 = mainActivity.unreadCount
            if (flowVar1 == null) {
                val `state$iv` = mutableStateOf(value1, policy)
                mainActivity.unreadCountState = `state$iv`
                val lambdaFlowVar1 = MainActivityLambda(0)
                lambdaFlowVar1.firstCapture = mainActivity
                VarHandle.storeStoreFence()
                mainActivity.unreadCountUpdater = lambdaFlowVar1
            } else {
                flowVar1 as ObservableState<Any?>
                flowVar1.setValue(value1)
            }

            var flowVar2 = mainActivity.archivedCountState
            val value2 = mainActivity.archivedCount
            if (flowVar2 == null) {
                val `state$iv` = mutableStateOf(value2, policy)
                mainActivity.archivedCountState = `state$iv`
                val lambdaFlowVar2 = MainActivityLambda(1)
                lambdaFlowVar2.firstCapture = mainActivity
                VarHandle.storeStoreFence()
                mainActivity.archivedCountUpdater = lambdaFlowVar2
            } else {
                flowVar2 as ObservableState<Any?>
                flowVar2.setValue(value2)
            }

            var flowVar3 = mainActivity.favouritesCountState
            val value3 = mainActivity.favouritesCount
            if (flowVar3 == null) {
                val `state$iv` = mutableStateOf(value3, policy)
                mainActivity.favouritesCountState = `state$iv`
                val lambdaFlowVar3 = MainActivityLambda(2)
                lambdaFlowVar3.firstCapture = mainActivity
                VarHandle.storeStoreFence()
                mainActivity.favouritesCountUpdater = lambdaFlowVar3
            } else {
                flowVar3 as ObservableState<Any?>
                flowVar3.setValue(value3)
            }

            // Created anew on each call and not remembered, so it starts from selectedFilterIndex
            // every time.
            val mutableState2 = mutableStateOf(mainActivity.selectedFilterIndex, policy)
            val allFilterList = ArrayList<FilterItem>()
            // Ordinal 0 builds the inbox filters with live counts. Ordinal 1 builds the contact
            // filters, and Roles is included only when the feature is enabled. Any other ordinal
            // leaves the list empty.
            when (tabs.ordinal) {
                0 -> {
                    val string1 = mainActivity.getString(R.string.all_filter)
                    allFilterList.add(FilterItem(string1, R.drawable.ic_inbox_outline, null))

                    val string2 = mainActivity.getString(R.string.favourites_filter)
                    allFilterList.add(FilterItem(string2, null, mainActivity.favouritesCountState))

                    val string3 = mainActivity.getString(R.string.unread_filter)
                    allFilterList.add(FilterItem(string3, null, mainActivity.unreadCountState))

                    val string4 = mainActivity.getString(R.string.archived_filter)
                    allFilterList.add(FilterItem(string4, null, mainActivity.archivedCountState))
                }

                1 -> {
                    var string5 = mainActivity.getString(R.string.contacts)
                    allFilterList.add(FilterItem(string5, null, null))

                    if (mainActivity.rolesFeature.isEnabled()) {
                        val string6 = mainActivity.getString(R.string.roles)
                        allFilterList.add(FilterItem(string6, null, null))
                    }

                    val string7 = mainActivity.getString(R.string.lists)
                    allFilterList.add(FilterItem(string7, null, null))

                    val string8 = mainActivity.getString(R.string.circles)
                    allFilterList.add(FilterItem(string8, null, null))

                    val string9 = mainActivity.getString(R.string.bots)
                    allFilterList.add(FilterItem(string9, null, null))
                }
            }

            // The selected index is read from the state just created, so it equals
            // selectedFilterIndex.
            val reaction = (mutableState2 as ObservableState<Any?>).value as Int
            val filterLambda = FilterSelectLambda(3)
            filterLambda.firstCapture = mainActivity
            filterLambda.secondCapture = mutableState2
            VarHandle.storeStoreFence()

            FilterChips.FilterChipRow(allFilterList, reaction, filterLambda, composer, changed)
            Unit
        }

        11 -> {
            val detailState = secondCapture as DetailState
            val function0 = firstCapture as (Any?) -> Any?
            val composer = composer as Composer

            DetailComposables.DetailScreen(detailState, function0, composer, ChangedFlags.update(1))
            Unit
        }

        12 -> {
            val contentState = secondCapture as ContentSlot2
            val content = firstCapture as ComposableLambda
            val composer = composer as Composer

            CloseableUtils.bindViewModel(contentState, content, composer, ChangedFlags.update(1))
            Unit
        }

        13 -> {
            val router = secondCapture as OpenMediaRouter
            val openMediaViewModel = firstCapture as OpenMediaViewModel
            val composer = composer as Composer

            OpenMediaComposables.OpenMediaScreen(router, openMediaViewModel, composer, ChangedFlags.update(1))
            Unit
        }

        14 -> {
            val openMediaState = secondCapture as OpenMediaState
            val function0 = firstCapture as (Any?) -> Any?
            val composer = composer as Composer

            OpenMediaComposables.MediaContent(openMediaState, function0, composer, ChangedFlags.update(1))
            Unit
        }

        15 -> {
            val flingBehavior = secondCapture as FloatRef
            val velocityValue = firstCapture as ScrollDelegate
            val delta = composer as Float

            // FloatRef carries the amount already consumed between calls. Only the remainder is
            // scrolled, and the amount actually consumed is added back. For example, delta 10 with
            // 4 already consumed scrolls 6; if 5 of that is consumed, the total becomes 9.
            val leftoverForBiggerBounds = delta - flingBehavior.element

            val consumedByOuterScroll = velocityValue.scrollScope.scrollBy(leftoverForBiggerBounds)
            flingBehavior.element += consumedByOuterScroll

            Unit
        }

        16 -> {
            val pinConfirmState = firstCapture as PinConfirmUiState
            val pinConfirmViewModel = secondCapture as PinConfirmViewModel
            val composer = composer as GroupComposer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                val enabled = pinConfirmState.isConfirmEnabled

                // Only a new view model instance rebuilds the callback. pinConfirmState changes do
                // not, because the callback captures only the view model.
                val changed2 = composer.changedInstance(pinConfirmViewModel)
                var pinConfirmActions = composer.rememberedValue()
                if (changed2 || pinConfirmActions === Composer.Empty) {
                    val pinConfirmLambda = { pinConfirmViewModel.onPinConfirmEvent(PinSignIn) }
                    VarHandle.storeStoreFence()
                    composer.updateRememberedValue(pinConfirmLambda)
                    pinConfirmActions = pinConfirmLambda
                }

                PinConfirmScreenKt.ConfirmButton(enabled, pinConfirmActions as () -> Any?, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        17 -> {
            val navigator = firstCapture as SignupNavigator
            val pinConfirmViewModel = secondCapture as PinConfirmViewModel
            val composer = composer as Composer

            PinConfirmScreenKt.PinConfirmScreen(navigator, pinConfirmViewModel, composer, ChangedFlags.update(1))
            Unit
        }

        18 -> {
            val chatItemState = secondCapture as ChatItemState
            val chatItemActions = firstCapture as ChatItemActions
            val composer = composer as Composer

            ChatItemComposables.ChatItem(chatItemState, chatItemActions, composer, ChangedFlags.update(1))
            Unit
        }

        19 -> {
            val toolbarState = firstCapture as SearchResult
            val function1 = secondCapture as (Any?) -> Any?
            val composer = composer as GroupComposer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                val composableOrDefault = BarDefaults.elevation
                val colorHolder = if (ThemeCheck.isDarkTheme(composer)) AppColors.dark else AppColors.light
                val animatableColor = BarDefaults.colors(colorHolder, composer)

                val popLambda = TitleLambda(8)
                popLambda.firstCapture = toolbarState
                VarHandle.storeStoreFence()
                val contentLambda = ComposableLambdas.rememberLambda(-1675296801, popLambda, composer)

                val bubbleLambda = ActionsLambda(16)
                bubbleLambda.firstCapture = function1
                VarHandle.storeStoreFence()
                val bubbleLambdaDispatch = ComposableLambdas.rememberLambda(-488319459, bubbleLambda, composer)

                AppBars.topBar(
                    contentLambda,
                    null,
                    bubbleLambdaDispatch,
                    null,
                    0.0f,
                    null,
                    animatableColor,
                    composer,
                    390,
                    186,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        20 -> {
            val reminderState = firstCapture as ReminderState
            val callback = secondCapture as (Any?) -> Any?
            val composer = composer as Composer

            RolesReminderScreenKt.RolesReminderContent(reminderState, callback, composer, ChangedFlags.update(1))
            Unit
        }

        21 -> {
            val content = secondCapture as ComposableLambda
            val sheetScope = firstCapture as SheetScope
            val composer = composer as GroupComposer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                // 0x6 in changed marks the scope argument as static for the content lambda.
                content.invoke(sheetScope, composer, 0x6)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        22 -> {
            val function3 = secondCapture as ThreeArgFunction
            val scopeWrapper = firstCapture as ScopeWrapper
            val composer = composer as GroupComposer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                function3.invoke(scopeWrapper.scope, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        23 -> {
            val style = secondCapture as StyleConfig
            val content = firstCapture as (Any?, Any?) -> Any?
            val composer = composer as GroupComposer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                val eventWrapper = SheetLocals.current
                val eventFlow = eventWrapper.provides(style)

                LocalProviders.provide(eventFlow, content, composer, 8)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        24 -> {
            val flingBehavior2 = secondCapture as FloatRef
            val velocityValue = firstCapture as androidx.compose.foundation.gestures.ScrollScope
            val delta = composer as Float

            // Same running-total scheme as case 15. The consumed amount accumulates in the shared
            // FloatRef.
            val returnValue = velocityValue.scrollBy(delta - flingBehavior2.element)
            flingBehavior2.element += returnValue

            Unit
        }

        25 -> {
            val bannerState = secondCapture as BannerState
            val function0 = firstCapture as (Any?) -> Any?
            val composer = composer as GroupComposer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                // A hidden banner composes an empty group, so switching states swaps groups
                // instead of shifting slots.
                if (bannerState is HiddenBanner) {
                    composer.startReplaceGroup(215864296)
                } else {
                    composer.startReplaceGroup(1808077845)
                    Banners.Banner(null, function0, null, null, composer, 0, 13)
                }
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        26 -> {
            val signupArgument = secondCapture as String
            val signupActivity = firstCapture as SignupActivity
            val composer = composer as GroupComposer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                // Each view model must be initialized before composition. A missing one throws
                // with the property's name.
                val loginViewModel = signupActivity.loginRegisterViewModel ?: run {
                    TextUtils2.throwUninitialized("loginRegisterViewModel")
                    throw NullPointerException()
                }
                val syncViewModel = signupActivity.syncDataViewModel ?: run {
                    TextUtils2.throwUninitialized("syncDataViewModel")
                    throw NullPointerException()
                }
                val viewModel = signupActivity.userDataViewModel ?: run {
                    TextUtils2.throwUninitialized("userDataViewModel")
                    throw NullPointerException()
                }
                SignupTables.SignupRoute(signupArgument, loginViewModel, syncViewModel, viewModel, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        27 -> {
            val modifier2 = secondCapture as Modifier2
            val content = firstCapture as ComposableLambda
            val composer = composer as Composer

            ComposeHelpers.Content(modifier2, content, composer, ChangedFlags.update(49))
            Unit
        }

        28 -> {
            val navigator = secondCapture as SignupNavigator
            val syncDataViewModel = firstCapture as SyncDataViewModel
            val composer = composer as Composer

            SyncDataScreenKt.SyncScreen(navigator, syncDataViewModel, composer, ChangedFlags.update(1))
            Unit
        }

        else -> {
            val imageRenderer = secondCapture as CompositeCodecAdapter
            val drawable = firstCapture as Drawable
            val composer = composer as Composer
            changed as Int

            imageRenderer.composeDrawable(drawable, composer, ChangedFlags.update(49))
            Unit
        }
    }
}
