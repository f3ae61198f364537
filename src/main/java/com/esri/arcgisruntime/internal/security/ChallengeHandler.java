package com.esri.arcgisruntime.internal.security;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.security.KeyChain;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.internal.io.handler.HttpClientManager;
import com.esri.arcgisruntime.internal.io.handler.request.RequestUrls;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeHandler;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.DefaultOAuthIntentReceiver;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.OAuthLoginManager;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.net.MalformedURLException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.concurrent.CountDownLatch;

import unnamed.IllegalStateHelper;
import unnamed.StringFormat;

/**
 * Handles authentication challenges, prompting the user where needed.
 */
public final class ChallengeHandler implements AuthenticationChallengeHandler {

  private static boolean mChromeCustomTabsEnabled = true;
  private static Integer mChromeCustomTabsToolbarColor = null;

  /**
   * Enables/disables using a Chrome Custom Tab to prompt the user to authenticate with the OAuth2 Authorization Server
   * when performing the OAuth2 Authorization Code flow. Enabled by default.
   *
   * @param chromeCustomTabsEnabled indicating whether the SDK should use Chrome Custom Tabs when performing the OAuth2
   *                                Authorization Code flow.
   */
  public static void setChromeCustomTabsEnabled(boolean chromeCustomTabsEnabled) {
    mChromeCustomTabsEnabled = chromeCustomTabsEnabled;
  }

  /**
   * Sets the color of the Chrome Custom Tab toolbar.
   *
   * @param chromeCustomTabsToolbarColor an Integer representing the color of the toolbar, or null to indicate case
   *                                     where no color is set which results in the SDK using its own default color for
   *                                     the toolbar.
   */
  public static void setChromeCustomTabsToolbarColor(Integer chromeCustomTabsToolbarColor) {
    mChromeCustomTabsToolbarColor = chromeCustomTabsToolbarColor;
  }

  /**
   * Gets the color of the Chrome Custom Tab toolbar.
   *
   * @return an Integer representing the color of the toolbar used in Chrome Custom Tabs, or null which indicates that
   * no particular color has been set and that the SDK will use its own default color for the toolbar.
   */
  public static Integer getChromeCustomTabsToolbarColor() {
    return mChromeCustomTabsToolbarColor;
  }

  /**
   * Latch that carries the OAuth outcome, a credential or an error, from completeOAuth back to the
   * thread waiting in handleChallenge.
   */
  public static final class OAuthLatch extends CountDownLatch {
    private OAuthTokenCredential mCredential;
    private IOException mAuthenticationError;

    public IOException getAuthenticationError() {
      return mAuthenticationError;
    }

    public void setAuthenticationError(IOException authenticationError) {
      this.mAuthenticationError = authenticationError;
    }

    public OAuthLatch(int i) {
      super(i);
    }

    public void setCredential(OAuthTokenCredential credential) {
      mCredential = credential;
    }

    public OAuthTokenCredential getCredential2() {
      return mCredential;
    }

  }
  // Latch awaited while the OAuth flow runs, released by completeOAuth.
  private static OAuthLatch sOAuthCountDownLatch;
  // Login manager of the OAuth flow in progress.
  private static OAuthLoginManager sOAuthLoginManager;

  private final AuthChallengeHandler mViewController;

  public ChallengeHandler(Activity activity) {
    mViewController = new AuthChallengeHandler(activity);
  }

  /**
   * @return true if the user requested to use a Chrome Custom Tab, when the application performs Authorization Code
   * flow to challenge OAuth2 Authorization Server; otherwise false.
   */
  public static boolean isChromeCustomTabsEnabled() {
    return mChromeCustomTabsEnabled;
  }

  public static void completeOAuth(OAuthTokenCredential oAuthTokenCredential, IOException ioException) {
    // Does nothing when no OAuth challenge is waiting.
    if (null != sOAuthCountDownLatch) {
      sOAuthCountDownLatch.setCredential(oAuthTokenCredential);
      sOAuthCountDownLatch.setAuthenticationError(ioException);
      // Credential and error are set before countDown so the waiting thread sees both once it is
      // released.
      sOAuthCountDownLatch.countDown();
    }
  }

  @Override public AuthenticationChallengeResponse handleChallenge(AuthenticationChallenge authenticationChallenge) {
    AuthenticationChallengeResponse authenticationResponse = null;
    Credential credential = null;
    switch (authenticationChallenge.getType()) {
      case USER_CREDENTIAL_CHALLENGE:
        credential = (UserCredential) mViewController.awaitChallengeResult(authenticationChallenge,
            R.layout.arcgisruntime_cred_dialog);
        if (credential == null) {
          return null;
        }
        authenticationResponse =
            new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL,
                credential);
        break;
      case OAUTH_CREDENTIAL_CHALLENGE:
        // Created before the login activity starts so that completeOAuth has a latch to release.
        sOAuthCountDownLatch = new OAuthLatch(1);

        String hostName;
        // For a federated resource the host is taken from the owning system URL, not the resource
        // itself.
        if (authenticationChallenge.isRemoteResourceFederated()) {
          hostName = RequestUrls.getHostName(authenticationChallenge.getRemoteResourceOwningSystemUrl());
        } else {
          hostName = RequestUrls.getHostName(authenticationChallenge.getRemoteResource().getUri());
        }

        OAuthConfiguration oAuthConfiguration = null;
        try {
          oAuthConfiguration = AuthenticationManager.getOAuthConfiguration(hostName);
        } catch (MalformedURLException e) {
          // Do nothing, leaving oAuthConfiguration null.
        }
        if (oAuthConfiguration != null) {
          sOAuthLoginManager =
              new OAuthLoginManager(
                  hostName,
                  oAuthConfiguration.getClientId(),
                  oAuthConfiguration.getRedirectUri(),
                  oAuthConfiguration.getExpiration());
          sOAuthLoginManager.setCulture(oAuthConfiguration.getCulture());
          if (authenticationChallenge.isPKCESupported()) {
            sOAuthLoginManager.setupPKCEParameters();
          }
          Intent intent = new Intent(mViewController.getContext(), DefaultOAuthIntentReceiver.class);
          intent.putExtra("redirectUri", oAuthConfiguration.getRedirectUri());
          mViewController.getContext().startActivity(intent);
        } else {
          IllegalStateHelper.reportIllegalState(StringFormat.concat("Missing OAuthConfiguration for host name ",
              hostName, ". Unable to "
              + "authenticate, make sure an OAuthConfiguration was added via AuthenticationManager for the specified "
              + "host name."));
          return null;
        }
        try {
          // This blocks with no timeout until completeOAuth is called. An interrupt ends the wait
          // early and leaves both results null.
          sOAuthCountDownLatch.await();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }

        // The authentication credentials are set via completeOAuth.
        OAuthTokenCredential credential2 = sOAuthCountDownLatch.getCredential2();

        IOException authenticationError = sOAuthCountDownLatch.getAuthenticationError();
        // A credential takes precedence over an error; when neither is set the result is null.
        authenticationResponse =
            (credential2 != null) ?
                new AuthenticationChallengeResponse(
                    AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL, credential2) :
                (authenticationError != null) ?
                    new AuthenticationChallengeResponse(authenticationError) : null;
        // Cleared so that a later completeOAuth call without a new challenge does nothing.
        sOAuthCountDownLatch = null;
        break;
      case SELF_SIGNED_CHALLENGE:
        SelfSignedResponse selfSignedResponse2 = (SelfSignedResponse) mViewController
            .awaitChallengeResult(authenticationChallenge, R.layout.arcgisruntime_selfsigned_dialog);
        if (selfSignedResponse2 == null) {
          return null;
        }
        authenticationResponse = new AuthenticationChallengeResponse(
            AuthenticationChallengeResponse.Action.CONTINUE_WITH_SELF_SIGNED_RESPONSE, selfSignedResponse2);
        break;
      case CERTIFICATE_CHALLENGE:
        // First try to authenticate using certs directly provided by the user
        credential = authenticationChallenge.getRemoteResource().getCredential();
        boolean needsAuthenticating = true;
        if (credential instanceof CertificateCredential) {
          CertificateCredential certificateCredential = (CertificateCredential) credential;
          String alias = certificateCredential.getAlias();
          // Only perform if alias was provided via android key chain.
          if (alias != null && certificateCredential.getPrivateKey() == null) {
            Context context = mViewController.getContext().getApplicationContext();
            try {
              X509Certificate[] chain = KeyChain.getCertificateChain(context, alias);
              PrivateKey privateKey = KeyChain.getPrivateKey(context, alias);
              // Either KeyChain call may return null, for example when access to the alias has not
              // been granted; the user is then prompted.
              if (chain != null && privateKey != null) {
                HttpClientManager.storeClientCertificate(alias, privateKey, chain);
                certificateCredential.getInternal().setCertificateChain(chain);
                certificateCredential.getInternal().setPrivateKey(privateKey);
                certificateCredential.getInternal().setInstalled(true);
                // Skip prompting, since it was already provided.
                needsAuthenticating = false;
                // The response is built from a new CertificateCredential holding the resolved key
                // and chain, not from the alias-only credential.
                authenticationResponse = new AuthenticationChallengeResponse(
                    AuthenticationChallengeResponse.Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT,
                    new CertificateCredential(alias, privateKey, chain));
              }
            } catch (Exception e) {
              // squelch, fall through to prompt user for cert.
            }
          }
        }
        // No certificate could be applied from the key chain, prompt user via UI.
        if (needsAuthenticating) {
          Object clientCertificateChallengeResponse =
              mViewController.awaitChallengeResult(authenticationChallenge, R.layout.arcgisruntime_cert_dialog);
          // A null result means the user dismissed the dialog, so the challenge gets no response.
          if (clientCertificateChallengeResponse == null) {
            return null;
          }
          authenticationResponse = new AuthenticationChallengeResponse(
              AuthenticationChallengeResponse.Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT,
              clientCertificateChallengeResponse);
        }
        break;
    }
    return authenticationResponse;
  }

  public static OAuthLoginManager getOAuthLoginManager() {
    return sOAuthLoginManager;
  }

}
