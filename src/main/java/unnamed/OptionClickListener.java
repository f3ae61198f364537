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
 * row, anything else for a photo folder. The runtime types of target and data depend on type. All
 * three are library copies (colour picker, country picker, file picker), now in OptionClickListenerCases.java;
 * nothing constructs this listener.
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
        }
    }
}
