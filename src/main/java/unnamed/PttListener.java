package unnamed;

/**
 * Composer and top-bar events of the chat screen (ChatActivity): the composer's text changed, and
 * the top notification bar was shown or hidden.
 */
public interface PttListener {
    void onComposerTextChanged(int start, int before, int count, CharSequence text);

    void onTopNotificationVisibilityChanged(boolean visible);
}
