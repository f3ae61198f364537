/*
 * Callbacks for a media upload identified by an int id; onResult and onStart default to doing
 * nothing, so implementers need override only the other four.
 */
package unnamed;

public interface TransferListener {
    void onCancel(int id, MediaUpload mediaUpload);

    void onError(int id, MediaUpload mediaUpload, Exception ex);

    default void onResult(int id, MediaUpload mediaUpload, TransferResult result) {

    }

    void onFinish(int id, MediaUpload mediaUpload);

    void onProgress(int id, MediaUpload mediaUpload, int progress);

    default void onStart() {

    }
}
