/*
 * Hosts a Compose menu inside a classic view: Content draws the items in a rounded, elevated
 * surface themed for light or dark mode, and a click on a row passes that row's index to
 * itemClickListener. The items list is read only while composing, so after assigning it a caller
 * uses showNext, which rebuilds the composition and then runs its callback.
 */
package com.melronix.messenger.uicomponents.menu

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.material.MaterialTheme
import unnamed.AppColors
import androidx.compose.foundation.lazy.LazyColumn
import unnamed.Callback1
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize

class CustomMenuView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {

    var items = listOf<CustomMenuItem>()
    var label: String? = null
    var itemClickListener: Callback1<Int>? = null

    @Composable
    override fun Content() {
        val colors = if (isSystemInDarkTheme()) AppColors.darkColors else AppColors.colors

        // In dark mode the surface takes the dark palette's background colour, otherwise the light
        // palette's surface colour; MaterialTheme inside it gets the whole matching palette.
        Surface(
                color = if (isSystemInDarkTheme()) AppColors.darkColors.background else AppColors.colors.surface,
                shape = RoundedCornerShape(6.dp),
                modifier = Modifier.wrapContentSize().fillMaxWidth(),
                elevation = 10.dp,
        ) {
            MaterialTheme(colors) {
                MenuItems(items)
            }
        }
    }

    /** Shows the items set since the last composition (the list is only read while composing), then runs [onShown]. */
    fun showNext(onShown: () -> Unit) {
        // Disposing and then creating the composition makes Content run again with the current
        // items; onShown is called right after, within the same call.
        disposeComposition()
        createComposition()
        onShown()
    }

    @Composable
    fun MenuItems(menuItems: List<CustomMenuItem>, darkTheme: Boolean = isSystemInDarkTheme()) {
        LazyColumn(
                modifier = Modifier.fillMaxWidth().wrapContentSize(),
                content = {
                    items(menuItems.map {
                        // The index is looked up by equality in menuItems, so if two items are
                        // equal, both rows report the first one's index.
                        SingleMenuItem(
                                iconResId = it.iconResId,
                                textResId = it.textResId,
                                onClick = {
                                    itemClickListener?.invoke(menuItems.indexOf(it))
                                }
                        )
                    }, darkTheme)
                }
        )
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
