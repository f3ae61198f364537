/*
 * Listener for audio state: start, stop and reset, enable and mute toggles, level readings, sample
 * buffers and indexed value changes.
 */
package unnamed;

public interface AudioCallback {
    void onEnabledChanged(boolean enabled);

    void onLevel(float level);

    void onMuteChanged(boolean muted);

    void onReset();

    void onSamples(float[] samples);

    void onStart();

    void onStop();

    void onValueChanged(float value, int index);
}
