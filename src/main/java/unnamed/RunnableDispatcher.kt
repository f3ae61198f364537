/*
 * Runs one deferred action chosen by the kind given at construction, treating the payload as the
 * type that kind expects. The actions are storing a chat model, firing one of several chat
 * callbacks, running a pending fully-drawn runnable, invoking a lambda held in a reference, or
 * cancelling an encoder future. The payload must be set to the matching type before run is called,
 * because each branch casts it directly and a mismatch throws ClassCastException.
 */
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

class RunnableDispatcher(val kind: Int) : Runnable {

    var payload: Any? = null

    override fun run() {
        when (kind) {

            3 -> {
                (payload as ChatModel).let { ChatModel.storeChatModel(it) }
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

            14 -> {
                (payload as FullyDrawnExecutor).let {
                    it.pendingRunnable?.run()
                    // Clearing the field after running means this path executes the pending
                    // runnable at most once.
                    it.pendingRunnable = null
                }
            }

            // An empty reference is skipped without error.
            23 -> {
                (payload as Ref.ObjectRef<(() -> Any?)?>).element?.let { it.invoke() }
            }

            else -> {
                (payload as EncoderFuture).cancel(true)
            }
        }
    }
}
