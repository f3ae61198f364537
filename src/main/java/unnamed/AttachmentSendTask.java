/*
 * Runs one of three jobs on a file returned to a chat screen, chosen by mode. Mode 0 passes an
 * existing file to AppUtils.processFileAsync with a RendererOwner callback, and mode 1 queues it
 * as a photo attachment. Any other mode treats the file as a video: it copies the file to a cache
 * temp file, trims it, and transcodes it into a second temp file, with a VideoCompressionListener
 * receiving the outcome. If the file is missing, or the video path fails, the task posts a UiTask
 * to the main-thread executor so the screen can react. The chat, file and executors fields must be
 * set before run.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderOptions;
import com.otaliastudios.transcoder.strategy.DefaultAudioStrategy;
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy;
import com.melronix.core.IAppExecutors;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.twandroid.FileHelper;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class AttachmentSendTask implements java.lang.Runnable {
    public ChatScreen chat;
    public File file;
    public IAppExecutors executors;
    /**
     * Fixed at construction. It selects the branch: 0 processes the file, 1 queues a photo, and
     * any other value runs the video path.
     */
    public final int mode;

    public AttachmentSendTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ChatScreen chatScreen = this.chat;
                File file = this.file;
                IAppExecutors executors = this.executors;

                // A null or missing file is logged, and then UiTask(1) is posted to the main
                // thread. Otherwise a RendererOwner (7, false) gets the executors and chat, and
                // the file is processed with the value 2000.
                if (file != null && file.exists()) {
                    RendererOwner rendererOwner = new RendererOwner(7, false);
                    rendererOwner.executors = executors;
                    rendererOwner.chat = chatScreen;
                    // Makes the field writes above visible before the callback object is handed to
                    // code that may run on another thread.
                    VarHandle.storeStoreFence();
                    AppUtils.processFileAsync(chatScreen, file, 2000, rendererOwner);
                } else {
                    Logger.error("i00", "Returned file does not exist");
                    Executor executor = executors.mainThread();
                    UiTask uiTask = new UiTask(1);
                    uiTask.chat = chatScreen;
                    VarHandle.storeStoreFence();
                    executor.execute(uiTask);
                }
            }
            break;
            case 1: {
                ChatScreen chatScreen = this.chat;
                File file = this.file;
                IAppExecutors executors = this.executors;

                if (file != null && file.exists()) {
                    ArrayList list = new ArrayList();
                    list.add(file);
                    IAttachment.AttachmentType attachmentType = IAttachment.AttachmentType.PHOTO;
                    chatScreen.queueAttachments(list, attachmentType);
                } else {
                    Logger.error("i00", "Returned file does not exist");
                    Executor executor = executors.mainThread();
                    UiTask uiTask = new UiTask(4);
                    uiTask.chat = chatScreen;
                    VarHandle.storeStoreFence();
                    executor.execute(uiTask);
                }
            }
            break;
            default: {
                ChatScreen chatScreen = this.chat;
                File file = this.file;
                IAppExecutors executors = this.executors;

                // The log line says whether the file was null or just missing. The upload is
                // marked complete before UiTask(2) is posted, and the return skips all video work.
                if (file == null || !file.exists()) {
                    if (file != null) {
                        Logger.error("i00", "Trying to send video that does NOT exist: %s", file.getAbsolutePath());
                    } else {
                        Logger.error("i00", "Trying to attach a NULL file");
                    }
                    chatScreen.onUploadCompleted();
                    Executor executor = executors.mainThread();
                    UiTask uiTask = new UiTask(2);
                    uiTask.chat = chatScreen;
                    VarHandle.storeStoreFence();
                    executor.execute(uiTask);
                    return;
                }
                // This cast sits outside the try, so a chatScreen that is not a ChatActivity
                // throws ClassCastException out of run.
                ChatActivity chatActivity = (ChatActivity) chatScreen;
                Logger.trace("ChatActivity", "Asset compression started");
                View progressBar = chatActivity.uploadProgressBar;
                MainThreadRunnable manager = new MainThreadRunnable(3);
                manager.activity = chatActivity;
                VarHandle.storeStoreFence();
                // View.post runs the MainThreadRunnable(3) on the UI thread, since this code may
                // run elsewhere.
                progressBar.post(manager);

                String fileName = file.getName().replaceAll(".mp4", "");
                try {
                    // The prefix has the form VID_<millis>_<name>; for clip.mp4 that is
                    // "VID_<millis>_clip". createTempFile adds a unique part and the .mp4 suffix
                    // inside the cache directory.
                    StringBuilder sb = new StringBuilder("VID_");
                    sb.append(String.valueOf(System.currentTimeMillis()));
                    sb.append("_");
                    sb.append(fileName);
                    File tempFile = File.createTempFile(sb.toString(), ".mp4", chatScreen.getCacheDir());
                    FileHelper.copy(file, tempFile);
                    // Progress is reported as complete once the copy finishes, before any
                    // compression starts.
                    chatScreen.onUploadProgress(1.0);

                    // The shorter screen side, capped at 1080, bounds the output size. A 1440x3200
                    // display gives 1440, which becomes 1080, while 720x1600 gives 720.
                    int appLimit = Math.min(Resources.getSystem().getDisplayMetrics().widthPixels,
                            Resources.getSystem().getDisplayMetrics().heightPixels);
                    if (appLimit > 1080) {
                        appLimit = 1080;
                    }
                    // The same prefix is used again, but createTempFile makes a distinct file,
                    // which becomes the transcoder's output.
                    File compressed = File.createTempFile(sb.toString(), ".mp4", chatScreen.getCacheDir());
                    // Trimming runs on the temp copy's path, and that same path is then the
                    // transcoder's data source.
                    MediaMessageUtils.trimLongVideo(tempFile.getPath());

                    // Video is limited to appLimit and 30 frames per second, and audio is set to
                    // two channels.
                    DefaultVideoStrategy videoStrategy = DefaultVideoStrategy
                            .atMost(appLimit)
                            .frameRate(30)
                            .build();
                    DefaultAudioStrategy audioStrategy = DefaultAudioStrategy.builder()
                            .channels(2)
                            .build();

                    TranscoderOptions.Builder builder = Transcoder.into(compressed.getPath())
                            .addDataSource(tempFile.getPath())
                            .setVideoTrackStrategy(videoStrategy)
                            .setAudioTrackStrategy(audioStrategy);
                    // The listener keeps both the original and the compressed file together with
                    // the chat and executors, so it can finish the upload once transcoding reports
                    // back.
                    VideoCompressionListener listener = new VideoCompressionListener(8);
                    listener.executors = executors;
                    listener.originalFile = file;
                    listener.compressedFile = compressed;
                    listener.chat = chatScreen;
                    VarHandle.storeStoreFence();
                    builder.setListener(listener)
                            .transcode();
                } catch (Exception e) {
                    Logger.error("i00", "Cannot create temp file %s", String.valueOf(e.getMessage()));

                    Uri pendingUri = chatScreen.assetPath;
                    if (pendingUri != null) {
                        File pendingFile = FileHelper.getFileFromUri(chatScreen, pendingUri);
                        if (pendingFile != null) {
                            pendingFile.delete();
                        }
                    }
                    chatScreen.assetPath = null;
                    chatScreen.onUploadCompleted();
                    Executor executor = executors.mainThread();
                    UiTask uiTask = new UiTask(0);
                    uiTask.chat = chatScreen;
                    VarHandle.storeStoreFence();
                    executor.execute(uiTask);
                }
            }
        }
    }
}
