/*
 * Each SingleMenuItem pairs an icon and a label resource with a click callback. The items
 * extension turns a list of them into one row per entry, and every row takes its colour from the
 * light or the dark palette that the caller picks.
 */
package com.melronix.messenger.uicomponents.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.AppColors

/** A row of a [CustomMenuView]: icon, label and what a click does. */
data class SingleMenuItem(
    @DrawableRes val iconResId: Int,
    @StringRes val textResId: Int,
    val onClick: () -> Unit,
)

/** Adds one clickable row per menu item, coloured for the light or the dark palette. */
fun LazyListScope.items(menuItems: List<SingleMenuItem>, darkTheme: Boolean) {
    /**
     * This calls the count-based items member of LazyListScope, not this extension, because a
     * member beats an extension and the argument is an Int. Each index then looks up its entry in
     * menuItems.
     */
    items(menuItems.size) { index ->
        val item = menuItems[index]
        // The colour comes from the darkTheme flag and the app's palettes, not from the
        // surrounding theme. The icon tint and the label text share it.
        val contentColor = if (darkTheme) AppColors.darkColors.onSurface else AppColors.colors.onSurface
        // clickable comes before padding, so the touch area and the ripple cover the padding too,
        // across the full width.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = item.onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description because the label next to it already names the
            // entry.
            Icon(painter = painterResource(item.iconResId), contentDescription = null, tint = contentColor)
            Spacer(Modifier.width(16.dp))
            Text(text = stringResource(item.textResId), color = contentColor)
        }
    }
}
