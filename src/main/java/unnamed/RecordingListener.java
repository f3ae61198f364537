package unnamed;

/** Told how an AudioRecorder's recording ended: a file was written, or recording failed. */
public interface RecordingListener {
    void onRecordingFinished();

    void onRecordingError();
}
