/*
 * Caches the reader ids of up to MAX_CHATS chats and merges fetched readers with readers arriving
 * while a fetch is running. Callers mark a chat in flight, fetch, then merge. Invalidating drops
 * the marker, so a stale fetch merges nothing and gets null.
 */
package com.melronix.core

class ReadersCache {

  // Access-ordered map that evicts the least recently used chat beyond MAX_CHATS entries.
  private val mCache: MutableMap<String, MutableSet<String>> =
      object : LinkedHashMap<String, MutableSet<String>>(16, 0.75f, true) {
        public override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, MutableSet<String>>)
            : Boolean {
          // Access order is on, so reads count too: adding a 101st chat evicts the one touched
          // longest ago.
          return size > MAX_CHATS
        }
      }
  private val mInFlight: MutableSet<String> = HashSet()

  @Synchronized
  fun addReader(chatId: String, userId: String) {
    if (mCache.containsKey(chatId) || mInFlight.contains(chatId)) {
      val set = mCache.getOrPut(chatId) { LinkedHashSet() }
      set.add(userId)
    }
  }

  @Synchronized
  fun get(chatId: String): List<String>? {
    val set = mCache[chatId]
    return if (set != null) ArrayList(set) else null
  }

  @Synchronized
  fun invalidate(chatId: String) {
    mCache.remove(chatId)
    mInFlight.remove(chatId)
  }

  @Synchronized
  fun invalidateAll() {
    mCache.clear()
    mInFlight.clear()
  }

  @Synchronized
  fun markInFlight(chatId: String) : Boolean = mInFlight.add(chatId)

  fun mergeIfStillInFlight(chatId: String, ids: List<String>?) : List<String>? {
    synchronized(this) {
      if (mInFlight.contains(chatId)) {
        val set = mCache.getOrPut(chatId) { LinkedHashSet() }
        if (ids != null) {
          set.addAll(ids)
        }

        mInFlight.remove(chatId)
        // The result is the union of fetched ids and readers added during the fetch. Clearing the
        // marker means later adds go straight to the cached entry.
        return ArrayList(set)
      }
    }
    return null
  }

  @Synchronized
  fun releaseInFlight(chatId: String) {
    mInFlight.remove(chatId)
  }

  private companion object {
    /**
     * Capacity of [mCache]; beyond it the least recently accessed chat is evicted.
     */
    const val MAX_CHATS = 100
  }
}
