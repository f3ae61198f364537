/*
 * Measures two slots in one pass. All first-slot items get a common height, and each gets an
 * ItemPosition holding its running offset, size and content width. The list of positions goes to
 * itemsState before the second slot is measured, because second-slot widths depend on the selected
 * entry. The placeables, the shared offset ref and the sizes then go to one placement object that
 * lays everything out.
 */
package unnamed

import java.util.ArrayList
import java.util.Arrays
import kotlin.jvm.internal.Ref

/**
 * Measures a row of items (first slot) and stores each item's offset, size and content width in
 * [itemsState]; the items of the second slot are measured to the content width of the item at
 * [selectedIndex].
 */
class ItemPositionMeasurePolicy : MultiSlotMeasurePolicy {
   @JvmField var mainAxisSpacing : Float = 0f
   @JvmField var crossAxisSpacing : Float = 0f
   @JvmField var itemsState : ItemsStateHolder? = null
   @JvmField var selectedIndex : Int = 0
   @JvmField var density : ScrollableData? = null

   override fun measure(measureScope : MeasuringScope, measurables : List<*>, constraints : Long) : LayoutResult? {
      val selectedIndex = selectedIndex
      val crossAxisSpacing = crossAxisSpacing
      val pages = measurables[0] as List<*>
      val subcomposedItems = measurables[1] as List<*>
      val mainAxisSpacing = mainAxisSpacing
      val spacingPx = measureScope.roundToPx(mainAxisSpacing)
      val pageCount = pages.size
      var maxCrossAxisSize = 0
      // The common height is the tallest intrinsic height at unbounded width, and it is 0 when the
      // first slot is empty.
      for (index in 0 until pages.size) {
         val measurable = pages[index] as ChildMeasurable
         maxCrossAxisSize = Math.max(maxCrossAxisSize, measurable.maxIntrinsicHeight(Int.MAX_VALUE))
      }
      val itemConstraints = PackedConstraints.copy(
         measureScope.roundToPx(crossAxisSpacing), 0, maxCrossAxisSize, maxCrossAxisSize, 2, constraints
      )
      val nextOffset = Ref.FloatRef()
      nextOffset.element = mainAxisSpacing
      val placeablesFirst = ArrayList<Any?>(pages.size)
      // Spacing is counted at both ends, and each item adds its rounded size. With spacing 8px and
      // items 40px and 60px, the result is 8*2+40+60 = 116.
      var viewPortMainAxisSize = spacingPx * 2
      for (index in 0 until pages.size) {
         placeablesFirst.add((pages[index] as ChildMeasurable).measure(itemConstraints))
      }
      // This buffer grows to the larger of the needed count and 1.5 times its size, starting at
      // 16.
      var pageCrossAxisWidths = IntArray(16)
      var widthCount = 0
      for (index in 0 until pages.size) {
         val width = (pages[index] as ChildMeasurable).maxIntrinsicWidth(Int.MAX_VALUE)
         val newCount = widthCount + 1
         if (pageCrossAxisWidths.size < newCount) {
            pageCrossAxisWidths = Arrays.copyOf(pageCrossAxisWidths, Math.max(newCount, pageCrossAxisWidths.size * 3 / 2))
         }
         pageCrossAxisWidths[widthCount] = width
         widthCount = newCount
      }
      val layoutPages = ArrayList<Any?>(pageCount)
      for (index in 0 until pageCount) {
         // An item's size is never below crossAxisSpacing, even if its placeable is narrower.
         val pageSize = (Comparisons.maxOf(
            DpValue.box(crossAxisSpacing),
            DpValue.box(measureScope.toDp((placeablesFirst[index] as LaidOutItem).width))
         ) as DpValue).value
         viewPortMainAxisSize += measureScope.roundToPx(pageSize)
         // widthCount equals pageCount here, so this guard only trips if the two loops saw
         // different counts.
         if (index < 0 || index >= widthCount) {
            IndexErrors.fail("Index must be between 0 and size")
            return null
         }
         // Content width is the intrinsic width minus twice the text padding, with a floor of
         // 24dp. With 100dp and padding 12dp the result is 76dp, and with 40dp it is 24dp.
         val crossAxisSize = (Comparisons.maxOf(
            DpValue.box(measureScope.toDp(pageCrossAxisWidths[index]) - TabLayoutDefaults.textPadding * 2.0f),
            DpValue.box(24.0f)
         ) as DpValue).value
         val offset = nextOffset.element
         val position = ItemPosition()
         position.offset = offset
         position.size = pageSize
         position.crossAxisSize = crossAxisSize
         // Offsets accumulate: an offset of 8 plus a size of 40 gives the next offset, 48.
         nextOffset.element = offset + pageSize
         layoutPages.add(position)
      }
      // itemsState must be set before measuring, or the !! throws.
      itemsState!!.state.value = layoutPages

      val subcomposedPlaceables = ArrayList<Any?>(subcomposedItems.size)
      for (index in 0 until subcomposedItems.size) {
         val measurable = subcomposedItems[index] as ChildMeasurable
         // selectedIndex must lie within layoutPages. With no first-slot items, any second-slot
         // item throws here.
         val selectedWidth = measureScope.roundToPx((layoutPages[selectedIndex] as ItemPosition).crossAxisSize)
         if (selectedWidth < 0 || maxCrossAxisSize < 0) {
            ArgumentErrors.fail(
               "maxWidth must be >= than minWidth,\n" +
                  "maxHeight must be >= than minHeight,\n" +
                  "minWidth and minHeight must be >= 0"
            )
         }
         subcomposedPlaceables.add(measurable.measure(ConstraintsMaker.create(0, selectedWidth, 0, maxCrossAxisSize)))
      }
      val density = density
      val placement = androidx.compose.material3.v()
      placement.a = nextOffset
      placement.b = mainAxisSpacing
      placement.c = placeablesFirst
      placement.d = subcomposedPlaceables
      placement.e = density
      placement.f = measureScope
      placement.g = spacingPx
      placement.h = layoutPages
      placement.i = selectedIndex
      placement.j = maxCrossAxisSize
      return MeasuringScope.layout(measureScope, viewPortMainAxisSize, maxCrossAxisSize, placement)
   }
}
