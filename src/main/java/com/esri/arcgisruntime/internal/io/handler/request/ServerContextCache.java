/*
 * Keeps values keyed by a normalized server context, a host with at most one path part, in a
 * concurrent map, and reports adds, replaces, removes and clears to one optional listener. Values
 * that are cached credentials get a credential-changed listener while they are stored, so a change
 * to such a credential is reported as an UPDATE for the matching entry. Lookups for a context
 * starting with arcgis.com fall back to an entry whose key contains maps.arcgis.com.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.security.CredentialManager;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.security.Credential;

import java.util.AbstractMap;
import java.util.EventObject;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Failures;

public final class ServerContextCache {

  private final ConcurrentHashMap<String, Object> mCache;

  /**
   * Only one listener is held; setChangedListener replaces it, and null turns notifications off.
   */
  private CacheChangedListener mHashMapChangedListener;

  /**
   * One shared listener instance, so the reference that put registers is the same one unregistered
   * later.
   */
  private final Credential.CredentialChangedListener mCredentialChangedListener = event -> onCredentialChanged(event);

  public ServerContextCache(int initialCapacity, float loadFactor, int concurrencyLevel) {
    mCache = new ConcurrentHashMap<>(initialCapacity, loadFactor, concurrencyLevel);
  }

  private void onCredentialChanged(Credential.CredentialChangedEvent event) {
    Credential credential = event.getSource();
    Map.Entry<String, Object> entry = null;
    // Every value is cast to a cached credential here; the first entry whose credential equals the
    // changed one is copied into the event, and when none matches the UPDATE is still sent with a
    // null entry.
    for (Map.Entry<String, Object> pair : mCache.entrySet()) {
      CredentialManager.CachedCredential cachedCredential = (CredentialManager.CachedCredential)pair.getValue();
      if (cachedCredential.getCredential() != null && cachedCredential.getCredential().equals(credential)) {
        entry = new AbstractMap.SimpleEntry<>(pair.getKey(), pair.getValue());
        break;
      }
    }
    notifyListener(CacheChangedEvent.Action.UPDATE, entry);
  }

  private String normalizeServerContext(String serverContext) {
    Preconditions2.checkNotNull(serverContext, "serverContext");
    String[] components;
    if (serverContext.toLowerCase(Locale.ENGLISH).startsWith("www.")) {
      serverContext = serverContext.substring(4);
    }

    components = serverContext.split("/");

    if (components == null || components.length == 0) {
      Failures.fail("Malformed server context");
    } else if (components.length == 1) {
      return components[0].toLowerCase(Locale.ENGLISH);
    } else if (components.length == 2) {
      return components[0].toLowerCase(Locale.ENGLISH) + "/" + components[1];
    } else {
      Failures.fail("Malformed server context");
    }
    return null;
  }

  public Object get(String serverContext) {
    Object result;
    String normalizedContext = normalizeServerContext(serverContext);
    result = mCache.get(normalizedContext);
    // When several keys contain maps.arcgis.com, which one is returned depends on the map's
    // iteration order, which is not defined.
    if (result == null && normalizedContext.startsWith("arcgis.com")) {
      // fall back to a maps.arcgis.com entry when arcgis.com has none
      for (Map.Entry<String, Object> entry : mCache.entrySet()) {
        if (entry.getKey().toLowerCase(Locale.ENGLISH).contains("maps.arcgis.com")) {
          result = entry.getValue();
          break;
        }
      }
    }
    return result;

  }

  public Object put(String serverContext, Object obj) {
    String normalizedContext = normalizeServerContext(serverContext);
    Object previous = mCache.put(normalizedContext, obj);
    Map.Entry<String, Object> entry = new AbstractMap.SimpleEntry<>(normalizedContext, obj);

    // The new value's listener is registered before the event goes out, and on a replace the
    // previous value's listener is removed.
    registerListener(obj);

    if (previous == null) {
      notifyListener(CacheChangedEvent.Action.ADD, entry);
    } else {
      unregisterListener(previous);
      notifyListener(CacheChangedEvent.Action.REPLACE, entry);
    }

    return previous;
  }

  public Object remove(String serverContext) {
    String normalizedContext = normalizeServerContext(serverContext);
    Object value = mCache.remove(normalizedContext);
    // Removing an absent context sends no event.
    if (value != null) {
      unregisterListener(value);
      Map.Entry<String, Object> entry = new AbstractMap.SimpleEntry<>(normalizedContext, value);
      notifyListener(CacheChangedEvent.Action.REMOVE, entry);
    }
    return value;
  }

  public void clear() {
    // Listeners come off every value before the map is emptied, and a single CLEAR event with a
    // null entry follows.
    for (Map.Entry<String, Object> entry : mCache.entrySet()) {
      unregisterListener(entry.getValue());
    }
    mCache.clear();
    notifyListener(CacheChangedEvent.Action.CLEAR, null);
  }

  private void registerListener(Object object) {
    if (object instanceof CredentialManager.CachedCredential) {
      Credential credential = ((CredentialManager.CachedCredential)object).getCredential();
      if (credential != null) {
        credential.addCredentialChangedListener(mCredentialChangedListener);
      }
    }
  }

  private void unregisterListener(Object object) {
    if (object instanceof CredentialManager.CachedCredential) {
      Credential credential = ((CredentialManager.CachedCredential)object).getCredential();
      if (credential != null) {
        credential.removeCredentialChangedListener(mCredentialChangedListener);
      }
    }
  }

  /**
   * Returns the live entry view of the map, not a copy.
   */
  public Set getEntries() {
    return mCache.entrySet();
  }

  public void setChangedListener(CacheChangedListener changedListener) {
    mHashMapChangedListener = changedListener;
  }

  private void notifyListener(CacheChangedEvent.Action action, Map.Entry<String, Object> entry) {
    if (mHashMapChangedListener != null) {
      // The listener runs synchronously on the thread that changed the cache.
      mHashMapChangedListener.onCacheChanged(new CacheChangedEvent(this, action, entry));
    }
  }

  /**
   * Notification that the ServerContextCache has been modified.
   */
  public interface CacheChangedListener {
    void onCacheChanged(CacheChangedEvent event);
  }

  /**
   * Event object for the ServerContextCache that is passed to a listener.
   */
  public static final class CacheChangedEvent extends EventObject {

    /**
     * Kept in a typed field so getSource can return ServerContextCache rather than Object.
     */
    private final ServerContextCache mSource;
    private final Action mAction;
    private final Map.Entry<String, Object> mEntry;

    /**
     * The ServerContextCache operations.
     */
    public enum Action {
      ADD, REMOVE, CLEAR, REPLACE, UPDATE
    }

    /**
     * Returns the ServerContextCache on which the event occurred.
     */
    @Override
    public ServerContextCache getSource() {
      return mSource;
    }

    public CacheChangedEvent(ServerContextCache source, Action action, Map.Entry<String, Object> entry) {
      super(source);
      mSource = source;
      mAction = action;
      mEntry = entry;
    }

    public Action getAction() {
      return mAction;
    }

    public Map.Entry<String, Object> getEntry() {
      return mEntry;
    }

  }
}
