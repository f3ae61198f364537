/*
 * A single callback object whose integer kind, fixed at construction, picks the behaviour of each
 * callback method, while target holds the object that behaviour acts on. execute3 finishes a
 * settings or profile activity, onActivityResult handles a permission result (kind 14) or a
 * returned activity result (kind 15), and perform closes the change-password screen. Callers must
 * set target to the type the method and kind expect before the callback fires, because each path
 * casts it directly and a wrong type fails the cast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.chat.chat_settings.ChatSettingsActivity;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.dracoon.DracoonDetailsActivity;
import com.melronix.messenger.emergency.EmergencyAlertFragment;
import com.melronix.messenger.emergency.EmergencyAlertViewModel;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.messenger.maps.MelronixMapFragment;
import com.melronix.messenger.profile.EditThisProfileActivity;
import com.melronix.messenger.settings.ChangePasswordFragment;
import com.melronix.messenger.splash_screen.LoadingActivity;
import com.melronix.messenger.utils.enums.PermissionState;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.jvm.functions.Function1;
import androidx.media3.common.Format;

// Shared callback; {@code kind} selects which behaviour runs.
public final class DispatchCallback implements
	Action,
	Task3,
	androidx.activity.result.ActivityResultCallback
{
	/**
	 * Read by execute3 and onActivityResult to choose a branch; perform ignores it.
	 */
	public final int kind;
	/**
	 * Assigned after construction and cast per use: ChatSettingsActivity or
	 * EditThisProfileActivity in execute3, LoaderRegistry or DracoonDetailsActivity in
	 * onActivityResult, ChangePasswordFragment in perform.
	 */
	public Object target;

	public DispatchCallback(int kind) {
		this.kind = kind;
	}




	@Override
	public void execute3() {
		Activity activity;
		// Only kind 2 is treated as chat settings; every other kind, including 14 and 15, is
		// treated as the profile editor here.
		switch (kind) {
			case 2:
				activity = (ChatSettingsActivity) target;
				break;
			default:
				activity = (EditThisProfileActivity) target;
				break;
		}
		activity.finish();
	}

	@Override
	public void onActivityResult(Object result) {
		// Kinds other than 14 and 15 fall through without doing anything.
		switch (kind) {
			case 14:
				LoaderRegistry registry = (LoaderRegistry) target;
				// Example: a denied request where the activity says a rationale should be shown
				// yields CAN_REQUEST; a denied request without a rationale yields DENIED.
				Boolean isGranted = (Boolean) result;
				// Map the permission result to a state, checking whether a rationale should be shown
				PermissionState state = isGranted ? PermissionState.GRANTED :
						(((ChatActivity)registry.activity).shouldShowRequestPermissionRationale((String)registry.permission) ?
								PermissionState.CAN_REQUEST : PermissionState.DENIED);
				// The listener is optional; when it is null the state is computed and then
				// dropped.
				InputEventListener eventListener = (InputEventListener) registry.callback;
				if(eventListener != null) {
					eventListener.invoke(state);
				}
				break;
			case 15:
				DracoonDetailsActivity dracoonActivity = (DracoonDetailsActivity) target;
				ActivityResult dracoonResult = (ActivityResult) result;

				// Any result code other than RESULT_OK closes the screen, not only a cancel; an OK
				// result leaves it open.
				if (dracoonResult.getResultCode() != Activity.RESULT_OK) {
					// is Canceled, finish the Activity
					dracoonActivity.finish();
				}
				break;
		}
	}


	@Override
	public void perform() {
		ChangePasswordFragment fragment = (ChangePasswordFragment) target;
		// getActivity returns null when the fragment is not attached, and in that case nothing
		// happens.
		if (fragment.getActivity() != null) {
			Activity activity = fragment.getActivity();

			// A screen that is already finishing is left alone.
			if (!activity.isFinishing()) {
				if (fragment.getShouldResetPassword()) {
					Intent intent = new Intent(fragment.requireActivity(), LoadingActivity.class);
					fragment.startActivity(intent);
					// finishAffinity closes this activity and the ones below it in the task that
					// share its affinity, so the freshly started loading screen is what remains.
					fragment.requireActivity().finishAffinity();
				} else {
					fragment.requireActivity().finish();
				}
			}
		}
	}









}
