// Library-internal cases moved out of unnamed.ComposableLambdaDispatch: copies of Compose runtime (SlotTable remember release) and LazyLayout item content factory internals that no compiled code constructs; they stay out of the build (README).
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import java.lang.invoke.VarHandle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as GroupComposer

class ComposableLambdaDispatchCases {
    var firstCapture: Any? = null
    var secondCapture: Any? = null

    fun invoke(caseIndex: Int, composer: Any?, changed: Any?): Any? = when (caseIndex) {
        3 -> {
            val stepValue = secondCapture as StepValue
            val stepKey = firstCapture as StepKey
            val j = composer as Int
            val value = changed
            // Clipboard entries go back through the owner's release callbacks. Other entries are
            // slot-checked against stepKey and index j before being forgotten or released.
            // Reusable entries are left untouched.
            if (value is ClipboardEntry) {
                stepValue.releaseCallbacks.release(value)
            } else {
                when (value) {
                    is ReusableEntry -> {
                    }

                    is RememberedEntry -> {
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

        4 -> {
            val itemFactory = secondCapture as ItemContentFactory
            val stateHolder = firstCapture as CachedItem
            val composer = composer as GroupComposer
            changed as Int

            // Bit 0 forces execution. When the low two bits equal 2, nothing changed, so the group
            // is skipped. For example, changed=2 skips, while changed=3 or changed=1 runs.
            if (composer.shouldExecute((changed and 0x3) != 2, changed and 1)) {
                val composableKey = ComposeDefaults.defaultKey
                val layoutMeasure2 = itemFactory.itemProviderLambda.invoke() as LayoutMeasure
                var indexSync = stateHolder.index
                val keyRef = stateHolder.key

                // The cached index may be stale after items were inserted or removed. If it is out
                // of range, or no longer holds the same key, the index is looked up again by key.
                // It is written back only when the key still exists (index != -1).
                if (indexSync >= layoutMeasure2.itemCount() || !layoutMeasure2.getKey(indexSync).equals(keyRef)) {
                    indexSync = layoutMeasure2.getIndex(keyRef)
                    if (indexSync != -1) {
                        stateHolder.index = indexSync
                    }
                }

                // Both outcomes open a replace group with its own key. This keeps slot-table
                // structure distinct when an item disappears.
                if (indexSync != -1) {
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

                val invalidInput = composer.changedInstance(stateHolder)
                var resetAction = composer.rememberedValue()
                // The effect lambda is rebuilt only when stateHolder is a different instance or
                // nothing is remembered yet. Otherwise the same callback is reused across
                // recompositions.
                if (invalidInput || resetAction === Composer.Empty) {
                    val effectLambda = EffectLambda(17)
                    effectLambda.firstCapture = stateHolder
                    // The fence orders the capture write before the lambda is published to the
                    // slot table. Other threads then see firstCapture set.
                    VarHandle.storeStoreFence()
                    composer.updateRememberedValue(effectLambda)
                    resetAction = effectLambda
                }

                // Keyed on keyRef, so the effect is disposed and rerun when the item key changes.
                ComposeCallbacks.disposableEffect(keyRef, resetAction as (Any?) -> Any?, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> null
    }
}
