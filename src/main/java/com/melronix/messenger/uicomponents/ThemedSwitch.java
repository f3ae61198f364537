/*
 * Switch with fixed thumb and track tint lists built from app colors, with text on the thumb
 * turned off.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.melronix.messenger.R;

import androidx.appcompat.widget.SwitchCompat;

public class ThemedSwitch extends SwitchCompat {
    public ThemedSwitch(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setShowText(false);

        int themePrimary = context.getColor(R.color.secondary);
        context.getColor(R.color.subtitle_text);
        int themeSecondary = context.getColor(R.color.subtitle_text);

        int thumbOn = context.getColor(R.color.switch_thumb_on);
        int thumbOff = context.getColor(R.color.switch_thumb_off);

        // A ColorStateList picks the first row whose states all match. A negative attribute
        // requires that state to be absent, and the empty last row matches everything, so it must
        // stay last.
        int[][] thumbStates = new int[][] {
                new int[] {android.R.attr.state_checked, android.R.attr.state_enabled},
                new int[] {-android.R.attr.state_checked, android.R.attr.state_enabled},
                new int[] { }
        };

        // Colors pair with rows by position: checked and enabled gives switch_thumb_on, and
        // unchecked and enabled gives switch_thumb_off. A disabled switch gets switch_thumb_off
        // whether checked or not.
        int[] thumbColors = new int[] {
                thumbOn,
                thumbOff,
                thumbOff
        };

        ColorStateList thumbColorTintStateList = new ColorStateList(thumbStates, thumbColors);

        int[][] trackStates = new int[][] {
                new int[] {android.R.attr.state_checked, android.R.attr.state_enabled},
                new int[] {-android.R.attr.state_checked, android.R.attr.state_enabled},
                new int[] { }
        };

        // The track uses secondary when checked and enabled and subtitle_text otherwise.
        int[] trackColors = new int[] {
                themePrimary,
                themeSecondary,
                themeSecondary
        };

        ColorStateList trackColorTintStateList = new ColorStateList(trackStates, trackColors);

        setThumbTintList(thumbColorTintStateList);
        setTrackTintList(trackColorTintStateList);
    }
}
