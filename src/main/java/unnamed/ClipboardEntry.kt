/*
 * Behaves as one two-argument function whose behaviour is picked by the integer kind, using a
 * value captured in target that is assigned after construction. The kind 19 and 20 branches and
 * the default branch turn an IntSize and a LayoutDirection into alignment offsets. The other kinds
 * save a snapshot state through a Saver, record a pointer offset, search for characters, read a
 * label inside a replace group, or call a composable. Before invoke runs, target must hold the
 * type its kind casts to, or a ClassCastException results.
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Recomposer.State
import androidx.compose.ui.unit.LayoutDirection
import com.giphy.sdk.core.network.response.MediaResponse
import com.melronix.messenger.signup.userdata.UserDataScreenKt
import com.melronix.messenger.signup.userdata.UserDataViewModel
import java.lang.invoke.VarHandle
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref.LongRef
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState

class ClipboardEntry(@JvmField val kind: Int) : Function2<Any?, Any?, Any?>, Any() {
    /**
     * Holds the captured value for the current kind; its expected type differs for each branch.
     */
    @JvmField
    var target: Any? = null

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            20 -> {
                val target = this.target as androidx.compose.ui.Alignment.Vertical
                p0 as androidx.compose.ui.unit.IntSize
                p1 as LayoutDirection
                // Only the y offset is set: a zero-height item is aligned within the full height,
                // and the layout direction is ignored.
                return androidx.compose.ui.unit.IntOffset(0, target.align(0, p0.height))
            }

            19 -> {
                val target = this.target as androidx.compose.ui.Alignment.Horizontal
                p0 as androidx.compose.ui.unit.IntSize
                p1 as LayoutDirection
                // Unlike the vertical case, the layout direction is passed on, so start and end
                // alignment can mirror in right-to-left layouts.
                return androidx.compose.ui.unit.IntOffset(target.align(0, p0.width, p1), 0)
            }

            7 -> {
                val target = this.target as androidx.compose.runtime.saveable.Saver<Any?, Any>
                p0 as SaverScope
                p1 as MutableState<Any?>
                // A null result from save makes this branch return null instead of a new state.
                if (p1 is SnapshotMutableState<*>) {
                    val value = p1.value
                    val obj = with(target) { p0.save(value) }
                    if (obj != null) {
                        // The saved value is wrapped in a fresh state that keeps the original
                        // mutation policy.
                        return mutableStateOf(obj, p1.policy as androidx.compose.runtime.SnapshotMutationPolicy<Any?>)
                    }
                } else {
                    // Only SnapshotMutableState can be saved here. Any other MutableState raises
                    // illegalArgument.
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                return null
            }

            10 -> {
                val target = this.target as LongRef
                p0 as androidx.compose.ui.input.pointer.PointerInputChange
                p1 as androidx.compose.ui.geometry.Offset
                // The change is consumed first so that other handlers see it as handled, and then
                // the offset is stored as its packed Long for the caller to read from the LongRef.
                p0.consume()
                target.element = p1.packedValue
                return Unit
            }

            13 -> {
                val target = this.target as CharArray
                p0 as CharSequence
                p1 as Int
                // The search starts at index p1 and is case-sensitive; for example, target ['a']
                // on "xa" from 0 gives Pair(1, 1), and the length is always 1 because a single
                // character matched.
                val index = p0.indexOfAny(target, p1, false)
                return if (index < 0) null else Pair(index, 1)
            }

            14 -> {
                val target = this.target as TextClassification
                p0 as Composer
                val composer = p0 as Composer
                // The start and end calls must stay balanced around the read; a null label becomes
                // the text "null" through the nullable toString.
                composer.startReplaceGroup(950061013)
                val marker = ComposeDefaults.marker
                val text = (target.label as CharSequence?).toString()
                composer.endReplaceGroup()
                return text
            }

            15 -> {
                val target = this.target as RemoteAction
                p0 as Composer
                val composer = p0 as Composer
                composer.startReplaceGroup(-1376593684)
                val marker = ComposeDefaults.marker
                val title = target.title.toString()
                composer.endReplaceGroup()
                return title
            }

            17 -> {
                val target = this.target as Modifier
                p0 as Composer
                // The second argument is ignored; only the composer and the captured modifier are
                // used.
                NewMessagesComposables.NewMessagesLabel(target, p0, ChangedFlags.update(7))
                return Unit
            }

            18 -> {
                val target = this.target as UserDataViewModel
                p0 as Composer
                UserDataScreenKt.UserDataScreen(target, p0, ChangedFlags.update(1))
                return Unit
            }

            else -> {
                val target = this.target as androidx.compose.ui.Alignment
                p0 as androidx.compose.ui.unit.IntSize
                p1 as LayoutDirection
                // Any kind not listed above lands here: zero-size content is aligned inside p0, so
                // Center in a 100x50 size gives IntOffset(50, 25).
                return target.align(androidx.compose.ui.unit.IntSize.Zero, p0, p1)
            }
        }
    }
}
