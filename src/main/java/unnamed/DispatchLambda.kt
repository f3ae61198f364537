/*
 * Runs one of three actions chosen by caseIndex, reading inputs from payload and argument, which
 * must be set before invoke. Case 11 calls payload as a function with an AvatarState, case 28
 * calls the function held in a Compose State with a Mention, and any other index launches a
 * TextClassification's intent through an immutable PendingIntent. Every branch returns Unit.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.graphics.ImageDecoder
import android.hardware.camera2.CameraCharacteristics
import android.net.ConnectivityManager
import android.util.Log
import android.view.textclassifier.TextClassification
import com.melronix.core.store.LocalDataStore
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import kotlin.text.Regex
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import okio.BufferedSource
import okio.buffer
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.fragment.app.Fragment

class DispatchLambda(val caseIndex: Int) : () -> Any? {
    /**
     * Its type depends on caseIndex (function, Compose State or Context), and a mismatch throws
     * ClassCastException.
     */
    @JvmField
    var payload: Any? = null
    @JvmField
    var argument: Any? = null

    override
    fun invoke(): Any? {
        var allSupported = true
        val defaultRequestCode = 0
        when (caseIndex) {
            11 -> {
                (payload as (Any?) -> Any?).invoke(argument as AvatarState)
                return Unit
            }
            28 -> {
                val holder = payload as androidx.compose.runtime.State<*>
                val event = argument as Mention
                (holder.value as (Any?) -> Any?).invoke(event)
                return Unit
            }
            else -> {
                val context = payload as Context
                val classification = argument as android.view.textclassifier.TextClassification
                val text = classification.text
                // The request code is the text's hash, for example 96354 for "abc", or 0 when text
                // is null; with FLAG_UPDATE_CURRENT, a matching intent with the same code reuses
                // the existing PendingIntent and replaces its extras.
                val activity = PendingIntent.getActivity(
                    context,
                    if (text != null) text.hashCode() else defaultRequestCode,
                    classification.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                try {
                    // A cancelled PendingIntent is only logged, so invoke still returns Unit.
                    activity.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(1).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $activity error: $e")
                }
                return Unit
            }
        }
    }
}
