package unnamed;

import com.melronix.messenger.R;

/**
 * The chat screen's attachment failure notice, run on the main thread (AttachmentSendTask): kind 0
 * (the video could not be copied or compressed) shows the general upload error; kinds 1, 2 and 4
 * (the picked image, video or photo file does not exist) show the missing-attachment error.
 */
public final class UiTask implements Runnable {
    public ChatScreen chat;
    public final int kind;

    public UiTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        ChatScreen chat = this.chat;
        int message = kind == 0 ? R.string.upload_error : R.string.no_attachment_error;
        DialogHelper2.show(chat, chat.getString(R.string.error), chat.getString(message), null);
    }
}
