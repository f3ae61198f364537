package com.melronix.core

import com.melronix.core.backend.IReactionsService
import com.melronix.core.backend.IWebsockets
import com.melronix.core.entities.IReaction

/**
 * Registers itself with the websocket in the constructor, so every instance stays a connection
 * listener from creation onward.
 */
class ReactionReceivedHandler(webSockets: IWebsockets, val appExecutors: IAppExecutors) :
    IWebsockets.IConnectionListener {

  /**
   * Hash sets keep each listener once; adding the same listener again has no effect.
   */
  private val reactionPostedListener = HashSet<IReactionReceived>()
  /**
   * Nothing in this class adds to this set, so the connection dispatchers below loop over whatever
   * it holds, which may be nothing.
   */
  private val webSocketsConnectionListener = HashSet<IReactionsService.IWSConnectionListener>()

  init {
    webSockets.addConnectionListener(this)
  }

  /**
   * Register a reaction receiver.
   *
   * @param listener is the reaction listener.
   */
  fun addReactionReceivedListener(listener: IReactionReceived) {
    reactionPostedListener.add(listener)
  }

  fun hasActiveReactionsListeners() : Boolean {
    return reactionPostedListener.size > 0
  }

  /**
   * This function will notify the application that a new reaction has arrived.
   */
  fun notifyReactionReceived(reaction: IReaction) {
    // Dispatch is posted to the main thread, so listeners run there. The set is read when the task
    // runs, not when it is posted.
    appExecutors.mainThread().execute {
      dispatchReactionReceived(this, reaction)
    }
  }

  /**
   * This function will notify web socket failure.
   *
   * @param reason is the failure reason.
   */
  private fun notifyWebSocketConnectionFailure(reason: String?) {
    appExecutors.mainThread().execute {
      dispatchConnectionFailure(this, reason)
    }
  }

  /**
   * This function will notify about web socket closed.
   *
   * @param reason is the reason for closing web socket.
   */
  private fun notifyWebSocketConnectionClosed(reason: String?) {
    appExecutors.mainThread().execute {
      dispatchConnectionClosed(this, reason)
    }
  }

  private fun notifyWebSocketConnectionClosing(reason: String?) {
    appExecutors.mainThread().execute {
      dispatchConnectionClosing(this, reason)
    }
  }

  /**
   * This function notifies that websocket is opened.
   */
  private fun notifyWebSocketConnectionOpened() {
    appExecutors.mainThread().execute {
      dispatchConnectionOpened(this)
    }
  }

  /**
   * Unregister reaction receiver.
   *
   * @param listener is the reaction listener.
   */
  fun removeReactionReceivedListener(listener: IReactionReceived) {
    reactionPostedListener.remove(listener)
  }

  /**
   * The close code is dropped; only the reason reaches listeners.
   */
  override fun onClosed(code: Int, reason: String?) {
    notifyWebSocketConnectionClosed(reason)
  }

  override fun onClosing(code: Int, reason: String?) {
    notifyWebSocketConnectionClosing(reason)
  }

  override fun onConnected() {
    notifyWebSocketConnectionOpened()
  }

  override fun onFailure(code: Int, reason: String?) {
    notifyWebSocketConnectionFailure(reason)
  }

  interface IReactionReceived {
    fun onReactionReceived(reaction: IReaction)
  }

  /**
   * The dispatchers take the handler explicitly and iterate its sets on the main thread. Adding or
   * removing listeners from another thread while they run can throw
   * ConcurrentModificationException.
   */
  companion object {

    private fun dispatchConnectionClosed(handler: ReactionReceivedHandler, reason: String?) {
      for (listener in handler.webSocketsConnectionListener) {
        listener.onWSClosed(reason)
      }
    }

    private fun dispatchConnectionFailure(handler: ReactionReceivedHandler, reason: String?) {
      for (listener in handler.webSocketsConnectionListener) {
        listener.onWSFailure(reason)
      }
    }

    private fun dispatchConnectionClosing(handler: ReactionReceivedHandler, reason: String?) {
      for (listener in handler.webSocketsConnectionListener) {
        listener.onWSClosing(reason)
      }
    }

    private fun dispatchConnectionOpened(handler: ReactionReceivedHandler) {
      for (listener in handler.webSocketsConnectionListener) {
        listener.onWSOpen()
      }
    }

    private fun dispatchReactionReceived(handler: ReactionReceivedHandler, reaction: IReaction) {
      // A listener that removes itself inside its callback changes the set during iteration.
      for (listener in handler.reactionPostedListener) {
        listener.onReactionReceived(reaction)
      }
    }
  }

}
