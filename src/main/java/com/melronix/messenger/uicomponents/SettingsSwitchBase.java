/*
 * Labelled switch row whose label (index 0) and initial state (index 1, default off) come from the
 * SETTINGS_SWITCH attributes. Check changes reach the registered listener only when they happen
 * while the switch is pressed, so state set from code through setChecked is not reported.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.melronix.messenger.R;

import unnamed.CheckedChangeListener;
import com.melronix.messenger.utils.AppUtils;
import unnamed.Styleables;

public class SettingsSwitchBase extends FrameLayout implements CompoundButton.OnCheckedChangeListener {

    public final ThemedTextView labelView;
    public final ThemedSwitch switchView;
    public CheckedChangeListener checkedChangeListener;

    public SettingsSwitchBase(Context context, AttributeSet attrs) {
        super(context, attrs, 0, -1);
        View v = LayoutInflater.from(context).inflate(R.layout.settings_switch_base, this);
        TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs,
                Styleables.SETTINGS_SWITCH,
                0,
                -1
        );

        String label = styledAttributes.getString(0);
        boolean switchValue = styledAttributes.getBoolean(1, false);

        labelView =  v.findViewById(R.id.settings_switch_text);
        switchView = v.findViewById(R.id.settings_switch_value);

        labelView.setText(label);
        // Set before this view becomes the switch's listener, so the initial state triggers no
        // callback.
        switchView.setChecked(switchValue);
        switchView.setOnCheckedChangeListener(this);

        styledAttributes.recycle();
    }

    /**
     * Reads the state from the switch itself; the row keeps no copy.
     */
    public boolean getChecked() {
        return switchView.isChecked();
    }

    public void setChecked(boolean value){
        switchView.setChecked(value);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.switchView.setEnabled(enabled);
        if(enabled) {
            labelView.setTextColor(AppUtils.getTextColor(this.getContext()));
        } else {
            labelView.setTextColor(getContext().getColor(R.color.disabled_text));
        }
    }

    public void setOnCheckedChangedListener(CheckedChangeListener listener){
        checkedChangeListener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isPressed is true only during a user touch, which filters out programmatic changes; with
        // no listener set, changes are dropped.
        if(checkedChangeListener != null && compoundButton.isPressed()){
            checkedChangeListener.onCheckedChanged(isChecked);
        }
    }
}
