package com.melronix.messenger.uicomponents.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One entry of [CustomMenuView]: its icon and its label. */
data class CustomMenuItem(
    @DrawableRes val iconResId: Int,
    @StringRes val textResId: Int,
)
