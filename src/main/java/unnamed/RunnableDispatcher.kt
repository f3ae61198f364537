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
 * Each instance runs exactly one action chosen by kind; payload must be set to the type that
 * branch casts to before run(), or the cast throws ClassCastException.
 */
class RunnableDispatcher(val kind: Int) : Runnable {

    var payload: Any? = null

    override fun run() {
        when (kind) {

            0 -> {
                val session = payload as androidx.camera.camera2.internal.n
                // The lock on a_3 keeps the batch in b from changing while it is handed to i() and
                // cleared.
                synchronized(session.a_3) {
                    if (!session.b.isEmpty()) {
                        try {
                            session.i(session.b)
                        } finally {
                            // Cleared in finally so a throwing i() does not leave the same batch
                            // to be delivered again on the next run.
                            session.b.clear()
                        }
                    }
                }
            }

            1 -> {
                // Each listener is passed itself as the argument of notifyChange.
                for (listener in payload as LinkedHashSet<ChangeListener>) {
                    listener.notifyChange(listener)
                }
            }

            2 -> {
                (payload as CarouselLayoutManager).v0()
            }

            3 -> {
                (payload as ChatModel).let { ChatModel.storeChatModel(it) }
            }

            4 -> {
                ChatsHandler.notifyChatsWillRefresh(payload as HashSet<String?>)
            }

            5 -> {
                (payload as ChatsHandler.IChangesDoneListener).onChangesDone()
            }

            6 -> {
                (payload as ChatsHandler.IDeleteReactionCallback).reactionDeleted()
            }

            7 -> {
                (payload as ChatsHandler.IGroupChatUnsubscribeCallback).unsubscribeSucceeded()
            }

            8 -> {
                (payload as ChatsHandler.IAddChatAdminCallback).chatAdminAdded()
            }

            9 -> {
                (payload as ChatsHandler.IRemoveChatAdminCallback).chatAdminRemoved()
            }

            10 -> {
                (payload as IBackend.IChatModifiedCallback).onSuccess()
            }

            11 -> {
                (payload as CircleModel).let { CircleModel.storeCircle(it) }
            }

            12 -> {
                (payload as StateSetter).setState(true)
            }

            13 -> {
                val holder = payload as ArgumentHolder
                (holder.receiver as FileHandler).handleFile(holder.argument as File)
            }

            14 -> {
                (payload as FullyDrawnExecutor).let {
                    // The pending runnable runs at most once per post; it is dropped afterwards
                    // even when it was null.
                    it.pendingRunnable?.run()
                    it.pendingRunnable = null
                }
            }

            15 -> {
                ActionCleaner.clean(payload as ActionCleaner)
            }

            16 -> {
                val fragment = payload as ContactsPickerFragment
                fragment.contactsHandler = RemoteContactsHandler.getInstance()
                fragment.getContactsList().setSortType(fragment.sortType)
                fragment.getContactsList().setSelectEnabled(fragment.selectEnabled)
                fragment.getContactsList().setMultiSelectEnabled(fragment.multiSelectEnabled)
                fragment.getContactsList().setShowInitialsHeaders(fragment.showInitialsHeaders)
                // Section headers are always turned off here, unlike the other list options, which
                // come from the fragment.
                fragment.getContactsList().setShowSectionsHeaders(false)
                fragment.getContactsList().setSelectedContacts(fragment.selectedContacts)
                fragment.getContactsList().setDisabledContacts(fragment.disabledContacts)
            }

            17 -> {
                val sender = payload as RequestSender
                val requestKey = sender.requestKey()
                val request = FenceRequest(29)
                // The fence orders the writes that build the request before send() can hand it to
                // another thread.
                VarHandle.storeStoreFence()
                sender.send(requestKey, 1028, request)
                sender.tracker.notifySent()
            }

            18 -> {
                val session = payload as TimedSession
                // 300000 ms is five minutes; once reached, the session is marked expired and the
                // counter starts again from zero.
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
                    // The released flag makes a second run a no-op, so the listener fires and the
                    // handler leaves owner.handlers only once.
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

            23 -> {
                (payload as Ref.ObjectRef<(() -> Any?)?>).element?.let { it.invoke() }
            }

            24 -> {
                val container = payload as androidx.fragment.app.g
                if (androidx.fragment.app.z.O(2)) Log.v(
                    "FragmentManager",
                    "Transition for all operations has completed"
                )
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
                // done is set before execute(), so code running inside execute() already sees the
                // task as finished.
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

            else -> {
                (payload as EncoderFuture).cancel(true)
            }
        }
    }
}
