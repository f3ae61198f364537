/*
 * Serves as one DisposableEffectResult for several cleanup jobs, chosen by kind. When dispose
 * runs, the three untyped arg slots are cast to whatever that kind needs. Callers must fill arg1
 * to arg3 with matching types first, or disposal fails with ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class DisposableWrapper(val kind: Int) : DisposableEffectResult {

    var arg1: Any? = null

    var arg2: Any? = null

    var arg3: Any? = null

    override fun dispose() {
        when (kind) {
            0 -> {
                (arg1 as () -> Unit).invoke()
                (arg2 as LifecycleOwner).lifecycle.removeObserver(
                    arg3 as LifecycleObserver
                )
            }
            1 -> {
                (arg1 as SnapshotStateList<Any?>).remove(arg2)
                (arg3 as StateHolder).entries.remove(arg2)
            }
            2 -> {
                (arg1 as ee3).b().c(arg2 as x19)
                (arg3 as SnapshotStateList<Any?>).remove(arg2)
            }

            // Recycles each bitmap from the list state and from the single state, unless it is
            // null, already recycled, or equal to the bitmap from the camera source's current
            // state.
            3 -> {
                val current = (arg1 as CameraSource).getCameraState()?.toBitmap()
                for (bmp in (arg2 as State<Iterable<Bitmap?>>).value) {
                    if (bmp != null && bmp != current && !bmp.isRecycled) {
                        bmp.recycle()
                    }
                }
                val bmp = (arg3 as State<Bitmap?>).value
                if (bmp != null && bmp != current && !bmp.isRecycled) {
                    bmp.recycle()
                }
            }

            4 -> {
                (arg2 as LifecycleOwner).lifecycle.removeObserver(
                    arg1 as LifecycleObserver
                )
                (arg3 as Ref.ObjectRef<*>).element
            }

            else -> {
                // Saves state only while arg3 is still the object registered under key arg2. An
                // empty result removes the key instead of storing an empty entry.
                val component = arg1 as TraceablePlan

                if (component.lookup.get(arg2) === arg3) {
                    val destMap = component.savedStates
                    val state = (arg3 as Visitor).savedState()
                    if (state.isEmpty()) {
                        destMap.remove(arg2)
                    } else {
                        destMap.put(arg2, state)
                    }
                }
            }
        }
    }

}
