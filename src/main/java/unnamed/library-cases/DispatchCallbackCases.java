// Library-internal cases moved out of unnamed.DispatchCallback: copies of media3 ExoPlayerImpl listener events (timeline, format, audio attributes, device info, load error) that no compiled code constructs; they stay out of the build (README).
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
import com.melronix.messenger.calendar.EventPickerFragment;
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

final class DispatchCallbackCases {
    Object invoke(int label) {
        switch (label) {
			case 22:
				TimelineData timeline = (TimelineData) target;
				((PlayerHolder)input).onTimelineChanged(timeline);
				break;
			case 23:
				FormatData format = (FormatData) target;
				((PlayerHolder) input).onFormatChanged(format);
				break;
			case 24:
				AudioAttributesConfig attributes = (AudioAttributesConfig) target;
				((PlayerHolder) input).onAudioAttributesChanged(attributes);
				break;
			case 25:
				CastInfo cast = (CastInfo) target;
				((PlayerHolder) input).onCastChanged(cast);
				break;
			case 26:
				PlayerEvent event = (PlayerEvent) target;
				((PlayerHolder) input).onFormatChanged(event.state.format);
				break;
			case 27:
				LoadErrorInfo loadError = (LoadErrorInfo) target;
				((PlayerHolder) input).onLoadError(loadError);
				break;
			case 18:
				return ((androidx.camera.video.internal.encoder.f)target).p((Long)input);
			case 8:
				CropImageLauncher loader = (CropImageLauncher) target;
				ActivityResult activityResult = (ActivityResult) result;
				CropImageActivity activity = (CropImageActivity) loader.host.activity;

				if (activityResult.getResultCode() == Activity.RESULT_OK) {
					Intent data = activityResult.getData();
					Uri uri;
					// Falls back to the launcher's output URI when the result carries no intent or
					// no data URI.
					if (data == null || (uri = data.getData()) == null) {
						uri = loader.outputUri;
					}
					// With no URI from either source the crop activity is closed the same way as a
					// cancelled result.
					if (uri == null) {
						activity.P();
					} else {
						activity.a_3 = uri;
						CropImageView cropImageView = activity.c;
						if (cropImageView != null) {
							cropImageView.setImageUriAsync(uri);
						}
					}
				} else {
					activity.P();
				}
				break;
        }
        return null;
    }
}
