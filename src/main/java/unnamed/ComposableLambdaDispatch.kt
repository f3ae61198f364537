/*
 * Implements many small composable and scroll lambdas as one function object, and an integer case
 * picks which body runs. A caller creates an instance with a case number, stores up to two
 * captured values in the public fields, and then invokes it. Each branch casts the captures and
 * arguments to the types its body needs. Most branches pass the captures on to a screen or
 * component composable, a few build remembered click callbacks or nested lambdas, and one scrolls
 * instead of composing.
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.melronix.messenger.R
import com.melronix.messenger.main.MainActivity
import com.melronix.messenger.main.Tabs
import com.melronix.messenger.signup.SignupActivity
import com.melronix.messenger.splash_screen.loading_screen.ui.LoadingDataActivity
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
import com.melronix.roles.presentation.reminder.component.RolesReminderScreenKt
import java.lang.invoke.VarHandle
import java.util.ArrayList
import kotlin.jvm.internal.Ref.FloatRef
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController

/**
 * Runs the lambda body selected by [caseIndex] with the values captured in
 * [firstCapture] and [secondCapture].
 */
class ComposableLambdaDispatch(@JvmField val caseIndex: Int) : (Any?, Any?) -> Any? {

    /**
     * Set after construction and before invoke. The meaning depends on the case: some cases read
     * their state from this field, and others read their callback from it.
     */
    @JvmField
    var firstCapture: Any? = null
    /**
     * Second captured value, which pairs with firstCapture. Case 1 reads the state from
     * firstCapture, while case 2 reads it from this field.
     */
    @JvmField
    var secondCapture: Any? = null

    /**
     * In the composable cases the first argument is a Composer and the second is the changed bit
     * mask, but case 24 reads the first argument as a Float scroll delta.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = when (caseIndex) {
        0 -> {
            // Case 0 ignores the incoming changed value and hands the callee a value computed by
            // ChangedFlags.update.
            val forwardState = firstCapture as ChatItemData
            val function0 = secondCapture as (Any?) -> Any?
            val composer = composer as Composer
            changed as Int

            ForwardScreenKt.ChatItem(forwardState, function0, composer, ChangedFlags.update(1))
            Unit
        }

        1 -> {
            val galleryState = firstCapture
            // galleryState is passed through uncast, so any type the scaffold accepts works here.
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

        8 -> {
            val navigator = firstCapture as NavHostController
            val loginRegisterViewModel = secondCapture as LoginRegisterViewModel
            val composer = composer as Composer

            LoginRegisterScreenKt.LoginRegisterScreen(navigator, loginRegisterViewModel, composer, ChangedFlags.update(1))
            Unit
        }

        9 -> {
            val userDataState = secondCapture as LoginRegisterUiState
            val function0 = firstCapture as (Any?) -> Any?
            val composer = composer as Composer
            val value = changed as Int

            // shouldExecute uses the low two bits of changed, where a value of 2 allows a skip,
            // together with bit 0. When it returns false, the whole group is skipped.
            if (composer.shouldExecute((value and 0x3) != 2, value and 1)) {
                // The button stays enabled only while the state is not loading.
                val enabled = !userDataState.isLoading
                // The callback is rebuilt when either the state or function0 changes, or when
                // nothing has been stored yet (Composer.Empty).
                val changed2 = composer.changed(userDataState) or composer.changed(function0)
                var onboardingActions = composer.rememberedValue()
                if (changed2 || onboardingActions === Composer.Empty) {
                    // isLogin is read when the lambda is built. A state change triggers a rebuild,
                    // so the event sent is OnLoginClicked or OnRegisterClicked according to the
                    // current state.
                    val userDataLambda = { function0.invoke(if (userDataState.isLogin) OnLoginClicked else OnRegisterClicked) }
                    // Orders the stores that build the lambda before it is published into the
                    // composer's remembered slot.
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

        13 -> {
            val router = secondCapture as OpenMediaRouter
            val openMediaViewModel = firstCapture as OpenMediaViewModel
            val composer = composer as Composer

            OpenMediaComposables.OpenMediaScreen(router, openMediaViewModel, composer, ChangedFlags.update(1))
            Unit
        }

        16 -> {
            val pinConfirmState = firstCapture as PinState
            val pinConfirmViewModel = secondCapture as PinConfirmViewModel
            val composer = composer as Composer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                val enabled = pinConfirmState.isConfirmEnabled

                // Keyed only on the view model instance. The lambda is reused across PinState
                // changes, while enabled is read again on every run.
                val changed2 = composer.changedInstance(pinConfirmViewModel)
                var pinConfirmActions = composer.rememberedValue()
                if (changed2 || pinConfirmActions === Composer.Empty) {
                    // Sends PinSignIn to the view model each time the confirm button is clicked.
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
            val navigator = firstCapture as NavHostController
            val pinConfirmViewModel = secondCapture as PinConfirmViewModel
            val composer = composer as Composer

            PinConfirmScreenKt.PinConfirmScreen(navigator, pinConfirmViewModel, composer, ChangedFlags.update(1))
            Unit
        }

        19 -> {
            val toolbarState = firstCapture as SearchResult
            val function1 = secondCapture as (Any?) -> Any?
            val composer = composer as Composer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                val composableOrDefault = BarDefaults.elevation
                // Picks the dark or the light palette from the current theme, and
                // BarDefaults.colors turns it into the bar colors.
                val colorHolder = if (ThemeCheck.isDarkTheme(composer)) AppColors.darkColors else AppColors.colors
                val animatableColor = BarDefaults.colors(colorHolder, composer)

                // Builds a nested title lambda over toolbarState, then wraps it with
                // rememberLambda under a fixed key so it keeps its identity across recompositions.
                val popLambda = TitleLambda(8)
                popLambda.firstCapture = toolbarState
                VarHandle.storeStoreFence()
                val contentLambda = ComposableLambdas.rememberLambda(-1675296801, popLambda, composer)

                // The actions lambda captures function1 and is remembered in the same way under
                // its own key.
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

        24 -> {
            // The FloatRef holds how much has already been scrolled. Scrolling by the delta minus
            // that amount only applies the new part. Example: delta 10 with 4 already consumed
            // calls scrollBy(6), and if 6 is consumed the ref becomes 10.
            val flingBehavior2 = secondCapture as FloatRef
            val velocityValue = firstCapture as androidx.compose.foundation.gestures.ScrollScope
            val delta = composer as Float

            val returnValue = velocityValue.scrollBy(delta - flingBehavior2.element)
            flingBehavior2.element += returnValue

            Unit
        }

        25 -> {
            val bannerState = secondCapture as SendingUiState
            val function0 = firstCapture as (Any?) -> Any?
            val composer = composer as Composer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                // Two replace groups with different keys let the composer tell the hidden layout
                // from the shown layout. The hidden group stays empty.
                if (!bannerState.toolbar.isVisible) {
                    composer.startReplaceGroup(215864296)
                } else {
                    composer.startReplaceGroup(1808077845)
                    // The banner's only supplied argument is function0, and the other slots use
                    // defaults.
                    Banners.Banner(null, function0, null, null, composer, 0, 13)
                }
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        27 -> {
            val modifier2 = secondCapture as Modifier
            // The content lambda comes from firstCapture and the modifier from secondCapture.
            val content = firstCapture as ComposableLambda
            val composer = composer as Composer

            ComposeHelpers.Content(modifier2, content, composer, ChangedFlags.update(49))
            Unit
        }

        28 -> {
            val navigator = secondCapture as NavHostController
            val syncDataViewModel = firstCapture as SyncDataViewModel
            val composer = composer as Composer

            SyncDataScreenKt.SyncScreen(navigator, syncDataViewModel, composer, ChangedFlags.update(1))
            Unit
        }

        else -> {
            // Every caseIndex not matched above falls through to this branch, which expects a
            // CompositeCodecAdapter and a Drawable in the captures.
            val imageRenderer = secondCapture as CompositeCodecAdapter
            val drawable = firstCapture as Drawable
            val composer = composer as Composer
            changed as Int

            imageRenderer.composeDrawable(drawable, composer, ChangedFlags.update(49))
            Unit
        }
    }
}
