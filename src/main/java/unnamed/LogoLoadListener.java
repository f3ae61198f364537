package unnamed;

import android.view.View;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import com.melronix.messenger.profile.SettingsFragment;

/**
 * The organisation logo request of the settings screen: the loading indicator goes away when the
 * logo is loaded, and a logo that fails to load is hidden with it (as the older profile screen,
 * ThisProfileFragment, handled its logo request).
 */
public final class LogoLoadListener implements ImageRequest.Listener {

    public SettingsFragment receiver;

    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
        receiver.logoLoadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        receiver.logoLoadingIndicator.setVisibility(View.GONE);
        receiver.logoView.setVisibility(View.GONE);
    }
}
