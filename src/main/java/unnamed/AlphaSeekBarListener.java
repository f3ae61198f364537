/*
 * Listens to a SeekBar and uses the mode number given to the constructor to pick which of two
 * targets in mTarget it drives. In mode 0, mTarget is a ColorPickerPanel: progress is turned into
 * an inverted alpha and applied to the palette colours, the shade swatches and the panel's current
 * colour, and touch start and stop do nothing. In every other mode, mTarget is a
 * SeekBarPreference: R is set true while a touch is tracked, and progress plus O is written to the
 * preference through syncValue. mTarget must be assigned after construction and before the first
 * callback, because each callback casts it without a null check.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.melronix.messenger.R;

public final class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Cast to ColorPickerPanel in mode 0 and to SeekBarPreference in any other mode, so a target
     * of the wrong type fails with ClassCastException at the first callback.
     */
    public Object mTarget;
    public final int classId;

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.classId) {
            case 0:
                ignoreStartTracking(seekBar);
                return;
            default:
                startTracking();
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.classId) {
            case 0:
                ignoreStopTracking(seekBar);
                return;
            default:
                stopTracking(seekBar);
                return;
        }
    }

    public AlphaSeekBarListener(int i) {
        this.classId = i;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.classId) {
            case 0:
                ColorPickerPanel panel = (ColorPickerPanel) this.mTarget;
                // Integer truncation rounds the label down: progress 128 gives 128*100/255 =
                // 50.19, shown as "50%", and progress 255 shows "100%".
                panel.percentText.setText((int) ((((double) i) * 100.0d) / 255.0d) + "%");
                // The alpha runs opposite to the bar: progress 0 gives alpha 255 (opaque) and
                // progress 255 gives alpha 0, so the bar measures transparency.
                int i2 = 255 - i;
                // Re-apply the new alpha to every palette colour
                for (int i3 = 0; i3 < panel.paletteAdapter.colors.length; i3++) {
                    int i4 = panel.paletteAdapter.colors[i3];
                    // Only the alpha byte is replaced and the RGB channels are kept, so moving the
                    // bar back and forth never drifts the colours.
                    panel.paletteAdapter.colors[i3] = Color.argb(i2, Color.red(i4), Color.green(i4), Color.blue(i4));
                }
                // Without this notification the adapter would keep showing the old alpha even
                // though its colours array has changed.
                panel.paletteAdapter.notifyDataSetChanged();
                for (int i5 = 0; i5 < panel.shadesLayout.getChildCount(); i5++) {
                    FrameLayout frameLayout = (FrameLayout) panel.shadesLayout.getChildAt(i5);
                    ColorPanelView colorPanelView = (ColorPanelView) frameLayout.findViewById(R.id.cpv_color_panel_view);
                    ImageView imageView = (ImageView) frameLayout.findViewById(R.id.cpv_color_image_view);
                    // The swatch's first border colour is saved in the frame tag only once, so it
                    // can be restored after later passes have forced the border opaque.
                    if (frameLayout.getTag() == null) {
                        frameLayout.setTag(Integer.valueOf(colorPanelView.getBorderColor()));
                    }
                    int color = colorPanelView.getColor();
                    int argb = Color.argb(i2, Color.red(color), Color.green(color), Color.blue(color));
                    // At alpha 165 or below (progress 90 or above) the border becomes the swatch
                    // colour made fully opaque by OR-ing 0xFF000000; above that the saved border
                    // returns. For example, progress 100 gives alpha 155 and an opaque border.
                    if (i2 <= 165) {
                        colorPanelView.setBorderColor(-16777216 | argb);
                    } else {
                        colorPanelView.setBorderColor(((Integer) frameLayout.getTag()).intValue());
                    }
                    // Only swatches whose tag is Boolean true get their icon recoloured: black
                    // when the swatch is quite transparent or its luminance is at least 0.65, and
                    // white otherwise.
                    if (colorPanelView.getTag() != null && ((Boolean) colorPanelView.getTag()).booleanValue()) {
                        if (i2 <= 165) {
                            imageView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                        } else if (ColorMath.calculateLuminance(argb) >= 0.65d) {
                            imageView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                        } else {
                            imageView.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                        }
                    }
                    colorPanelView.setColor(argb);
                }
                int i6 = panel.color;
                // The panel colour keeps its RGB and takes the new alpha, so the chosen colour
                // follows the slider.
                panel.color = Color.argb(i2, Color.red(i6), Color.green(i6), Color.blue(i6));
                return;
            default:
                SeekBarPreference seekBarPreference = (SeekBarPreference) this.mTarget;
                // A user change is committed at once when W is set or when R is false (no tracked
                // touch). During a tracked drag with W false, only the label updates and
                // stopTracking commits the value on release.
                if (z && (seekBarPreference.W || !seekBarPreference.R)) {
                    syncValue(seekBar);
                    return;
                }
                TextView textView = seekBarPreference.T;
                if (textView != null) {
                    // The label is shifted by O: progress 5 with O of 10 shows "15".
                    textView.setText(String.valueOf(i + seekBarPreference.O));
                    return;
                }
                return;
        }
    }

    private void ignoreStartTracking(SeekBar seekBar) {
    }

    private void ignoreStopTracking(SeekBar seekBar) {
    }

    private void startTracking() {
        ((SeekBarPreference) this.mTarget).R = true;
    }

    private void stopTracking(SeekBar seekBar) {
        SeekBarPreference seekBarPreference = (SeekBarPreference) this.mTarget;
        seekBarPreference.R = false;
        // On release, syncValue runs only when progress plus O differs from N, which skips a
        // redundant write when the drag ends on the stored value.
        if (seekBar.getProgress() + seekBarPreference.O != seekBarPreference.N) {
            syncValue(seekBar);
        }
    }

    /**
     * The value is progress plus O. When it differs from N, it is passed first to a and then to A
     * with false.
     */
    private void syncValue(SeekBar seekBar) {
        SeekBarPreference seekBarPreference = (SeekBarPreference) this.mTarget;
        int progress = seekBar.getProgress() + seekBarPreference.O;
        if (progress != seekBarPreference.N) {
            seekBarPreference.a(progress);
            seekBarPreference.A(progress, false);
        }
    }
}
