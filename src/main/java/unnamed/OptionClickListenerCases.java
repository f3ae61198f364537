// Library-internal case moved out of unnamed.OptionClickListener: a copy of the jaredrummler colorpicker ColorPickerDialog preset-shade click
// (type 0) that no compiled code constructs; it stays out of the build (README).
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
 * Click handler for a color panel, picked by type: in case 0, data is the preset dialog and target
 * is the ColorPanelView that was clicked, so its color becomes the selection.
 */
final class OptionClickListenerCases {
    int type;
    Object data;
    Object target;

    Object onClick(View v) {
        switch (type) {
            case 0:
                ColorPresetDialog presetDialog = (ColorPresetDialog) this.data;
                // A TRUE tag marks the shade that an earlier click already checked. A second click
                // on that shade confirms it: the listener is told about the selected color and the
                // dialog closes.
                if (v.getTag() instanceof Boolean && (Boolean) v.getTag()) {
                    ColorPresetDialog.notifyColorSelected(presetDialog, presetDialog.selectedColor);
                    presetDialog.dismiss();
                    return;
                }
                // Otherwise the clicked shade becomes the selection. The preset palette's
                // highlight is cleared by setting selectedPosition to -1 and redrawing, so only
                // one check mark is shown across both rows.
                presetDialog.selectedColor = ((ColorPanelView) this.target).getColor();
                ColorPaletteAdapter paletteAdapter = presetDialog.presetAdapter;
                paletteAdapter.selectedPosition = -1;
                paletteAdapter.notifyDataSetChanged();
                // Each shade cell is a FrameLayout holding a panel and a check image. Only the
                // clicked panel, compared by identity with v, gets the checked drawable; every
                // other cell gets resource 0, which clears its image.
                for (int i = 0; i < presetDialog.shadesLayout.getChildCount(); i++) {
                    FrameLayout frameLayout = (FrameLayout) presetDialog.shadesLayout.getChildAt(i);
                    ColorPanelView colorPanelView = (ColorPanelView) frameLayout.findViewById(R.id.cpv_color_panel_view);
                    ImageView imageView = (ImageView) frameLayout.findViewById(R.id.cpv_color_image_view);
                    imageView.setImageResource(colorPanelView == v ? R.drawable.cpv_preset_checked : 0);
                    // The clicked panel with luminance 0.65 or more is tinted with SRC_IN. Any
                    // other panel keeps no filter when its alpha is above 165 and is tinted when
                    // its alpha is 165 or less. For example, a clicked shade with luminance 0.8 is
                    // tinted, and an unclicked opaque shade with alpha 255 has no filter.
                    if (colorPanelView != v || ColorMath.luminance(colorPanelView.getColor()) < 0.65d) {
                        if (Color.alpha(colorPanelView.getColor()) > 165) {
                            imageView.setColorFilter(null);
                        } else {
                            imageView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                        }
                    } else {
                        imageView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                    }
                    // The tags now mark only the clicked panel, so clicking it again takes the
                    // confirm path at the top.
                    colorPanelView.setTag(Boolean.valueOf(colorPanelView == v));
                }
                return;
        }
        return null;
    }
}

// The rest of unnamed.OptionClickListener. Type 1: the country-picker library's country row click (CountryRowHolder,
// Country, CountryPicker, CountryCodeEvent exist nowhere; the stand-in stubs/src/main/java/unnamed/CountrySelector serves the picker),
// whose only site was MultiTypeListAdapter type 0 (also moved out; nothing constructs it). Else branch: droidninja filepicker's
// folder click (FilePickerAdapter, droidninja.filepicker.fragments.f exist nowhere); no construction of OptionClickListener is left.
// They stay out of the build (README).
final class OptionClickListenerMoreCases {
    Object data;
    Object target;
    /**
     * The label chooses the branch: 1 handles a country row, and any other value handles a folder
     * click.
     */
    Object invoke(int label) {
        switch (label) {
            case 1:
                // The row holder's data holds the picker in its target field, and this listener's
                // target is the country that was clicked.
                ValueHolder holder = (ValueHolder) ((CountryRowHolder) this.data).data;
                Country country = (Country) this.target;
                CountryPicker countryPicker = (CountryPicker) holder.target;
                CountrySelectionListener listener = countryPicker.listener;
                // If no listener is registered, the click does nothing. The listener is cast to
                // LoginRegisterViewModel, so a listener of any other type throws
                // ClassCastException here.
                if (listener != null) {
                    LoginRegisterViewModel loginRegisterViewModel = (LoginRegisterViewModel) listener;
                    // The country is stored first, and then an event carrying its code goes to
                    // onCountryCodeChanged.
                    loginRegisterViewModel.selectedCountry = country;
                    String code = country.code;
                    CountryCodeEvent event = new CountryCodeEvent();
                    event.countryCode = code;
                    loginRegisterViewModel.onCountryCodeChanged(event);
                    Dialog dialog = countryPicker.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // After the dialog closes, the picker drops the dialog and zeroes its saved
                    // position, offset, top and bottom, and clears its saved state, so the next
                    // opening starts from the top.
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
                // In this branch target is the adapter and data the folder. If the adapter has no
                // fragment, nothing happens.
                FilePickerAdapter filePickerAdapter = (FilePickerAdapter) this.target;
                droidninja.filepicker.fragments.f fVar = filePickerAdapter.fragment;
                if (fVar != null) {
                    PhotoDirectory photoDirectory = (PhotoDirectory) this.data;
                    FragmentActivity activity = fVar.getActivity();
                    Intent intent = new Intent(activity, (Class<?>) MediaDetailsActivity.class);
                    // The folder's f list is emptied before the folder goes into the intent under
                    // "PhotoDirectory".
                    photoDirectory.f.clear();
                    intent.putExtra("PhotoDirectory", photoDirectory);
                    intent.putExtra("EXTRA_FILE_TYPE", fVar.i);
                    intent.putExtra("EXTRA_IMAGE_FILE_SIZE", fVar.j);
                    intent.putExtra("EXTRA__VIDEO_FILE_SIZE", fVar.k);
                    ComponentActivity activity1 = fVar.getActivity();
                    // The activity is started only while the fragment still has an activity. Its
                    // result comes back to onActivityResult with request code 235.
                    if (activity1 != null) {
                        activity1.startActivityForResult(intent, 235);
                    }
                    return;
                }
                return;
        }
        return null;
    }
}
