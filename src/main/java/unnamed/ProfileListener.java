package unnamed;

/**
 * Told the preview data (title, description, image) fetched for a link typed in the chat composer,
 * or that the fetch failed (ChatActivity).
 */
public interface ProfileListener {
    void onLinkPreviewReady(LinkPreviewData linkPreviewData);

    void onError();
}
