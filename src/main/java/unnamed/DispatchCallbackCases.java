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
    /**
     * Each label casts target, and input or result, to the type it expects; labels 22 to 27
     * forward a player event to the PlayerHolder in input, and only label 18 returns a value,
     * every other path returning null.
     */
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
				// Label 8 handles a crop image pick: result is the ActivityResult, and the
				// loader's host activity must be a CropImageActivity or the cast throws.
				CropImageLauncher loader = (CropImageLauncher) target;
				ActivityResult activityResult = (ActivityResult) result;
				CropImageActivity activity = (CropImageActivity) loader.host.activity;

				// Only RESULT_OK can load an image; a cancelled or failed result takes the same P
				// call as an OK result that yields no URI.
				if (activityResult.getResultCode() == Activity.RESULT_OK) {
					Intent data = activityResult.getData();
					Uri uri;
					// The returned intent's data URI wins; when the intent or its data is null,
					// the loader's outputUri is the fallback. Example: an OK result with a null
					// intent and outputUri set loads outputUri.
					if (data == null || (uri = data.getData()) == null) {
						uri = loader.outputUri;
					}
					if (uri == null) {
						activity.P();
					} else {
						// The URI is stored on the activity before loading, and the image view is
						// asked to load it only if it exists.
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
			// Else branch of DispatchCallback.onActivityResult (another version's emergency
			// permission result: GroupTitleEvent, LocationPermissionEvent, EmergencyAlertViewModel.uiEvents exist nowhere).
			// Result callbacks built: kinds 14 (ChatActivity) and 15 (DracoonDetailsActivity), each with its own case;
			// kinds 1, 4, 16 are only handed out as dialog/call/toolbar-back callbacks.
			default:
				// result must be a Map from permission name to Boolean; each value is unboxed, so
				// a null value throws NullPointerException.
				EmergencyAlertFragment fragment = (EmergencyAlertFragment) target;
				Map results = (Map) result;
				for (Map.Entry<String, Boolean> entry : (Set<Map.Entry<String, Boolean>>)results.entrySet()) {
					String permission = entry.getKey();
					boolean granted = entry.getValue();

					// Entries are handled in the map's iteration order, and each audio entry reads
					// locationGranted as it stands at that moment. Example: with locationGranted
					// false beforehand, {RECORD_AUDIO: true, ACCESS_FINE_LOCATION: true} visited
					// audio first emits the title event, then sets locationGranted and emits
					// LocationPermissionEvent, without starting location updates in this call.
					if (Intrinsics.areEqual(permission, Manifest.permission.RECORD_AUDIO)) {
						EmergencyAlertViewModel viewModel = fragment.getViewModel();
						viewModel.audioGranted = (granted);
						if (granted) {
							// With both grants in place, location updates start and continue skips
							// the title event for this entry; a denied audio permission, or a
							// granted one without location, emits the title event instead.
							if (viewModel.locationGranted) {
								viewModel.startLocationUpdates();
								continue;
							}
						}
						IGroup sosGroup = viewModel.sosGroup;
						GroupTitleEvent titleEvent = new GroupTitleEvent();
						// The title is null when sosGroup is not set.
						titleEvent.title = sosGroup != null ? sosGroup.getTitle() : null;
						// The fence keeps the title store from being reordered after the stores
						// that publish the event through uiEvents.
						VarHandle.storeStoreFence();
						viewModel.uiEvents.emit(titleEvent);
					} else if (Intrinsics.areEqual(permission, Manifest.permission.ACCESS_FINE_LOCATION)) {
						EmergencyAlertViewModel viewModel = fragment.getViewModel();
						// A location entry emits LocationPermissionEvent whether granted or
						// denied, and never starts updates itself.
						viewModel.locationGranted = (granted);
						viewModel.uiEvents.emit(LocationPermissionEvent.INSTANCE);
					}
				}
				break;
        }
        return null;
    }

    // Roles of unnamed.DispatchCallback that only library copies use (no constructed kind reaches them;
    // kinds built: 1 ChangePasswordCallback perform, 4 DispatchingRunner, 14/15 activity results, 16 toolbar back):
    // Credential.CredentialChangedListener (esri), Deferred.DeferredHandler + Continuation (Firebase Crashlytics),
    // ReleaseHandler2 (media3 DRM), SourceHolder, ObjectFactory (Gson allocator), TrackInfoFactory (media3 track
    // selection), Function1 + ListenerSet.Event (media3 period transition), Transformer2 (Firebase sessions logger).
    static final class Roles {

	/**
	 * Builds one TrackInfo per track of the group, in track order, into an immutable list;
	 * formatSupport needs at least trackGroup.length entries or the index throws.
	 */
	@Override
	public List buildFormats(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
		SelectionParameters parameters = (SelectionParameters)target;

		ImmutableList.Builder<TrackInfo> builder = ImmutableList.builder();
		for (int i = 0; i < trackGroup.length; i++) {
			int support = formatSupport[i];
			TrackInfo trackInfo = new TrackInfo(rendererIndex, trackGroup, i);
			// Eligibility is 1 when the support flags pass under exceedCapabilities, otherwise 0.
			trackInfo.eligibility = FormatSupport.isSupported(support, parameters.exceedCapabilities) ? 1 : 0;
			Format format = trackInfo.format;
			int width = format.width;
			// -1 marks an unknown size: pixelCount is width times height only when both are known.
			// Example: 1920x1080 gives 2073600; an unknown height leaves -1.
			int pixelCount = -1;
			if ((width != -1)
					&& (format.height != -1)) {
				pixelCount = width * format.height;
			}
			trackInfo.pixelCount = pixelCount;
			VarHandle.storeStoreFence();
			builder.add(trackInfo);
		}
		return builder.build();
	}
	/**
	 * The switch has only a default branch, so every kind takes the same EventGDTLogger call with
	 * input cast to SessionEvent.
	 */
	@Override
	public Object apply(Object input) {
		switch (kind) {
			default:
				return EventGDTLogger.a((EventGDTLogger)target, (SessionEvent)input);
		}
	}
	@Override
	public void credentialChanged(Credential.CredentialChangedEvent event) {
		CertificateCredential.a((CertificateCredential) target, event);
	}
	@Override
	public Object createInstance() {
		// Kind 3 treats target as a no-args Constructor; any other kind treats it as a Class
		// handed to InstanceAllocator.
		switch (kind) {
			case 3:
				Constructor<?> deserializationConstructor = (Constructor<?>) target;
            try {
                return deserializationConstructor.newInstance();
            }
            catch (InstantiationException e) {
                // An InstantiationException is wrapped and rethrown with the constructor's
                // description; the other two failures go through IllegalStateHelper.fail, the
                // invocation one reporting the constructor's own cause rather than the wrapper.
                throw new RuntimeException("Failed to invoke constructor '" + ReflectionLog.describe(deserializationConstructor) + "' with no args", e);
            }
            catch (InvocationTargetException e2) {
                IllegalStateHelper.fail("Failed to invoke constructor '" + ReflectionLog.describe(deserializationConstructor) + "' with no args", e2.getCause());
            }
            catch (IllegalAccessException e3) {
                IllegalStateHelper.fail("Unexpected IllegalAccessException occurred (Gson " + "2.14.0" + "). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                return null;
            }
            // This null is reached only if IllegalStateHelper.fail returns instead of throwing.
            return null;
			default:
				Class innerType = (Class) target;
            try {
                final Object unsafe = InstanceAllocator.INSTANCE.allocate(innerType);
                return unsafe;
            }
            catch (Exception ex) {
                // Any exception from the allocation is reported with a hint naming the class and
                // the ways to register a creator.
                IllegalStateHelper.fail(BuilderUtils.concatStringClassString("Unable to create instance of ", innerType, ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."), ex);
            }
            return null;
		}
	}
	@Override
	public DrmBridge lookupSession(UUID uuid) {
		FrameworkDrmBridge drmWrapper = (FrameworkDrmBridge) target;
		// getClass on uuid throws NullPointerException for a null UUID; otherwise the same bridge
		// is returned for every UUID.
		uuid.getClass();

		return drmWrapper;
	}
	@Override
	public void handle(Provider provider) {
		CrashlyticsNativeComponentDeferredProxy.b(
				(CrashlyticsNativeComponentDeferredProxy)target,
				provider);
	}
	/**
	 * Every kind forwards the PeriodTransition in target to the PlayerHolder given as input.
	 */
	@Override
	public void invoke(Object input) {
		switch (kind) {
			default:
				PeriodTransition periodTransition = (PeriodTransition) target;
				((PlayerHolder) input).onPeriodTransition(periodTransition);
				break;
		}
	}
	@Override
	public DataSource2 getSource() {
		// target must be a BasicSource, or the cast throws ClassCastException.
		return (BasicSource) target;
	}
	@Override
	public Object then(Task task) {
		// Kind 6 expects a Runnable target and every other kind a SuccessContinuation; each is
		// handed to CrashlyticsWorker with the task.
		switch (kind) {
			case 6:
				return CrashlyticsWorker.d((Runnable)target, task);
			default:
				return CrashlyticsWorker.e((SuccessContinuation) target, task);
		}
	}
    }

    // Other-version roles of unnamed.DispatchCallback that no constructed kind is used as, naming classes
    // that exist nowhere: Callback + onMarkerClick (a cluster-renderer marker listener on ClusterRendererBase; the built
    // map uses maps-utils' DefaultClusterRenderer), ItemBinder + bindItem (EventPickerFragment/EventAdapter),
    // SearchView.OnCloseListener + onClose (SearchCloseHandler/SuggestionsState).
    static final class OtherVersionRoles {

	/**
	 * Binds the title at position; the adapter must be initialised, or the uninitialised-property
	 * exception names it, and position must lie inside titles.
	 */
	@Override
	public void bindItem(ItemHolder holder, int position) {
		EventPickerFragment fragment = (EventPickerFragment) target;
		EventAdapter adapter = fragment.adapter;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		holder.bind(adapter.titles[position]);
	}
	/**
	 * Returns false only when no map view is attached; every other path returns true, even when no
	 * listener is set or no user item matches.
	 */
	@Override
	public boolean onMarkerClick(MapMarker marker) {
		ClusterRendererBase renderer = (ClusterRendererBase) target;
		MapViewBase mapView = renderer.mapView;
		if (mapView == null) {
			return false;
		}
		// The clicked marker must be indexed: a marker with no item makes getClass throw
		// NullPointerException.
		LocationMarker userMarker = (LocationMarker) ((HashMap)renderer.markerIndex.itemsByMarker).get(marker);
		userMarker.getClass();

		OnUserMarkerClickedListener onUserMarkerClickedListener = mapView.getOnUserMarkerClickedListener();
		if (onUserMarkerClickedListener != null) {
			// Every user item equal to the clicked one is handled, so duplicates in the list are
			// acted on more than once.
			for (Object item : mapView.getUserMarkers()) {
				item.getClass();
				UserItem userItem = (UserItem) item;
				if (userItem.equals(userMarker)) {
					onUserMarkerClickedListener = mapView.getOnUserMarkerClickedListener();
					if (onUserMarkerClickedListener != null) {
						// The listener is cast to LiveLocationDetailsActivity; any other listener
						// makes the cast throw.
						LiveLocationDetailsActivity activity = (LiveLocationDetailsActivity)onUserMarkerClickedListener;
						IUser user = userItem.user;

						// A tap on the user already selected opens the actions drawer; a tap on
						// another user switches the selection. Example: a first tap on user A
						// selects and centres A, and a second tap on A opens A's drawer.
						if (Intrinsics.areEqual(activity.selectedUser, user)) {
							MelronixMapFragment mapFragment = activity.mapFragment;
							if (mapFragment == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
								throw null;
							}
							CustomLocation userLocation = userItem.owner;
							userLocation.getClass();
							mapFragment.animateToLocation(userLocation);
							user.getClass();
							String userId = user.getUserId();
							boolean isMyLocation = user.equals(Melronix.getThisUser());
							UserActionsDrawerFragment actionsDrawer = new UserActionsDrawerFragment();
							// The drawer is read-only when the tapped user equals the current user
							// from getThisUser.
							actionsDrawer.readOnly = isMyLocation;
							VarHandle.storeStoreFence();
							activity.sheetBehavior = actionsDrawer;
							String fullName = user.getFullName();
							fullName.getClass();
							actionsDrawer.title = fullName;
							TextView title = actionsDrawer.titleView;
							// The name is kept on the drawer and written to its title view only if
							// that view already exists.
							if (title != null) {
								title.setText(fullName);
							}
							DialogFragment drawer = activity.sheetBehavior;
							if(drawer == null) {
								Intrinsics.throwUninitializedPropertyAccessException("userActionsDrawer");
								throw null;
							}
							FragmentManager fragmentManager = activity.getSupportFragmentManager();

							drawer.show(fragmentManager, "s0e");
							// put the callbacks for user actions in the drawer
							UserActionsDrawerFragment drawerFragment = activity.sheetBehavior;

							if(drawerFragment == null) {
								Intrinsics.throwUninitializedPropertyAccessException("userActionsDrawer");
								throw null;
							}
							// The action handler carries the user's id, the activity and the
							// tapped item, and is set on the drawer after show is called.
							EventBus eventBus = new EventBus(27);
							eventBus.primary = (userId);
							eventBus.second = activity;
							eventBus.first = (userItem);
							VarHandle.storeStoreFence();
							drawerFragment.actionHandler = eventBus;
						} else {
							// A previous selection is cleared before the new user is stored and
							// loaded; with none, the user is stored and loaded directly.
							if(activity.selectedUser != null) {
								activity.clearSelectedUser();

								activity.selectedUser = user;

								activity.loadSelectedUser();
							} else {
								activity.selectedUser = user;

								activity.loadSelectedUser();
							}
							LiveLocationAdapter adapter = activity.adapter;
							if(adapter == null) {
								Intrinsics.throwUninitializedPropertyAccessException("adapter");
								throw null;
							}

							// The list adapter and the map then follow the new selection, with the
							// map animating to the tapped item's location.
							adapter.setUser(activity.selectedUser);

							MelronixMapFragment mapFragment = activity.mapFragment;
							if (mapFragment == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mapFragment");
								throw null;
							}
							CustomLocation userLocation = userItem.owner;
							userLocation.getClass();
							mapFragment.animateToLocation(userLocation);
						}
					}
				}
			}
		}
		return true;
	}
	@Override
	public boolean onClose() {
		// Calls the close listener when one is set, otherwise reports false; suggestions must be
		// non-null.
		SearchCloseHandler compatSearchView = (SearchCloseHandler) target;
		SearchView.OnCloseListener onCloseListener = compatSearchView.closeListener;
		boolean closed = onCloseListener != null ? onCloseListener.onClose() : false;

		SuggestionsState suggestionsAdapter = compatSearchView.suggestions;
		// Active suggestions are reset and marked inactive whatever the listener returned, so
		// closing always clears them.
		if(suggestionsAdapter.active) {
			suggestionsAdapter.controller.reset();
			suggestionsAdapter.active = false;
		}
		return closed;
	}
    }
}
