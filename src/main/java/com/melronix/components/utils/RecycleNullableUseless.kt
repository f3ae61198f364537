/*
 * Drops nulls from both lists, then recycles every non-null bitmap that is not kept, using
 * recycleUseless.
 */
package com.melronix.components.utils

import android.graphics.Bitmap
import kotlinx.coroutines.coroutineScope

suspend fun recycleNullableUseless(
    allBitmaps: List<Bitmap?>,
    keptBitmaps: List<Bitmap?>
) = coroutineScope {
    val nonNullAll = allBitmaps.filterNotNull()
    val nonNullKept = keptBitmaps.filterNotNull()
    recycleUseless(nonNullAll, nonNullKept)
}
