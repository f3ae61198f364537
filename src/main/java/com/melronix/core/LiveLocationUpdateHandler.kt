/*
 * Sends this device's location to every chat registered for live updates, encrypting a separate
 * copy with each chat's secret. A location change from the tracking service becomes an ILocation.
 * The registered chats are then snapshotted and encrypted on the disk executor. One batched
 * backend call follows on the network executor. The chats list is shared between callers and
 * executors, so every access locks on it.
 */
package com.melronix.core

import android.location.Location
import com.melronix.core.backend.IBackend
import com.melronix.core.backend.ILiveLocationService
import com.melronix.core.entities.IChat
import com.melronix.core.entities.ILocation
import com.melronix.core.utils.IPlatformUtils
import com.melronix.core.utils.Logger

class LiveLocationUpdateHandler(
  val backend: IBackend,
  private val chatLocalStore: IChatsLocalStore,
  val platformUtils: IPlatformUtils,
  val appExecutors: IAppExecutors
) : ILiveLocationService.ILocationChangeListener {

  private val chats = ArrayList<IChat>()

  private fun encryptLocation(encryptionSecret: String, liveLocationData: String): String {
    return platformUtils.AESEncrypt(encryptionSecret, liveLocationData)
  }

  private fun updateLiveLocation(location: ILocation) {
    // Skips scheduling work when nothing is registered. The list can still change before the
    // snapshot below is taken.
    if (synchronized(chats) { chats.isEmpty() }) {
      Logger.warn(TAG, "No chats to update live location for.")
      return
    }

    appExecutors.diskIO().execute {
      val chatIds = ArrayList<String>()
      val encryptedLocations = ArrayList<String>()

      // Copying under the lock lets encryption run without holding it, and keeps adds or removes
      // from other threads from disturbing the iteration.
      synchronized(chats) { ArrayList(chats) }.forEach {
        chatIds.add(it.chatId)
        // Index i of chatIds and of encryptedLocations always refers to the same chat, which is
        // how the backend pairs each payload with its chat.
        encryptedLocations.add(encryptLocation(it.encryptionSecret, location.serialize()))
      }

      appExecutors.networkIO().execute {
        backend.updateLiveLocation(chatIds, encryptedLocations, object :
            IBackend.IUpdateLiveLocationCallback {
          override fun onSuccess(updatedChatIds: List<String>) {
            Logger.trace(TAG, "Live location updated for %s", updatedChatIds.toString())
          }

          override fun onFailure(reason: IBackend.GenericNetFailureReason?) {
            Logger.error(TAG, "Live location update failed %s", reason.toString())
          }
        })
      }
    }
  }

  fun addChatForUpdate(chat: IChat) {
    synchronized(chats) { chats.add(chat) }
  }

  fun hasChatForUpdate(chat: IChat): Boolean {
    return synchronized(chats) { chats.contains(chat) }
  }

  override fun onLocationChanged(location: Location?) {
    location?.let {
      updateLiveLocation(chatLocalStore.createLocationData(location.latitude, location.longitude))
    }
  }

  override fun onLocationTrackingEnded(chatId: String?) {
    chatId?.let {
      val chat = chatLocalStore.getChatById(chatId)
      synchronized(chats) { chats.remove(chat) }
    }
  }

  fun removeAllChatForUpdate() {
    synchronized(chats) { chats.clear() }
  }

  fun removeChatForUpdate(chat: IChat) {
    synchronized(chats) { chats.remove(chat) }
  }

  companion object {
    internal const val TAG = "LiveLocationUpdateHandler"

    /** Java entry (TaskDispatcher 23): sends this device's location to the subscribed chats. */
    @JvmStatic
    fun dispatchLiveLocationUpdate(handler: LiveLocationUpdateHandler, location: ILocation) {
      handler.updateLiveLocation(location)
    }
  }
}
