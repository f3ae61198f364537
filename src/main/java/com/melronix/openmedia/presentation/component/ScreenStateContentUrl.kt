package com.melronix.openmedia.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Reports the url of a [ContentChangeEvent] state, if it has one.
 */
@Composable
private fun ScreenState(
    uiState: ContentEvent,
    onEvent: (ContentUrlEvent) -> Unit
) {
    if (uiState is ContentChangeEvent) {
        // Keyed on url, so the event repeats only when the url changes; a null url reports
        // nothing.
        LaunchedEffect(uiState.url) {
            uiState.url?.let { url ->
                onEvent(ContentUrlEvent(url))
            }
        }
    }
}
