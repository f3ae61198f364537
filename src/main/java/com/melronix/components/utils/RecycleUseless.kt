/*
 * Runs recycleUnkept on the IO dispatcher, suspending the caller until every unkept bitmap has
 * been recycled.
 */
package com.melronix.components.utils

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun recycleUseless(
    allBitmaps: List<Bitmap>,
    keptBitmaps: List<Bitmap>
) =
    coroutineScope {
        withContext(Dispatchers.IO) {
            recycleUnkept(allBitmaps, keptBitmaps)
        }
    }
