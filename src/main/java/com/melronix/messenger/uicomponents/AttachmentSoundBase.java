/*
 * A sound attachment row. init inflates the layout, tints the play button background from a styled
 * color in light mode only, and applies a styled or default row background to the wrapper.
 * applyColors later recolors the play button background, play icon, length text, small mic icon,
 * and the seek bar track and thumb, so it relies on init having already found all those views.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.melronix.messenger.AppStyleables;
import com.melronix.messenger.R;

import com.melronix.messenger.utils.AppUtils;

public class AttachmentSoundBase extends FrameLayout {
    private View wrapper;
    private ImageView soundPlayButton;
    private TextView soundLength;
    private ImageView micIconSmall;
    private SeekBar soundProgress;
    private View soundPlayButtonBackground;

    public AttachmentSoundBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachmentSoundBase(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public AttachmentSoundBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context c, AttributeSet attrs, int def, int res) {
        View v = LayoutInflater.from(c).inflate(R.layout.message_attachment_sound_base, this);
        soundPlayButtonBackground = v.findViewById(R.id.sound_play_button_background);

        TypedArray ta = c.obtainStyledAttributes(attrs, AppStyleables.AttachmentSoundBase, def, res);

        // In dark mode this tint is skipped, leaving whatever background the layout gives the play
        // button.
        if (!AppUtils.isDarkMode(c)) {
            // Index 0 holds the play button background color; without it the chat section
            // background color is used.
            int backgroundColor = ta.getColor(0, ContextCompat.getColor(c, R.color.chat_messages_section_background));
            soundPlayButtonBackground.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        }

        // Index 1 holds the row background drawable; it is read before recycle because the typed
        // array cannot be used afterwards.
        int backgroundId = ta.getResourceId(1, R.drawable.attachment_row_background);

        ta.recycle();

        wrapper = v.findViewById(R.id.wrapper);
        soundPlayButton = v.findViewById(R.id.sound_play_button);
        soundLength = v.findViewById(R.id.sound_length);
        micIconSmall = v.findViewById(R.id.mic_icon_small);
        soundProgress = v.findViewById(R.id.sound_progress);

        setRowBackground(backgroundId);
    }

    public void setRowBackground(int backgroundId) {
        wrapper.setBackgroundResource(backgroundId);
    }

    public void applyColors(int playButtonBackgroundColor, int playIconColor, int playLengthColor, int playProgressColor) {
        Drawable playBackground = soundPlayButtonBackground.getBackground();
        // SRC_IN keeps the drawable's alpha but replaces its color, so the button background takes
        // exactly the given color within its own outline.
        playBackground.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(playButtonBackgroundColor, BlendModeCompat.SRC_IN));

        soundPlayButton.setColorFilter(playIconColor);
        soundLength.setTextColor(playLengthColor);
        // The mic icon shares the length text color so both read as one label.
        micIconSmall.setColorFilter(playLengthColor);

        Drawable seekbarBackground = soundProgress.getProgressDrawable();
        // The progress drawable and the thumb get the same color, so the track and the handle
        // match.
        seekbarBackground.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(playProgressColor, BlendModeCompat.SRC_IN));

        Drawable seekbarThumb = soundProgress.getThumb();
        seekbarThumb.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(playProgressColor, BlendModeCompat.SRC_IN));
    }
}
