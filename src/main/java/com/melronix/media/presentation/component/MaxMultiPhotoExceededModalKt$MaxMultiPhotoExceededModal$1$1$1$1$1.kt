package com.melronix.media.presentation.component

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The hide coroutine MaxMultiPhotoExceededAction launches for the "too many photos" sheet: hides
 * the sheet (runSheetAction); the action's completion handler then dismisses it.
 */
internal class `MaxMultiPhotoExceededModalKt$MaxMultiPhotoExceededModal$1$1$1$1$1`(
    private val sheetState: SheetState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runSheetAction(sheetState)
    }
}
