package unnamed;

import android.Manifest;
import android.content.Intent;

import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;

/**
 * Result of the location permission asked for by the chat settings' live location row
 * (ChatSettingsClickListener case 1, DispatchingLambda case 16): once fine location is granted,
 * the chat's live locations open (as the old ChatSettingsFragment.onLocationPermissionResult did).
 */
public final class PermissionResultCallback implements OnResultListener {
    public ChatSettingsFragment fragment;

    @Override
    public final void handle(PermissionRequest request) {
        if (request.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            Intent liveLocationIntent = new Intent(fragment.getContext(), LiveLocationDetailsActivity.class);
            liveLocationIntent.putExtra("CHAT_ID", fragment.chat.getChatId());
            fragment.startActivity(liveLocationIntent);
        }
    }
}
