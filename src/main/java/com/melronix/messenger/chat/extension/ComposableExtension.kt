/*
 * Suspends until a pointer goes down, counting even already-consumed downs, and then until it
 * lifts, both watched in the Final pass; onTrigger runs only on a real up, never on cancellation.
 */
package com.melronix.messenger.chat.extension

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun AwaitPointerEventScope.awaitPointerTrigger(onTrigger: () -> Unit) {
  awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Final)
  val up = waitForUpOrCancellation(
    PointerEventPass.Final
  )
  if (up != null) onTrigger()
}
