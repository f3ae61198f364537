/*
 * Resolves the chat for jid through the chats handler and, when it exists, turns the asset
 * manager's callback-based photo download into a suspending call. Both Lazy fields are cast
 * without checks, so they must be set and hold a ChatsHandler and an AssetManager before
 * loadChatAsset runs.
 */
package unnamed

import com.melronix.core.ChatsHandler
import com.melronix.core.assets.AssetManager
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IChat
import kotlinx.coroutines.suspendCancellableCoroutine

public class ChatAssetLoader {
  public final lateinit var assetManager: Lazy<Any>

  public final lateinit var assetRepository: DependencyProvider

  public final lateinit var chatRepository: DependencyProvider

  public final lateinit var chatsHandler: Lazy<Any>

  /** Loads the photo asset [cid] of chat [jid]; returns null when the chat is unknown. */
  public suspend fun loadChatAsset(
    cid: String,
    jid: String,
  ): Any? {
    val handler: ChatsHandler = chatsHandler.value as ChatsHandler
    val chat: IChat? = handler.getChat(jid)
    if (chat == null) {
      return null
    }
    // Suspends until the callback wrapping this continuation resumes it with the loaded asset.
    return suspendCancellableCoroutine<Any?> { continuation ->
      (assetManager.value as AssetManager).getAssetDownloaderForChat(chat).loadAsset(
        cid,
        IAttachment.AttachmentType.PHOTO,
        ContinuationAssetLoadCallback(continuation)
      )
    }
  }
}
