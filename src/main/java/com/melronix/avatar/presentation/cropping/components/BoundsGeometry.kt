package com.melronix.avatar.presentation.cropping.components

import androidx.compose.ui.geometry.Offset
import unnamed.Bounds

/** The top-left corner of the rectangle, as Compose's Rect.topLeft (Bounds is a copy of Rect). */
internal fun Bounds.topLeft(): Offset = Offset(left, top)
