package unnamed

import com.melronix.roles.presentation.reminder.router.RolesReminderScreenRouter
import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel
import kotlin.jvm.internal.Ref
import androidx.compose.ui.Modifier as UiModifier

/**
 * Lambda whose body is selected by [_index]; the captured values are set after construction.
 */
class ReminderLambda(
    val _index: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Set by whoever builds the lambda before the first invoke; reading any of these earlier
     * throws because they are lateinit.
     */
    lateinit var capturedFirst: Any
    lateinit var capturedSecond: Any
    lateinit var capturedThird: Any

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        // Each index reads the three captured values as different types, so the captured values
        // must match the index chosen at construction.
        when (_index) {
            else -> {
                val onFirstClick = this.capturedFirst as () -> Unit
                val buttonsState = this.capturedSecond as ReminderButtonsState
                val onSecondClick = this.capturedThird as () -> Unit
                val changed = second as Int
                val composer = first as SlotComposer
                // Bit 0 of changed is passed on, and bits 0 to 1 equal to 2 means the caller
                // reports nothing changed, so the group may be skipped.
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
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposeUiNodeFunctions.materializeModifier(composer, rowModifier)
                    val nodeFactory = ComposeUiNodeFunctions.Constructor
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused, and the setters that follow then update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // These setters run after the node is created or reused, so they always apply
                    // to the current row node.
                    Base32Utils.set(composer, ComposeUiNodeFunctions.SetMeasurePolicy, rowPolicy)
                    Base32Utils.set(composer, ComposeUiNodeFunctions.SetResolvedCompositionLocals, localMap)
                    Base32Utils.set(composer, ComposeUiNodeFunctions.SetCompositeKeyHash, keyHash)
                    Base32Utils.reconcile(composer, ComposeUiNodeFunctions.ApplyOnDeactivatedNodeAssertion)
                    Base32Utils.set(composer, ComposeUiNodeFunctions.SetModifier, materialized)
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
                    // Every branch opens and closes its own replace group with a distinct key, so
                    // the slot table stays balanced whichever branch is taken.
                    if (buttonsState.showSecondButton) {
                        composer.startReplaceGroup(1841313926)
                        SpacerLayout.spacer(composer, WeightModifier(1.0f, true))
                        val option = buttonsState.selectedOption
                        // The second button is only shown when an option is selected.
                        if (option != null && option != NoReminderOption.instance) {
                            composer.startReplaceGroup(1841472894)
                            SpacerLayout.spacer(composer, SizeModifiers.width(modifier, 8.0f))
                            val secondModifier = SizeModifiers.height(modifier, 38.0f)
                            val enabled = buttonsState.secondButtonEnabled
                            val colors = ButtonStyle.colors(containerColor, contentColor, 0L, 0L, composer, 12)
                            val shape = LayoutHelpers.roundedCorners(3)
                            // The content lambda reads buttonsState, so it is captured before
                            // being remembered.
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
                            // Closes the inner group opened for the second button.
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
                    // Closes the row node group opened by startReusableNode.
                    composer.endGroup(true)
                } else {
                    // Skipping reuses the previous output, so nothing inside the row is
                    // recomposed.
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
