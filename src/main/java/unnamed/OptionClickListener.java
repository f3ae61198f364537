package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.melronix.messenger.R;
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel;

import droidninja.filepicker.MediaDetailsActivity;
import droidninja.filepicker.models.PhotoDirectory;

/**
 * One listener class serves three screens, selected by type: 0 for a color preset, 1 for a country
 * row, anything else for a photo folder. The runtime types of target and data depend on type.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public Object target;
    public Object data;

    public OptionClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 1:
                ValueHolder holder = (ValueHolder) ((CountryRowHolder) this.data).data;
                Country country = (Country) this.target;
                CountryPicker countryPicker = (CountryPicker) holder.target;
                CountrySelectionListener listener = countryPicker.listener;
                // Nothing happens when no listener is registered. The dialog then stays open and
                // the saved scroll state is kept.
                if (listener != null) {
                    LoginRegisterViewModel loginRegisterViewModel = (LoginRegisterViewModel) listener;
                    loginRegisterViewModel.selectedCountry = country;
                    String code = country.code;
                    CountryCodeEvent event = new CountryCodeEvent();
                    event.countryCode = code;
                    loginRegisterViewModel.onCountryCodeChanged(event);
                    Dialog dialog = countryPicker.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Drops the dialog reference and the saved list position, so the next time the
                    // picker opens it starts at the top.
                    countryPicker.dialog = null;
                    countryPicker.savedPosition = 0;
                    countryPicker.savedOffset = 0;
                    countryPicker.savedTop = 0;
                    countryPicker.savedBottom = 0;
                    countryPicker.savedState = null;
                    return;
                }
                return;
            default:
                FilePickerAdapter filePickerAdapter = (FilePickerAdapter) this.target;
                droidninja.filepicker.fragments.f fVar = filePickerAdapter.fragment;
                if (fVar != null) {
                    PhotoDirectory photoDirectory = (PhotoDirectory) this.data;
                    FragmentActivity activity = fVar.getActivity();
                    Intent intent = new Intent(activity, (Class<?>) MediaDetailsActivity.class);
                    // The folder's list is cleared before the folder is put into the intent, so
                    // that list is not sent to the details screen.
                    photoDirectory.f.clear();
                    intent.putExtra("PhotoDirectory", photoDirectory);
                    intent.putExtra("EXTRA_FILE_TYPE", fVar.i);
                    intent.putExtra("EXTRA_IMAGE_FILE_SIZE", fVar.j);
                    intent.putExtra("EXTRA__VIDEO_FILE_SIZE", fVar.k);
                    ComponentActivity activity1 = fVar.getActivity();
                    if (activity1 != null) {
                        // The request code 235 must match the code the caller checks in its result
                        // handler.
                        activity1.startActivityForResult(intent, 235);
                    }
                    return;
                }
                return;
        }
    }
}
