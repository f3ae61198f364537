package com.esri.arcgisruntime.internal.security;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.security.KeyChain;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.CertificateCredential;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import unnamed.BroadcastHub;

/**
 * Helper class to fetch user input from a given user via dialog prompt.
 */
public final class AuthChallengeHandler {

	/**
	 * The activity hosts the dialog fragments and the key chain chooser, and is the context for
	 * the broadcast hub and key chain reads.
	 */
	private final Activity mContext;
	/**
	 * Guards the wait in awaitChallengeResult; notifyWaiter must hold the same monitor to wake it.
	 */
	private final Object mLock = new Object();
	private Object mResults;
	private AuthChallengeDialog mDialogFrag;

	public AuthChallengeHandler(Activity context) {
		mContext = context;
	}

	public Context getContext(){
		return mContext;
	}

	/**
	 * Returns null for any layout other than the three dialog layouts.
	 */
	private AuthChallengeDialog createDialogFragment(int layout) {
		AuthChallengeDialog authDialog = null;
		if (layout == R.layout.arcgisruntime_cred_dialog) {
			authDialog = new UserCredentialDialog();
		} else if (layout == R.layout.arcgisruntime_selfsigned_dialog) {
			authDialog = new SelfSignedCertificateDialog();
		} else if (layout == R.layout.arcgisruntime_cert_dialog) {
			authDialog = new ClientCertificateSettingsDialog();
		}
		return authDialog;
	}

	/**
	 * Wakes the thread that is waiting for the challenge result.
	 */
	private void notifyWaiter() {
		synchronized(mLock) {
			this.mLock.notify();
		}
	}
	
	/**
	 * Blocks the calling thread until the receiver calls notifyWaiter, then returns whatever
	 * result was stored, which can be null. Holding mLock while waiting releases it, so the
	 * receiver can acquire it to notify.
	 */
	public Object awaitChallengeResult(AuthenticationChallenge challenge, int layout) {
		synchronized(mLock) {
			// The receiver is registered before any UI is shown, so a completion broadcast cannot
			// arrive before anyone is listening.
			final ChallengeReceiver receiver = new ChallengeReceiver(challenge);
			BroadcastHub.getInstance(mContext).registerReceiver(receiver, new IntentFilter("arcgis_auth_challenge_complete"));
			// Launch the client certificate chooser if requested
			if (layout == R.layout.arcgisruntime_cert_dialog) {
				launchKeyChainChooser(challenge);
			}
			// Create and show the credential or self-signed dialog fragment if requested.
			else {
				// A layout that createDialogFragment does not recognise yields null here and the
				// next call throws.
				mDialogFrag = createDialogFragment(layout);
				mDialogFrag.setChallengeArguments(layout, challenge);
				mDialogFrag.show(mContext.getFragmentManager(), "arcgis_auth_challenge_dialog_fragment");
			}

			try {
				// Wait until the pending operation is complete or the call is interrupted.
				mLock.wait();
			} catch (InterruptedException e) {
				// Restore the interrupt status so the caller can see the wait was cut short.
				Thread.currentThread().interrupt();
			}
			// Reset the result and dialog state.
			Object result = mResults;
			// Cleared so that a later challenge never returns this one's result.
			mResults = null;
			mDialogFrag = null;
			// Cancel being woken up if necessary.
			BroadcastHub.getInstance(mContext).unregisterReceiver(receiver);
			return result;
		}
	}

	/**
	 * Starts the KeyChainActivity to let the user select an alias linked to the client certificate.
	 */
	private void launchKeyChainChooser(AuthenticationChallenge challenge) {
		// The alias callback runs off the calling thread; the chooser is given the resource URI as
		// a hint and no key types, issuers or port.
		KeyChain.choosePrivateKeyAlias(mContext, alias -> completeWithAlias(challenge, alias), null, null,
				challenge.getRemoteResource().getUri(), -1, null);
	}

	/**
	 * Shows the client certificate dialog when no alias was chosen; otherwise creates a certificate
	 * credential for the chosen alias and signals that the challenge is complete.
	 */
	private void completeWithAlias(AuthenticationChallenge challenge, String alias) {
		// Every path broadcasts completion except a null alias, where the dialog just shown later
		// sends its own broadcast.
		try {
			// Without a chosen alias, show the client certificate dialog instead.
			if (alias == null){
				mDialogFrag = createDialogFragment(R.layout.arcgisruntime_cert_dialog);
				mDialogFrag.setChallengeArguments(R.layout.arcgisruntime_cert_dialog, challenge);
				mDialogFrag.show(mContext.getFragmentManager(), "arcgis_auth_challenge_dialog_fragment");
				return;
			}
			// Get the Certificate and construct our credential.
			X509Certificate[] certChain = KeyChain.getCertificateChain(mContext, alias);
			// Both calls block, so they must not run on the main thread.
			PrivateKey privKey = KeyChain.getPrivateKey(getContext(), alias);
			mResults = new CertificateCredential(alias, privKey, certChain);
		} catch (Exception e) {
			// Resume the waiting thread even though no credential was created.
			BroadcastHub.getInstance(mContext).sendBroadcast(new Intent("arcgis_auth_challenge_complete"));
			return;
		} catch (Throwable t) {
			BroadcastHub.getInstance(mContext).sendBroadcast(new Intent("arcgis_auth_challenge_complete"));
			throw t;
		}
		// Resume the thread that is waiting for the challenge result.
		BroadcastHub.getInstance(mContext).sendBroadcast(new Intent("arcgis_auth_challenge_complete"));
	}

	/**
	 * Checks whether the device is secured with a keyguard.
	 * @return true if the device is secure.
	 */
	private boolean isDeviceSecure() {
		KeyguardManager keyguardManager = (KeyguardManager) mContext.getSystemService(Activity.KEYGUARD_SERVICE);
		return keyguardManager != null && keyguardManager.isKeyguardSecure();
	}

	/**
	 * Receives the broadcasts sent while a challenge is being handled.
	 */
	public class ChallengeReceiver extends BroadcastReceiver {

		// the challenge that triggered the dialog interaction.
		AuthenticationChallenge challenge;

		public ChallengeReceiver(AuthenticationChallenge challenge) {
			this.challenge = challenge;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// A pick_certificate broadcast reopens the chooser instead of ending the wait.
			boolean pickCert = intent.getBooleanExtra("pick_certificate",false );
			if(pickCert){
				launchKeyChainChooser(challenge);
			}else {
				// The client certificate dialog yields no result here; the credential, if any, was
				// already stored by completeWithAlias.
				if (mDialogFrag != null && !(mDialogFrag instanceof ClientCertificateDialog)) {
					mResults = mDialogFrag.getResult();
				}
				notifyWaiter();
			}
		}
	}
}
