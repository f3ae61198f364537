// Other-version cases moved out of unnamed.AboutSectionsContent: the lists/roles about screens' section lists of another version (AboutListsState/AboutRolesState, LazyListBuilder, SectionColors exist nowhere); nothing in the tree references AboutSectionsContent at all; they stay out of the build (README).
package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Fills a lazy list with one about screen's sections. The variant picks the lists layout (0) or
 * the roles layout (1). Every field must be set before invoke, because each case casts the fields
 * to its own types and a wrong type fails with ClassCastException.
 */
class AboutSectionsContentCases(val variant: Int) {
    /**
     * Used twice: as each item's click and as the footer's click.
     */
    var onBack: ((Any?) -> Any?)? = null
    var colorScheme: Any? = null
    var scrollState: Any? = null
    var titles: Any? = null
    var sectionState: Any? = null
    /**
     * Height of the gap before the footer. At 0 or below, no spacer item is added.
     */
    var spacerHeight: Float = 0f
    var header: Any? = null

    /**
     * p1 is the LazyListBuilder to add to. Every path returns null, so the unit value each case
     * ends with is discarded.
     */
    fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                val section = header as AboutListsState
                val spacerHeight = this.spacerHeight
                val style = colorScheme as SectionStyle
                val modifier = scrollState as SectionModifier
                val colors = titles as SectionColors
                val onBack = this.onBack
                val footerModifier = sectionState as SectionModifier
                val scope = p1 as LazyListBuilder
                // The items are sorted with the case's comparator first. The key, content-type and
                // content lambdas all share this same sorted list, so index i means the same item
                // in all three.
                val list = (section.items as Iterable<Any?>).sortedWith(ListItemComparator(26))
                val keySelector = ItemKeySelector(1)
                val size = list.size
                val key = IndexedKey(4)
                key.keySelector = keySelector
                key.items = list
                val contentType = ItemContentType(21)
                contentType.items = list
                val content = SectionItemContent(2)
                content.items = list
                content.style = style
                content.state = section
                content.modifier = modifier
                content.colors = colors
                content.onItemClick = onBack
                // Adds one list item per sorted item. An empty items list adds none, but the
                // optional spacer and the footer are still added.
                scope.items(size, key, contentType, composableLambdaInstance(2039820996, true, content))
                // The spacer appears only for a positive height: 8f adds it, while 0f or -4f skips
                // it.
                if (DpMath.compare(spacerHeight, 0.0f) > 0) {
                    val spacer = SpacerContent(0)
                    spacer.height = spacerHeight
                    LazyListBuilder.item(scope, "spacer", composableLambdaInstance(1370140194, true, spacer))
                }
                val footer = SectionFooterContent(0)
                footer.style = style
                footer.modifier = footerModifier
                footer.onClick = onBack
                // The footer is keyed "about_lists" and is always added last, after the items and
                // any spacer.
                LazyListBuilder.item(scope, "about_lists", composableLambdaInstance(310902621, true, footer))
                unit
            }
            // Same steps as case 0, but with the roles state, the role comparator, its own lambda
            // labels and the footer key "about_roles".
            1 -> {
                val section = header as AboutRolesState
                val spacerHeight = this.spacerHeight
                val style = colorScheme as SectionStyle
                val modifier = scrollState as SectionModifier
                val colors = titles as SectionColors
                val onBack = this.onBack
                val footerModifier = sectionState as SectionModifier
                val scope = p1 as LazyListBuilder
                val list = (section.items as Iterable<Any?>).sortedWith(RoleItemComparator(13))
                val keySelector = ItemKeySelector(14)
                val size = list.size
                val key = IndexedKey(11)
                key.keySelector = keySelector
                key.items = list
                val contentType = ItemContentType(27)
                contentType.items = list
                val content = SectionItemContent(5)
                content.items = list
                content.style = style
                content.state = section
                content.modifier = modifier
                content.colors = colors
                content.onItemClick = onBack
                scope.items(size, key, contentType, composableLambdaInstance(2039820996, true, content))
                if (DpMath.compare(spacerHeight, 0.0f) > 0) {
                    val spacer = SpacerContent(1)
                    spacer.height = spacerHeight
                    LazyListBuilder.item(scope, "spacer", composableLambdaInstance(-2125572870, true, spacer))
                }
                val footer = SectionFooterContent(1)
                footer.style = style
                footer.modifier = footerModifier
                footer.onClick = onBack
                LazyListBuilder.item(scope, "about_roles", composableLambdaInstance(1110156853, true, footer))
                unit
            }
        }
        // A variant other than 0 or 1 adds nothing to the list.
        return null
    }
}
