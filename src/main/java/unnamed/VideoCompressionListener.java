package unnamed;

import com.melronix.core.IAppExecutors;
import com.melronix.core.utils.Logger;
import com.otaliastudios.transcoder.TranscoderListener;

import java.io.File;

/**
 * Kind 8: the Transcoder listener of the chat screen's video step (AttachmentSendTask). Progress
 * goes to the screen's compression bar; on completion DispatchTask 1 (disk executor) checks the
 * size and queues the compressed video, with a LoaderRegistry host naming the screen (the shape
 * DispatchTask 1, TaskRunnable3 10 and UploadErrorRunnable read). A failure ends the upload and
 * shows the general upload error (UploadErrorRunnable 0); a cancel only ends the upload.
 */
public final class VideoCompressionListener implements TranscoderListener {
    public final int kind;
    public IAppExecutors executors;
    public File originalFile;
    public File compressedFile;
    public ChatScreen chat;

    public VideoCompressionListener(int kind) {
        this.kind = kind;
    }

    private LoaderRegistry host() {
        LoaderRegistry host = new LoaderRegistry(kind);
        host.screen = chat;
        host.chatScreen = chat;
        return host;
    }

    @Override
    public void onTranscodeProgress(double progress) {
        chat.onCompressionProgress(progress);
    }

    @Override
    public void onTranscodeCompleted(int successCode) {
        DispatchTask task = new DispatchTask(1);
        task.first = host();
        task.second = originalFile;
        task.third = compressedFile;
        task.fourth = executors;
        executors.diskIO().execute(task);
    }

    @Override
    public void onTranscodeCanceled() {
        chat.onUploadCompleted();
    }

    @Override
    public void onTranscodeFailed(Throwable exception) {
        Logger.error("i00", "Video compression failed: %s", String.valueOf(exception.getMessage()));
        chat.onUploadCompleted();
        UploadErrorRunnable errorTask = new UploadErrorRunnable(0);
        errorTask.host = host();
        executors.mainThread().execute(errorTask);
    }
}
