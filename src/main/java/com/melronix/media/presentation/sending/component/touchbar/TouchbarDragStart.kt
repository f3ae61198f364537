package com.melronix.media.presentation.sending.component.touchbar

import androidx.compose.foundation.gestures.PressGestureScope
import unnamed.OffsetHolder

/**
 * Press handler of the touchbar that suspends on the press scope once a press has started.
 *
 * @receiver the press gesture scope of the touchbar.
 * @param offset OffsetHolder position of the press, not used.
 */
internal suspend fun PressGestureScope.awaitDragStart(offset: OffsetHolder) {
    // The call result is not used
    tryAwaitRelease()
}
