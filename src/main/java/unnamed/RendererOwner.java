package unnamed;

import com.melronix.core.IAppExecutors;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Kind 7: the chat screen's picked-image step (AttachmentSendTask 0 hands it to
 * AppUtils.processFileAsync): the scaled image is queued as a photo attachment; a failure shows the
 * upload error on the main thread.
 */
public final class RendererOwner implements AppUtils.ImageCallback {
    public final int kind;
    public IAppExecutors executors;
    public ChatScreen chat;

    public RendererOwner(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(File file) {
        ArrayList<File> list = new ArrayList<>();
        list.add(file);
        chat.queueAttachments(list, IAttachment.AttachmentType.PHOTO);
    }

    @Override
    public void onError(IOException e) {
        Logger.error("i00", "Cannot scale the picked image %s", String.valueOf(e.getMessage()));
        UiTask uiTask = new UiTask(0);
        uiTask.chat = chat;
        executors.mainThread().execute(uiTask);
    }
}
