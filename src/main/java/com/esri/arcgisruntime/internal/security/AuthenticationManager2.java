/*
 * Static authentication state for the runtime: OAuth configurations keyed by host, the app's
 * challenge handler, and the serialisation of authentication challenges. handleChallenge records
 * each incoming challenge under its calling thread and then lets one thread at a time resolve it.
 * A thread first tries a cached answer from CredentialManager or SelfSignedTrustManager, then
 * falls back to the registered handler and caches what that handler returns. If there is no answer
 * or the answer is a cancel, it flags waiting challenges for the same host so they return null
 * without asking again. Certificate and self-signed trust settings are forwarded to
 * SelfSignedTrustManager, HttpClientManager and RequestUrls.
 */
package com.esri.arcgisruntime.internal.security;

import com.esri.arcgisruntime.internal.io.handler.SelfSignedTrustManager;
import com.esri.arcgisruntime.internal.io.handler.HttpClientManager;
import com.esri.arcgisruntime.internal.io.handler.request.RequestUrls;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeHandler;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.SelfSignedCertificateListener;
import com.esri.arcgisruntime.security.SelfSignedResponse;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Manages authentication handlers and caches credentials for remote resources.
 */
public abstract class AuthenticationManager2 {

  /**
   * Set only through setAuthenticationChallengeHandler, which ignores null, so once set it stays
   * non-null.
   */
  private static AuthenticationChallengeHandler sHandler;

  /**
   * Keys are host strings from RequestUrls.getHost, or null for a configuration that applies to
   * every host. A HashMap permits the null key.
   */
  private static final Map<String, OAuthConfiguration> sOAuthConfigs =
      Collections.synchronizedMap(new HashMap<String, OAuthConfiguration>());
  /**
   * Challenges waiting for CHALLENGE_LOCK, keyed by the id of the thread that raised them, so each
   * thread has at most one entry.
   */
  private static final ConcurrentHashMap<Long, PendingChallenge> sPendingChallenges = new ConcurrentHashMap<>();

  /**
   * Held for the whole of challenge resolution, so at most one challenge at a time is answered or
   * shown to the handler.
   */
  private static final Object CHALLENGE_LOCK = new Object();

  public static final class PendingChallenge {

    private final AuthenticationChallenge mAuthenticationChallenge;
    /**
     * Flipped by cancelMatchingChallenges on another thread while this challenge waits for the
     * lock.
     */
    private boolean mIsCancelled = false;

    public PendingChallenge(AuthenticationChallenge challenge) {

      mAuthenticationChallenge = challenge;
    }

    public AuthenticationChallenge getChallenge() {

      return mAuthenticationChallenge;
    }

    public boolean isCancelled() {

      return mIsCancelled;
    }

    public void setCancelled(boolean cancelled) {

      mIsCancelled = cancelled;
    }
  }

  /**
   * Resets the internal state for certificates.
   */
  public static void resetCertificateState() {
    SelfSignedTrustManager.clearSession();
  }

  public static void clearOAuthConfigs() {

    sOAuthConfigs.clear();
  }

  public static OAuthConfiguration getOAuthConfiguration(String host) throws MalformedURLException {

    // first check for wildcard
    OAuthConfiguration config = sOAuthConfigs.get(null);

    // Now check for specific host
    if (config == null && StringUtils.isNotNullOrEmpty(host)) {

      host = StringUtils.stripTrailingSlash(host);
      final URL url = new URL(host);
      host = RequestUrls.getHost(url);

      config = sOAuthConfigs.get(host);
    }

    return config;
  }

  public static void addOAuthConfiguration(OAuthConfiguration config) {

    // A null portal URL stays null and registers the wildcard configuration. Adding again for the
    // same key replaces the earlier entry.
    String key = config.getPortalUrl();
    if (key != null) {
      try {
        key = RequestUrls.getHost(new URL(StringUtils.stripTrailingSlash(key)));
      } catch (MalformedURLException e) {
        // keep the raw portal URL as the key
      }
    }
    sOAuthConfigs.put(key, config);
  }

  /**
   * Cancels all pending challenges whose URI contains the specified host.
   */
  private static void cancelMatchingChallenges(String host) {

    // Iteration over ConcurrentHashMap values is weakly consistent, so challenges added while this
    // loop runs may or may not be seen.
    for (PendingChallenge p : sPendingChallenges.values()) {

      final AuthenticationChallenge challenge = p.getChallenge();

      if (challenge.getRemoteResource() != null && challenge.getRemoteResource().getUri() != null) {

        if (challenge.getRemoteResource().getUri().toLowerCase(Locale.ENGLISH).contains(host.toLowerCase(Locale.ENGLISH))) {

          p.setCancelled(true);
        }
      }
    }
  }

  /**
   * Sets the {@link SelfSignedCertificateListener}.
   */
  public static void setSelfSignedCertificateListener(SelfSignedCertificateListener listener) {
    SelfSignedTrustManager.setSelfSignedCertificateListener(listener);
  }

  /**
   * Enables or disables self-signed SSL certificates.
   */
  public static void setSelfSignedTrustEnabled(boolean enabled) {

    SelfSignedTrustManager.setTrustAllSigners(enabled);
  }

  /**
   * Sets the key store and trust store used for client certificates.
   * @param keyStore the key store instance
   * @param password store password
   * @param trustStore the trust store instance
   */
  public static void importClientCertificates(KeyStore keyStore, String password, KeyStore trustStore) throws IOException {
        HttpClientManager.setKeyStores(keyStore, password, trustStore);
  }

  /**
   * Initialize the client certificate auth type after clearing the client certificate state.
   */
  public static void initCertificateAuth() throws IOException {

    // clear existing client certificates state
    HttpClientManager.clearClientCertificates();
    // initialize certificate auth
    RequestUrls.initAuthentication(AuthenticationType.CERTIFICATE);
  }

  private static String getChallengeHost(AuthenticationChallenge challenge) {

    try {

      if (challenge != null) {

        // A null or empty URI, or a malformed URL, yields null. A null host later turns off both
        // the cached lookups and the host-wide cancellation.
        if (challenge.getRemoteResource() != null && StringUtils.isNotNullOrEmpty(challenge.getRemoteResource().getUri())) {

          final URL url = new URL(challenge.getRemoteResource().getUri());
          return RequestUrls.getHost(url);
        }
      }
    } catch (MalformedURLException e) {
      // not the end of the world, just means no auto results can be supplied
    }

    return null;
  }

  /**
   * Sets the handler for authentication challenges that are not handled internally by this manager.
   * @param handler the handler; ignored if null
   */
  public static void setAuthenticationChallengeHandler(final AuthenticationChallengeHandler handler) {
    // Null is ignored, so the handler can be replaced but never cleared.
    if (handler != null) {
      AuthenticationManager2.sHandler = handler;
    }
  }

    private static void applyChallengeResponse(final String host, final AuthenticationChallenge challenge,
        final AuthenticationChallengeResponse response) {

        // Without a host there is no cache key, so nothing is stored.
        if (StringUtils.isNullOrEmpty(host) || challenge == null || response == null) {
            return;
        }

        // OAuth approve challenges are never cached, mirroring findChallengeResponse, which never
        // answers them from the cache.
        if (challenge.isOAuthApproveChallenge()) {
            return;
        }

        // Any other action, such as CANCEL, leaves the caches unchanged.
        switch (response.getAction()) {

            case CONTINUE_WITH_CREDENTIAL:
            case CONTINUE_AFTER_APPLYING_CLIENT_CERT:

                // Both actions carry a Credential as the parameter. It is cached per host for
                // later findChallengeResponse calls and is also attached to the challenged
                // resource.
                final Credential credential = (Credential) response.getParam();
                CredentialManager.getInstance().putCredential(host, credential);

                challenge.getRemoteResource().setCredential(credential);
                break;
            case CONTINUE_WITH_SELF_SIGNED_RESPONSE:

                final SelfSignedResponse selfSignedResponse = (SelfSignedResponse) response.getParam();
                // Stored against the challenge's exception so findChallengeResponse can later
                // answer the same certificate problem without asking again.
                SelfSignedTrustManager.rememberPendingResponse(challenge.getException(), selfSignedResponse);

                break;
        }
    }

  private static AuthenticationChallengeResponse findChallengeResponse(final String host, final AuthenticationChallenge challenge) {

    AuthenticationChallengeResponse response = null;

    if (StringUtils.isNullOrEmpty(host) || challenge == null) {
      return response;
    }

    if (challenge.isOAuthApproveChallenge()) {
      return response;
    }

    switch (challenge.getType()) {
      case SELF_SIGNED_CHALLENGE:

        // Non-null only if an earlier answer was recorded for this exception through
        // applyChallengeResponse.
        final SelfSignedResponse selfSignedResponse = SelfSignedTrustManager.getSelfSignedResponse(challenge.getException());

        if (selfSignedResponse != null) {

          response = new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CONTINUE_WITH_SELF_SIGNED_RESPONSE,
              selfSignedResponse);
        }
        break;
      case CERTIFICATE_CHALLENGE: {

        final Credential cachedCredential = CredentialManager.getInstance().getCredential(host);
        if (cachedCredential != null) {
          response = new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT, cachedCredential);
        }
      }
        break;

      case USER_CREDENTIAL_CHALLENGE: {
        final Credential cachedCredential = CredentialManager.getInstance().getCredential(host);

        if (cachedCredential != null) {
          response = new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL, cachedCredential);
        }
      }
        break;
      case OAUTH_CREDENTIAL_CHALLENGE: {
        Credential cachedCredential = CredentialManager.getInstance().getCredential(host);

        // Only an unexpired OAuth token is reused. An expired or non-OAuth cached credential falls
        // through to the handler.
        if (cachedCredential != null && cachedCredential instanceof OAuthTokenCredential) {

          if (!((OAuthTokenCredential) cachedCredential).isAccessTokenExpired()) {

            response = new AuthenticationChallengeResponse(
                AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL, cachedCredential);
          }
        }
      }
        break;
    }

    return response;
  }

  public static AuthenticationChallengeResponse handleChallenge(AuthenticationChallenge challenge) {

    // Remember this challenge so that a) its owner can be matched to any other related challenges and b) so it can
    // be canceled if related challenges are canceled.
    final PendingChallenge pendingChallenge = new PendingChallenge(challenge);
    // Registered before taking the lock, so a thread already inside can cancel this challenge
    // while it waits.
    sPendingChallenges.put(Thread.currentThread().getId(), pendingChallenge);

    synchronized (CHALLENGE_LOCK) {

      // Removing the entry first means no other thread can cancel this challenge once it is being
      // resolved.
      final PendingChallenge current = sPendingChallenges.remove(Thread.currentThread().getId());

      AuthenticationChallengeResponse response = null;

      final AuthenticationChallenge currentChallenge = current.getChallenge();

      // A cancelled challenge returns null without consulting the cache or the handler.
      if (!current.isCancelled()) {

        final String host = getChallengeHost(currentChallenge);
        response = findChallengeResponse(host, currentChallenge);

        if (response == null) {

          if (sHandler != null) {
            // With no handler registered the response stays null, which the check below treats
            // like a cancel.
            response = sHandler.handleChallenge(currentChallenge);
          }

          applyChallengeResponse(host, currentChallenge, response);

          // For example, if the handler cancels a challenge for host H, every waiting challenge
          // whose URI contains H is flagged and returns null when its thread gets the lock. Cached
          // answers found above never trigger this.
          if (host != null && (response == null || response.getAction() == AuthenticationChallengeResponse.Action.CANCEL)) {
            cancelMatchingChallenges(host);
          }
        }
      }

      return response;
    }
  }

  public static boolean removeOAuthConfiguration(String host) throws MalformedURLException {

    String key = host;
    // A null host removes the wildcard configuration. Otherwise the key is normalised as in
    // addOAuthConfiguration, and a malformed URL throws.
    if (host != null) {
      host = StringUtils.stripTrailingSlash(key);
      final URL url = new URL(host);
      key = RequestUrls.getHost(url);
    }

    // Returns true only when a configuration was stored under that key.
    return sOAuthConfigs.remove(key) != null;
  }

  public static AuthenticationChallengeHandler getAuthenticationChallengeHandler() {

    return sHandler;
  }

  public static SelfSignedCertificateListener getSelfSignedCertificateListener() {

    return SelfSignedTrustManager.getSelfSignedCertificateListener();
  }

  public static boolean isSelfSignedTrustEnabled() {

    return SelfSignedTrustManager.isTrustAllSigners();
  }
}
