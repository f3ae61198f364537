// Library-internal cases moved out of unnamed.ComposableLambdaDispatch: copies of Compose runtime (SlotTable remember release) and LazyLayout item content factory internals that no compiled code constructs; they stay out of the build (README).
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import java.lang.invoke.VarHandle
import androidx.compose.runtime.Composer
import android.graphics.Bitmap
import com.melronix.messenger.R
import com.melronix.messenger.main.MainActivity
import com.melronix.messenger.main.Tabs
import com.melronix.messenger.signup.SignupActivity
import com.melronix.messenger.splash_screen.loading_screen.ui.LoadingDataActivity
import com.melronix.messenger.splash_screen.loading_screen.ui.LoadingSyncContent
import com.melronix.openmedia.presentation.component.OpenMediaComposables
import com.melronix.chat.presentation.component.ChatItemComposables
import java.util.ArrayList
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Each case index selects one lambda body. firstCapture and secondCapture hold that body's
 * captured values, and their types change with the index, so a case casts them to what it expects
 * and throws ClassCastException if they were set for another case.
 */
class ComposableLambdaDispatchCases {
    /**
     * Both captures are set before invoke runs and every listed case reads both; invoke itself
     * never writes them.
     */
    var firstCapture: Any? = null
    var secondCapture: Any? = null

    /**
     * composer and changed are untyped because their meaning depends on the case: a measure scope
     * and constraints in case 5, a Float delta in case 15, and an Int slot index with the slot
     * value in case 3. Elsewhere they are the Composer and Int flags. Case 5 returns the measure
     * result, other listed cases return Unit, and unknown indices return null.
     */
    fun invoke(caseIndex: Int, composer: Any?, changed: Any?): Any? = when (caseIndex) {
        5 -> {
            val itemFactory = secondCapture as ItemContentFactory
            val measurePolicy = firstCapture as MeasurePolicyHolder
            val measureScope = composer as ItemMeasureScope
            changed as MeasureConstraints

            val lazyScope = LazyMeasureScope()
            lazyScope.factory = itemFactory
            lazyScope.measureScope = measureScope
            // The provider is fetched through itemProviderLambda on every measure pass rather than
            // cached between passes.
            lazyScope.itemProvider = itemFactory.itemProviderLambda.invoke() as LayoutMeasure
            ConstantsHolder.prepare()
            lazyScope.placeablesCache = PlaceablesCache()
            // The fence orders the preceding field writes before any later store that publishes
            // lazyScope. Another thread reaching it through such a store then sees the factory,
            // scope, provider and cache already set.
            VarHandle.storeStoreFence()
            // changed carries the constraints here; their packed value goes straight to the
            // policy, whose result becomes the return value of invoke.
            measurePolicy.measure(lazyScope, changed.packedValue)
        }

        15 -> {
            val flingBehavior = secondCapture as FloatRef
            val velocityValue = firstCapture as ScrollDelegate
            val delta = composer as Float

            // Only the part of delta not yet consumed is scrolled: with delta 10 and element 4,
            // scrollBy receives 6.
            val leftoverForBiggerBounds = delta - flingBehavior.element

            val consumedByOuterScroll = velocityValue.scrollScope.scrollBy(leftoverForBiggerBounds)
            // element accumulates what was consumed. If scrollBy takes all 6 it becomes 10, and a
            // repeat call with the same delta scrolls by 0.
            flingBehavior.element += consumedByOuterScroll

            Unit
        }

        // Releases one slot value, where changed is the value and composer its Int index j. Values
        // of any type not tested below are left untouched.
        3 -> {
            val stepValue = secondCapture as StepValue
            val stepKey = firstCapture as StepKey
            val j = composer as Int
            val value = changed
            // ClipboardEntry values go through the release callbacks and skip the slot check.
            if (value is ClipboardEntry) {
                stepValue.releaseCallbacks.release(value)
            } else {
                when (value) {
                    is ReusableEntry -> {
                    }

                    is RememberedEntry -> {
                        // The slot is checked against stepKey and j before the value is forgotten
                        // or released. ReusableEntry values need neither and fall through.
                        SlotChecks.checkSlot(stepKey, j, value)
                        stepValue.forget(value)
                    }

                    is ScopeEntry -> {
                        SlotChecks.checkSlot(stepKey, j, value)
                        value.release()
                    }
                }
            }
            Unit
        }

        // Composes one lazy item, keeping the cached index in step with the item's key and
        // remembering an effect lambda for it.
        4 -> {
            val itemFactory = secondCapture as ItemContentFactory
            val stateHolder = firstCapture as CachedItem
            val composer = composer as Composer
            changed as Int

            // shouldExecute gets false only when the low two bits equal 2, which lets the composer
            // skip: changed 2 may skip, while 3 or 0 passes true and the body runs. Bit 0 goes
            // along as the second argument.
            if (composer.shouldExecute((changed and 0x3) != 2, changed and 1)) {
                val composableKey = ComposeDefaults.defaultKey
                val layoutMeasure2 = itemFactory.itemProviderLambda.invoke() as LayoutMeasure
                var indexSync = stateHolder.index
                val keyRef = stateHolder.key

                // The cached index is trusted only while it is in range and its key still matches;
                // otherwise the key is looked up. For example, index 5 in a list now holding 4
                // items fails the range test, and if the key now sits at 2 the holder is updated
                // to 2.
                if (indexSync >= layoutMeasure2.itemCount() || !layoutMeasure2.getKey(indexSync).equals(keyRef)) {
                    indexSync = layoutMeasure2.getIndex(keyRef)
                    // -1 means the key was not found. The stale index stays in the holder and the
                    // item renders as an empty group.
                    if (indexSync != -1) {
                        stateHolder.index = indexSync
                    }
                }

                if (indexSync != -1) {
                    // Distinct group keys for the content and empty branches make a switch between
                    // them replace the group instead of reusing its slots.
                    composer.startReplaceGroup(-1664741271)
                    ChatComposables.ItemContent(
                        layoutMeasure2,
                        itemFactory.saveableHolder,
                        indexSync,
                        stateHolder.key,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1664505826)
                    composer.endReplaceGroup()
                }

                // The effect lambda is rebuilt only on first composition or when a different
                // holder instance arrives. Otherwise the remembered one is reused, so it keeps its
                // identity across recompositions; the fence publishes its capture before it is
                // stored.
                val invalidInput = composer.changedInstance(stateHolder)
                var resetAction = composer.rememberedValue()
                if (invalidInput || resetAction === Composer.Empty) {
                    val effectLambda = EffectLambda(17)
                    effectLambda.firstCapture = stateHolder
                    VarHandle.storeStoreFence()
                    composer.updateRememberedValue(effectLambda)
                    resetAction = effectLambda
                }

                ComposeCallbacks.disposableEffect(keyRef, resetAction as (Any?) -> Any?, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        6 -> {
            val content = secondCapture as ComposableLambda
            val contentScope = firstCapture as ContentScope
            val composer = composer as Composer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                // The content receives changed 0 and runs only when the composer does not skip.
                content.invoke(contentScope, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        7 -> {
            val bitmap = secondCapture as Bitmap
            val loadingDataActivity = firstCapture as LoadingDataActivity
            val composer = composer as Composer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                // The back handler lambda is remembered once, with no key, so BackHandler gets the
                // same instance on every recomposition of this group.
                var viewModelLazy = composer.rememberedValue()
                if (viewModelLazy === Composer.Empty) {
                    viewModelLazy = LoadingScreenLambda(0)
                    composer.updateRememberedValue(viewModelLazy)
                }
                TextComposable.run(composer) { androidx.activity.compose.BackHandler(onBack = viewModelLazy as () -> Unit) }

                // A fresh content holder captures the bitmap and activity on each execution. It is
                // fenced before being handed to rememberLambda together with a fixed integer and
                // the composer.
                val screenContent = LoadingSyncContent()
                screenContent.bitmap = bitmap
                screenContent.activity = loadingDataActivity
                VarHandle.storeStoreFence()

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

        // Builds the filter chip row for the given tab. There is no skip check, so each call
        // refreshes the three count states and rebuilds the filter list.
        10 -> {
            val mainActivity = secondCapture as MainActivity
            val tabs = firstCapture as Tabs
            val composer = composer as Composer
            changed as Int
            // With structural equality, writing a count equal to the current one is not a state
            // change.
            val policy = androidx.compose.runtime.structuralEqualityPolicy<Any?>()

            var flowVar1 = mainActivity.unreadCountState
            val value1 = mainActivity.unreadCount
            // On the first run the count state is created on the activity from the current count,
            // and an updater lambda capturing the activity is installed. Later runs only push the
            // latest count into the existing state. The archived and favourites counts below
            // follow the same pattern, with labels 1 and 2.
            if (flowVar1 == null) {
                val `state$iv` = mutableStateOf(value1, policy)
                mainActivity.unreadCountState = `state$iv`
                val lambdaFlowVar1 = MainActivityLambda(0)
                lambdaFlowVar1.firstCapture = mainActivity
                VarHandle.storeStoreFence()
                mainActivity.unreadCountUpdater = lambdaFlowVar1
            } else {
                flowVar1 as MutableState<Any?>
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
                flowVar2 as MutableState<Any?>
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
                flowVar3 as MutableState<Any?>
                flowVar3.setValue(value3)
            }

            // Made on each run from selectedFilterIndex and shared with filterLambda below.
            val mutableState2 = mutableStateOf(mainActivity.selectedFilterIndex, policy)
            val allFilterList = ArrayList<FilterItem>()
            // Tab ordinal 0 yields four chips: only the first has an icon, and the other three are
            // bound to the count states. Ordinal 1 yields contacts, lists, circles and bots, plus
            // roles when that feature is enabled, so 4 or 5 chips. Any other ordinal yields an
            // empty list.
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

            // The state's value is the selected chip index given to the row. filterLambda captures
            // both the activity and that state, and the incoming changed value is passed through
            // unchanged.
            val reaction = (mutableState2 as MutableState<Any?>).value as Int
            val filterLambda = FilterSelectLambda(3)
            filterLambda.firstCapture = mainActivity
            filterLambda.secondCapture = mutableState2
            VarHandle.storeStoreFence()

            FilterChips.FilterChipRow(allFilterList, reaction, filterLambda, composer, changed)
            Unit
        }

        // Cases 11, 14 and 18 ignore changed and call their screen with ChangedFlags.update(1),
        // passing the two captures in second-then-first order.
        11 -> {
            val detailState = secondCapture as DetailState
            val function0 = firstCapture as (Any?) -> Any?
            val composer = composer as Composer

            DetailComposables.DetailScreen(detailState, function0, composer, ChangedFlags.update(1))
            Unit
        }

        14 -> {
            val openMediaState = secondCapture as ContentEvent
            val function0 = firstCapture as (Any?) -> Any?
            val composer = composer as Composer

            OpenMediaComposables.ScreenState(openMediaState, function0, composer, ChangedFlags.update(1))
            Unit
        }

        18 -> {
            val chatItemState = secondCapture as ChatItemState
            val chatItemActions = firstCapture as ChatItemActions
            val composer = composer as Composer

            ChatItemComposables.ChatItem(chatItemState, chatItemActions, composer, ChangedFlags.update(1))
            Unit
        }

        21 -> {
            val content = secondCapture as ComposableLambda
            val sheetScope = firstCapture as SheetScope
            val composer = composer as Composer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                // As in case 6, but the content receives changed 0x6 instead of 0.
                content.invoke(sheetScope, composer, 0x6)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        22 -> {
            val function3 = secondCapture as ThreeArgFunction
            val scopeWrapper = firstCapture as ScopeWrapper
            val composer = composer as Composer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                // The function receives the scope taken out of scopeWrapper, not the wrapper
                // itself.
                function3.invoke(scopeWrapper.scope, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        23 -> {
            val style = secondCapture as StyleConfig
            val content = firstCapture as (Any?, Any?) -> Any?
            val composer = composer as Composer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                // style is provided through SheetLocals.current, and content renders inside that
                // provision with changed 8.
                val eventWrapper = SheetLocals.current
                val eventFlow = eventWrapper.provides(style)

                LocalProviders.provide(eventFlow, content, composer, 8)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        26 -> {
            val signupArgument = secondCapture as String
            val signupActivity = firstCapture as SignupActivity
            val composer = composer as Composer
            changed as Int

            if (composer.shouldExecute((changed and 0x3) != 2, changed and 0x1)) {
                // All three view models must be set on the activity before this content runs. A
                // null one is reported by name through throwUninitialized, and the
                // NullPointerException is thrown if that call returns.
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

        // label 12: restart lambda of CloseableUtils.bindViewModel (navigation-compose SaveableStateProvider /
        // BackStackEntryIdViewModel copy); its only construction is inside bindViewModel, whose only caller was this case.
        12 -> {
            val contentState = secondCapture as ContentSlot2
            val content = firstCapture as ComposableLambda
            val composer = composer as Composer

            // changed comes from ChangedFlags.update(1); the changed argument of invoke is not
            // read.
            CloseableUtils.bindViewModel(contentState, content, composer, ChangedFlags.update(1))
            Unit
        }

        else -> null
    }
}
