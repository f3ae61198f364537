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

final class OptionClickListenerCases {
    int type;
    Object data;
    Object target;

    Object onClick(View v) {
        switch (type) {
            case 0:
                ColorPresetDialog presetDialog = (ColorPresetDialog) this.data;
                // A panel tagged true is the one already selected, so a second tap on it confirms
                // the color and closes the dialog.
                if (v.getTag() instanceof Boolean && (Boolean) v.getTag()) {
                    ColorPresetDialog.notifyColorSelected(presetDialog, presetDialog.selectedColor);
                    presetDialog.dismiss();
                    return;
                }
                presetDialog.selectedColor = ((ColorPanelView) this.target).getColor();
                ColorPaletteAdapter paletteAdapter = presetDialog.presetAdapter;
                // Clears the palette selection so only the tapped shade shows as chosen.
                paletteAdapter.selectedPosition = -1;
                paletteAdapter.notifyDataSetChanged();
                for (int i = 0; i < presetDialog.shadesLayout.getChildCount(); i++) {
                    FrameLayout frameLayout = (FrameLayout) presetDialog.shadesLayout.getChildAt(i);
                    ColorPanelView colorPanelView = (ColorPanelView) frameLayout.findViewById(R.id.cpv_color_panel_view);
                    ImageView imageView = (ImageView) frameLayout.findViewById(R.id.cpv_color_image_view);
                    imageView.setImageResource(colorPanelView == v ? R.drawable.cpv_preset_checked : 0);
                    // The check mark is tinted black on the selected shade when its luminance is
                    // 0.65 or higher, so it stays visible on light colors. Other shades get a
                    // black tint only when alpha is 165 or lower.
                    if (colorPanelView != v || ColorMath.luminance(colorPanelView.getColor()) < 0.65d) {
                        if (Color.alpha(colorPanelView.getColor()) > 165) {
                            imageView.setColorFilter(null);
                        } else {
                            imageView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                        }
                    } else {
                        imageView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                    }
                    // Sets the tag checked at the top of this case: true only on the tapped panel.
                    colorPanelView.setTag(Boolean.valueOf(colorPanelView == v));
                }
                return;
        }
        return null;
    }
}
