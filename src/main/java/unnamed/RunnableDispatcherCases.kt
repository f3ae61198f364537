// Library-internal and other-version cases moved out of unnamed.RunnableDispatcher: copies of CameraX camera2 session, Camera2 state callbacks, material Carousel, androidx.fragment transitions, media3 DefaultTimeBar/session release, React Native dev loading view internals, and another version's glue (ChatsHandler.notifyChatsWillRefresh, CircleModel.storeCircle, ContactsPickerFragment... exist nowhere); constructions exist only for 1 (CameraStateForwarder, a Camera2 StateCallback copy), 14 (FullyDrawnExecutor) and 21 (ReleaseHandler, a media3 release copy), none reached; they stay out of the build (README).
package unnamed

import android.util.Log
import androidx.media3.ui.DefaultTimeBar
import com.facebook.react.devsupport.DefaultDevLoadingViewImplementation
import com.google.android.material.carousel.CarouselLayoutManager
import com.melronix.core.ChatsHandler
import com.melronix.core.RemoteContactsHandler
import com.melronix.core.backend.IBackend
import com.melronix.persistance.models.ChatModel
import com.melronix.persistance.models.CircleModel
import java.io.File
import java.lang.invoke.VarHandle
import java.util.HashSet
import java.util.LinkedHashSet
import kotlin.jvm.internal.Ref

/**
 * Runs one of several unrelated actions picked by kind, reads its input from payload, and always
 * returns null. The caller must set payload to the type the chosen branch casts it to before
 * calling invoke, or the cast throws ClassCastException. Kinds with no branch, such as 3, 5 to 10,
 * 14 and 23, do nothing.
 */
class RunnableDispatcherCases(val kind: Int) {
    /**
     * Input for the chosen kind. invoke never clears it, so a second call repeats the same action
     * on the same object.
     */
    var payload: Any? = null

    fun invoke(): Any? {
        when (kind) {
            0 -> {
                val session = payload as androidx.camera.camera2.internal.n
                // The check, the hand-off and the clear all run while holding the monitor of a_3,
                // so other code that synchronizes on that object never sees b after it is passed
                // to i and before it is emptied.
                synchronized(session.a_3) {
                    if (!session.b.isEmpty()) {
                        try {
                            session.i(session.b)
                        } finally {
                            // Clearing in finally empties b even when i throws, and the exception
                            // still leaves invoke after the clear.
                            session.b.clear()
                        }
                    }
                }
            }

            1 -> {
                // A LinkedHashSet iterates in insertion order, so listeners are notified in the
                // order they were added. Changing the set from inside notifyChange makes the
                // iterator throw ConcurrentModificationException.
                for (listener in payload as LinkedHashSet<ChangeListener>) {
                    listener.notifyChange(listener)
                }
            }

            2 -> {
                (payload as CarouselLayoutManager).v0()
            }

            4 -> {
                ChatsHandler.notifyChatsWillRefresh(payload as HashSet<String?>)
            }

            11 -> {
                (payload as CircleModel).let { CircleModel.storeCircle(it) }
            }

            12 -> {
                (payload as StateSetter).setState(true)
            }

            13 -> {
                // Both parts of the holder are cast at the call. A receiver that is not a
                // FileHandler, or an argument that is not a File, throws ClassCastException before
                // handleFile runs.
                val holder = payload as ArgumentHolder
                (holder.receiver as FileHandler).handleFile(holder.argument as File)
            }

            15 -> {
                ActionCleaner.clean(payload as ActionCleaner)
            }

            16 -> {
                val fragment = payload as ContactsPickerFragment
                fragment.contactsHandler = RemoteContactsHandler.getInstance()
                // The list takes each setting from the fragment's fields, except section headers,
                // which are switched off whatever the fragment holds.
                fragment.getContactsList().setSortType(fragment.sortType)
                fragment.getContactsList().setSelectEnabled(fragment.selectEnabled)
                fragment.getContactsList().setMultiSelectEnabled(fragment.multiSelectEnabled)
                fragment.getContactsList().setShowInitialsHeaders(fragment.showInitialsHeaders)
                fragment.getContactsList().setShowSectionsHeaders(false)
                fragment.getContactsList().setSelectedContacts(fragment.selectedContacts)
                fragment.getContactsList().setDisabledContacts(fragment.disabledContacts)
            }

            17 -> {
                val sender = payload as RequestSender
                val requestKey = sender.requestKey()
                val request = FenceRequest(29)
                // Keeps the stores that built request ahead of the stores made by send, so a
                // thread that picks the request up sees it fully built.
                VarHandle.storeStoreFence()
                sender.send(requestKey, 1028, request)
                // The tracker is told only after send returns; if send throws, notifySent is
                // skipped.
                sender.tracker.notifySent()
            }

            18 -> {
                val session = payload as TimedSession
                // For example, elapsedMs of 299999 leaves everything as it is, while 300000 or
                // more sets expired on the holder's settings and restarts the count at 0.
                if (session.elapsedMs >= 300000L) {
                    (session.holder.settings as SessionSettings).expired = true
                    session.elapsedMs = 0L
                }
            }

            19 -> {
                (payload as MessageHandler).sendEmptyMessage(1)
            }

            20 -> {
                DefaultDevLoadingViewImplementation.c(payload as DefaultDevLoadingViewImplementation)
            }

            21 -> {
                (payload as ReleaseHandler).let {
                    // The released flag makes this run once: the first call notifies the listener
                    // if one is set and removes this handler from the owner, and later calls do
                    // nothing. The flag is set last, so if onRelease throws, released stays false
                    // and the next run tries again.
                    if (!it.released) {
                        it.listener?.onRelease(it.callback)
                        it.owner.handlers.remove(it)
                        it.released = true
                    }
                }
            }

            22 -> {
                (payload as q13).e(null)
            }

            24 -> {
                val container = payload as androidx.fragment.app.g
                if (androidx.fragment.app.z.O(2)) Log.v(
                    "FragmentManager",
                    "Transition for all operations has completed"
                )
                // Each entry of c is cast to OperationEffect and its operation is completed with
                // this container. An entry of another type throws and leaves the remaining entries
                // uncompleted.
                val iterator = container.c.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as OperationEffect).operation.complete(container)
                }
            }

            25 -> {
                (payload as ResourceCloser).close()
            }

            26 -> {
                val task = payload as DeferredTask
                // done is set before execute, so code inside execute that reads done already sees
                // true.
                task.done = true
                task.execute()
            }

            27 -> {
                val bar = payload as DefaultTimeBar
                val unused = DefaultTimeBar.P
                bar.d(false)
            }

            28 -> {
                (payload as OutputSurfaceOwner).outputSurface.update()
            }

        }
        return null
    }
}
