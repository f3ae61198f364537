package com.melronix.chat.presentation.component

import androidx.compose.runtime.MutableState
import unnamed.ReportStateValue
import unnamed.ReportSuccess

/**
 * Dismisses the dialog if the report is successful.
 *
 * @param onDismiss called when the report succeeded
 * @param resultState the state holding the report result
 */
internal suspend fun dismissOnReportSuccess(
    onDismiss: () -> Any?,
    resultState: MutableState<ReportStateValue>,
) {
    // The value is read once; any state other than ReportSuccess leaves the dialog open.
    if (resultState.value is ReportSuccess) {
        onDismiss()
    }
}
