/*
 * The JvmName annotation puts this top-level function on a class named Pagers, so Java screens
 * call Pagers.pager with a plain float spacing instead of a Dp value. It forwards every argument
 * to HorizontalPager, except that each nullable one falls back to a default when null and
 * pageSpacing is wrapped into Dp. The page content lambda passes through unchanged, with its
 * PagerScope receiver and page index.
 */
@file:JvmName("Pagers")

package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Java face of foundation's HorizontalPager, whose JVM name is mangled (HorizontalPager--8jOkeI) by
 * its Dp parameter: the same fifteen parameters in the same order (top-level, so Java's changed and
 * default masks line up with foundation's); a null or defaulted argument takes foundation's default.
 */
@Composable
fun pager(
    state: PagerState,
    modifier: Modifier? = Modifier,
    contentPadding: PaddingValues? = null,
    pageSize: PageSize? = null,
    beyondViewportPageCount: Int = PagerDefaults.BeyondViewportPageCount,
    pageSpacing: Float = 0f,
    verticalAlignment: Alignment.Vertical? = null,
    flingBehavior: TargetedFlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection? = null,
    snapPosition: SnapPosition? = null,
    overscrollEffect: OverscrollEffect? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    // Defaults are resolved here rather than in the parameter list, so a Java null and an omitted
    // argument end the same way. The fling behavior and the nested-scroll connection are both
    // built from the same state, the latter for horizontal orientation, so they follow this pager.
    // rememberOverscrollEffect runs only when overscrollEffect is null, inside this composition.
    // For example, pageSpacing 8f becomes Dp(8f), an 8 dp gap, and a null contentPadding becomes 0
    // dp on every side.
    HorizontalPager(
        state = state,
        modifier = modifier ?: Modifier,
        contentPadding = contentPadding ?: PaddingValues(0.dp),
        pageSize = pageSize ?: PageSize.Fill,
        beyondViewportPageCount = beyondViewportPageCount,
        pageSpacing = Dp(pageSpacing),
        verticalAlignment = verticalAlignment ?: Alignment.CenterVertically,
        flingBehavior = flingBehavior ?: PagerDefaults.flingBehavior(state = state),
        userScrollEnabled = userScrollEnabled,
        reverseLayout = reverseLayout,
        key = key,
        pageNestedScrollConnection = pageNestedScrollConnection
            ?: PagerDefaults.pageNestedScrollConnection(state, androidx.compose.foundation.gestures.Orientation.Horizontal),
        snapPosition = snapPosition ?: SnapPosition.Start,
        overscrollEffect = overscrollEffect ?: rememberOverscrollEffect(),
        pageContent = pageContent,
    )
}
