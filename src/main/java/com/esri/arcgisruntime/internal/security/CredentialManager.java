package com.esri.arcgisruntime.internal.security;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.CancellableFuture;
import com.esri.arcgisruntime.internal.concurrent.ExecutorProvider;
import com.esri.arcgisruntime.internal.io.handler.HttpClientManager;
import com.esri.arcgisruntime.internal.io.handler.request.RequestUrls;
import com.esri.arcgisruntime.internal.io.handler.request.ServerContextCache;
import com.esri.arcgisruntime.internal.util.GsonUtils;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.CredentialCacheEntry;
import com.esri.arcgisruntime.security.CredentialPersistence;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.TokenCredential;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.Failures;
import unnamed.IllegalStateHelper;
import unnamed.JsonInputReader;
import unnamed.JsonOutputWriter;

/**
 * A credential manager that provides several methods to set, update and remove credentials from the local credential
 * cache for a given server context.
 */
public final class CredentialManager {

  private static final String JSON_SERVER_CONTEXT = "serverContext";
  private static final String JSON_CREDENTIAL = "credential";

  // Single application level cache.
  private final ServerContextCache mCredentialCache = new ServerContextCache(4, 0.75F, 4);

  // The list of cache listeners.
  private final List<CacheListenerRunner> mCredentialCacheChangedListenerRunners = new CopyOnWriteArrayList<>();

  // This reference to the CredentialPersistence instance is only used to go between the set and get methods.
  private static CredentialPersistence sCredentialPersistence;

  // The single instance of CredentialManager.
  private static CredentialManager sInstance;

  /**
   * Get the cached credential for a given server context.
   *
   * @param serverContext context for the request
   * @return the cached credential for the provided server context.
   */
  public CachedCredential getEntry(String serverContext) {
    // The cast assumes every value in the cache is a CachedCredential; every put in this class
    // stores one. Returns null when nothing is cached for the context.
    return (CachedCredential) mCredentialCache.get(serverContext);
  }

  /**
   * Initializes the credential cache by loading credentials from a CredentialsPersistence implementation.
   *
   * @param credentialPersistence instance of a CredentialPersistence implementation.
   */
  public static void initialize(CredentialPersistence credentialPersistence) {
    loadCredentials(credentialPersistence);
  }

  /**
   * Clear any credentials used by the underlying HttpClient instance.
   */
  private static void clearHttpCredentials() {
    try {
      HttpClientManager.clearCredentialCache();
    } catch (IOException ignored) {
      // Ignore any IO exception that occurs with the client.
    }

    // Remove any cached endpoints that handle HTTP auth type.
    RequestUrls.removeEntries(AuthenticationType.HTTP);
  }

  /**
   * Get the single instance of CredentialManager.
   *
   * @return single instance of CredentialManager.
   */
  public static synchronized CredentialManager getInstance() {
    // The lazy creation is synchronized, so only one instance is ever built.
    if (sInstance == null) {
      sInstance = new CredentialManager();
    }
    return sInstance;
  }

  /**
   * Validation states for cached credentials.
   */
  public enum Validity {
    // Invalid credential.
    INVALID,
    // Initial state of a credential added to the cache.
    UNDETERMINED,
    // Credential is valid.
    VALID,
  }

  /**
   * An entry in the credential cached mapped by server context.
   */
  public final class CachedCredential {
    private final Credential mCredential;
    private volatile Validity mValidity;
    private volatile boolean mIsValidating;

    /**
     * Creates a CachedCredential instance.
     *
     * @param credential   credential to cache.
     * @param validity     validity state of the credential.
     * @param isValidating true if the credential is already being validated.
     */
    public CachedCredential(Credential credential, Validity validity, boolean isValidating) {
      mCredential = credential;
      mValidity = validity;
      mIsValidating = isValidating;
    }

    /**
     * Get the credential.
     *
     * @return credential
     */
    public Credential getCredential() {
      return mCredential;
    }

    /**
     * Update the validity and signal to any blocking threads that the credential is available.
     *
     * @param validity validity state to set.
     */
    public synchronized void setValidity(Validity validity) {
      mValidity = validity;
      mIsValidating = false;
      notifyAll();
    }

    /**
     * Get the validity state for the credential.
     *
     * @return the validity state.
     */
    public Validity getValidity() {
      return mValidity;
    }

    /**
     * Check if the credential is currently being validated.
     *
     * @return true if the credential is being validated, otherwise false.
     */
    public boolean isValidating() {
      return mIsValidating;
    }

    /**
     * Indicate that the credential is being validated.
     *
     * @param isValidating true if the credential is being validated.
     */
    public void setValidating(boolean isValidating) {
      mIsValidating = isValidating;
    }

  }

  /**
   * Get the token for the given server context and validate it against the provided credential.
   *
   * @param serverContext the server context to use.
   * @param credential    to validate the cached credential against. If null the token associated with the server
   *                      context will be returned.
   * @return TokenValue if the credential type is a TokenCredential and the credential matches the cached credential or
   * the credential provided is null.  If the credential does not match the cached credential or if the cached
   * credential is not a TokenCredential this method will return null.
   */
  public TokenValue getToken2(String serverContext, Credential credential) {
    TokenValue tokenValue = null;
    CachedCredential cachedCredential = getEntry(serverContext);
    if (cachedCredential != null) {
      Credential cachedCredentialValue = cachedCredential.getCredential();
      // Ensure that the cached credential is a token credential and matches the provided credential.
      if (cachedCredentialValue instanceof TokenCredential && (credential == null || credential
          .equals(cachedCredentialValue))) {
        tokenValue = ((TokenCredential) cachedCredentialValue).getToken();
      }
    }
    return tokenValue;
  }

  private static void clearCertificateCredentials() {
    try {
      HttpClientManager.initClientStore();
    } catch (IOException e1) {
      // ignored
    }

    // Remove any cached endpoints that handle client certificate auth types.
    RequestUrls.removeEntries(AuthenticationType.CERTIFICATE);
  }

  /**
   * Get a credential for the given server context if it exists in the cache and has a valid state.
   *
   * @param serverContext the server context to use.
   * @return Credential if it exists in the cache and has validity that is not INVALID otherwise it will return null.
   */
  public Credential getCredential(String serverContext) {
    Credential credential = null;
    CachedCredential cachedCredential = getEntry(serverContext);
    if (cachedCredential != null && cachedCredential.getValidity() != Validity.INVALID) {
      credential = cachedCredential.getCredential();
    }
    return credential;
  }

  /**
   * Removes the provided listener from the list of listeners.
   *
   * @param listener to remove.
   * @return true if the listener was removed from the list, otherwise false.
   */
  public boolean removeCacheChangedListener(AuthenticationManager.CredentialCache.CredentialCacheChangedListener listener) {
    Preconditions2.checkNotNull(listener, "listener");
    boolean removed = false;
    for (CacheListenerRunner runner : mCredentialCacheChangedListenerRunners) {
      if (runner.getListener() == listener) {
        removed = mCredentialCacheChangedListenerRunners.remove(runner);
        break;
      }
    }
    return removed;
  }

  /**
   * Set the single instance of CredentialPersistence that will be used by the credential cache to load authentication
   * entries and persist credentials.
   *
   * @param credentialPersistence the implementation of CredentialPersistence used to load authentication entries and
   *                              persist credentials.
   */
  public static void setCredentialPersistence(CredentialPersistence credentialPersistence) {
    // Persistence is dropped before clear() so the CLEAR change raised by the cache is not
    // forwarded to the old store and does not wipe what it holds.
    sCredentialPersistence = null;
    CredentialManager.getInstance().clear();
    if (credentialPersistence != null) {
      // Run on a background thread.
      ExecutorProvider.getExecutor().execute(() -> initialize(credentialPersistence));
    }
  }

  /**
   * Remove authentication entries for the provided credential from all server resources that use the credential.
   *
   * @param credential the credential to use.
   */
  private void removeCredentialEntries(Credential credential) {
    Preconditions2.checkNotNull(credential, "credential");
    // removeCredential changes the cache while this loop walks its entries; this relies on
    // getEntries returning a view that tolerates that.
    for (Map.Entry entry : (Set<Map.Entry>) mCredentialCache.getEntries()) {
      CachedCredential cachedCredential = (CachedCredential) entry.getValue();
      // One credential can serve several server contexts, so every matching entry is removed, not
      // just the first.
      if (cachedCredential.getCredential() != null && cachedCredential.getCredential().equals(credential)) {
        RequestUrls.removeEntry((String) entry.getKey());
        removeCredential((String) entry.getKey(), credential);
      }
    }
  }

  /**
   * Get the currently set persistence implementation.
   *
   * @return the currently set persistence implementation.
   */
  public static CredentialPersistence getCredentialPersistence() {
    return sCredentialPersistence;
  }

  /**
   * Notifies all registered cache listeners.
   */
  private void notifyCacheChanged() {
    // Notify the cache listeners.
    if (!mCredentialCacheChangedListenerRunners.isEmpty()) {
      AuthenticationManager.CredentialCache.CredentialCacheChangedEvent eventToSend =
          new AuthenticationManager.CredentialCache.CredentialCacheChangedEvent();
      for (CacheListenerRunner listenerToSend : mCredentialCacheChangedListenerRunners) {
        listenerToSend.getListener().credentialCacheChanged(eventToSend);
      }
    }
  }

  private CredentialManager() {
    // Register an interface to use for making callbacks when the cache state is updated.
    mCredentialCache.setChangedListener(event -> applyCacheChange(event));
  }

  /**
   * Serialize the credential cache to JSON.
   *
   * @return JSON serialized representation of the credential cache.
   */
  public String toJson2() {
    StringWriter output = new StringWriter();
    JsonOutputWriter jsonOutputWriter = GsonUtils.newJsonWriter(output);

    try {
      jsonOutputWriter.beginArray();
      for (Map.Entry entry : (Set<Map.Entry>) mCredentialCache.getEntries()) {
        // don't persist invalid credentials
        if (((CachedCredential) entry.getValue()).getValidity() == Validity.INVALID) {
          continue;
        }
        jsonOutputWriter.beginObject()
            .name(JSON_SERVER_CONTEXT)
            .value((String) entry.getKey())
            .name(JSON_CREDENTIAL)
            .value(((CachedCredential) entry.getValue()).getCredential().toJson())
            .endObject();
      }
      jsonOutputWriter.endArray();
      return output.toString();
    } catch (IOException e) {
      // Should not be possible from writing to a StringWriter.
      return null;
    } finally {
      try {
        jsonOutputWriter.close();
      } catch (IOException e) {
        // squelch
      }
    }
  }

  /**
   * Load a JSON representation of the CredentialCache serialized by {@link #toJson2()}.
   *
   * @param json a JSON representation of the CredentialCache serialized by {@link #toJson2()}.
   */
  public void loadFromJson(String json) {
    // An empty or null input is reported and returns before the cache is cleared, so existing
    // entries survive.
    if (StringUtils.isNullOrEmpty(json)) {
      Failures.reportIllegalArgument("CredentialCache json cannot be null or empty string.");
      return;
    }
    // Cleared before parsing, so a parse failure part way leaves only the entries read so far.
    mCredentialCache.clear();

    JsonInputReader jsonInputReader = new JsonInputReader(new StringReader(json));
    try {
      // Begin Array
      jsonInputReader.beginArray();
      // Iterate over cached items
      while (jsonInputReader.hasNext()) {
        jsonInputReader.beginObject();
        // Iterate over the CachedCredential
        String serverContext = null;
        Credential credential = null;
        while (jsonInputReader.hasNext()) {
          String cachedCredentialPropertyName = jsonInputReader.nextName();
          if (JSON_SERVER_CONTEXT.equals(cachedCredentialPropertyName)) {
            serverContext = jsonInputReader.nextString();
          } else if (JSON_CREDENTIAL.equals(cachedCredentialPropertyName)) {
            String jsonCredential = jsonInputReader.nextString();
            credential = Credential.fromJson(jsonCredential);
          } else {
            // Unknown properties are skipped so that extra fields in the JSON do not stop the
            // load.
            jsonInputReader.skipValue();
          }
        }
        jsonInputReader.endObject();
        // Objects missing either property are dropped rather than stored half-built.
        if (serverContext != null && credential != null) {
          // Loaded entries start UNDETERMINED and not validating, so they are checked again on
          // first use.
          mCredentialCache.put(serverContext, new CachedCredential(credential, Validity.UNDETERMINED, false));
        }
      }

    } catch (IOException e) {
      // Malformed JSON surfaces to the caller as an unchecked IllegalArgumentException.
      throw new IllegalArgumentException(e.getMessage(), e);
    } finally {
      try {
        jsonInputReader.close();
      } catch (IOException e) {
        // squelch
      }
    }
  }

  /**
   * Revoke and remove a provided credential from the cache.
   *
   * @param credential to revoke.
   * @return a {@link ListenableFuture} that returns null upong completion and throws exceptions that occur while
   * attempting to revoke the provided credential.
   */
  public ListenableFuture revokeCredential(Credential credential) {
    Preconditions2.checkNotNull(credential, "credential");
    CancellableFuture listenableFuture = new CancellableFuture(new Callable<Void>() {
      @Override
      public Void call() throws IOException {
        // Cache entries are removed before the token is revoked, so the credential is gone locally
        // even if revokeToken throws.
        removeCredentialEntries(credential);
        if (credential instanceof OAuthTokenCredential) {
          final OAuthTokenCredential oAuthTokenCredential = (OAuthTokenCredential) credential;
          oAuthTokenCredential.revokeToken();
        }
        return null;
      }
    });
    // Run in the background.
    ExecutorProvider.getExecutor().execute(listenableFuture);
    return listenableFuture;
  }

  /**
   * Revoke and remove all credentials from the cache.
   *
   * @return a {@link ListenableFuture} that returns a Map of credentials (if any) and their associated exception that
   * occurred while attempting to revoke them.
   */
  public ListenableFuture revokeAllCredentials() {
    CancellableFuture listenableFuture = new CancellableFuture(new Callable<Map<Credential, Throwable>>() {
      @Override
      public Map<Credential, Throwable> call() {
        Map<Credential, Throwable> results = new HashMap<>();
        // Revoke the OAuth tokens in the cache.
        for (Map.Entry entry : (Set<Map.Entry>) mCredentialCache.getEntries()) {
          Credential credential = ((CachedCredential) entry.getValue()).getCredential();
          if (credential instanceof OAuthTokenCredential) {
            final OAuthTokenCredential oAuthTokenCredential = (OAuthTokenCredential) credential;
            try {
              oAuthTokenCredential.revokeToken();
            } catch (Exception e) {
              results.put(credential, e);
            }
          }
        }
        // Clear cache regardless.
        CredentialManager.this.clear();
        return results;
      }
    });
    // Run in the background.
    ExecutorProvider.getExecutor().execute(listenableFuture);
    return listenableFuture;
  }

  /**
   * Register a credential cache changed listener that will listen to credential cache updates.
   *
   * @param credentialCacheChangedListener a listener to add.
   */
  public void addCacheChangedListener(AuthenticationManager.CredentialCache.CredentialCacheChangedListener
                                          credentialCacheChangedListener) {
    Preconditions2.checkNotNull(credentialCacheChangedListener, "listener");
    mCredentialCacheChangedListenerRunners.add(new CredentialCacheChangedListenerRunner(credentialCacheChangedListener));
  }

  /**
   * Load the credentials from the provided CredentialsPersistence implementation.
   *
   * @param credentialPersistence instance of a CredentialPersistence implementation.
   */
  private static void loadCredentials(CredentialPersistence credentialPersistence) {
    ArrayList<CredentialCacheEntry> credentials =
        (ArrayList<CredentialCacheEntry>) credentialPersistence.getCredentials();
    if (credentials != null) {
      for (CredentialCacheEntry entry : credentials) {
        // Each loaded entry goes through updateValidity with VALID, which adds it when the context
        // is empty or holds a different credential, and leaves it alone when the same credential
        // is already VALID.
        CredentialManager.getInstance().updateValidity(entry.getServerContext(), entry.getCredential(),
            Validity.VALID);
      }
    }
    // Assigned after loading so the puts above are not echoed back to the same persistence they
    // came from.
    sCredentialPersistence = credentialPersistence;
  }

  /**
   * Invalidate a credential associated with the specific server context in the cache by setting its state to INVALID,
   * if the cached credential for the provided server context is currently being validated.
   *
   * @param serverContext the server context determined as a part of the url.
   * @param oAuthCredential to invalidate.
   */
  public void invalidateCredential(String serverContext, Credential oAuthCredential) {
    CachedCredential cachedCredential = getEntry(serverContext);
    // If the credential is currently being validated then invalidate it.
    if (cachedCredential != null && cachedCredential.isValidating()) {
      updateValidity(serverContext, oAuthCredential, Validity.INVALID);
    }
  }

  /**
   * Remove the given credential from the cache for the given server context.
   *
   * @param serverContext the server context to use.
   * @param credential    the credential to remove.
   */
  public void removeCredential(String serverContext, Credential credential) {
    CachedCredential cachedCredential = (CachedCredential) mCredentialCache.get(serverContext);
    if (cachedCredential != null && cachedCredential.getCredential() != null
        && cachedCredential.getCredential().equals(credential)) {
      // Removing from the cache raises a REMOVE change, which is forwarded to persistence by
      // applyCacheChange.
      mCredentialCache.remove(serverContext);
      HttpClientManager.clearCredentials(serverContext);
      if (credential instanceof CertificateCredential) {
        try {
          CertificateCredential certificateCredential = (CertificateCredential) credential;
          HttpClientManager.removeClientCertificate(certificateCredential.getAlias());
          // Marks the certificate as no longer installed so it can be installed again on a later
          // challenge.
          certificateCredential.getInternal().setInstalled(false);
        } catch (IOException e) {
          // ignored
        }
      }
    }
  }

  /**
   * Attempt to update the validity of a cached credential and its credential. This method will do nothing if the
   * cached credential at the serverContext does not match the provided credential.
   *
   * @param serverContext the server context to use.
   * @param credential    the credential to use.
   * @param validity      the validity state to use.
   */
  public void updateValidity(String serverContext, Credential credential, Validity validity) {
    CachedCredential cachedCredential = getEntry(serverContext);
    // If there is a credential and the credential and validity is the same
    // then we won't make changes.
    if (cachedCredential != null
        && cachedCredential.getCredential() != null
        && cachedCredential.getCredential().equals(credential)
        && cachedCredential.getValidity() != validity) {
      if (validity == Validity.INVALID) {
        removeCredential(serverContext, credential);
      }
      cachedCredential.setValidity(validity);
    } else if (cachedCredential != null && cachedCredential.getCredential() != null
        && !cachedCredential.getCredential().equals(credential) && validity == Validity.VALID) {
      mCredentialCache.put(serverContext, new CachedCredential(credential, Validity.VALID, false));
    } else if (cachedCredential == null && validity == Validity.VALID && credential != null) {
      mCredentialCache.put(serverContext, new CachedCredential(credential, Validity.VALID, false));
    }
  }

  /**
   * Clear the entire credential cache: credentials, tokens, and client certificates.
   */
  public void clear() {
    // The cache is cleared first; the token, HTTP and certificate state held outside the cache is
    // cleared afterwards.
    mCredentialCache.clear();

    // Remove the cached token credentials.
    RequestUrls.removeEntries(AuthenticationType.TOKEN);
    // Clear any cached session credentials.
    clearHttpCredentials();
    // Clear any cached client certificate credentials.
    clearCertificateCredentials();
  }

  /**
   * Add the provided credential to the cache.
   *
   * @param serverContext the server context to use.
   * @param credential the credential to cache.
   */
  public void putCredential(String serverContext, Credential credential) {
    // A put entry starts UNDETERMINED and marked as validating, so invalidateCredential can act on
    // it until updateValidity settles it.
    mCredentialCache
        .put(serverContext, new CachedCredential(credential, Validity.UNDETERMINED, true));
  }

  /**
   * Apply cache change to the underlying credential persistence layer.
   *
   * @param event that occurred.
   */
  private void applyCacheChange(ServerContextCache.CacheChangedEvent event) {
    // Listeners are told about every change, even when no persistence is set.
    notifyCacheChanged();
    // Read once into a local so a concurrent setCredentialPersistence cannot swap it mid-switch.
    CredentialPersistence credentialPersistence = sCredentialPersistence;
    if (credentialPersistence != null) {
      Map.Entry entry = event.getEntry();
      switch (event.getAction()) {
        case ADD:
          credentialPersistence
              .add(new CredentialCacheEntry((String) entry.getKey(),
                  ((CachedCredential) entry.getValue()).getCredential()));
          break;
        // REPLACE and UPDATE both overwrite the stored entry for the key.
        case REPLACE:
        case UPDATE:
          credentialPersistence
              .update(new CredentialCacheEntry((String) entry.getKey(),
                  ((CachedCredential) entry.getValue()).getCredential()));
          break;
        case REMOVE:
          credentialPersistence.remove((String) entry.getKey());
          break;
        case CLEAR:
          credentialPersistence.clear();
          break;
        default:
          IllegalStateHelper.reportUnexpectedValue(event.getAction(), "Value not found in Actions: ");
      }
    }
  }
}
