/*
 * Acts as a one-argument function whose behaviour is fixed by the kind passed to the constructor.
 * Both captured fields must be assigned before invoke. Kind 17 pushes a Float into an animatable
 * and then hands it to a callback. Any other kind inserts the argument with the captured entity
 * through a DAO.
 */
package unnamed

import android.view.View
import androidx.work.WorkInfo
import com.brentvatne.react.VideoManagerModule
import com.facebook.react.bridge.ReadableMap
import kotlin.jvm.internal.Ref

class DispatchingLambda2(private val kind: Int) : (Any?) -> Any? {
    var captured: Any? = null
    var capturedValue: Any? = null

    override fun invoke(p1: Any?): Any? = when (kind) {
        // The value is stored on the animatable before the callback runs, so the callback already
        // sees the updated state.
        17 -> {
            val onValue = captured as (Any?) -> Any?
            val animatable = capturedValue as Animatable2
            val value = p1 as Float

            animatable.setFloatValue(value)
            onValue.invoke(value)
            Unit
        }
        else -> {
            val self = captured as ItemDao
            val obj = capturedValue as ItemEntity
            // This cast fails fast on a wrong argument type before anything is inserted.
            p1 as EmojiMatch
            self.insertAdapter.insert(p1, obj)
            Unit
        }
    }

}
