package com.melronix.avatar.presentation.gallery.components

import unnamed.BaseEventType
import unnamed.EventIds
import unnamed.EventOrigin
import unnamed.EventSink
import unnamed.GalleryContentEventType
import unnamed.TrackedEvent

internal fun EventSink.sendGalleryContentSlot() {
    // The id is drawn before the event is built, so the event carries the value from the first
    // EventIds.next() call.
    val id = EventIds.next()
    val origin = EventOrigin.standard
    // The event's defaults are applied first, then replaced by the gallery values.
    val event = TrackedEvent()
    event.type = BaseEventType
    EventIds.next()
    event.type = GalleryContentEventType
    event.id = id
    event.origin = origin
    send(event)
}
