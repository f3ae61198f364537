package unnamed;

/**
 * Companion of VoiceMessagePlayer; it holds no state.
 */
public final class VoiceMessagePlayerCompanion {
    public static final VoiceMessagePlayerCompanion INSTANCE = new VoiceMessagePlayerCompanion();
}
