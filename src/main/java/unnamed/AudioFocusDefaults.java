package unnamed;

import java.util.List;

/**
 * The audio focus gains of AudioManager; VoiceMessagePlayer requests and abandons
 * GAIN_TRANSIENT_EXCLUSIVE (4).
 */
public enum AudioFocusDefaults {
    GAIN, GAIN_TRANSIENT, GAIN_TRANSIENT_MAY_DUCK, GAIN_TRANSIENT_EXCLUSIVE;

    public static final List<AudioFocusDefaults> entries = List.of(values());
}
