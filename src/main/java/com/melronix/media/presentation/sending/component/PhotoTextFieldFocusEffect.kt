/*
 * Suspending wrapper whose only step is calling h35.a with focusManager.
 */
package com.melronix.media.presentation.sending.component

import unnamed.h35

internal suspend fun photoTextFieldFocusEffect(focusManager: h35) {
    h35.a(focusManager)
}
