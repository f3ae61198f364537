package unnamed;

/**
 * Told when the input format of the stream it reads changes.
 */
public interface InputFormatListener {
    void onInputChanged(ResultData resultData);
}
