package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.melronix.components.MemberComponents
import com.melronix.components.utils.AvatarUtils

// The item lambdas of the member chips row (MemberComponents.horizontalMemberChipsList ->
// MultiCaseLambda 27): LazyListScope.items(list, key, itemContent) written out as its four pieces.
// Each is built with one label only (the one given in the comment).

/** Label 28: the key of a chip in the row, its id (MemberItem.url). */
class ItemKeyLambda(@JvmField val label: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as MemberItem).url
}

/** Label 26: the row's key at an index: captureOne (the item key lambda) of the item at that index of captureTwo. */
class KeyedItemLambda(@JvmField val label: Int) : (Int) -> Any {
    @JvmField
    var captureOne: Any? = null

    @JvmField
    var captureTwo: Any? = null

    override fun invoke(index: Int): Any = (captureOne as (Any?) -> Any).invoke((captureTwo as List<*>)[index])
}

/**
 * Label 1: the content type at an index of captureOne (the items): the row passes no content type,
 * so every item has the default, null.
 */
class ItemContentTypeLambda(@JvmField val label: Int) : (Int) -> Any? {
    @JvmField
    var captureOne: Any? = null

    override fun invoke(index: Int): Any? = null
}

/**
 * The row's item content: the chip at the index of captureOne (MemberItem), its avatar loaded with
 * captureTwo, and removing it calls captureThree (onRemoveChip) with that chip.
 */
class ItemRowContent : (LazyItemScope, Int, Composer, Int) -> Unit {
    @JvmField
    var captureOne: Any? = null

    @JvmField
    var captureTwo: Any? = null

    @JvmField
    var captureThree: Any? = null

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if (changed and 6 == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        if (changed and 48 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (dirty and 147 != 146 || !composer.skipping) {
            val chip = (captureOne as List<*>)[index] as MemberItem
            val onRemoveChip = captureThree as (Any?) -> Any?
            // The remove callback is kept across recompositions while the chip and callback stay the same.
            val invalid = composer.changedInstance(onRemoveChip) or composer.changedInstance(chip)
            var onRemove = composer.rememberedValue()
            if (invalid || onRemove === Composer.Empty) {
                onRemove = { onRemoveChip(chip); Unit }
                composer.updateRememberedValue(onRemove)
            }
            MemberComponents.memberChip(captureTwo as AvatarUtils, chip, onRemove as () -> Unit, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
