package unnamed;

/**
 * Told when the video encoder changes its output configuration.
 */
public interface EncoderEventCallback {
    void onOutputConfigUpdate(androidx.camera.video.internal.encoder.OutputConfig outputConfig);
}
