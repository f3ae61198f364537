@file:JvmName("TabRows")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Java face of material3's scrollable tab row, whose JVM name is mangled (PrimaryScrollableTabRow-cx2KkNY) by its Color
 * and Dp parameters: the same ten parameters in the same order (top-level, so Java's changed and default masks line up
 * with material3's); colours are packed Color values, sizes dp; a null or defaulted argument takes material3's default.
 */
@Composable
fun scrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier? = Modifier,
    scrollState: ScrollState? = null,
    containerColor: Long = TabRowDefaults.primaryContainerColor.value.toLong(),
    contentColor: Long = TabRowDefaults.primaryContentColor.value.toLong(),
    edgePadding: Float = TabRowDefaults.ScrollableTabRowEdgeStartPadding.value,
    indicator: (@Composable TabIndicatorScope.() -> Unit)? = null,
    divider: (@Composable () -> Unit)? = null,
    minTabWidth: Float = TabRowDefaults.ScrollableTabRowMinTabWidth.value,
    tabs: @Composable () -> Unit,
) {
    PrimaryScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier ?: Modifier,
        scrollState = scrollState ?: rememberScrollState(),
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        edgePadding = Dp(edgePadding),
        indicator = indicator ?: {
            TabRowDefaults.PrimaryIndicator(Modifier.tabIndicatorOffset(selectedTabIndex, matchContentSize = true), width = Dp.Unspecified)
        },
        divider = divider ?: { androidx.compose.material3.HorizontalDivider() },
        minTabWidth = Dp(minTabWidth),
        tabs = tabs,
    )
}
