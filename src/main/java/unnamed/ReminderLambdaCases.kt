// Library-internal cases moved out of unnamed.ReminderLambda: copies of Compose foundation internals (scrollable ScrollingLogic) and another version's lambda that no compiled code constructs; they stay out of the build (README).
// Label 0: dead duplicate of RolesReminderScreenKt.RolesReminderScreen's restart lambda (ReminderScreenRestarter(0)); MemberListState exists nowhere.
// Label 1: Compose foundation scrollable internals (obfuscated gestures.q, ScrollLogicHolder exists nowhere).
// Only new ReminderLambda(2) is constructed (unnamed/ComposeHelpers3.java:317).
package unnamed

import androidx.compose.foundation.gestures.q
import com.melronix.roles.presentation.reminder.component.RolesReminderScreen
import com.melronix.roles.presentation.reminder.router.RolesReminderScreenRouter
import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel
import kotlin.jvm.internal.Ref

/**
 * invoke runs the case chosen by label, reads its inputs from capturedFirst, capturedSecond and
 * capturedThird, and returns null in every case.
 */
class ReminderLambdaCases {
    fun invoke(label: Int): Any? {
        when (label) {
            0 -> {
                // Label 0 casts the three captures to the screen's arguments and calls
                // RolesReminderScreen again with them, using the composer passed in as first.
                val memberList = this.capturedFirst as MemberListState
                val viewModel = this.capturedSecond as RolesReminderViewModel
                val router = this.capturedThird as RolesReminderScreenRouter
                RolesReminderScreen(
                    memberList,
                    viewModel,
                    router,
                    first as ComposerApi,
                    ChangedFlags.update(1),
                )
            }
            1 -> {
                // totalDrag is a shared Ref.FloatRef, so its running sum lasts across calls of
                // this case; each call adds only what it consumed.
                val totalDrag = this.capturedFirst as Ref.FloatRef
                val state = this.capturedSecond as q
                val scrollScope = this.capturedThird as ScrollLogicHolder
                // The delta is measured against the drag total so far, not against the last call.
                // For example, with delta 30 and totalDrag 12, 18 goes on to be applied, and if
                // all of it is consumed, totalDrag becomes 30.
                val delta = first as Float
                // Scroll by the part of the delta not applied yet and add what was consumed.
                val offset = state.h(state.d(delta - totalDrag.element))
                // The scroll step is taken on scrollScope's scrollLogic, with its k value, the
                // offset and 1.
                val logic = scrollScope.scrollLogic
                val consumed = state.d(state.g(logic.c(logic.k, offset, 1)))
                totalDrag.element += consumed
            }
            // The else branch, another version's reminder buttons row (ReminderButtonsState, NoReminderOption,
            // ReminderContentLambdas, ButtonStyle, SlotComposer exist nowhere). Its only site, new ReminderLambda(2) in
            // ComposeHelpers3.showSheet (which nothing calls), sets content/sheetConfig/onDismiss, never the captures it reads.
            else -> {
                val onFirstClick = this.capturedFirst as () -> Unit
                val buttonsState = this.capturedSecond as ReminderButtonsState
                val onSecondClick = this.capturedThird as () -> Unit
                // The changed mask comes in as second and the composer as first.
                val changed = second as Int
                val composer = first as SlotComposer
                // The low two bits of changed decide this call. For changed = 2 it gets 0 and
                // false; any other low pair gets true. When the call returns false, the whole row
                // is skipped with skipToGroupEnd.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val traceMarker = ComposeTracing.marker
                    val modifier = UiModifier.Companion
                    val rowModifier = LayoutHelpers.padding(
                        SizeModifiers.fillMaxWidth(modifier, 1.0f),
                        0.0f,
                        16.0f,
                        16.0f,
                        0.0f,
                        9,
                    )
                    // Row layout node holding the buttons.
                    val rowPolicy = RowLayout.measurePolicy(
                        ArrangementPresets.start,
                        AlignmentPresets.centerVertically,
                        composer,
                        0,
                    )
                    // The key hash, locals and materialized modifier are read before the node
                    // starts, so the sets below can write them into it.
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposeUiNodeFunctions.materializeModifier(composer, rowModifier)
                    val nodeFactory = ComposeUiNodeFunctions.Constructor
                    // startReusableNode opens the row's node group, which endGroup(true) closes at
                    // the end. A new node is created only while inserting; otherwise the existing
                    // node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // These write the measure policy, locals, key hash and modifier into the
                    // current row node, and they must run after the node is created or reused.
                    Base32Utils.set(composer, ComposeUiNodeFunctions.SetMeasurePolicy, rowPolicy)
                    Base32Utils.set(composer, ComposeUiNodeFunctions.SetResolvedCompositionLocals, localMap)
                    Base32Utils.set(composer, ComposeUiNodeFunctions.SetCompositeKeyHash, keyHash)
                    Base32Utils.reconcile(composer, ComposeUiNodeFunctions.ApplyOnDeactivatedNodeAssertion)
                    Base32Utils.set(composer, ComposeUiNodeFunctions.SetModifier, materialized)
                    // Both buttons use this 38 height, the same colours and the same corner shape,
                    // so they line up in the row.
                    val buttonModifier = SizeModifiers.height(modifier, 38.0f)
                    val defaultShape = ButtonStyle.defaultShape
                    val containerColor = AppColors.buttonContainer
                    val contentColor = AppColors.buttonContent
                    androidx.compose.material3.a.a(
                        onFirstClick,
                        buttonModifier,
                        false,
                        null,
                        ButtonStyle.colors(containerColor, contentColor, 0L, 0L, composer, 12),
                        null,
                        LayoutHelpers.roundedCorners(3),
                        ReminderContentLambdas.firstButton,
                        composer,
                        817889328,
                        364,
                    )
                    // Each branch opens a replace group with its own key and closes it with
                    // endGroup(false), even when the group is empty. The slot table then keeps a
                    // matching shape whichever branch runs.
                    if (buttonsState.showSecondButton) {
                        composer.startReplaceGroup(1841313926)
                        // The weighted spacer takes the row's leftover width, so the second button
                        // sits at the far end while the first stays at the start.
                        SpacerLayout.spacer(composer, WeightModifier(1.0f, true))
                        val option = buttonsState.selectedOption
                        // The second button is only shown when an option is selected.
                        if (option != null && option != NoReminderOption.instance) {
                            composer.startReplaceGroup(1841472894)
                            SpacerLayout.spacer(composer, SizeModifiers.width(modifier, 8.0f))
                            val secondModifier = SizeModifiers.height(modifier, 38.0f)
                            // The second button's enabled flag comes from buttonsState, so the
                            // state can turn the button off while it is still shown.
                            val enabled = buttonsState.secondButtonEnabled
                            val colors = ButtonStyle.colors(containerColor, contentColor, 0L, 0L, composer, 12)
                            val shape = LayoutHelpers.roundedCorners(3)
                            // The second button's label is an IndexedLambda that captures
                            // buttonsState. It is wrapped with ComposableLambdas.remember under
                            // its own key.
                            val content = IndexedLambda(22)
                            content.captured = buttonsState
                            androidx.compose.material3.a.a(
                                onSecondClick,
                                secondModifier,
                                enabled,
                                null,
                                colors,
                                null,
                                shape,
                                ComposableLambdas.remember(1741167281, content, composer),
                                composer,
                                817889328,
                                360,
                            )
                            composer.endGroup(false)
                        } else {
                            composer.startReplaceGroup(1842776971)
                            composer.endGroup(false)
                        }
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1842794827)
                        composer.endGroup(false)
                    }
                    // This closes the node group that startReusableNode opened.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every case ends here, so a caller always gets null.
        return null
    }
}
