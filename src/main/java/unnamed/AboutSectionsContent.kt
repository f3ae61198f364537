package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared content lambda: variants 0 and 1 fill the lazy list of an about screen section,
 * any other variant runs a single animation frame.
 */
class AboutSectionsContent(@JvmField val variant: Int) : (Any?) -> Any? {

    @JvmField
    var onBack: ((Any?) -> Any?)? = null
    @JvmField
    var colorScheme: Any? = null
    @JvmField
    var scrollState: Any? = null
    @JvmField
    var titles: Any? = null
    @JvmField
    var sectionState: Any? = null
    @JvmField
    var spacerHeight: Float = 0f
    @JvmField
    var header: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        return when (variant) {
            0 -> {
                val section = header as AboutListsState
                val spacerHeight = this.spacerHeight
                val style = colorScheme as SectionStyle
                val modifier = scrollState as SectionModifier
                val colors = titles as SectionColors
                val onBack = this.onBack
                val footerModifier = sectionState as SectionModifier
                val scope = p1 as LazyListBuilder
                // Sorted once and shared by key, contentType and content, so an index means the
                // same item in all three.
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
                scope.items(size, key, contentType, composableLambdaInstance(2039820996, true, content))
                // The spacer is added only for a strictly positive height; zero or negative
                // heights add no spacer item.
                if (DpMath.compare(spacerHeight, 0.0f) > 0) {
                    val spacer = SpacerContent(0)
                    spacer.height = spacerHeight
                    LazyListBuilder.item(scope, "spacer", composableLambdaInstance(1370140194, true, spacer))
                }
                val footer = SectionFooterContent(0)
                footer.style = style
                footer.modifier = footerModifier
                footer.onClick = onBack
                // The footer always goes last, after the items and the optional spacer, under a
                // fixed key.
                LazyListBuilder.item(scope, "about_lists", composableLambdaInstance(310902621, true, footer))
                unit
            }
            1 -> {
                val section = header as AboutRolesState
                val spacerHeight = this.spacerHeight
                val style = colorScheme as SectionStyle
                val modifier = scrollState as SectionModifier
                val colors = titles as SectionColors
                val onBack = this.onBack
                val footerModifier = sectionState as SectionModifier
                val scope = p1 as LazyListBuilder
                // Same layout as variant 0, but with the role comparator, key selector and fixed
                // keys.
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
            else -> {
                val frameRef = header as Ref.ObjectRef<Any?>
                val initialValue = colorScheme
                val animation = scrollState as TargetAnimation
                val velocity = sectionState as VelocityVector
                val state = titles as AnimationStateHolder
                // In this variant spacerHeight is reused as the duration scale.
                val durationScale = spacerHeight
                val onFrame = onBack
                val frameTimeNanos = p1 as Long
                val converter = animation.typeConverter()
                val targetValue = animation.targetValue()
                val onCancel = CancelCallback(2)
                onCancel.state = state
                // frameTimeNanos is passed in both time positions, so this frame scope starts and
                // ends at the current frame.
                val frameScope = AnimationFrameScope(initialValue, converter, velocity, frameTimeNanos, targetValue, frameTimeNanos, onCancel)
                androidx.compose.animation.core.f.j(frameScope, frameTimeNanos, durationScale, animation, state, onFrame)
                // frameRef is written only after the call above returns, so an exception leaves
                // the previous scope in place.
                frameRef.element = frameScope
                unit
            }
        }
    }
}
