/*
 * Turns a save-calendar-event request into a SaveCalendarEvent emitted on the view model's
 * eventFlow, copying title, start and end dates, description and location from the intent.
 */
package com.melronix.chat.presentation.viewmodel

class ChatViewModelOnIntent11(private val viewModel: ChatViewModel, private val intent: SaveCalendarEventIntent) {
    suspend fun execute() {
        viewModel.eventFlow.emit(
                SaveCalendarEvent(
                        title = intent.title,
                        startDate = intent.startDate,
                        endDate = intent.endDate,
                        description = intent.description,
                        location = intent.location
                )
        )
    }
}
